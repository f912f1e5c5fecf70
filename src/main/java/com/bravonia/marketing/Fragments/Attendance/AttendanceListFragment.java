/*
 * Shows the month rows stored in the local StudentAttendanceMonth_Table table for the current
 * login user as a vertical list, reading them once when the view is created. The header is set on
 * creation and set again each time the fragment becomes visible after being hidden.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.AttendanceListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table_Table;

import java.util.List;

/**
 * Month-wise attendance summary of the logged-in user, one card per month. It shows the rows that
 * AttendanceFragment caches from the month-wise request. Opened by tapping the month title on
 * AttendanceFragment's calendar.
 */
public class AttendanceListFragment extends BaseFragment {

    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;

    AttendanceListAdapter attendanceListAdapter;

    public AttendanceListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before rv_attendance is used below, since the field stays null until
        // ButterKnife fills it from the inflated view.
        ButterKnife.bind(this, view);
        setHeader();
        rv_attendance.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Reads only the local table and sends no request. Rows of other users in the same table
        // are left out by the Login_UserId filter, and when nothing is stored the adapter gets an
        // empty list.
        List<StudentAttendanceMonth_Table> monthList = new Select().from(StudentAttendanceMonth_Table.class)
                .where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        attendanceListAdapter = new AttendanceListAdapter(mActivity, monthList);
        rv_attendance.setAdapter(attendanceListAdapter);
    }

    /**
     * Called from both onViewCreated and onHiddenChanged, so the title and the disabled drawer are
     * put back whenever this screen is visible.
     */
    public void setHeader() {
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }
}
