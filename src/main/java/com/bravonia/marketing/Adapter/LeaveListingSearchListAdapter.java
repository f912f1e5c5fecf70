/*
 * Fills a RecyclerView with leave records, one row_leave_list card per LeaveListResponse, and
 * opens a detail fragment for a record when its row is tapped. The adapter shows whatever list it
 * currently holds. The constructor and addData both store the caller's list reference, and
 * getItemCount and onBindViewHolder read it directly. Each ViewHolder remembers the card's top
 * margin from the layout. onBindViewHolder uses it to give the first row extra space and to
 * restore the normal gap when a holder is reused further down.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.leaveListing.LeaveListingDetailFragment_Old;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.LeaveListResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveListingSearchListAdapter extends RecyclerView.Adapter<LeaveListingSearchListAdapter.ViewHolder> {


    MainActivity mActivity;
    /**
     * The constructor overwrites this with its argument, so the empty list is not what the adapter
     * starts with. A null list passed in makes getItemCount throw.
     */
    List<LeaveListResponse> list = new ArrayList<>();
    public boolean isGrid = false;
    String OrgGroupId = "";

    public LeaveListingSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default value, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the caller's list and redraws every row. The reference is kept, not copied, so
     * later edits the caller makes to that list appear on the next bind.
     */
    public void addData(List<LeaveListResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.iv_indicator.setVisibility(View.GONE);
            // Holders are recycled, so both branches must set the margin: row 0 gets 20 pixels and
            // any other row gets the layout's own value back. For example, with a layout margin of
            // 8, a holder that showed row 0 at 20 and is reused for row 7 goes back to 8.
            if (position == 0) {
                // The cast holds only while cardView is the root of row_leave_list, whose params
                // come from the RecyclerView. Otherwise it throws, and the catch below ends
                // binding for this row.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = holder.defaultTopMargin;
                holder.cardView.setLayoutParams(params);
            }

            // A null name and the literal text "null" both count as absent and hide the whole name
            // block. The VISIBLE branch is needed too, since a recycled holder may have hidden the
            // block for an earlier record.
            if (list.get(position).getEmployeeName() != null && !"null".equals(list.get(position).getEmployeeName())) {
                holder.ll_name.setVisibility(View.VISIBLE);
                holder.tv_emp_name_value.setText(list.get(position).getEmployeeName());
            }else {
                holder.ll_name.setVisibility(View.GONE);
            }

            // The employee code follows the same rule as the name, with its own block.
            if (list.get(position).getEmployeeCode() != null && !"null".equals(list.get(position).getEmployeeCode())) {
                holder.ll_code.setVisibility(View.VISIBLE);
                holder.tv_emp_code_value.setText(list.get(position).getEmployeeCode());
            }else {
                holder.ll_code.setVisibility(View.GONE);
            }

            // The remaining values are passed straight to the text views, with no check for null
            // or "null".
            holder.tv_from_date_value.setText(list.get(position).getFromDate());
            holder.tv_to_date_value.setText(list.get(position).getToDate());
            holder.tv_no_of_leave_value.setText(list.get(position).getNoOfLeave());
            holder.tv_report_date_value.setText(list.get(position).getReportDate());
            holder.tv_leave_type_value.setText(list.get(position).getLeaveType());
            holder.tv_leave_reason_value.setText(list.get(position).getLeaveReason());
            holder.tv_status_value.setText(list.get(position).getStatus());



            // The listener calls list.get(position) when the tap happens. It reads whichever list
            // the adapter holds at that moment, using the position this row had when it was bound.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentDontIgnoreCurrent(LeaveListingDetailFragment_Old.newInstance(list.get(position)), 3);
                }
            });

        } catch (Exception e) {
            // Any exception during binding is printed, and the fields not yet reached keep what
            // the holder last showed.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;

        @BindView(R.id.ll_code)
        LinearLayout ll_code;

        @BindView(R.id.ll_name)
        LinearLayout ll_name;

        @BindView(R.id.tv_emp_code_value)
        TextView tv_emp_code_value;

        @BindView(R.id.tv_emp_name_value)
        TextView tv_emp_name_value;

        @BindView(R.id.tv_from_date_value)
        TextView tv_from_date_value;

        @BindView(R.id.tv_to_date_value)
        TextView tv_to_date_value;

        @BindView(R.id.tv_no_of_leave_value)
        TextView tv_no_of_leave_value;

        @BindView(R.id.tv_report_date_value)
        TextView tv_report_date_value;

        @BindView(R.id.tv_leave_type_value)
        TextView tv_leave_type_value;

        @BindView(R.id.tv_leave_reason_value)
        TextView tv_leave_reason_value;

        @BindView(R.id.tv_status_value)
        TextView tv_status_value;

        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;


        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Top margin read from the inflated layout once, before any bind changes it.
         * onBindViewHolder puts it back for every row after the first.
         */
        int defaultTopMargin;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the margin is read, because cardView stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this, itemView);
            defaultTopMargin = ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).topMargin;

        }
    }
}
