/*
 * Each view holder looks up its three text views once, when it is created, and every bind copies
 * one record's fields into them by position. The adapter keeps the caller's list rather than a
 * copy, so later changes to that list show only after the caller notifies the adapter.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.R;

import java.util.List;

/**
 * Lists the remarks of one sub-activity in the review summary: the report date, the item and the
 * remark of each, read only.
 */
public class ItemRecyclerViewAdapterForChildReview extends RecyclerView.Adapter<ItemRecyclerViewAdapterForChildReview.ItemViewHolder> {
    /**
     * The row count comes from this list's size, so it must not be null.
     */
    private final List<RemarkListResponse.ActivityRemarkStatusGetList> arrayList;
    private Context context;

    public ItemRecyclerViewAdapterForChildReview(Context context, List<RemarkListResponse.ActivityRemarkStatusGetList> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so the RecyclerView adds it
        // itself and the row's layout params come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_child_review, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        RemarkListResponse.ActivityRemarkStatusGetList remark = arrayList.get(position);
        // A null field gives an empty text view, because TextView shows null as "".
        holder.txtReportDate.setText(remark.ReportDate);
        holder.tvItem.setText(remark.StatusItem);
        holder.tvRemark.setText(remark.StatusRemark);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtReportDate, tvItem, tvRemark;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Recycled rows reuse these references, so no lookup happens while binding.
            txtReportDate = itemView.findViewById(R.id.txtReportDate);
            tvItem = itemView.findViewById(R.id.tvItem);
            tvRemark = itemView.findViewById(R.id.tvRemark);
        }
    }
}
