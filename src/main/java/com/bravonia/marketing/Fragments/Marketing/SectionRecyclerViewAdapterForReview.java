/*
 * Lists review sections, each row showing a title above a nested vertical list of that section's
 * items. Rows come from row_activity_plan. On each bind the SectionModelForReview at the position
 * supplies the label and items, and a new ItemRecyclerViewAdapterForReview is built from them
 * together with the user id given to this adapter. The section list is stored by reference, so
 * changes to it need notify calls to appear.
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

import java.util.List;

public class SectionRecyclerViewAdapterForReview extends RecyclerView.Adapter<SectionRecyclerViewAdapterForReview.SectionViewHolder> {
    /**
     * Replaced by the constructor argument and passed unchanged to every item adapter.
     */
    String userId = "";
    private Context context;

    private List<SectionModelForReview> expandableListTitle;

    /**
     * Argument order is user id, context, section list.
     */
    public SectionRecyclerViewAdapterForReview(String userid, Context context, List<SectionModelForReview> expandableListTitle) {

        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.userId = userid;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity_plan, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder holder, final int position) {
        final SectionModelForReview sectionModel = expandableListTitle.get(position);

        holder.sectionLabel.setText(sectionModel.getSectionLabel());

        // Fixed size avoids re-measuring the inner list on adapter updates, and disabling nested
        // scrolling leaves scrolling to the outer list.
        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerView.setLayoutManager(linearLayoutManager);

        // Building the adapter on every bind keeps a recycled row from showing the previous
        // section's items; each one gets the same userId.
        final ItemRecyclerViewAdapterForReview itemRecyclerViewAdapter = new ItemRecyclerViewAdapterForReview(userId, context, sectionModel.getItemArrayList());
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of sections; a null list here throws.
        return expandableListTitle.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView sectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.txtActivityTitle);
            itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
        }
    }
}
