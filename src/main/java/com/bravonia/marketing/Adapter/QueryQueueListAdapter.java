/*
 * Lists queued queries as rows of title, category, created date-time and a coloured status, and
 * opens QueryQueueDetailFragment for the tapped one. The list from the constructor or from addData
 * is used by reference for both counting and binding. A tap saves the query id under the "QueryId"
 * preference key, then pushes the detail fragment onto MainActivity.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.QueryQueueList_Table;

import java.util.ArrayList;
import java.util.List;

public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * The constructor always replaces this empty list and keeps the caller's list rather than a
     * copy.
     */
    List<QueryQueueList_Table> list = new ArrayList<>();
    MainActivity mActivity;

    public QueryQueueListAdapter(MainActivity activity, List<QueryQueueList_Table> list) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type is used, so every row inflates row_query_queue_list.
        return super.getItemViewType(position);
    }

    public void addData(List<QueryQueueList_Table> list) {
        // The whole list is swapped and every row is rebound; nothing is appended.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query_queue_list, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {

            // A null, empty or whitespace-only title shows as empty text, and any other title is
            // shown untrimmed.
            if (list.get(position).getQueryTitle() != null && list.get(position).getQueryTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getQueryTitle());
            } else {
                holder.tvTitle.setText("");
            }


            holder.tvRemarks.setText(list.get(position).getQueryCategoryTitle());

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving the id and passing it to newInstance both read the item at the
                    // position fixed when the row was bound.
                    MyPreferences.setPref(mActivity, "QueryId", list.get(position).getQueryId());
                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(list.get(position).getQueryId()), 3);
                }
            });

            // The date-time must be non-null. A null makes the next call throw, the catch below
            // ends the bind, and the status view gets no new text or colour.
            String date = list.get(position).getQueryCreatedDateTime();
            date.replaceAll("  ", " ");
            date.split(" ");
            holder.tvDateTime.setText(list.get(position).getQueryCreatedDateTime());

            // "Open" in any letter case colours the status green. Everything else, closed,
            // unknown or null, is red.
            if ("Open".equalsIgnoreCase(list.get(position).getQueryStatus())) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
            } else {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
            holder.tvStatus.setText(list.get(position).getQueryStatus());

        } catch (Exception e) {
            // Printing and swallowing the exception lets a bad row stay partly filled instead of
            // stopping the whole list.
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;
        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields from the row before any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }

    }
}
