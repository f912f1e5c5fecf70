/*
 * Binds a list of sections to rows that each show the section label and a nested vertical list of
 * that section's child items. Every bind builds a new LinearLayoutManager and
 * ItemRecyclerViewAdapterForChildReview for the row's inner RecyclerView, so the nested list
 * always shows the children of the section at that position.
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

public class ItemRecyclerViewAdapterForSummaryReview extends RecyclerView.Adapter<ItemRecyclerViewAdapterForSummaryReview.ItemViewHolder> {
    private final List<SectionModelForRemarksReviewChild> arrayList;
    private Context context;

    /**
     * The list is held as given, not copied, so later changes to it show up on the next bind or
     * notify call.
     */
    public ItemRecyclerViewAdapterForSummaryReview(Context context, List<SectionModelForRemarksReviewChild> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_summary_review, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final SectionModelForRemarksReviewChild sectionModel = arrayList.get(position);
        holder.txtSubActivityTitle.setText(sectionModel.getSectionLabel());
        // Each section can have a different number of children, so the inner list cannot be
        // treated as fixed size.
        holder.rvItemRemarks.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvItemRemarks.setLayoutManager(layoutManager);
        // A new child adapter is built on every bind, so a holder reused for another row never
        // keeps the previous row's child items.
        final ItemRecyclerViewAdapterForChildReview itemListDataAdapter = new ItemRecyclerViewAdapterForChildReview(context, arrayList.get(position).getItemArrayList());
        holder.rvItemRemarks.setAdapter(itemListDataAdapter);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list rather than the
        // section it holds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only hands a recycled holder
        // back to the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView reportDate;
        private AppCompatTextView txtSubActivityTitle;
        RecyclerView rvItemRemarks;

        public ItemViewHolder(View view) {
            super(view);
            this.reportDate = view.findViewById(R.id.txtReportDate);
            this.txtSubActivityTitle = view.findViewById(R.id.txtSubActivityTitle);
            this.rvItemRemarks = view.findViewById(R.id.item_recycler_view_for_review);

        }
    }
}
