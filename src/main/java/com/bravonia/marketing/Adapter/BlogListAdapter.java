/*
 * Lists blogs in a RecyclerView, one row_blogs row per item, showing the title, the time since
 * creation and the creator's name. Tapping a row stores its blog id in preferences under "BlogId"
 * and pushes a BlogDetailFragment for that id onto the activity.
 */
package com.bravonia.marketing.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.Blog.BlogDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.BlogList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * Holds the caller's list itself; the initial empty list is replaced in the constructor and
     * again by addData.
     */
    List<BlogList> list = new ArrayList<>();
    public boolean isGrid = false;

    public BlogListAdapter(MainActivity activity, List<BlogList> list_blog) {
        list = list_blog;
        mActivity = activity;
    }

    /**
     * Returns the base default, so all rows share one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list and redraws every row rather than appending.
     */
    public void addData(List<BlogList> blog_list) {
        list = blog_list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blogs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            holder.llNewMain.setVisibility(View.VISIBLE);
            // A null title makes trim throw, which jumps to the catch and leaves the row with no
            // date, no creator line and no click listener.
            holder.actvTitle.setText(list.get(position).getTitle().trim());

            // Today is formatted and parsed again with the same pattern as the blog date, so both
            // dates keep only the fields that pattern holds. A failure clears the date and creator
            // line and leaves the row without a click listener.
            Date createdDate = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getBlogCreatedDateTime());
            Date today = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(Calendar.getInstance().getTime()));
            holder.actvDateLapsed.setText(BaseFragment.getTimelapse(createdDate, today));
            // The description view is hidden on every row and its text is never set here.
            holder.actvDesc.setVisibility(View.GONE);
            if (isNotNullOrEmpty(list.get(position).getBlogCreatedUserName())) {
                holder.actvCreatedBy.setVisibility(View.VISIBLE);
                // Only the "Created By : " label is coloured; the name follows as plain text, but
                // any markup in it is also rendered by Html.fromHtml.
                holder.actvCreatedBy.setText(Html.fromHtml("<font color=#0090ff>Created By : </font>" + list.get(position).getBlogCreatedUserName()));
            } else holder.actvCreatedBy.setVisibility(View.GONE);

            holder.llNewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPreferences.setPref(mActivity, "BlogId", list.get(position).getBlogId());
                    mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(list.get(position).getBlogId()), 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            holder.actvDateLapsed.setText("");
            holder.actvCreatedBy.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled row from opening the blog it showed before.
            holder.llNewMain.setOnClickListener(null);
        }
    }

    /**
     * Null or zero length counts as empty; whitespace does not, so "" returns false while " "
     * returns true.
     */
    boolean isNotNullOrEmpty(String value) {
        return !(value == null || value.length() <= 0);
    }

    @Override
    public int getItemCount() {
        // Counts the current list, following any replacement from addData.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;

        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;

        @BindView(R.id.actvDateLapsed)
        AppCompatTextView actvDateLapsed;

        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;

        @BindView(R.id.actvCreatedBy)
        AppCompatTextView actvCreatedBy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
