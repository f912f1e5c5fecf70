/*
 * Shows an attendance dashboard for one organisation group on one date: a list of schools with
 * per-school student counts. setArgument() must supply the group and a date string before the view
 * is created. onCreateView() parses that date and, if the device is online, fetches the dashboard
 * from the web API. A successful reply feeds one list to two adapters: one shows school names and
 * the other shows counts. Tapping a count opens a detail fragment for that school, with a mode
 * string and the same date. Any parse, server or network failure hides the dashboard and shows the
 * no-data text.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.StudentAttendaceDashboardResponse;
import com.bravonia.marketing.response.StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttendaceListOrgWiseFragment extends BaseFragment {

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Group chosen by the caller; its OrgGroupId is sent with the dashboard request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Date as handed in by the caller. It stays empty if setArgument() was never called, and then
     * the parse below fails.
     */
    String fromDate = "";
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    /**
     * Parsed form of fromDate. It is null when parsing failed, and in that case no request is made
     * and no rows are ever shown.
     */
    private Date parsesend;

    /**
     * Stores the group and date used by onCreateView(). It must be called before the fragment's
     * view is created, because both values are read only there.
     */
    public void setArgument(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise
            , String fromDate) {
        this.fromDate = fromDate;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
    }

    /**
     * Inflates the layout, sets up the activity's title bar and drawer, and gives each list its
     * own vertical layout manager. It then either shows the no-data state or starts the request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_orgwise, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The name list and the count list each need their own layout manager, because a single
        // LayoutManager instance can only be attached to one RecyclerView.
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        // The date arrives in the SDF_DD_SLASH_MM_SLASH_YYYY form. A ParseException is only
        // logged, which leaves parsesend null and selects the no-data branch below.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parsesend == null) {
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The request takes the date re-formatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD. The click
            // handlers later pass the same form to the detail fragments.
            getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));

        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
        }
        return view;
    }

    /**
     * Re-applies the title bar, drawer and title each time this fragment is shown or hidden again,
     * for example when returning from a detail fragment pushed on top of it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Requests the dashboard rows for the stored group on the given date and fills both lists from
     * the reply. It checks the connection again, so it can also be called on its own. A progress
     * indicator is shown before the call and hidden on every exit path: success, failure and
     * exception.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // Apart from the group id, date and logged-in user id, every argument is a fixed
                // value. The reply arrives asynchronously through the callback below, so this
                // method returns before any rows are shown.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard("0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        "0",
                        "YOUR_API_PASSWORD",
                        "2",
                        fromDate,
                        login_response_table.getUserId(),
                        "0", new retrofit.Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with at least one row shows the dashboard. Any
                                // other status, or an empty list, shows the no-data text instead.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Both adapters get the same list instance, so row i in
                                        // the name list and row i in the count list describe the
                                        // same school. Any change to one list has to keep both in
                                        // the same size and order.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            // Passes the Retrofit error to the activity for handling, then hides
                            // the progress indicator and shows the no-data state.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter for the school-name list: one row per dashboard item, showing its OrgTitle.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<TakeStudentAttendaceDashboardOrgGroupWise> taskList) {
            takeStudentAttendaceDashboardOrgGroupWises = taskList;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            // Only row 0 shows the column header. The visibility is set on every bind because
            // holders are recycled, and a holder that showed the header at row 0 may later be
            // bound to another row.
            if (i == 0) {
                viewHolder.txtHeader.setVisibility(View.VISIBLE);
            } else viewHolder.txtHeader.setVisibility(View.GONE);
            TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            viewHolder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Row holder for the name list; ButterKnife fills the two text views from the inflated
         * row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Adapter for the count list: one row per dashboard item, showing eight counts. Most of the
     * counts open a detail list when tapped.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;
            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;
            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public StudentAttendanceGroupWiseAdapter1(List<TakeStudentAttendaceDashboardOrgGroupWise> taskList) {
            takeStudentAttendaceDashboardOrgGroupWises = taskList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, viewGroup, false));

        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            // Row 0 shows the header layout and every other row hides it, which keeps the header
            // from reappearing on recycled holders.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else viewHolder.llHeader.setVisibility(View.GONE);
            // The item is final so that the click listeners below can capture it. Each listener
            // then opens details for the school of the row it was bound to.
            final TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            // The counts are passed to setText as they come from the item.
            viewHolder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            viewHolder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            viewHolder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            viewHolder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            viewHolder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            viewHolder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            viewHolder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            viewHolder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);

            // Listeners are set again on every bind, replacing the previous ones. A recycled
            // holder therefore never opens the school of its former row.
            viewHolder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                    // parsesend is re-formatted at click time. It is non-null here, because rows
                    // only exist after a request that ran only when parsing succeeded.
                    attenNotTakenClassListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);
                }
            });

            // The less-than-70, hundred-percent, leave-request and absent-count taps all open
            // LessThenSeventyOtherListFragment. Only the mode string differs: "lessthenseventy",
            // "hundredper", "leavereq" or "absentCount".
            viewHolder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });

            viewHolder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });

            viewHolder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "leavereq", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });


            viewHolder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "absentCount", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });

            // The present, absent and total taps open TotalStudentListFragment with
            // "presentStudent", "absentStudent" or "totalStudent". Every detail fragment also gets
            // "fromOrg" and the row's item.
            viewHolder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
            viewHolder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });

            viewHolder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
        }

        /**
         * The count equals the name adapter's count because both share one list, so the two lists
         * always have the same number of rows.
         */
        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }
}
