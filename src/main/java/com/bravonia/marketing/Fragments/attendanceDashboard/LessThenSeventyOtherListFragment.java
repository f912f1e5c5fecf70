/*
 * Shows one list of students for an attendance dashboard category, fetched from the web API for
 * the organisation group passed in through setArgument. setArgument has to run before the view is
 * created, because onCreateView reads its values to pick a numeric type id and a title, then calls
 * getLessThenSeventyOtherList. That method's callback either builds a
 * StudentAttendanceGroupWiseAdapter1 over the returned rows and shows the list container, or hides
 * the container and shows the empty-state label. The adapter fills each row's class, id, name,
 * contact and status views from one returned entry.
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

public class LessThenSeventyOtherListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;


    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;


    /**
     * Group entry supplied by setArgument; its OrgGroupId and OrgId are sent in the request, so it
     * has to be set before onCreateView runs.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise
            takeStudentAttendaceDashboardOrgGroupWise;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    private RecyclerView.LayoutManager layoutManager;


    /**
     * Category and source flags from setArgument, compared case-insensitively; the empty defaults
     * select the non-group path and the 'Absent > 3' fallback category.
     */
    String studentType = "";
    String fromWhere = "";
    String fromDate = "";

    public LessThenSeventyOtherListFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the values that onCreateView later reads and starts no load itself, so calling it
     * after the view exists changes nothing until the view is created again.
     */
    public void setArgument(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType, String fromDate) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_lessthen_seventy_other, container, false);
        ButterKnife.bind(this, view);


        // Calls the activity's title, title-bar and drawer hooks; onHiddenChanged repeats the same
        // three calls so they are reapplied whenever the hidden state changes.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // When offline, only the snackbar is shown and nothing is fetched, so neither the list nor
        // the empty-state label is switched here.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The type id comes from two parallel ranges: the group path uses 14 to 17 and any
            // other fromWhere uses 24 to 27. The order within each range is less-than-70, full
            // attendance, leave request, then a fallback for any other studentType. For example,
            // fromWhere "FromGroup" with studentType "HundredPer" sends "15", and an unknown
            // studentType under a non-group fromWhere sends "27".
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    getLessThenSeventyOtherList("14",fromDate);
                    txtTitle.setText("Less Then 70% ");
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getLessThenSeventyOtherList("15",fromDate);
                    txtTitle.setText("100% Attendance");
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    getLessThenSeventyOtherList("16",fromDate);
                    txtTitle.setText("Leave Request");
                } else {
                    getLessThenSeventyOtherList("17",fromDate);
                    txtTitle.setText("Absent > 3");
                }
            } else {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    getLessThenSeventyOtherList("24",fromDate);
                    txtTitle.setText("Less Then 70% ");
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getLessThenSeventyOtherList("25",fromDate);
                    txtTitle.setText("100% Attendance");
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    getLessThenSeventyOtherList("26",fromDate);
                    txtTitle.setText("Leave Request");
                } else {
                    getLessThenSeventyOtherList("27",fromDate);
                    txtTitle.setText("Absent > 3");
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, since hidden is not
     * checked, and reapplies the header state set in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);

    }

    /**
     * Loads the rows for typeId and fromDate and switches between the list and the empty-state
     * label. The connection is checked again here, so the method can be called on its own. The
     * progress indicator is shown before the request and hidden on success, on failure, and on any
     * exception thrown while the request is built, such as when no group entry was set.
     */
    void getLessThenSeventyOtherList(String typeId,String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The logged-in user's id is sent as one of the request arguments.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(
                        "0",takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId, "YOUR_API_PASSWORD", typeId,fromDate,loginUser.getUserId()
                        ,"0",  new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();

                                // Rows are shown only when statusCode is 1 and the detail list is
                                // non-empty; any other status or an empty list shows the
                                // empty-state label. Each successful load creates a new adapter
                                // that replaces the earlier one.
                                if (studentAttendaceDashboardResponse.statusCode == (long) 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts);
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
                                // The activity's error handler receives the Retrofit error before
                                // progress is hidden and the empty-state label is shown.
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
     * Adapter over the returned detail rows; it keeps the list it was given, and getItemCount
     * reads that list's size, so the list must not be null.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardNestedLessThanDtlOuts;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut> taskList) {
            takeStudentAttendaceDashboardNestedLessThanDtlOuts = taskList;
        }


        /**
         * Row holder whose five text views are looked up once when it is created, then reused
         * across bindings as RecyclerView recycles rows.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;

            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;

            @BindView(R.id.txtStudentContact)
            AppCompatTextView txtStudentContact;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates each row against the parent for its layout parameters but without attaching
            // it, because RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_lessthen_seventy, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Class, id, name and contact are set on every bind straight from the entry at this
            // position.
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut takeStudentAttendaceDashboardNestedLessThanDtlOut =
                    takeStudentAttendaceDashboardNestedLessThanDtlOuts.get(position);
            viewHolder.txtClass.setText(takeStudentAttendaceDashboardNestedLessThanDtlOut.DivisionCode);
            viewHolder.txtStudentId.setText(takeStudentAttendaceDashboardNestedLessThanDtlOut.StudentId);
            viewHolder.txtStudentName.setText(takeStudentAttendaceDashboardNestedLessThanDtlOut.StudentName);
            viewHolder.txtStudentContact.setText(takeStudentAttendaceDashboardNestedLessThanDtlOut.ContactNo);

            // When Title is null the status view is cleared, so a recycled holder does not keep
            // the status text of the row it showed before.
            if(takeStudentAttendaceDashboardNestedLessThanDtlOut.Title!=null){
                viewHolder.txtStatus.setText(takeStudentAttendaceDashboardNestedLessThanDtlOut.Title);
            } else {
                viewHolder.txtStatus.setText("");
            }

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardNestedLessThanDtlOuts.size();
        }
    }
}
