/*
 * Shows, for one organisation group, the classes whose attendance was not taken, as a vertical
 * list of class, class teacher and contact number. The caller passes the group, a source tag and a
 * date through setArgument before the view is made. onCreateView then sets up the header and list
 * and, when online, requests the dashboard data with a type id chosen from the tag. The
 * asynchronous reply either fills the list through the inner adapter or hides the list container
 * and shows the no-data text; failures and caught exceptions end in that same empty state.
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

public class AttenNotTakenClassListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;


    /**
     * Supplies the OrgGroupId and OrgId sent with the request; only setArgument sets it, and it is
     * read without a null check, so it must be set before onCreateView runs.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Empty defaults let the comparison in onCreateView run even when setArgument was never
     * called; an empty tag takes the "28" branch.
     */
    String fromWhere = "";
    String fromDate = "";

    /**
     * Only stores the values; nothing is fetched until onCreateView, so this has to be called
     * before the fragment's view is created.
     */
    public void setArgument(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String fromDate) {

        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_not_taken_class, container, false);
        ButterKnife.bind(this, view);

        // The same title, title bar and drawer settings are applied again in onHiddenChanged, so
        // the header is restored when the fragment becomes visible after being hidden.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        //-----------------Recycler View-------------------------
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The layout manager is attached before any request, so the callback only has to set an
        // adapter to show rows.
        rvScrollable.setLayoutManager(layoutManager);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // A tag equal to "fromGroup" in any letter case sends type id "18"; every other tag,
            // including the empty default, sends "28".
            if (fromWhere.equalsIgnoreCase("fromGroup")) {

                getAttendanceNotTakenList("18",fromDate);
            } else
                getAttendanceNotTakenList("28",fromDate);

        } else {
            // When offline, only the snackbar appears; the list and no-data views keep the
            // visibility the layout gives them.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hiding and showing, and reapplies the header settings whatever the value of
        // hidden.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);


    }


    /**
     * Fetches the not-taken classes for the stored group, using the given type id and date, and
     * shows a progress indicator until a reply or failure arrives. It checks connectivity itself,
     * so it does not rely on the check in onCreateView.
     */
    void getAttendanceNotTakenList(String typeId, String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // The call is asynchronous: this method returns at once, and the Callback below
                // updates the views later on the reply.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard("0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId, "YOUR_API_SECRET", typeId, fromDate, loginUser.getUserId(), "0", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with a non-empty list shows the list; status 1
                                // with zero rows and any other status both fall back to the
                                // no-data text.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A new adapter is built on every successful reply, so a
                                        // repeated request replaces the old rows instead of adding
                                        // to them.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts);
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
                                // The activity reports the error first, then the progress
                                // indicator is hidden and the list is hidden just as it is for an
                                // empty reply.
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
            // Catches only exceptions thrown while building or sending the request; code inside
            // the callbacks runs later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Adapter over the reply's not-taken list; it keeps the given list reference, and getItemCount
     * reads its size directly, so the list must not be null.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts;


        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts) {
            this.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts=takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each row comes from row_student_not_taken_class; false leaves attaching the row to
            // the RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_not_taken_class, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            // Position indexes straight into the list, so position 0 shows the first not-taken
            // entry, with DivisionCode as the class, then ClassTeacher and ContactNo.
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut = takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(position);
            viewHolder.txtClass.setText(takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut.DivisionCode);
            viewHolder.txtClassTeacher.setText(takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut.ClassTeacher);
            viewHolder.txtContact.setText(takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut.ContactNo);

        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtClassTeacher)
            AppCompatTextView txtClassTeacher;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View view) {
                super(view);
                // Fills the three text fields from the row view; each id must exist in the row
                // layout or binding throws.
                ButterKnife.bind(this, view);


            }
        }
    }


}
