/*
 * Shows one day's lectures as a vertical list, one row per entry, from a list handed in through
 * setArgument. The inner adapter reads that list on every bind, so the list's owner can refill it
 * and the rows follow when they are redrawn. Each entry's text is split into a lecture name and a
 * teacher name for two of the row's views, and the lecture number fills the third.
 */
package com.bravonia.marketing.Fragments.emp_timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Login_Response_Table userBean;


    ArrayList<DayWiseTimeTable> timeTableList;

    /**
     * Keeps the caller's list by reference, not a copy, so later changes the caller makes to it
     * show up here. If it is left null, the list shows no rows.
     */
    public void setArgument(ArrayList<DayWiseTimeTable> timeTableList){
        this.timeTableList = timeTableList;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);
            rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_timetable1.setHasFixedSize(true);
            rv_timetable1.setAdapter(new TimeTableAdaptor());

        // The title is set here and again in onHiddenChanged, which runs each time the fragment is
        // shown or hidden.
        setTitle(R.string.header_emptimetable);
        userBean = Common_Methods.getLoginUser(mActivity);
        setRecyclerItemDecorater(rv_timetable1);
        return view;
    }
    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {
        @Override
        public TimeTableAdaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TimeTableAdaptor.ViewHolder viewHolder, int i) {
            // A null lecture name, or any other exception in the split, lands in the catch. The
            // lecture number set on the line before it still shows.
            try {
                viewHolder.actvexamName.setText(""+timeTableList.get(i).lectureNumber);
                // Entries are stored as "teacher-lecture"
                String[] splt = timeTableList.get(i).lactureName.split("-");
                // Example: "Smith - Maths" splits into "Smith " and " Maths", giving the lecture
                // "Maths" after trim and the untrimmed teacher "Smith ". Text with no dash, such
                // as "Maths", becomes the lecture with an empty teacher. With two or more dashes
                // only the first two parts are shown.
                String lactuerName = splt.length > 1 ? splt[1] : splt[0];
                String teacherName = splt.length > 1 ? splt[0] : "";

                viewHolder.actvLectSchedule.setText(lactuerName.trim());
                viewHolder.actvLectTeacherName.setText(teacherName);
            } catch (Exception e) {
                // A free period with no lecture text: the recycled row shows none either.
                viewHolder.actvLectSchedule.setText("");
                viewHolder.actvLectTeacherName.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as zero rows, so onBindViewHolder never reads a
            // null list.
            return timeTableList == null ? 0 : timeTableList.size();
        }

        /**
         * Holds the row's three text views, which ButterKnife binds from the inflated row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title on every show or hide of the fragment.
        setTitle(R.string.header_emptimetable);
    }
}
