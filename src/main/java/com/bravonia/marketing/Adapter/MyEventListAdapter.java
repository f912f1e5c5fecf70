/*
 * Shows event schedule entries as rows with a title, from and to date lines and a holiday tag,
 * using the row_my_events layout. Tapping a row does two things in order. It saves that entry's
 * schedule id in preferences, then asks MainActivity to push a detail fragment for the same id.
 * The list given to the constructor or addData is used directly, and addData redraws every row.
 */
package com.bravonia.marketing.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.MyEventList;

import java.util.ArrayList;
import java.util.List;

public class MyEventListAdapter extends RecyclerView.Adapter<MyEventListAdapter.ViewHolder> {
    List<MyEventList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public MyEventListAdapter(MainActivity mActivity, List<MyEventList> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and redraws all rows; nothing from the old list is kept.
     */
    public void addData(List<MyEventList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null title shows blank and a null holiday flag hides the tag, so the rest of the row,
        // including the click listener, is still set.
        try {
            holder.tvTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            // Only the "From: " label is coloured through the font tag. The date is concatenated
            // as is, so a null date shows as the text "null".
            holder.tvFromDateTime.setText(Html.fromHtml("<font color=#0090ff>From: </font>" + list.get(position).getFromDate()));
            holder.tvToDateTime.setText(Html.fromHtml("<font color=#0090ff>To: </font>" + list.get(position).getToDate()));
            // The literal is compared against the flag, so any casing such as "TRUE" or "True"
            // shows the tag.
            if ("true".equalsIgnoreCase(list.get(position).getIsHoliday())) {
                holder.actvIsHoliday.setVisibility(View.VISIBLE);
            } else {
                holder.actvIsHoliday.setVisibility(View.GONE);
            }

            // The listener keeps the bind-time position but reads the current list field when
            // clicked. After addData, a tap therefore uses that position in the new list.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The preference is written before the fragment is pushed, so the detail
                    // screen can read the same id from preferences as well as from newInstance.
                    MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                    mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // A null list would throw here, since the list is never checked.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;
        @BindView(R.id.actvIsHoliday)
        AppCompatTextView actvIsHoliday;
        @BindView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
