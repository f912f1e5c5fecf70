/*
 * Renders status sections, each row showing a section title and a nested vertical list of its
 * activity items. onCreateViewHolder inflates row_activity_plan. onBindViewHolder reads the
 * SectionModel at the given position, sets the title, and installs a new layout manager plus
 * ItemRecyclerViewAdapterForStatus over the section's items. The adapter keeps the caller's list
 * rather than a copy, so it shows the list's current contents only after a notify call.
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

public class SectionRecyclerViewAdapterForStatus extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStatus.SectionViewHolder> {
    private HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>> expandableListDetail;
    private List<SectionModel> expandableListTitle;

    List<MarketingActivityMasterResponse.ActivityMasterList> itemArrayList = new ArrayList<>();
    private Context context;

    /**
     * context serves the inner layout managers and item adapters; the section list must be
     * non-null for getItemCount.
     */
    public SectionRecyclerViewAdapterForStatus(Context context, List<SectionModel> expandableListTitle) {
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

        // setHasFixedSize lets the inner list skip re-measuring on content changes. Turning off
        // nested scrolling makes the inner list scroll with the outer one.
        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerView.setLayoutManager(linearLayoutManager);

        // A new status adapter per bind replaces whatever a recycled row held, so stale items from
        // another section never remain.
        final ItemRecyclerViewAdapterForStatus itemRecyclerViewAdapter = new ItemRecyclerViewAdapterForStatus(context, sectionModel.getItemArrayList());
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per section, so an empty list shows no rows.
        return expandableListTitle.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView sectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.txtActivityTitle);
            // Assumes row_activity_plan defines these ids with these types; a mismatch fails the
            // cast when the holder is made.
            itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);

        }
    }
}
