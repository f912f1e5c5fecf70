/*
 * Lists classwork entries, one row_homework_emp_new row per item. Each row shows the subject,
 * organisation title and class division, plus a badge reading Create or Created. The list field
 * set by the constructor or addData feeds both the row count and each bind, and addData swaps it
 * and redraws every row. Tapping a row asks the activity to open CreateHomeWork with five
 * identifiers taken from that item.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.homework.CreateHomeWork;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.EmpClassworkList;

import java.util.ArrayList;
import java.util.List;

public class EmpHomeworkAdapter extends RecyclerView.Adapter<EmpHomeworkAdapter.ViewHolder> {
    /**
     * Caller's list reference, read directly on every bind and count.
     */
    List<EmpClassworkList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public EmpHomeworkAdapter(MainActivity mActivity, List<EmpClassworkList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Swaps in newList as the whole data set and rebinds all rows; nothing is appended.
     */
    public void addData(List<EmpClassworkList> newList) {
        this.list = newList;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {


        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_homework_emp_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is printed and the rest of the row is skipped. A null
        // name is shown as empty text.
        try {
            holder.hwSubject.setText(trimOrEmpty(list.get(position).getSubjectName()));
            holder.tvOrgName.setText(trimOrEmpty(list.get(position).getOrgTitle()));
            holder.tvDivName.setText(trimOrEmpty(list.get(position).getClassDivisionName()));
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes class id, work start date, classwork id, division id and subject id,
                    // in that order, to CreateHomeWork.newInstance. The value 3 goes to the
                    // activity unchanged.
                    mActivity.pushFragmentDontIgnoreCurrent(CreateHomeWork.newInstance(list.get(position).getClassId(), list.get(position).getWorkStartDate(), list.get(position).getClassworkId(), list.get(position).getDivisionId(), list.get(position).getSubjectId()), 3);
                }
            });
            // A classworkId of "0" gets the primary-colour badge, the arrow icon and the "Create"
            // text. Any other id, for example "15", gets the green badge, the tick icon and
            // "Created". A null id throws here, and the badge keeps whatever the recycled row last
            // showed.
            if (list.get(position).getClassworkId().equalsIgnoreCase("0")) {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_primary_color));
                holder.acivCreate.setImageResource(R.drawable.ic_arrow_pointing_to_right_white);
                holder.tvCreate.setText("Create");
            } else {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_green_color));
                holder.acivCreate.setImageResource(R.drawable.ic_done_white_24dp);
                holder.tvCreate.setText("Created");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null-safe trim used for the three row texts: null gives "", and " Math " gives "Math".
     */
    private static String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    @Override
    public int getItemCount() {
        // Size of the current list, so it tracks the latest addData.
        return list.size();
    }

    /**
     * Row views, filled by ButterKnife.bind from each field's id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        AppCompatTextView hwSubject;
        @BindView(R.id.tvDivName)
        AppCompatTextView tvDivName;
        @BindView(R.id.tvOrgName)
        AppCompatTextView tvOrgName;

        @BindView(R.id.tvCreate)
        AppCompatTextView tvCreate;
        @BindView(R.id.acivCreate)
        AppCompatImageView acivCreate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.llCreate)
        LinearLayout llCreate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
