/*
 * Shows a list of staff records for one attendance dashboard entry, fetched from the dashboard web
 * API. The caller passes the entry, the source screen and the category through setArgument.
 * onCreateView then binds the views and sets up a vertical list. When online, it picks a type id
 * and either a group id or an organization id from those values, and calls getDepartmentStaffList.
 * That method sends the request with the entry's department id and the signed-in user's id. Its
 * callback either fills the list through the inner adapter or hides the list and shows the no-data
 * text.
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
import com.bravonia.marketing.response.StaffAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DepartmentWiseDetailListFragment extends BaseFragment {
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
    /**
     * The dashboard entry picked by the caller; its DepartmentId, OrgGroupId and OrgId feed every
     * request made here.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    /**
     * With these empty defaults, an unset fromWhere goes to the organization branch and an unset
     * studentType goes to the final fallback case.
     */
    String studentType = "", fromWhere = "", fromDate = "";

    public DepartmentWiseDetailListFragment() {
    }


    /**
     * Must be called before the view is created, because onCreateView reads all four values and
     * dereferences the entry in each online branch. Values are stored as given, so a null
     * fromWhere or studentType would throw at equalsIgnoreCase.
     */
    public void setArgument(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String fromWhere, String studentType, String fromDate) {
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_department_details, container, false);
        // Binding has to come before any use of rvScrollable or txtTitle below, since those fields
        // are filled only here.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // A vertical, non-reversed layout shows the rows top to bottom in the order the response
        // lists them.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // When offline, no request is made and txtTitle keeps whatever text the layout gives it.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            // The match ignores case. Any other fromWhere, including empty, takes the organization
            // branch, which sends group "0" with the entry's OrgId instead of the entry's
            // OrgGroupId with org "0".
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                // Each category maps to one type id and one title. For example, studentType
                // "Present" sends type "32", the entry's OrgGroupId, org "0" and fromDate, and
                // sets the title "Present". Any unlisted or misspelled value falls to the last
                // case.
                if (studentType.equalsIgnoreCase("total")) {
                    getDepartmentStaffList("31", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    // The request is asynchronous, so the title is set before any response
                    // arrives.
                    txtTitle.setText("Total");

                } else if (studentType.equalsIgnoreCase("present")) {
                    getDepartmentStaffList("32", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("Present");
                } else if (studentType.equalsIgnoreCase("absent")) {
                    getDepartmentStaffList("33", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("Absent");

                } else if (studentType.equalsIgnoreCase("leave")) {
                    getDepartmentStaffList("34", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("Leave");

                } else if (studentType.equalsIgnoreCase("abgratten")) {
                    getDepartmentStaffList("35", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("AB > 10");

                } else if (studentType.equalsIgnoreCase("abthreedays")) {
                    getDepartmentStaffList("36", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("Absent 3 Days");

                } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                    getDepartmentStaffList("37", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("Leave 3 Days");

                } else {
                    getDepartmentStaffList("38", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate);
                    txtTitle.setText("100% Attendance");

                }

            } else {
                // This chain has the same categories in the same order as the group branch, with
                // type ids "41" through "48".
                if (studentType.equalsIgnoreCase("total")) {
                    getDepartmentStaffList("41", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("Total");

                } else if (studentType.equalsIgnoreCase("present")) {
                    getDepartmentStaffList("42", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("Present");

                } else if (studentType.equalsIgnoreCase("absent")) {
                    getDepartmentStaffList("43", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("Absent");

                } else if (studentType.equalsIgnoreCase("leave")) {
                    getDepartmentStaffList("44", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("Leave");

                } else if (studentType.equalsIgnoreCase("abgratten")) {
                    getDepartmentStaffList("45", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("AB > 10");

                } else if (studentType.equalsIgnoreCase("abthreedays")) {
                    getDepartmentStaffList("46", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("Absent 3 Days");

                } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                    getDepartmentStaffList("47", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("Leave 3 Days");

                } else {
                    getDepartmentStaffList("48", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate);
                    txtTitle.setText("100% Attendance");

                }

            }
        }
        return view;
    }

    /**
     * Acts only when the fragment is shown again. It restores the same title bar, drawer and
     * title state that onCreateView set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        }
    }


    /**
     * Issues one dashboard request and updates the views from its outcome. The department id
     * always comes from the stored entry, while group, organization, type and date come from the
     * arguments. The progress indicator shown here is hidden on success, on failure, or when an
     * exception is thrown while starting the call.
     */
    void getDepartmentStaffList(String typeId, String orgGroupId, String orgId, String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The signed-in user's id goes with every request. If logindata is null, getUserId
                // throws and the catch block below shows the no-data state.
                final Login_Response_Table logindata = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(takeStaffAttendaceDashboardDetailsOut.DepartmentId,
                        orgGroupId, orgId, "API_PASSWORD_PLACEHOLDER", typeId, logindata.getUserId(), fromDate, new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse model, Response response) {
                                methods.isProgressHide();
                                if (model.statusCode == 1) {
                                    if (model.takeStaffAttendaceDashboardDepartmentDetailsOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A new adapter is built for each response and wraps that
                                        // response's list, so the rows match exactly the latest
                                        // result.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(model.takeStaffAttendaceDashboardDepartmentDetailsOuts);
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

                            @Override
                            public void failure(RetrofitError error) {
                                // Reporting is left to the activity. The view then switches to the
                                // no-data state whatever the kind of error.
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the staff records of one response. It keeps the list it is given and reads it
     * on every bind and count, so the item count is always the current list size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStaffAttendaceDashboardDepartmentDetailsOuts;

        public StudentAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> taskList) {
            this.takeStaffAttendaceDashboardDepartmentDetailsOuts = taskList;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with mActivity's inflater. attachToRoot is false because the RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_department_details, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder viewHolder, final int i) {
            // Position i indexes straight into the list. Each of the four fields is shown
            // unchanged, and a null field shows as empty text.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut takeStaffAttendaceDashboardDepartmentDetailsOut = takeStaffAttendaceDashboardDepartmentDetailsOuts.get(i);
            viewHolder.txtDepartment.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.DepartmentCode);
            viewHolder.txtEmployeeId.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.EmployeeID);
            viewHolder.txtEmployeeName.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.EmployeeName);
            viewHolder.txtContact.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.ContactNo);
        }

        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDepartmentDetailsOuts.size();
        }


        /**
         * Holds the four text views of one row. ButterKnife fills them from the row view in the
         * constructor, and each field must exist in row_staff_department_details.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtEmployeeId)
            AppCompatTextView txtEmployeeId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
