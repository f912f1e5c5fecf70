/*
 * Binds each plan-versus-status row to a row layout that shows the sub-activity title, the planned
 * count and duration, and the actual count and duration. Durations appear as hours, with minutes
 * appended after " : " when they are not "0". Tapping the title builds a SummaryFragmentForReview
 * from the user id given to the constructor, the flag "1", the row's SubActivityId and the date
 * range held in static fields of ReviewPlanFragment. That fragment is pushed through the
 * MainActivity singleton.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;

import java.util.List;

public class ItemRecyclerViewAdapterForReview extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReview.ItemViewHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount always reports its current size.
     */
    private final List<MarketingStatusResponse.ActivityPlanStatusGetList> arrayList;
    MainActivity mActivity;
    private Context context;
    /**
     * Passed unchanged to every summary fragment opened from a title tap.
     */
    String userId = "";

    public ItemRecyclerViewAdapterForReview(String userId,Context context, List<MarketingStatusResponse.ActivityPlanStatusGetList> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.userId = userId;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_subactivity, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemRecyclerViewAdapterForReview.ItemViewHolder holder, final int position) {
        final MarketingStatusResponse.ActivityPlanStatusGetList expandedListText = arrayList.get(position);
        // The singleton is looked up on every bind, and the click listener below uses whatever was
        // stored last.
        mActivity = MainActivity.getInstance();
        holder.subActivityyTitle.setText(expandedListText.SubActivityTitle);
        holder.subActivityyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SummaryFragmentForReview summaryFragment = new SummaryFragmentForReview();
                // The static date fields are read when the tap happens, not when the row is bound,
                // so a range changed later is still picked up.
                summaryFragment.setArguments(userId, "1", expandedListText.SubActivityId,ReviewPlanFragment.strinServerFromDate,ReviewPlanFragment.stringServerToDate);
                mActivity.pushFragmentDontIgnoreCurrent(summaryFragment, 3);

            }

        });

        holder.tvPlanNos.setText(expandedListText.PlanNos);
        // Minutes of "0" show the hours alone, and a single digit gets a leading zero. For
        // example, PlanDuration "2" with minutes "5" gives "2 : 05", and with minutes "12" gives
        // "2 : 12". Any text other than "0" goes through Integer.parseInt, which throws
        // NumberFormatException if it is not a number.
        if (expandedListText.PlanDurationMin.equalsIgnoreCase("0")) {
            holder.tvPlanDuration.setText(expandedListText.PlanDuration);
        } else if (Integer.parseInt(expandedListText.PlanDurationMin) <= 9) {
            holder.tvPlanDuration.setText(expandedListText.PlanDuration + " : 0" + expandedListText.PlanDurationMin);
        } else {
            holder.tvPlanDuration.setText(expandedListText.PlanDuration + " : " + expandedListText.PlanDurationMin);
        }

        holder.tvStatusNos.setText(expandedListText.StatusNos);
        // The status duration uses the same formatting, so "3" with "0" shows "3" and "3" with "7"
        // shows "3 : 07".
        if (expandedListText.StatusDurationMin.equalsIgnoreCase("0")) {
            holder.tvStatusDuration.setText(expandedListText.StatusDuration);
        } else if (Integer.parseInt(expandedListText.StatusDurationMin) <= 9) {
            holder.tvStatusDuration.setText(expandedListText.StatusDuration + " : 0" + expandedListText.StatusDurationMin);
        } else
            holder.tvStatusDuration.setText(expandedListText.StatusDuration + " : " + expandedListText.StatusDurationMin);


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever rows above this one are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView subActivityyTitle, tvPlanNos, tvPlanDuration, tvStatusNos, tvStatusDuration;

        public ItemViewHolder(View itemView) {
            super(itemView);
            subActivityyTitle = itemView.findViewById(R.id.tv_sub_activity_name);
            tvPlanNos = itemView.findViewById(R.id.tv_plan_no);
            tvPlanDuration = itemView.findViewById(R.id.tv_plan_duration);
            tvStatusNos = itemView.findViewById(R.id.tv_status_no);
            tvStatusDuration = itemView.findViewById(R.id.tv_status_duration);
        }
    }
}
