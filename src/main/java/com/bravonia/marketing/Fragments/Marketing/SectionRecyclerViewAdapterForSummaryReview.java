/*
 * Shows one row per section model, each with a title and a nested vertical list of remark groups.
 * Each time a row is bound, the section's remarks are kept only where their activity title matches
 * the section label, ignoring case. They are grouped by sub-activity title, and the groups go to a
 * new child adapter for that row's nested list. The grouping map and the group list are fields
 * shared by every bind, and each bind clears them and fills them again.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionRecyclerViewAdapterForSummaryReview extends RecyclerView.Adapter<SectionRecyclerViewAdapterForSummaryReview.SectionViewHolder> {
    private Context context;
    /**
     * Section models, one per row; getItemCount and onBindViewHolder both index straight into this
     * list.
     */
    private List<SectionModelForRemarksReview> expandableListTitle;
    /**
     * Scratch map from sub-activity title to its remarks, rebuilt from empty on every bind.
     */
    private Map<String, List<RemarkListResponse.ActivityRemarkStatusGetList>> stringListMap = new HashMap<>();
    /**
     * Scratch list of child groups built from stringListMap on every bind and handed to the nested
     * adapter.
     */
    ArrayList<SectionModelForRemarksReviewChild> sectionModelForRemarksReviewChildren = new ArrayList<>();

    public SectionRecyclerViewAdapterForSummaryReview(Context context, List<SectionModelForRemarksReview> expandableListTitle) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_review, viewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        final SectionModelForRemarksReview sectionModel = expandableListTitle.get(position);
        holder.sectionLabel.setText(sectionModel.getSectionLabel());

        // The layout manager and adapter are set on the nested list again on every bind, so a
        // reused holder shows only the current section.
        holder.itemRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling keeps the inner list from scrolling apart from the outer
        // list.
        holder.itemRecyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerView.setLayoutManager(mLayoutManager);

        // Group this section's remarks by sub-activity title
        stringListMap.clear();
        // Example: with label "Visit" and items (Visit/A, visit/B, Call/A, Visit/A), the map
        // becomes A to [1st, 4th] and B to [2nd]. The Call item is dropped because its activity
        // title differs.
        for(int item=0;item<sectionModel.getItemArrayList().size();item++) {
            if (sectionModel.getItemArrayList().get(item).ActivityTitle.equalsIgnoreCase(sectionModel.getSectionLabel())) {
                if (stringListMap.containsKey(sectionModel.getItemArrayList().get(item).SubActivityTitle)) {
                    stringListMap.get(sectionModel.getItemArrayList().get(item).SubActivityTitle).add(sectionModel.getItemArrayList().get(item));
                } else {
                    List<RemarkListResponse.ActivityRemarkStatusGetList> list = new ArrayList<>();
                    list.add(sectionModel.getItemArrayList().get(item));
                    stringListMap.put(sectionModel.getItemArrayList().get(item).SubActivityTitle, list);
                }
            }
        }

        // Groups come out in HashMap iteration order, which need not match the order of the input
        // remarks.
        sectionModelForRemarksReviewChildren.clear();
        for (Map.Entry<String, List<RemarkListResponse.ActivityRemarkStatusGetList>> entry : stringListMap.entrySet()) {
            SectionModelForRemarksReviewChild sectionModelForRemarksChild = new SectionModelForRemarksReviewChild(entry.getKey(), entry.getValue());
            sectionModelForRemarksReviewChildren.add(sectionModelForRemarksChild);
        }

        ItemRecyclerViewAdapterForSummaryReview itemRecyclerViewAdapterForSummaryReview = new ItemRecyclerViewAdapterForSummaryReview(context, sectionModelForRemarksReviewChildren);
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapterForSummaryReview);
    }

    @Override
    public int getItemCount() {
        return expandableListTitle.size();
    }

    /**
     * Holds the views of one inflated row_review, looked up once when the row is created.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView sectionLabel;
        private AppCompatTextView subsectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = (AppCompatTextView) view.findViewById(R.id.txtActivityTitle);
            subsectionLabel = (AppCompatTextView) view.findViewById(R.id.txtSubActivityTitle);
            itemRecyclerView = (RecyclerView) view.findViewById(R.id.item_recycler_view);
        }
    }
}
