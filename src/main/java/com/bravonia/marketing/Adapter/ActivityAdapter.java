/*
 * Feeds ActivityResponse items into a RecyclerView. onCreateViewHolder inflates one row layout,
 * the ViewHolder picks up its views through ButterKnife, and onBindViewHolder copies the item at
 * that position into them and attaches the tap handler. The adapter keeps the caller's list object
 * rather than its own copy, and addData swaps in a new one. The only shared state is that list and
 * the MainActivity used for preferences and navigation.
 */
package com.bravonia.marketing.Adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.ActivityResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists ActivityResponse items, one row_activity row per item. Tapping a row opens its detail
 * screen.
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    MainActivity mActivity;
    /**
     * The constructor replaces this with its argument. A null list passed there makes getItemCount
     * throw.
     */
    List<ActivityResponse> list = new ArrayList<>();
    public boolean isGrid = false;


    public ActivityAdapter(MainActivity activity, List<ActivityResponse> list) {
        this.list = list;
        this.mActivity = activity;
    }

    /**
     * The default returns 0 for every position, so all rows share one view type and
     * onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list instead of appending to it, then notifyDataSetChanged rebinds every
     * visible row.
     */
    public void addData(List<ActivityResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params apply.
        v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_activity, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null title or activity type shows as empty text. Any other exception is printed, and the
        // views not yet set keep whatever the recycled holder showed last.
        try {
            holder.actvTitle.setText(list.get(position).getTitle() != null ? list.get(position).getTitle().trim() : "");
            holder.actvDesc.setText(list.get(position).getActivityType() != null ? list.get(position).getActivityType().trim() : "");
            holder.actvFromDate.setText(list.get(position).getFromDate());
            holder.actvToDate.setText(list.get(position).getToDate());

            // The match ignores case: "true" or "TRUE" shows the group icon and label, while null,
            // "False" or any other text hides both.
            if("True".equalsIgnoreCase(list.get(position).getIsGroup())) {
                holder.grupicon.setVisibility(View.VISIBLE);
                holder.actvGroupActivity.setVisibility(View.VISIBLE);
            } else {
                holder.grupicon.setVisibility(View.GONE);
                holder.actvGroupActivity.setVisibility(View.GONE);
            }

            // A remark made only of spaces passes this length check, so it shows as an empty but
            // visible line after trim.
            if(list.get(position).getRemark()!=null && list.get(position).getRemark().length()>0) {
                holder.actvRemarks.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(list.get(position).getRemark().trim());
            }else {
                holder.actvRemarks.setVisibility(View.GONE);
            }

            // Set on every bind so that a recycled row always shows its title at normal weight.
            holder.actvTitle.setTypeface(null, Typeface.NORMAL);

            // The listener captures this bind's position, so a tap reads whichever item sits at
            // that index of list when it fires.
            holder.llNewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved under "ActivityId", which MainActivity reads back to restore the
                    // detail screen, and passed to the detail fragment.
                    MyPreferences.setPref(mActivity, "ActivityId", list.get(position).getActivityId());
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(list.get(position).getActivityId()), 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;
        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;
        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;
        @BindView(R.id.actvFromDate)
        AppCompatTextView actvFromDate;
        @BindView(R.id.actvToDate)
        AppCompatTextView actvToDate;
        @BindView(R.id.grupicon)
        AppCompatImageView grupicon;
        @BindView(R.id.actvGroupActivity)
        AppCompatTextView actvGroupActivity;
        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }

    }
}
