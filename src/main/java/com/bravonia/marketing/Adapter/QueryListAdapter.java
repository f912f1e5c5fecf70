/*
 * Lists queries as rows of title, category, status and created date-time, showing unviewed queries
 * in bold and colouring the status by whether it is open. Rows are QueryListResponse_Table records
 * passed in or handed to addData. A tap looks up the same query in the local DBFlow table for the
 * logged-in user. If the query is not yet viewed, the tap marks it viewed, saves it and refreshes
 * the list so the title turns normal weight, then pushes QueryDetailFragment.
 */
package com.bravonia.marketing.Adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.Query.QueryDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * Holds the caller's list by reference; the click handler writes into it with list.set, so the
     * caller's list receives that change too.
     */
    List<QueryListResponse_Table> list = new ArrayList<>();
    MainActivity mActivity;

    public QueryListAdapter(MainActivity activity, List<QueryListResponse_Table> list) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<QueryListResponse_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query_list, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            // The exact, case-sensitive string "true" means the query was viewed. Any other value,
            // such as "True" or null, gives a bold title.
            if ("true".equals(list.get(position).getIsUserView())) {
                holder.tvTitle.setTypeface(null, Typeface.NORMAL);
            } else {
                holder.tvTitle.setTypeface(null, Typeface.BOLD);
            }
            // A null, empty or whitespace-only title shows as empty text, while a non-blank one is
            // shown untrimmed, so "  Login issue " is set exactly as it is.
            if (list.get(position).getTitle() != null && list.get(position).getTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getTitle());
            } else {
                holder.tvTitle.setText("");
            }
            // "Open" in any case, such as "OPEN", is green, and any other status, null included,
            // is red. The colour is set on every bind because holders are reused across rows.
            if ("Open".equalsIgnoreCase(list.get(position).getStatusMaster())) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
            } else {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
            holder.tvStatus.setText(list.get(position).getStatusMaster());
            holder.tvRemarks.setText(list.get(position).getQueryCategoryMaster());

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row background turns white at once, before the database read below.
                    holder.llMain.setBackgroundColor(Color.WHITE);

                    // The record is read again from the table by QueryId and the logged-in user's
                    // id rather than taken from the list, so the viewed flag is checked against
                    // what is stored.
                    QueryListResponse_Table queryListResponse_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(list.get(position).getQueryId())).and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    // Only a query not yet stored as "true" is written. Tapping a viewed query
                    // skips the save and refresh and goes straight to the detail screen.
                    if (!"true".equals(queryListResponse_table.getIsUserView())) {

                        queryListResponse_table.setIsUserView("true");
                        queryListResponse_table.save();
                        // Putting the saved record back at the same position lets the next bind
                        // see "true" and draw a normal-weight title, and notifyDataSetChanged
                        // triggers that bind.
                        list.set(position, queryListResponse_table);
                        notifyDataSetChanged();
                    }

                    // The id is read after list.set, so after an update it comes from the record
                    // just saved.
                    mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(list.get(position).getQueryId()), 3);
                }
            });

            // The date-time is set as it is, with no null check or trimming.
            holder.tvDateTime.setText(list.get(position).getCreatedDateTime());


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
        AppCompatTextView tvTitle;
        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;
        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;
        @BindView(R.id.llMain)
        LinearLayout llMain;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields from the row_query_list row before any bind.
            ButterKnife.bind(this, itemView);
        }

    }
}
