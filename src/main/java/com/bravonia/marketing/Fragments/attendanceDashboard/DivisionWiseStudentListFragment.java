/*
 * Fetches and shows the students of one chosen division on the attendance dashboard. onCreateView
 * binds the views, sets up the activity title bar and a vertical list, then derives a type code
 * and a gender code from fromWhere, fromPTA and studentType and calls getDivisionWiseStudentList
 * once. That method sends an asynchronous request whose callback either installs a new
 * StudentAttendanceGroupWiseAdapter1 over the returned rows or hides the list and shows the
 * empty-state text. The selection fields are shared by setArgument, the saved-state round trip and
 * the request building.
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

/**
 * Lists the students of one division for the attendance dashboard. setArgument must be called
 * before the view is first created; a recreated fragment takes the selection from its saved state.
 */
public class DivisionWiseStudentListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;


    /**
     * Replaced by a fresh instance on each successful, non-empty response rather than updated in
     * place.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Its OrgGroupId and DivisionId are read while the request is built, so it must be set before
     * onCreateView runs.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardNestedPresentDtl;

    /**
     * The empty defaults keep equalsIgnoreCase callable when nothing was set. With all three
     * empty, the branches below send typeId "23" and gender "2" and set the title "Female".
     */
    String studentType = "", fromWhere = "", fromPTA = "";


    /**
     * Keeps the selection in these fields. onSaveInstanceState writes them to the Bundle.
     */
    public void setArgument(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardNestedPresentDtl, String studentType, String fromWhere, String fromPTA) {
        this.takeStudentAttendaceDashboardNestedPresentDtl = takeStudentAttendaceDashboardNestedPresentDtl;
        this.studentType = studentType;
        this.fromWhere = fromWhere;
        this.fromPTA = fromPTA;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setArgument call, so the selection comes back from the saved state.
        if (savedInstanceState != null) {
            takeStudentAttendaceDashboardNestedPresentDtl = (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl) savedInstanceState.getSerializable("takeStudentAttendaceDashboardNestedPresentDtl");
            studentType = savedInstanceState.getString("studentType");
            fromWhere = savedInstanceState.getString("fromWhere");
            fromPTA = savedInstanceState.getString("fromPTA");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate, or a recreated fragment loses its
        // selection.
        outState.putSerializable("takeStudentAttendaceDashboardNestedPresentDtl", takeStudentAttendaceDashboardNestedPresentDtl);
        outState.putString("studentType", studentType);
        outState.putString("fromWhere", fromWhere);
        outState.putString("fromPTA", fromPTA);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_divisionwise, container, false);

        // Fills the @BindView fields through DivisionWiseStudentListFragment_ViewBinding, and must
        // run before any of them is used below.
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        // The layout manager is set before any adapter arrives, so rows can be laid out as soon as
        // a response installs one.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // The connectivity check is repeated inside getDivisionWiseStudentList. Here it only
        // decides whether to build a request at all.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {


            // The first digit of typeId is "1" when fromWhere equals "fromGroup" in any letter
            // case, and "2" otherwise.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("total")) {

                    // The second digit of typeId is 1 for "totalStudent", 2 for "presentStudent"
                    // and 3 for any other value. For example, "fromGroup" with "total" and
                    // "presentStudent" sends typeId "12" and gender "0".
                    if (fromPTA.equalsIgnoreCase("totalStudent"))
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    else if (fromPTA.equalsIgnoreCase("presentStudent"))
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    else
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");


                    // The title is set right away, whatever the request later returns.
                    txtTitle.setText("Total");


                } else if (studentType.equalsIgnoreCase("male")) {

                    // The "male" branch sends gender "1", with the same typeId choice as above.
                    if (fromPTA.equalsIgnoreCase("totalStudent"))
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    else if (fromPTA.equalsIgnoreCase("presentStudent"))
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    else
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");

                    txtTitle.setText("Male");

                } else {

                    // Any studentType other than "total" or "male", including an empty one, lands
                    // here with gender "2" and the title "Female".
                    if (fromPTA.equalsIgnoreCase("totalStudent"))
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    else if (fromPTA.equalsIgnoreCase("presentStudent"))
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    else
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");

                    txtTitle.setText("Female");

                }
            } else {
                // This branch makes the same three-way choices as above, but the first digit of
                // typeId is "2".
                if (studentType.equalsIgnoreCase("total")) {

                    if (fromPTA.equalsIgnoreCase("totalStudent"))
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    else if (fromPTA.equalsIgnoreCase("presentStudent"))
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    else
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");

                    txtTitle.setText("Total");


                } else if (studentType.equalsIgnoreCase("male")) {

                    if (fromPTA.equalsIgnoreCase("totalStudent"))
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    else if (fromPTA.equalsIgnoreCase("presentStudent"))
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    else
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");


                    txtTitle.setText("Male");

                } else {

                    if (fromPTA.equalsIgnoreCase("totalStudent"))
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    else if (fromPTA.equalsIgnoreCase("presentStudent"))
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    else
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");


                    txtTitle.setText("Female");
                }

            }

        } else {
            // No request is made, so the list and the empty-state view keep their visibility from
            // the layout.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The title, title bar and drawer state are re-applied on every visibility change, whether
        // hidden is true or false.
        super.onHiddenChanged(hidden);


        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);


    }


    /**
     * typeId and genderType are passed through unchanged. DivisionId comes from the selection
     * field rather than a parameter, and the callers here always pass OrgId "0". The date comes
     * from getCurrentDateForDashboard and the user id from the stored login user.
     */
    void getDivisionWiseStudentList(String typeId, String OrgGroupId, String OrgId, String genderType) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden on every exit: success, failure and
                // the exception path.
                methods.isProgressShow(mActivity);
                Login_Response_Table userdata = Common_Methods.getLoginUser(mActivity);
                // The Retrofit 1 callback is delivered on the Android main thread, which is why
                // the views are changed directly inside it.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(takeStudentAttendaceDashboardNestedPresentDtl.DivisionId, OrgGroupId, OrgId, "YOUR_API_PASSWORD", typeId, getCurrentDateForDashboard(), userdata.getUserId(), genderType, new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                        methods.isProgressHide();

                        // Only statusCode 1 counts as success. Any other code shows the empty
                        // state even if rows came back.
                        if (studentAttendaceDashboardResponse.statusCode == 1) {
                            // Only a non-empty list creates an adapter. An empty one switches to
                            // the no-data text, so the adapter never holds an empty list.
                            if (studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts);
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
                        // The activity handles the error before the progress indicator is hidden
                        // and the empty state is shown.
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
            // This catches exceptions thrown while building or sending the request, such as a
            // missing selection or login user. It resets the progress indicator and the visible
            // state the same way a failed response does.
            e.printStackTrace();
            methods.isProgressHide();

            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows one row per student entry, holding the response list by reference without copying it.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {


        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> taskList) {
            takeDivisionWiseStudentDtlOuts = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches each row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_division_wise, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

            // RecyclerView passes only positions from 0 to getItemCount() - 1, so this get stays
            // in range.
            final StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut takeDivisionWiseStudentDtlOut = takeDivisionWiseStudentDtlOuts.get(i);

            viewHolder.txtStudentId.setText(takeDivisionWiseStudentDtlOut.StudentId);
            viewHolder.txtStudentName.setText(takeDivisionWiseStudentDtlOut.StudentName);
            viewHolder.txtContact.setText(takeDivisionWiseStudentDtlOut.ContactNo);


        }

        @Override
        public int getItemCount() {
            // The count is read from the live list, so it always matches what onBindViewHolder
            // indexes.
            return takeDivisionWiseStudentDtlOuts.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;


            public ViewHolder(View itemView) {
                super(itemView);
                // Binding goes through the generated ViewHolder binding class, which fails if
                // row_student_division_wise lacks any of the three ids.
                ButterKnife.bind(this, itemView);
            }
        }


    }

}
