/*
 * Shows one weekday's lectures as a vertical list. The parent pager calls setArgument with that
 * day's list before the view is created. The adapter reads that shared list on every bind and
 * count, so when the parent clears and refills the same list object, the rows follow it. Each row
 * shows the lecture id and splits the stored lecture name at "-" into a teacher part and a
 * schedule part.
 */
package com.bravonia.marketing.Fragments.stu_timetable;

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
import com.bravonia.marketing.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;
    String tempMonday;
    int position;
    ArrayList<StudentTimeTable> timeTableList;
    Login_Response_Table userBean;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public DaysListFragment() {

    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so contents filled in later by
     * the parent are what the adapter shows.
     */
    public void setArgument(ArrayList<StudentTimeTable> timeTableList) {

        this.timeTableList=timeTableList;
    }



    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        // Marks that item changes do not alter the RecyclerView's own size, so the list can skip
        // relayout of its bounds on data changes.
        rv_timetable1.setHasFixedSize(true);
        rv_timetable1.setAdapter(new TimeTableAdaptor());
        setTitle(R.string.header_stutimetable);
        userBean= Common_Methods.getLoginUser(mActivity);
        setRecyclerItemDecorater(rv_timetable1);
        return view;
    }

    /**
     * Adapter over timeTableList, with one row per lecture slot of the day, in list order.
     */
    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {
        @Override
        public TimeTableAdaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, viewGroup, false);
            return new TimeTableAdaptor.ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(TimeTableAdaptor.ViewHolder holder, int position) {
            // Any exception, such as a lecture name with no "-", is swallowed here. The row's
            // schedule and teacher texts are then cleared.
            try{
                // The id is written before the split, so it stays visible even when the split
                // below fails and the catch clears the other two texts.
                holder.actvexamName.setText(""+timeTableList.get(position).getLectId());
                // For a name such as "Smith - Maths", t[0] is "Smith " as teacher and t[1] is "
                // Maths" as schedule, which is trimmed to "Maths". With "A-B-C" the third part is
                // dropped. A name without "-" gives a one-element array, and t[1] then throws into
                // the catch.
                String[] t=timeTableList.get(position).getLectName().split("-");
                String lectureName=t[1];
                String teacherName=t[0];
                holder.actvLectSchedule.setText(lectureName.trim());
                holder.actvLectTeacherName.setText(teacherName);
            }catch (Exception e){
                holder.actvLectSchedule.setText("");
                holder.actvLectTeacherName.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so a page created without setArgument shows an empty
            // list instead of failing.
            return timeTableList == null ? 0 : timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;

            /**
             * ButterKnife fills the three text fields from the row view here, through the matching
             * ViewBinding class.
             */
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
        // Restores this screen's header title each time the fragment is shown or hidden.
        setTitle(R.string.header_stutimetable);
    }
}
