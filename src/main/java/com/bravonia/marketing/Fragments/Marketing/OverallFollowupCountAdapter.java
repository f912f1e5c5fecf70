/*
 * Shows one row per lead status, with the status title and its follow-up count. Tapping the title
 * opens FollowupSummaryStatusCountDetailFragment for that status. The constructor keeps the list
 * and four filters: employee, hierarchy flag, start date and end date. onCreateViewHolder inflates
 * a row and fetches the shared MainActivity. onBindViewHolder fills the two texts and attaches a
 * listener. The listener forwards the stored filters together with the row's status id, so the
 * detail screen is narrowed the same way as this list.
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

public class OverallFollowupCountAdapter extends RecyclerView.Adapter<OverallFollowupCountAdapter.ViewHolder> {

    List<FollowupSummaryCountResponse.EmployeeStatusFollowupSummaryList> summaryDashboardLists;
    Context mContext;
    MainActivity mainActivity;
    Activity mActivity;
    /**
     * The constructor overwrites all four empty defaults, so the fragment receives exactly what
     * the caller passed in.
     */
    String isHerarchy="", employeeId ="", startDate ="", endDate ="";

    public OverallFollowupCountAdapter(MainActivity mainActivity, List<FollowupSummaryCountResponse.EmployeeStatusFollowupSummaryList> summaryDashboardLists,
                                       String isHerarchy, String employeeId, String startDate, String endDate) {
        this.summaryDashboardLists = summaryDashboardLists;
        // Only the context comes from the constructor argument; the mainActivity field is assigned
        // later, in onCreateViewHolder.
        this.mContext = mainActivity;

        this.isHerarchy = isHerarchy;
        this.employeeId = employeeId;

        this.startDate =startDate;
        this.endDate = endDate;
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default view type, so every row shares one holder type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assigned here because the click listeners call through this field. RecyclerView creates
        // a holder before binding it, so the field is set before any row can be tapped.
        mainActivity = MainActivity.getInstance();

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.overall_followup_count, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        viewHolder.txtEmployeeName.setText(summaryDashboardLists.get(i).LeadStatusTitle);
        viewHolder.txtFollowpCount.setText(summaryDashboardLists.get(i).LeadCount);
        // The listener captures the bind-time index i. A tap therefore reads the status id of the
        // item that sat at that index when the row was bound.
        viewHolder.txtEmployeeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupSummaryStatusCountDetailFragment followupSummaryStatusCountDetailFragment = new FollowupSummaryStatusCountDetailFragment();
                followupSummaryStatusCountDetailFragment.setArguments(employeeId, isHerarchy, summaryDashboardLists.get(i).LeadStatusId, startDate, endDate);
                mainActivity.pushFragmentDontIgnoreCurrent(followupSummaryStatusCountDetailFragment, 3);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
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
