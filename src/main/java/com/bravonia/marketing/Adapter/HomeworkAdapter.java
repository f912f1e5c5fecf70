/*
 * Shows homework records in a RecyclerView, one row_homework card each, with subject, teacher, an
 * optional due date, a pin when there are attachments and a colour for read versus unread. Tapping
 * a card reloads that record from the local database by classwork id and the logged-in user's id,
 * marks it read and saves it if it was unread, stores the id in preferences and pushes a
 * HomeworkDetailFragment for it. The list from the constructor or addData is kept by reference, so
 * the caller's list is what is shown and what a tap replaces entries in.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.Homework_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

    public boolean isGrid = false;
    List<Homework_Table> list = new ArrayList<Homework_Table>();
    MainActivity mActivity;

    public HomeworkAdapter(MainActivity mActivity, List<Homework_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Replaces the list by reference and redraws every row, since notifyDataSetChanged gives no
     * per-item changes.
     */
    public void addData(List<Homework_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false);
        return new HomeworkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeworkAdapter.ViewHolder holder, final int position) {
        // An exception thrown partway, for instance by a null field, is printed and swallowed, and
        // the views not yet set keep the values from this holder's earlier binds.
        try {

            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvTeacherName.setText(list.get(position).getTeacherName().trim());
            // The due-date row is hidden when the trimmed end date is empty; the else branch
            // matters because holders are recycled and an earlier row may have left it visible.
            if (!list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                holder.llDateTime.setVisibility(View.VISIBLE);
                holder.tvDateTime.setText("Due Date: " + list.get(position).getWorkEndDate().trim());
            } else {
                holder.llDateTime.setVisibility(View.GONE);
            }

            // A read flag of 1 gives a white card; any other value, including 0, shows the
            // greyed-out colour.
            if (list.get(position).getRead() == 1) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.greyed_out));
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The record is fetched again from the database rather than taken from the
                    // list, so the read flag tested is the stored one; the query matches both the
                    // classwork id and the current user's id.
                    Homework_Table homeworkTable = new Select().from(Homework_Table.class).where(Homework_Table_Table.ClassworkId.eq(list.get(position).getClassworkId()))
                            .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                    // Only an unread record is written back; setting 1 and putting the saved
                    // record into the list makes the card turn white on the redraw that follows.
                    if (homeworkTable.getRead() == 0) {
                        homeworkTable.setRead(1);
                        homeworkTable.save();
                        list.set(position, homeworkTable);
                        notifyDataSetChanged();
                    }

                    // The classwork id is saved under "ClassworkId" in preferences before the
                    // detail fragment opens for the same id.
                    MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId()), 3);
                }
            });

            // Count stays 0 unless the attachment count is non-null, not blank and not "0"; for
            // example " 2 " trims to 2 and shows the pin, while null, "" or "0" hide it. A
            // non-numeric value makes parseInt throw, which the outer catch absorbs.
            int count = 0;
            if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                count = Integer.parseInt(list.get(position).getAttachmentCount().trim());
            }
            if (count > 0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            } else {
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


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;
        @BindView(R.id.llDateTime)
        LinearLayout llDateTime;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }

    }

}
