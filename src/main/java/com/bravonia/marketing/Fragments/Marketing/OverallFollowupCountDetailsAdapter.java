/*
 * Lists leads as plain rows in the overall_followup_count_lead layout, with no click handling.
 * Each row shows an item's lead name and area name. The constructor keeps only the list and the
 * context. onCreateViewHolder inflates a row, and onBindViewHolder copies two fields of the item
 * at that position into the row.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;

import java.util.List;

public class OverallFollowupCountDetailsAdapter extends RecyclerView.Adapter<OverallFollowupCountDetailsAdapter.ViewHolder> {

    List<FollowupSummaryCountResponse.EmployeeStatusFollowupSummaryList> summaryDashboardLists;
    Context mContext;
    MainActivity mainActivity;
    Activity mActivity;
    String isHerarchy="", employeeId ="", startDate ="", endDate ="";

    /**
     * The list is used as given rather than copied. Later changes to it appear only after the
     * owner notifies the adapter.
     */
    public OverallFollowupCountDetailsAdapter(MainActivity mainActivity, List<FollowupSummaryCountResponse.EmployeeStatusFollowupSummaryList> summaryDashboardLists) {
        this.summaryDashboardLists = summaryDashboardLists;
        this.mContext = mainActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows use one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mainActivity = MainActivity.getInstance();

        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params still apply to it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.overall_followup_count_lead, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // Text goes by position, not by view name. The lead name fills txtEmployeeName, and the
        // area name fills the view whose id is txtFollowpCount.
        viewHolder.txtEmployeeName.setText(summaryDashboardLists.get(i).LeadName);
        viewHolder.txtFollowpCount.setText(summaryDashboardLists.get(i).AreaName);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; a non-null list is required.
        return summaryDashboardLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtEmployeeName)
        AppCompatTextView txtEmployeeName;

        @BindView(R.id.txtFollowpCount)
        AppCompatTextView txtFollowpCount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
