/*
 * Lists polls as rows of title and created date-time and opens PollDetailFragment for the tapped
 * poll. The list given to the constructor or to addData is used as it is for both counting and
 * binding, so the two always agree. Each tap stores the poll id in preferences first, then pushes
 * the detail fragment onto MainActivity.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.Poll.PollDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.PollList;

import java.util.ArrayList;
import java.util.List;

public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * Replaced by the constructor's argument; the caller's list is held by reference, not copied.
     */
    List<PollList> list = new ArrayList<>();
    MainActivity mActivity;

    public PollListAdapter(MainActivity activity, List<PollList> list) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses RecyclerView's default, so all rows share one view type and the row_polls layout.
        return super.getItemViewType(position);
    }

    public void addData(List<PollList> list) {
        // Replaces rather than appends, and notifyDataSetChanged rebinds every visible row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_polls, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Exceptions from binding are printed and swallowed, leaving that row partly filled
        // instead of stopping the list.
        try {
            // Title and created date are trimmed. A null in either is shown as empty text, so the
            // click listener below is still set for this row.
            holder.tvTitle.setText(list.get(position).getPollTitle() == null ? "" : list.get(position).getPollTitle().trim());
            holder.tvFromDateTime.setText(list.get(position).getPollCreatedDateTime() == null ? "" : list.get(position).getPollCreatedDateTime().trim());
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The PollId is saved under the "PollId" key, which MainActivity reads back to
                    // restore this screen, and is also passed to the detail fragment.
                    MyPreferences.setPref(mActivity, "PollId", list.get(position).getPollId());

                    // The listener reads list.get(position) at tap time, using the position fixed
                    // when the row was bound, so the saved id and the fragment's id come from the
                    // same item.
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(list.get(position).getPollId()), 3);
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
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;

        @BindView(R.id.llMain)
        LinearLayout llMain;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the inflated row before any bind runs.
            ButterKnife.bind(this, itemView);
        }

    }
}
