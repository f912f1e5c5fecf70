/*
 * Shows AssignmentList_Table items as row_assignments rows in a RecyclerView. Unread items are
 * shaded grey, and a pin appears when the item reports attachments. onBindViewHolder fills each
 * ViewHolder from the item at its position and sets a tap handler. That handler repaints the row,
 * stores the assignment id in preferences and pushes AssignmentDetailFragment onto MainActivity.
 * addData swaps in a whole new list and redraws everything.
 */
package com.bravonia.marketing.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.AssignmentList_Table;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
    MainActivity mActivity;
    /**
     * Holds the caller's list object as passed to the constructor or addData. A null list makes
     * getItemCount throw.
     */
    List<AssignmentList_Table> list = new ArrayList<>();
    public boolean isGrid = false;


    public AssignmentAdapter(MainActivity activity, List<AssignmentList_Table> list) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list rather than appending to it, then redraws every visible row.
     */
    public void addData(List<AssignmentList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_assignments, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Any exception stops the bind where it happens and is only printed, so the remaining
        // views keep what the recycled holder last showed.
        try {
            // Only a read value of exactly 1 gives a white row. A value of 0, or any other number,
            // gives grey #E0E0E0.
            holder.llMain.setBackgroundColor(list.get(position).getRead()==1?Color.WHITE:Color.parseColor("#E0E0E0"));
            holder.asgTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            holder.asgSubject.setText(list.get(position).getSubjectName() == null ? "" : list.get(position).getSubjectName().trim());
            holder.tvStartDate.setText(list.get(position).getStartDate() == null ? "" : list.get(position).getStartDate().trim());
            holder.tvEndDate.setText(list.get(position).getEndDate() == null ? "" : list.get(position).getEndDate().trim());

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the view turns white here. The next bind of this row sets the color
                    // from getRead() again.
                    holder.llMain.setBackgroundColor(Color.WHITE);
                    // Stored under "AssignmentId" and also passed straight to the detail fragment.
                    MyPreferences.setPref(mActivity,"AssignmentId",list.get(position).getAssignmentId());
                    mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId()),3);
                }
            });
            // Stays 0 for a null or "0" count, which hides the pin.
            int attachmentCount = 0;
            // A null count, or "0" after trimming, means no pin. Other values are parsed
            // after trimming: "3" or " 3" gives 3 and shows the pin, "-1" hides it, and a
            // non-numeric value throws and is caught below. In that case rlPin keeps its
            // previous visibility.
            if(list.get(position).getAttachmentCount()!=null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                attachmentCount = Integer.parseInt(list.get(position).getAttachmentCount().trim());
            }
            if(attachmentCount>0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            }else {
                holder.rlPin.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so every id must be present in
     * row_assignments.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asgTitle)
        TextView asgTitle;
        @BindView(R.id.asgSubject)
        TextView asgSubject;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvEndDate)
        TextView tvEndDate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }

    }
}
