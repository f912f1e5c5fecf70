/*
 * Shows summary sections, each row holding a title and its own vertical list of remark items. Rows
 * use row_activity_plan. On each bind the SectionModelForRemarks at the position supplies the
 * label and items, and a new ItemRecyclerViewAdapterForSummary is built from them plus the flag
 * this adapter was given. The section list is held by reference, so the owner must notify after
 * changing it.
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

public class SectionRecyclerViewAdapterForSummary extends RecyclerView.Adapter<SectionRecyclerViewAdapterForSummary.SectionViewHolder> {

    private Context context;
    /**
     * Defaults to "0" but is always overwritten by the constructor argument; it is forwarded
     * unchanged to each item adapter.
     */
    String flag = "0";
    private List<SectionModelForRemarks> expandableListTitle;

    /**
     * Argument order is flag, context, section list.
     */
    public SectionRecyclerViewAdapterForSummary(String flag, Context context, List<SectionModelForRemarks> expandableListTitle) {

        this.context = context;

        this.expandableListTitle = expandableListTitle;
        this.flag = flag;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity_plan, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder holder, final int position) {
        final SectionModelForRemarks sectionModel = expandableListTitle.get(position);

        holder.sectionLabel.setText(sectionModel.getSectionLabel());

        // Fixed size skips re-measuring on inner adapter changes, and disabling nested scrolling
        // makes the inner list move with the outer one.
        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerView.setLayoutManager(linearLayoutManager);

        // Rebuilding the adapter on each bind means a recycled row never keeps the previous
        // section's items; each receives the same flag.
        final ItemRecyclerViewAdapterForSummary itemRecyclerViewAdapter = new ItemRecyclerViewAdapterForSummary(flag, context, sectionModel.getItemArrayList());
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        // Number of rows equals number of sections; a null list throws here.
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
