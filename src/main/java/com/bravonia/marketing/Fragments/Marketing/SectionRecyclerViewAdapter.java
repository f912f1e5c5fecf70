/*
 * Shows a list of sections, each row holding a title and its own nested vertical list of activity
 * items. onCreateViewHolder inflates row_activity_plan per row. onBindViewHolder takes the
 * SectionModel at that position, writes its label, and attaches a new layout manager and
 * ItemRecyclerViewAdapter over that section's items. The section list is kept by reference, so the
 * owner must call the notify methods after changing it.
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
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {
    private HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>> expandableListDetail;
    private List<SectionModel> expandableListTitle;

    List<MarketingActivityMasterResponse.ActivityMasterList> itemArrayList = new ArrayList<>();
    private Context context;

    /**
     * context is reused for every inner layout manager and item adapter; expandableListTitle must
     * not be null, or getItemCount fails.
     */
    public SectionRecyclerViewAdapter(Context context, List<SectionModel> expandableListTitle) {
        this.context = context;

        this.expandableListTitle = expandableListTitle;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity_plan, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder holder, final int position) {
        final SectionModel sectionModel = expandableListTitle.get(position);

        holder.sectionLabel.setText(sectionModel.getSectionLabel());

        // Fixed size skips re-measuring the inner list when its adapter contents change. With
        // nested scrolling off, the inner list moves with the outer list instead of scrolling
        // separately.
        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerView.setLayoutManager(linearLayoutManager);

        // A fresh adapter on each bind means a recycled row never keeps items from the section it
        // showed before.
        final ItemRecyclerViewAdapter itemRecyclerViewAdapter = new ItemRecyclerViewAdapter(context, sectionModel.getItemArrayList());
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per section; an empty list shows nothing.
        return expandableListTitle.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView sectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // The casts assume row_activity_plan holds these ids with these view types; otherwise
            // binding fails here.
            sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.txtActivityTitle);
            itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);

        }
    }
}
