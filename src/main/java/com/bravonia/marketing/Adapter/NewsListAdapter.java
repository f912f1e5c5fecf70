/*
 * Shows NewsList items as rows of title, created date-time and author, and opens the news detail
 * screen when a row is tapped. The adapter keeps the list given to the constructor or last passed
 * to addData, and every count and bind reads from that one list. A tap stores the news id under
 * the "NewsId" preference key, then pushes NewsDetailFragment onto MainActivity.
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

import com.bravonia.marketing.Fragments.News.NewsDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.NewsList;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * The constructor replaces this empty list with its argument, so the adapter holds the
     * caller's list by reference and sees any later changes to it on the next bind.
     */
    List<NewsList> list = new ArrayList<>();
    MainActivity mActivity;

    public NewsListAdapter(MainActivity activity, List<NewsList> newsList) {
        this.list = newsList;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView's default, so every row has the same view type and is inflated
        // from row_news.
        return super.getItemViewType(position);
    }

    public void addData(List<NewsList> list) {
        // Swaps in the whole new list rather than appending, then rebinds all rows because no
        // narrower change range is known.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception while binding is printed and swallowed, leaving the row partly bound
        // instead of stopping the list.
        try {
             // A null title shows as empty text and a non-null one is trimmed. The date-time gets
             // the same null check but no trim, and the author name is set as it is.
             holder.blogTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            holder.tvDateTime.setText(list.get(position).getNewsCreatedDateTime() != null ? list.get(position).getNewsCreatedDateTime() : "");
            holder.blogcreatedBy.setText(list.get(position).getNewsCreatedUserName());


            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads list.get(position) when tapped, using the position fixed
                    // at bind time, and saves the id before pushing the fragment.
                    MyPreferences.setPref(mActivity, "NewsId", list.get(position).getNewsId());
                    mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(list.get(position).getNewsId()), 3);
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
        @BindView(R.id.blogTitle)
        AppCompatTextView blogTitle;
        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @BindView(R.id.blogcreatedBy)
        AppCompatTextView blogcreatedBy;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

    }
}
