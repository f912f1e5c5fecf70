/*
 * Shows one summary row per lead. Each row has the lead title beside four counts: physical,
 * follow-up, call and mail. The constructor stores the list and uses the passed activity as the
 * context. onCreateViewHolder inflates the overall_followup_summar layout and wraps it in a
 * ViewHolder, whose views are bound by ButterKnife. onBindViewHolder copies the five fields of the
 * item at the given position into those views. The rows have no click handling.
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

public class OverallFollowupSummaryAdapterDetails extends RecyclerView.Adapter<OverallFollowupSummaryAdapterDetails.ViewHolder> {

    List<FollowupSummaryResponse.SummaryDashboardList> summaryDashboardLists;
    Context mContext;
    MainActivity mainActivity;
    Activity mActivity;
    String fromWhere;

    /**
     * The list is kept by reference; the owner must call the notify methods after changing it.
     */
    public OverallFollowupSummaryAdapterDetails(MainActivity mainActivity, List<FollowupSummaryResponse.SummaryDashboardList> summaryDashboardLists) {
        this.summaryDashboardLists = summaryDashboardLists;
        this.mContext = mainActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Default type only, so every row is created from the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mainActivity = MainActivity.getInstance();

        // Inflated against the parent without attaching, so RecyclerView adds the row and the
        // parent's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.overall_followup_summar, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // Each view gets the field of the same meaning; the lead title goes into the view with id
        // txtEmployeeName.
        viewHolder.txtCallCount.setText(summaryDashboardLists.get(i).CallCount);
        viewHolder.txtEmployeeName.setText(summaryDashboardLists.get(i).LeadTitle);
        viewHolder.txtPhysicalCount.setText(summaryDashboardLists.get(i).PhysicalCount);
        viewHolder.txtFollowpCount.setText(summaryDashboardLists.get(i).FollowupCount);
        viewHolder.txtMailCount.setText(summaryDashboardLists.get(i).MailCount);

    }


    @Override
    public int getItemCount() {
        return summaryDashboardLists.size();
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtEmployeeName)
        AppCompatTextView txtEmployeeName;

        @BindView(R.id.txtPhysicalCount)
        AppCompatTextView txtPhysicalCount;

        @BindView(R.id.txtFollowpCount)
        AppCompatTextView txtFollowpCount;

        @BindView(R.id.txtCallCount)
        AppCompatTextView txtCallCount;

        @BindView(R.id.txtMailCount)
        AppCompatTextView txtMailCount;


        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching $ViewHolder_ViewBinding class by this holder's
            // class name and runs its constructor, which fills the five @BindView fields.
            ButterKnife.bind(this, view);

        }
    }

}
