/*
 * Shows a list of rows returned by the student task summary service for one organisation group and
 * one day, with the request type and the screen title chosen by the fromWhere value that
 * setArgument supplies. setArgument must run before the view is created, because onCreateView
 * reads fromDate for the first request and each request reads studentTaskList.orgGroupId.
 * onCreateView parses the date, wires a date picker that re-runs the request for a picked day,
 * then fires the first request. getHomeClassWorkDetails posts the call, and its callback either
 * installs a fresh TaskDashboardAdapter on the RecyclerView or shows the no-data text. The adapter
 * reads fromWhere too, and in the final branch it hides the subject column.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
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
import com.bravonia.marketing.response.DashboardTaskResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkClassWorkAssignedNotAssingedListFragment extends BaseFragment {


    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.mainhsv)
    HorizontalScrollView mainhsv;
    /**
     * Supplies the orgGroupId sent with every request; it is set only through setArgument.
     */
    DashboardTaskResponse.StudentTaskList studentTaskList;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    private RecyclerView.LayoutManager layoutManager;
    private TaskDashboardAdapter taskDashboardAdapter;
    /**
     * Date of the first request, parsed from fromDate or set to now when parsing fails; later
     * requests take their date from the picker instead.
     */
    private Date parsesend;
    /**
     * Both start empty, so the equalsIgnoreCase checks work even when setArgument was never
     * called; an empty fromWhere falls into the final else branch wherever it is tested.
     */
    String fromWhere="";
    String fromDate="";
    /**
     * Must be called before the fragment's view is created. fromDate is expected in
     * SDF_DD_SLASH_MM_SLASH_YYYY form, and an empty or unparsable value makes the screen open on
     * today.
     */
    public void setArgument(DashboardTaskResponse.StudentTaskList responseData,String fromWhere,String fromDate) {
        this.studentTaskList=responseData;
        this.fromWhere=fromWhere;
        this.fromDate=fromDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeclasswork_assigned_notassigned, container, false);
        // The annotated fields stay null until this call fills them, so it has to come before any
        // use of them below.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


          layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL  , false);
        rvScrollable.setLayoutManager(layoutManager);

        // The date is shown in SDF_DD_SLASH_MM_SLASH_YYYY form but sent to the server in
        // SDF_YYYY_HYPHEN_MM_HYPHEN_DD form, so parsesend holds the parsed value, or today when
        // the text can't be parsed, for the first request below.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            txtTaskDate.setText(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            parsesend = new Date(System.currentTimeMillis());
            txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend));
        }
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar calendar = Calendar.getInstance();
                // The picker opens on the date already shown; an empty label falls back to now,
                // and so does unparsable text, because the calendar then keeps its current time.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear uses the same zero-based months as Calendar, so it is passed
                        // to set unchanged. The current time of day is kept, but only the date
                        // part is formatted and sent.
                        Calendar date =Calendar.getInstance();
                        date.set(year,monthOfYear,dayOfMonth);
                        // This is the same three-way choice as the first request below. The call
                        // returns at once because the reply arrives in the callback, so the title
                        // changes before any data comes back.
                        if(fromWhere.equalsIgnoreCase("fromhomework")){
                            getHomeClassWorkDetails("8", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date.getTime()));
                            txtTitle.setText("Home Work Not Assigned");
                        } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                            getHomeClassWorkDetails("9", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date.getTime()));
                            txtTitle.setText("Class Work Not Assigned");
                        } else {
                            getHomeClassWorkDetails("7", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date.getTime()));
                            txtTitle.setText("Attendance Not Assigned");
                        }
                        // Updating the label makes the next opening of the picker start on this
                        // day.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(date.getTime()));

                    }

                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                        R.style.AlertDialogTheme, date,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            }
        });

        // Offline, the snackbar is shown and the title is left unset; getHomeClassWorkDetails
        // repeats this connectivity check for picker-driven requests.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // Matching ignores case: fromhomework sends type id 8, fromclasswork sends 9, and any
            // other value, including an empty one, sends 7.
            if(fromWhere.equalsIgnoreCase("fromhomework")){
                getHomeClassWorkDetails("8", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Home Work Not Assigned");
            } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                getHomeClassWorkDetails("9", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Class Work Not Assigned");
            } else {
                getHomeClassWorkDetails("7", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Attendance Not Assigned");
            }



        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs whenever visibility flips, on hiding as well as on showing, and reapplies the
        // same title bar, drawer and title settings as onCreateView.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);

    }

    /**
     * Takes the type id and a date already formatted as SDF_YYYY_HYPHEN_MM_HYPHEN_DD. Progress is
     * shown only once the device is online, and the success, failure and exception paths each hide
     * it again. Each of those paths leaves exactly one of mainhsv and no_data_found visible.
     */
    void getHomeClassWorkDetails(String typeId,String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginuser = Common_Methods.getLoginUser(mActivity);
                // A null studentTaskList or a null login user throws here, and the catch below
                // then hides progress and shows the no-data text.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(fromDate,
                        studentTaskList.orgGroupId,
                        "SECURITY_CODE_PLACEHOLDER",
                        "Organization",
                        typeId,
                        loginuser.getUserId(),
                        new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse studentReponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success; any other code, or an empty
                                // list, hides the table and shows the no-data text.
                                if (studentReponse.statusCode == 1) {
                                    if (studentReponse.studentTaskLists.size() > 0) {
                                        mainhsv.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A new adapter for each reply replaces the old rows
                                        // wholesale instead of changing the previous list.
                                        taskDashboardAdapter = new TaskDashboardAdapter(studentReponse.studentTaskLists);
                                        rvScrollable.setAdapter(taskDashboardAdapter);

                                    } else {
                                        mainhsv.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mainhsv.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // After errorType handles the error, the views are reset the same
                                // way as for an empty reply.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                mainhsv.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            // This catches anything thrown while building or posting the call, and hides progress
            // in case it was already shown.
            e.printStackTrace();
            methods.isProgressHide();
            mainhsv.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Renders the list from one reply. The layout of every row follows the enclosing fragment's
     * fromWhere.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> assignedAssignedClasses) {
            this.studentLists = assignedAssignedClasses;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            View itemView = LayoutInflater
                    .from(mActivity)
                    .inflate(R.layout.row_assigned_not_assigned_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            DashboardTaskResponse.StudentTaskList getset = studentLists.get(position);

            // Each row layout carries its own header strip; only the first row shows it, so the
            // header sits above row 0 and scrolls away with it.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // The homework and classwork branches fill the same fields in the same way.
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                holder.txtOrgId.setText(getset.orgId);
                holder.txtClass.setText(String.valueOf(getset.classDivision));
                holder.txtSubject.setText(String.valueOf(getset.subjectName));
                holder.txtId.setText(String.valueOf(getset.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(getset.employeeName));
                holder.txtContact.setText(String.valueOf(getset.employeeContact));
            } else if (fromWhere.equalsIgnoreCase("fromclasswork")){
                holder.txtOrgId.setText(getset.orgId);
                holder.txtClass.setText(String.valueOf(getset.classDivision));
                holder.txtSubject.setText(String.valueOf(getset.subjectName));
                holder.txtId.setText(String.valueOf(getset.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(getset.employeeName));
                holder.txtContact.setText(String.valueOf(getset.employeeContact));

            } else {
                // The subject column, its label and both divider views are hidden here. The
                // subject text is still set below but stays invisible.
                holder.txtSubject.setVisibility(View.GONE);
                holder.txtviewSubject.setVisibility(View.GONE);
                holder.viewSubject.setVisibility(View.GONE);
                holder.viewvaluesubject.setVisibility(View.GONE);
                holder.txtOrgId.setText(getset.orgId);
                holder.txtClass.setText(String.valueOf(getset.classDivision));
                holder.txtSubject.setText(String.valueOf(getset.subjectName));
                holder.txtId.setText(String.valueOf(getset.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(getset.employeeName));
                holder.txtContact.setText(String.valueOf(getset.employeeContact));
            }
        }


        @Override
        public int getItemCount() {
            // Row count is the size of the reply list; the success callback installs the adapter
            // only when that size is above zero.
            return this.studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgId)
            AppCompatTextView txtOrgId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtviewSubject)
            AppCompatTextView txtviewSubject;
            @BindView(R.id.viewSubject)
            View viewSubject;
            @BindView(R.id.viewvaluesubject)
            View viewvaluesubject;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the row binding class, which throws if the
                // row layout lacks any of the ids.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
