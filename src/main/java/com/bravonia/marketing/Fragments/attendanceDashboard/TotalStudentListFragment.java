/*
 * Lists attendance counts, per group or per organisation, for one chosen entry of the attendance
 * dashboard. The caller passes that entry, the level, the student category and a date through
 * setArgument. onCreateView turns the level and category into a two-digit type id, requests the
 * rows from the web API and sets the heading. The callback then shows either the list or the
 * empty-state text. Each row shows total, male and female counts, and tapping one of them opens a
 * division-level student list for that row with the matching gender filter.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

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
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalStudentListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    String studentType="",fromWhere="",fromDate="";
    /**
     * This has to run before onCreateView, which reads all four values. The entry supplies the
     * group and organisation ids sent with the request. Strings that match none of the expected
     * values fall into the organisation-level and absent branches below.
     */
    public void  setArgument(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType, String fromDate){
        this.takeStudentAttendaceDashboardOrgGroupWise=takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere=fromWhere;
        this.studentType=studentType;
        this.fromDate=fromDate;
    }

    /**
     * Sets up the header and a vertical list, then picks the request from fromWhere and
     * studentType. For example, fromWhere "fromGroup" with studentType "presentStudent" gives type
     * id "12" and the heading Present Students. Any fromWhere other than "fromGroup" gives an id
     * starting with 2, and any studentType other than the two named ones gives the absent id
     * ending in 3.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_total_student, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Type id: first digit 1 = group level, 2 = organisation level; second digit 1 = total, 2 = present, 3 = absent
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if(fromWhere.equalsIgnoreCase("fromGroup")){
                if(studentType.equalsIgnoreCase("totalStudent")){
                    getTotalStudentList("11", fromDate);
                    txtTitle.setText("Total Students");
                }else if(studentType.equalsIgnoreCase("presentStudent")){
                    getTotalStudentList("12", fromDate);
                    txtTitle.setText("Present Students");
                }else {
                    getTotalStudentList("13", fromDate);
                    txtTitle.setText("Absent Students");
                }
            }else {
                if(studentType.equalsIgnoreCase("totalStudent")){
                    getTotalStudentList("21", fromDate);
                    txtTitle.setText("Total Students");
                }else if(studentType.equalsIgnoreCase("presentStudent")){
                    getTotalStudentList("22", fromDate);
                    txtTitle.setText("Present Students");
                }else {
                    getTotalStudentList("23", fromDate);
                    txtTitle.setText("Absent Students");
                }
            }
        } else {
            // When offline, nothing is requested, so neither the list nor the empty-state text is
            // changed and the heading stays unset.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }
    /**
     * Checks connectivity again, shows a progress indicator and starts an asynchronous request.
     * The request carries the selected entry's group and organisation ids, the type id, the date
     * and the logged-in user's id. The indicator is hidden on success, on failure and on an
     * exception while building the call.
     */
    void getTotalStudentList(String typeId, String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard("0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, "YOUR_SITE_KEY", typeId, fromDate, loginUser.getUserId(), "0", new Callback<StudentAttendaceDashboardResponse>() {
                        @Override
                        public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                            methods.isProgressHide();
                            // Only status code 1 with at least one row shows the list; any other
                            // status, or an empty list, shows the empty-state text instead.
                            if (studentAttendaceDashboardResponse.statusCode == 1) {
                                if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    // Each successful load builds a new adapter around the
                                    // returned list, replacing the one from any earlier load.
                                    studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls);
                                    rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                }else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The activity reports the error first; then the indicator is hidden
                            // and the empty state shown, the same end state as an empty result.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches exceptions thrown while preparing or sending the request, for instance when
            // setArgument was never called and the entry is null. Callback code runs later and is
            // outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns each returned row into a card with a title, a division code and three counts. It keeps
     * the list it was given, so getItemCount reflects that list's size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> taskList) {
            takeStudentAttendaceDashboardNestedPresentDtls = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_total_group, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // The row is captured as final so that the click listeners below open the entry for
            // this position.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardNestedPresentDtl = takeStudentAttendaceDashboardNestedPresentDtls.get(position);
            viewHolder.txtTotal.setText(takeStudentAttendaceDashboardNestedPresentDtl.TotalStudent);
            viewHolder.txtMale.setText(takeStudentAttendaceDashboardNestedPresentDtl.Male);
            viewHolder.txtFemale.setText(takeStudentAttendaceDashboardNestedPresentDtl.Female);
            // Group-level lists title each row with its group title, and organisation-level lists
            // with its organisation title.
            if(fromWhere.equalsIgnoreCase("fromGroup")){
                viewHolder.txtTitle.setText(takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupTitle);
            }else {
                viewHolder.txtTitle.setText(takeStudentAttendaceDashboardNestedPresentDtl.OrgTitle);
            }
            viewHolder.txtClass.setText(takeStudentAttendaceDashboardNestedPresentDtl.DivisionCode);
            // Listeners are set again on every bind, so a recycled holder never keeps the row it
            // showed before. Each of the three counts opens the division list with its own filter
            // (male, female or total) plus the current level and category, but not the date.
            viewHolder.txtMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment=new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(takeStudentAttendaceDashboardNestedPresentDtl,"male",fromWhere,studentType);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment,3);
                }
            });
            viewHolder.txtFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment=new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(takeStudentAttendaceDashboardNestedPresentDtl,"female",fromWhere,studentType);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment,3);
                }
            });
            viewHolder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment=new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(takeStudentAttendaceDashboardNestedPresentDtl,"total",fromWhere,studentType);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment,3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardNestedPresentDtls.size();
        }

        /**
         * ButterKnife fills these five views through the generated holder binding, so each id has
         * to be present in the row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtMale)
            AppCompatTextView txtMale;
            @BindView(R.id.txtFemale)
            AppCompatTextView txtFemale;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
