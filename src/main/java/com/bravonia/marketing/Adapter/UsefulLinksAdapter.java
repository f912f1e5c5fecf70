/*
 * Each bind writes the three texts and puts a click listener on the row body. When tapped, the
 * listener trims the entry's path, parses it into a Uri and starts an ACTION_VIEW intent from the
 * activity. If anything in that step throws, a short toast is shown instead. The adapter reads the
 * list reference from the constructor or addData each time and keeps no copy.
 */
package com.bravonia.marketing.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.UsefulLinks;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists useful links from the row_useful_links layout: title, tag and address. Tapping a row opens
 * its address in the browser.
 */
public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {
    /**
     * Replaced by the constructor and again by each addData call.
     */
    List<UsefulLinks> list = new ArrayList<>();
    MainActivity mActivity;

    public UsefulLinksAdapter(MainActivity activity, List<UsefulLinks> list) {
        this.list = list;
        mActivity = activity;
    }

    /**
     * Swaps in the given list instead of appending to it, and redraws all rows.
     */
    public void addData(List<UsefulLinks> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_useful_links, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Null fields become empty text, so recycled rows do not show the previous link's
            // values.
            holder.tvTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            holder.tvLinkTag.setText(list.get(position).getLinkTag() == null ? "" : list.get(position).getLinkTag().trim());
            holder.tvPath.setText(list.get(position).getPath() == null ? "" : list.get(position).getPath().trim());
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The path is read again from the entry, not from tvPath. A null path
                        // throws a NullPointerException here, and the catch turns it into the same
                        // toast as an intent that no app can handle.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getPath().trim())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this link", Toast.LENGTH_SHORT).show();
                    }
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

    /**
     * Package-visible fields that ButterKnife.bind fills through
     * UsefulLinksAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvLinkTag)
        TextView tvLinkTag;
        @BindView(R.id.tvPath)
        TextView tvPath;
        @BindView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
