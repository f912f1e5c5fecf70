/*
 * Loads student and staff attendance, task, exam result, admission, inquiry, fee and receipt
 * summaries from the web API and lists them per organisation group, one section each. onCreateView
 * hides sections based on stored permission rows, attaches layout managers, starts every loader
 * when online, and wires up the date pickers and the exam spinner. Each loader shows its
 * ProgressBar and calls the API asynchronously. It then either attaches a new inner adapter or
 * shows that section's no-data label. The three date labels are shared state: picking a date
 * reloads a section, and adapter row clicks read the labels to hand the chosen date to pushed
 * detail fragments.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AdmissionInquiryResponse;
import com.bravonia.marketing.response.DashboardTaskResponse;
import com.bravonia.marketing.response.ExamTypeResponse;
import com.bravonia.marketing.response.FeesResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.StaffAttendaceDashboardResponse;
import com.bravonia.marketing.response.StudentAttendaceDashboardResponse;
import com.bravonia.marketing.response.StudentResultResponse;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Extends BaseFragment, from which it uses mActivity, methods, the date formatters and
 * numDifferentiation. Every adapter below is a non-static inner class, so its click handlers can
 * read this instance's date labels, spinner and examTypeAdapter at the moment of the click rather
 * than at bind time.
 */
public class AttendaceListGroupWiseFragment extends BaseFragment {

    /**
     * Outer student attendance block. It is shown or hidden once in onCreateView from the
     * permission row with TaskId 30505 and is not touched again by any other method in this class.
     */
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    /**
     * Wraps the student attendance lists. Each successful non-empty load resets its height: a
     * fixed R.dimen.nestedscrollsize height when there are five or more rows, wrap content
     * otherwise.
     */
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    /**
     * Holds both student attendance lists. It is shown after a non-empty successful load and
     * hidden as soon as a new student date is picked, so rows for the old date are not visible
     * while the new request runs.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Shown instead of llAttendancboard when the list is empty, statusCode is not 1, the request
     * fails, or starting the request throws.
     */
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;


    /**
     * Staff counterparts of llAttendancboard and no_data_found. The staff loader and the staff
     * date picker toggle them under the same rules.
     */
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;

    /**
     * rvNonScrollable and rvScrollable get the same response list. The first shows group names via
     * StudentAttendanceGroupWiseAdapter, the second shows counts via
     * StudentAttendanceGroupWiseAdapter1. Row i in both lists therefore belongs to the same
     * organisation group, and reordering one list alone would misalign them.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Staff pair built like the student pair: names and department links in rvNonScrollableStaff,
     * counts in rvScrollableStaff, both from one response list.
     */
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;

    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;


    /**
     * A LayoutManager can be attached to only one RecyclerView, so every list in onCreateView gets
     * its own instance instead of sharing these.
     */
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;


    /**
     * The loaders replace these adapters on every successful response instead of updating them, so
     * each field refers to the adapter built from the latest response of its section.
     */
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * llOverallResult is the permission-controlled outer block (TaskId 30504). llMainResultLayout
     * is the inner content that getStudentResult shows or hides for each exam type.
     */
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    private RecyclerView.LayoutManager layoutManagerForResult;

    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    /**
     * txtClassWork and txtHomeWork open HomeworkClassWorkListFragment with the current text of
     * txtTaskDate, so they follow whatever date the task picker last set.
     */
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;


    /**
     * Exam type selector. Each selection hides the result content and reloads results for the Id
     * at the selected position of examTypeAdapter.
     */
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    /**
     * Read by position in getStudentResult and in StudentResultAdapter clicks. A result request
     * can only succeed after getExamType has assigned this adapter.
     */
    private ExamTypeAdapter examTypeAdapter;
    private StudentResultAdapter studentResultAdapter;


    /**
     * Admission block. Its visibility is set together with the inquiry block from a single
     * permission row, TaskId 30507.
     */
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;
    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private AdmissionAdapter admissionAdapter;

    /**
     * Running sum of the parsed AdmissionCount strings from the admission response. Each row's
     * value is added to this field, and the result is written to txtTotalAdmissionCount. With rows
     * "12" and "30" and a starting value of 0, it ends at 42.
     */
    public int totalAdmissionCount = 0;

    /**
     * Inquiry block. It is filled by getAdmissionInquiryCount from the same endpoint as admissions
     * but with request type "2".
     */
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    private AdmissionInqAdapter admissionInqAdapter;


    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    /**
     * Inquiry counterpart of totalAdmissionCount, summed the same way from AdmissionCount and
     * shown in txtTotalAdmissionInqCount.
     */
    public int totalAdmissionInqCount = 0;

    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;


    /**
     * llFeeStatus is the permission-controlled outer block (TaskId 30501). llMainFees is the inner
     * content that getFeesList shows only for a non-empty successful response.
     */
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    private RecyclerView.LayoutManager layoutManagerForFees;
    private FeesAdapter feesAdapter;

    /**
     * llReceiptdetails is governed by TaskId 30502. llMainReceiptdetails is the inner content
     * toggled by getReceiptList.
     */
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    private ReceiptAdapter receiptAdapter;


    private TaskDashboardAdapter taskDashboardAdapter;
    /**
     * Logged-in user, read once in onCreateView. Every loader sends its user id and getExamType
     * also sends its org group id, so no loader may run before this is assigned.
     */
    private Login_Response_Table userBean;

    /**
     * Inner task list content. It is hidden as soon as a new task date is picked and shown again
     * only when the reload returns rows.
     */
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    /**
     * Inner content of the admission and inquiry blocks. The two loaders toggle these, separately
     * from the permission-controlled outer blocks.
     */
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;

    /**
     * Outer task block, shown or hidden from TaskId 30508.
     */
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    private RecyclerView.LayoutManager layoutManagerForTask;


    /**
     * Tapping taskDateLayout opens a date picker. txtTaskDate keeps the chosen day as text in the
     * SDF_DD_SLASH_MM_SLASH_YYYY form, which the picker parses back and the task drill-downs pass
     * on unchanged.
     */
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;

    /**
     * Student attendance date label. StudentAttendanceGroupWiseAdapter1 re-parses it on every bind
     * to build the date it sends to its detail fragments.
     */
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;

    /**
     * Staff attendance date label, passed as plain text to the staff drill-down fragments.
     */
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;

    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    /**
     * Each field holds the stored permission row for the logged-in user and one TaskId, or null
     * when there is no such row. Only getRead() is consulted, and only in onCreateView.
     */
    AppPermission_Table permissionBeanForReciept , permissionBeanForFee , permissionBeanForAttendance , permissionBeanForResult ,permissionBeanForTask , permissionBeanForAdmission , permissionBeanForStaff;



    /**
     * Outer staff attendance block, shown or hidden from TaskId 30506.
     */
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    private boolean isFromSpinner = false;


    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay and must not take parameters.
     */
    public AttendaceListGroupWiseFragment() {
        // Required empty public constructor
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_grouwise, container, false);
        // Must run before any bound field is used. Every visibility change and listener below
        // relies on the views ButterKnife assigns here.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Each query selects the single AppPermission_Table row matching the user's id parsed as a
        // long and one TaskId. querySingle gives null when no row matches, and the checks below
        // treat that as allowed.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30502)).querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30501)).querySingle();
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30505)).querySingle();
        permissionBeanForResult = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30504)).querySingle();
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30508)).querySingle();
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30507)).querySingle();
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq((long) 30506)).querySingle();

        // Rule used for every section: a missing row shows the section, getRead() equal to 1 shows
        // it, and any other value hides it. For example, a row for TaskId 30505 with read 0 hides
        // llMainAttendance. Only visibility is affected; the loaders further down still request
        // data for hidden sections.
        if (permissionBeanForAttendance != null) {
            if (permissionBeanForAttendance.getRead() == 1) {
                llMainAttendance.setVisibility(View.VISIBLE);
            } else {
                llMainAttendance.setVisibility(View.GONE);
            }
        } else {
            llMainAttendance.setVisibility(View.VISIBLE);
        }

        // Same rule for the exam result block, TaskId 30504.
        if (permissionBeanForResult != null) {
            if (permissionBeanForResult.getRead() == 1) {
                llOverallResult.setVisibility(View.VISIBLE);
            } else {
                llOverallResult.setVisibility(View.GONE);
            }
        } else {
            llOverallResult.setVisibility(View.VISIBLE);
        }
        // One row, TaskId 30507, controls both the admission and the inquiry blocks, so they are
        // always shown or hidden together.
        if (permissionBeanForAdmission != null) {
            if (permissionBeanForAdmission.getRead() == 1) {
                llAdmitionCountSummary.setVisibility(View.VISIBLE);
                llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
            } else {
                llAdmitionCountSummary.setVisibility(View.GONE);
                llAdmitionInqCountSummary.setVisibility(View.GONE);
            }
        } else {
            llAdmitionCountSummary.setVisibility(View.VISIBLE);
            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
        }

        // Same rule for the fee block, TaskId 30501.
        if (permissionBeanForFee != null) {
            if (permissionBeanForFee.getRead() == 1) {
                llFeeStatus.setVisibility(View.VISIBLE);
            } else {
                llFeeStatus.setVisibility(View.GONE);
            }
        } else {
            llFeeStatus.setVisibility(View.VISIBLE);
        }

        // Same rule for the staff attendance block, TaskId 30506.
        if (permissionBeanForStaff != null) {
            if (permissionBeanForStaff.getRead() == 1) {
                llMainStaffAttendance.setVisibility(View.VISIBLE);
            } else {
                llMainStaffAttendance.setVisibility(View.GONE);
            }
        } else {
            llMainStaffAttendance.setVisibility(View.VISIBLE);
        }

        // Same rule for the task block, TaskId 30508.
        if (permissionBeanForTask != null) {
            if (permissionBeanForTask.getRead() == 1) {
                llTaskdetails.setVisibility(View.VISIBLE);
            } else {
                llTaskdetails.setVisibility(View.GONE);
            }
        } else {
            llTaskdetails.setVisibility(View.VISIBLE);
        }

        // Same rule for the receipt block, TaskId 30502.
        if (permissionBeanForReciept != null) {
            if (permissionBeanForReciept.getRead() == 1) {
                llReceiptdetails.setVisibility(View.VISIBLE);
            } else {
                llReceiptdetails.setVisibility(View.GONE);
            }
        } else {
            llReceiptdetails.setVisibility(View.VISIBLE);
        }

        // Sets the activity chrome for this screen. onHiddenChanged repeats these three calls so
        // that returning to this fragment restores them.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // All lists are vertical and not reversed. The managers are created before the loaders
        // start, so a list has a layout manager before its adapter can arrive.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForResult = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        rvTaskList.setLayoutManager(layoutManagerForTask);

        // Loaders start only if this connection check passes. Otherwise a single snackbar is shown
        // and no section receives data until a date is picked or the spinner fires. The three
        // dated loaders get getCurrentDateForDashboard(), while the labels below are set from the
        // display variant.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeesList();
            getReceiptList();
            getAdmissionCount();
            getAdmissionInquiryCount();
            getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard());
            getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard());
            getTaskList(getCurrentDateForDashboard());
            // Called last among the loaders. The first result request is made from its success
            // callback, because getStudentResult needs examTypeAdapter to look up the selected Id.
            getExamType();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // Fires for each selection of an exam type. It hides the current results before reloading,
        // so results for the previous type are not left visible.
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                llMainResultLayout.setVisibility(View.GONE);
                getStudentResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The homework and classwork shortcuts pass the raw label text, in display form, together
        // with a mode string that tells the pushed fragment which list to show.
        txtHomeWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeworkClassWorkListFragment fragment;
                fragment = new HomeworkClassWorkListFragment();
                fragment.setArgument("fromhomework", txtTaskDate.getText().toString());
                 mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        txtClassWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeworkClassWorkListFragment fragment;
                fragment = new HomeworkClassWorkListFragment();
                fragment.setArgument("fromclasswork", txtTaskDate.getText().toString());
                 mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        // The label must hold a date before the picker opens, because the picker parses this text
        // back with SDF_DD_SLASH_MM_SLASH_YYYY to choose its starting day.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts on the label's date. If parsing throws, the stack trace is printed and
                // the calendar keeps the current time that getInstance gave it. An empty label
                // also falls back to now.
                Calendar calendar = Calendar.getInstance();
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    calendar.setTime(new Date(System.currentTimeMillis()));
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker reports a zero-based month, the same base Calendar.set uses,
                        // so the values pass through unchanged. For example, month index 2 and day
                        // 7 become the 7th of March. The time of day stays at the current time,
                        // which the date-only formats ignore.
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        // The reload uses the request format SDF_YYYY_HYPHEN_MM_HYPHEN_DD, and the
                        // label uses the display format. The response callback runs on a later
                        // main-thread turn, so by the time rows bind, the label already shows the
                        // new date even though it is set after the call.
                        llMainTaskdetails.setVisibility(View.GONE);
                        getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()));
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };

                // Opens on the year, month and day taken from the calendar prepared above, styled
                // with R.style.AlertDialogTheme.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Student attendance picker. It works like the task picker but reloads only the student
        // attendance lists and updates txtStudentAttDate.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    calendar.setTime(new Date(System.currentTimeMillis()));
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        // Hides the old student lists before the request, so they reappear only
                        // when the new date returns rows.
                        llAttendancboard.setVisibility(View.GONE);
                        getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()));
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });


        // Staff picker, built the same way. It reloads only the staff lists and rewrites
        // txtstaffDate.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        Date date = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    calendar.setTime(new Date(System.currentTimeMillis()));
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        // Hides the staff lists during the reload, matching the student picker.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()));
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Returned after every listener is attached, so no control on the dashboard is live
        // without its handler.
        return view;
    }

    /**
     * Requests admission counts per organisation group with request type "1" and fills
     * rvAdmissionCount. getAdmissionInquiryCount calls the same endpoint with "2". The offline
     * branch shows a snackbar and leaves the section exactly as it was.
     */
    private void getAdmissionCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry("OrgGroup", "0", "API_KEY_PLACEHOLDER", "1", userBean.getUserId(), new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {

                        // Data is shown only when statusCode is 1 and the list has at least one
                        // row. An empty list and any other status code both lead to the same empty
                        // state.
                        if (admissionInquiryResponse.statusCode == 1) {
                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                llMainAdmitionCount.setVisibility(View.VISIBLE);
                                no_data_found_admission.setVisibility(View.GONE);

                                // Each AdmissionCount is a string parsed to int and added to the
                                // field. Three rows with "5", "0" and "8" add 13 to the total.
                                for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                    int count = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                    totalAdmissionCount = totalAdmissionCount + count;
                                }
                                txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                // The adapter keeps the response's own list. The progress bar is
                                // hidden only after the adapter is attached.
                                admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                rvAdmissionCount.setAdapter(admissionAdapter);
                                pdAdmissionCount.setVisibility(View.GONE);
                            } else {
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdAdmissionCount.setVisibility(View.GONE);
                            llMainAdmitionCount.setVisibility(View.GONE);
                            no_data_found_admission.setVisibility(View.VISIBLE);
                        }

                    }

                    // On a Retrofit failure, errorType reports the error first, then the section
                    // switches to its no-data state so the spinner does not keep running.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdAdmissionCount.setVisibility(View.GONE);
                        llMainAdmitionCount.setVisibility(View.GONE);
                        no_data_found_admission.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inquiry counterpart of getAdmissionCount. It sends request type "2", sums into
     * totalAdmissionInqCount and binds AdmissionInqAdapter, with the same success, empty, failure
     * and offline handling.
     */
    private void getAdmissionInquiryCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry("OrgGroup", "0", "API_KEY_PLACEHOLDER", "2", userBean.getUserId(), new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {

                        if (admissionInquiryResponse.statusCode == 1) {
                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                no_data_found_admission_inq.setVisibility(View.GONE);

                                for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                    int count = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                    totalAdmissionInqCount = totalAdmissionInqCount + count;
                                }
                                txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));
                                admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                            } else {
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                pdAdmissionInqCount.setVisibility(View.GONE);

                            }
                        } else {
                            pdAdmissionInqCount.setVisibility(View.GONE);
                            llMainAdmitionInqCount.setVisibility(View.GONE);
                            no_data_found_admission_inq.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdAdmissionInqCount.setVisibility(View.GONE);
                        llMainAdmitionInqCount.setVisibility(View.GONE);
                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Loads fee totals per organisation group by sending "FeeStatusOrganization" with four "0"
     * arguments. getReceiptList uses the same endpoint and response type with
     * "ReceiptOrganization".
     */
    private void getFeesList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg("FeeStatusOrganization", "0", "0", "0", "0", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {

                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                feesAdapter = new FeesAdapter(feesResponse.feeConsolidateLists);
                                rvFeesList.setAdapter(feesAdapter);
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // Unlike the other loaders, the fee loader also calls
                        // methods.isProgressHide() on failure and in its catch, besides hiding
                        // pdFees.
                        methods.isProgressHide();
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads receipt figures through getfeestatusorg. The rows share FeeConsolidateList with fees,
     * but ReceiptAdapter reads the receipt fields of each row.
     */
    private void getReceiptList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg("ReceiptOrganization", "0", "0", "0", "0", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {

                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);
                                receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                rvReceiptList.setAdapter(receiptAdapter);
                                pdReceipt.setVisibility(View.GONE);
                            } else {
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * dateString must be in the request format: the first call passes getCurrentDateForDashboard()
     * and the task picker passes SDF_YYYY_HYPHEN_MM_HYPHEN_DD output. It is the first argument of
     * getstudenttasksummary.
     */
    private void getTaskList(String dateString) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(dateString, "0", "API_KEY_PLACEHOLDER", "OrgGroup", "1", userBean.getUserId(), new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {

                        if (dashboardTaskResponse.statusCode == 1) {
                            if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);
                                taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                rvTaskList.setAdapter(taskDashboardAdapter);
                                pdTask.setVisibility(View.GONE);
                            } else {
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTask.setVisibility(View.GONE);
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTask.setVisibility(View.GONE);
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Fetches the exam types for the user's org group. This loader has no progress bar or no-data
     * label: an empty list, a status code other than 1 or a failure leaves the spinner without an
     * adapter and the result section unchanged.
     */
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId(),
                        "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                            @Override
                            public void success(ExamTypeResponse examTypeResponse, Response response) {
                                if (examTypeResponse.statusCode == 1) {
                                    if (examTypeResponse.examTypeLists.size() > 0) {
                                        // The adapter keeps the response list, so spinner position
                                        // i and examTypeLists.get(i) refer to the same exam type
                                        // in later lookups.
                                        examTypeAdapter = new ExamTypeAdapter(getActivity(),
                                                android.R.layout.simple_spinner_item, examTypeResponse.examTypeLists);
                                        spnResultTerms.setAdapter(examTypeAdapter);
                                        // Loads results for the initially selected position right
                                        // after the adapter is attached, without waiting for a
                                        // user selection.
                                        getStudentResult();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife binds annotated fields wherever they are declared in the class, so this field is
     * bound in onCreateView together with the others.
     */
    @BindView(R.id.pdResult)
    ProgressBar pdResult;

    /**
     * Requests pass and fail figures for the exam type at the spinner's current position. If
     * examTypeAdapter has not been assigned yet, the lookup throws inside the try and the catch
     * shows the no-data state.
     */
    private void getStudentResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);
                // The exam type Id is read at call time from the current selection, so the request
                // always matches what the spinner shows now.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id
                        , "0", "API_KEY_PLACEHOLDER",
                        userBean.getUserId(), new Callback<StudentResultResponse>() {
                            @Override
                            public void success(StudentResultResponse studentResultResponse, Response response) {
                                if (studentResultResponse.statusCode == 1) {
                                    if (studentResultResponse.studentResultLists.size() > 0) {
                                        llMainResultLayout.setVisibility(View.VISIBLE);
                                        no_data_found_result.setVisibility(View.GONE);
                                        studentResultAdapter = new StudentResultAdapter(studentResultResponse.studentResultLists);
                                        rvOverallResultSummary.setAdapter(studentResultAdapter);
                                        pdResult.setVisibility(View.GONE);
                                    } else {
                                        pdResult.setVisibility(View.GONE);
                                        llMainResultLayout.setVisibility(View.GONE);
                                        no_data_found_result.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdResult.setVisibility(View.GONE);
                                    llMainResultLayout.setVisibility(View.GONE);
                                    no_data_found_result.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdResult.setVisibility(View.GONE);
                                llMainResultLayout.setVisibility(View.GONE);
                                no_data_found_result.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs whenever this fragment is hidden or shown again after a pushed fragment. It reapplies
     * the title bar, drawer lock and title that onCreateView first set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Student attendance loader. dateString must be in the request format and is the sixth
     * argument, before the user id; the staff loader orders these two the other way round.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String dateString) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard("0",
                        "0", "0", "API_KEY_PLACEHOLDER", "1",
                        dateString, userBean.getUserId(), "0", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // With 4 rows the scroll view wraps its content. With 5 or
                                        // more it is capped at the dimension height and scrolls
                                        // inside the page.
                                        if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() >= 5) {
                                            nestedsvAttendance.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActivity().getResources().getDimensionPixelOffset(R.dimen.nestedscrollsize)));
                                        } else {
                                            nestedsvAttendance.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        }
                                        // Both adapters are built from the same list instance, so
                                        // the name column and the count column keep the same size
                                        // and order.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        pdStudentAtten.setVisibility(View.GONE);

                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);

                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Staff attendance loader. Here the user id comes before the date in
     * getstaffattendacedashboard, unlike the student call. No height adjustment is made to the
     * staff scroll view for long lists.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard("0",
                        "0", "0", "API_KEY_PLACEHOLDER", "1",
                        userBean.getUserId(), date, new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                    // Same gate as the other loaders: statusCode 1 and a non-empty
                                    // list, otherwise the staff lists are hidden and
                                    // no_data_found_staff is shown.
                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                        pdStaffAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);

                                    }
                                } else {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    llStaffAttendancboard.setVisibility(View.GONE);
                                    no_data_found_staff.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Progress bars for the two attendance loaders. They are shown when a request starts and
     * hidden on every outcome.
     */
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;

    /**
     * Fixed left column of the student attendance table, showing one organisation group title per
     * row. Tapping a title opens AttendaceListOrgWiseFragment for that group and the label date.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            // The header lives inside the row layout and is shown only at position 0. Other
            // positions set it GONE explicitly, because a recycled holder from position 0 would
            // otherwise keep it visible.
            if (i == 0) {
                viewHolder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtHeader.setVisibility(View.GONE);
            }
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            viewHolder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);


            // A new listener is created on every bind and captures the row at this position. The
            // date is read from the label when tapped and passed in display form.
            viewHolder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttendaceListOrgWiseFragment fragment;
                    fragment = new AttendaceListOrgWiseFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, txtStudentAttDate.getText().toString());
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                }
            });
        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;

            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Scrollable count columns of the student attendance table. Each count is a link to a detail
     * list whose date is derived from txtStudentAttDate.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Shared by all rows of this adapter. Every bind overwrites it, and the click handlers
         * read it when tapped, so all rows send the date last parsed from the label.
         */
        Date parsesend = null;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            // The counts are set as the strings received, without parsing or formatting.
            viewHolder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            viewHolder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            viewHolder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            viewHolder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            viewHolder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            viewHolder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            viewHolder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            viewHolder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);
            // Converts the label back to a Date, so the handlers below can format it in
            // SDF_YYYY_HYPHEN_MM_HYPHEN_DD, the form used for API dates, rather than the display
            // form.
            try {
                parsesend = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Opens AttenNotTakenClassListFragment for this group with the "fromGroup" origin.
            viewHolder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment fragment;
                    fragment = new AttenNotTakenClassListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // Four counts open the same LessThenSeventyOtherListFragment. The third argument picks
            // the list: "lessthenseventy" here, "hundredper", "leavereq" and "absentCount" below.
            viewHolder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment;
                    fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment;
                    fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment;
                    fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment;
                    fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount",BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                }
            });

            // The present, absent and total counts all open TotalStudentListFragment, told apart
            // by "presentStudent", "absentStudent" and "totalStudent".
            viewHolder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment fragment;
                    fragment = new TotalStudentListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment fragment;
                    fragment = new TotalStudentListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment fragment;
                    fragment = new TotalStudentListFragment();
                    fragment.setArgument(takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                }
            });
        }


        /**
         * Sized by the same list as StudentAttendanceGroupWiseAdapter, which keeps the two columns
         * row-aligned.
         */
        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Field names must match ids in row_student_att_dash_grouwise_one, because ButterKnife
         * looks each one up in the inflated row.
         */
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fixed left column of the staff table. Unlike the student count adapter, both links pass
     * txtstaffDate's text as shown, without reformatting.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts) {
            this.takeStaffAttendaceDashboardDetailsOuts = takeStaffAttendaceDashboardDetailsOuts;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(i);
            viewHolder.txtOrgGroupName.setText(takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle);

            // The group title opens StaffAttendaceListOrgWiseFragment for this row and the current
            // staff label date.
            viewHolder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListOrgWiseFragment fragment;
                    fragment = new StaffAttendaceListOrgWiseFragment();
                    fragment.setArgument(takeStaffAttendaceDashboardDetailsOut, txtstaffDate.getText().toString());
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // The department link opens StaffAttendaceListDepartmentWiseFragment with the
            // "fromGroup" origin and the label date.
            viewHolder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseFragment fragment;
                    fragment = new StaffAttendaceListDepartmentWiseFragment();
                    fragment.setArgument(takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString());
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Staff count columns. They only display values and attach no click listeners. The view ids
     * reuse student-style names but hold the staff fields Total, Present, Absent, HundredPerAttn,
     * AB10, Leave, AB3Days and Leave3Day.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts) {
            this.takeStaffAttendaceDashboardDetailsOuts = takeStaffAttendaceDashboardDetailsOuts;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            // Same header rule as the other attendance adapters: visible only at position 0 and
            // explicitly GONE elsewhere, because holders are recycled.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(i);
            viewHolder.txtTotalStudent.setText(takeStaffAttendaceDashboardDetailsOut.Total);
            viewHolder.txtPresentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Present);
            viewHolder.txtAbsentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Absent);
            viewHolder.txtHundAtten.setText(takeStaffAttendaceDashboardDetailsOut.HundredPerAttn);
            viewHolder.txtabgraterten.setText(takeStaffAttendaceDashboardDetailsOut.AB10);
            viewHolder.txtLeave.setText(takeStaffAttendaceDashboardDetailsOut.Leave);

            viewHolder.txtabthree.setText(takeStaffAttendaceDashboardDetailsOut.AB3Days);
            viewHolder.txtleavethree.setText(takeStaffAttendaceDashboardDetailsOut.Leave3Day);
        }


        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;

            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;

            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;

            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;

            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;

            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;

            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;

            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Spinner adapter over exam types. It is public so the fragment and StudentResultAdapter can
     * reach examTypeLists directly to map a spinner position to an exam Id.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {

        private Context context;
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        /**
         * The list is handed to ArrayAdapter and also kept here. getCount, getItem and the views
         * below read this field, which is the same list instance the superclass holds.
         */
        public ExamTypeAdapter(Context context, int textViewResourceId,
                               ArrayList<ExamTypeResponse.ExamTypeList> values) {
            super(context, textViewResourceId, values);
            this.context = context;
            this.examTypeLists = values;
        }

        @Override
        public int getCount() {
            return examTypeLists.size();
        }

        @Override
        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id; the exam Id itself is read from examTypeLists when
            // needed.
            return position;
        }

        /**
         * Reuses the TextView from simple_spinner_item but overwrites its text with Title, so the
         * display does not depend on the item's toString. It also sets black text and 10 pixel
         * padding on every side.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            tv.setTextColor(Color.BLACK);
            tv.setPadding(10, 10, 10, 10);
            tv.setText(examTypeLists.get(position).Title);
            return tv;
        }

        /**
         * The dropdown rows get the same Title text, colour and padding as the collapsed view.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
            tv.setTextColor(Color.BLACK);
            tv.setPadding(10, 10, 10, 10);
            tv.setText(examTypeLists.get(position).Title);
            return tv;
        }
    }

    /**
     * One row per organisation group with pass and fail figures for the selected exam type.
     * Tapping the group name opens BrightStudentListFragment.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {
        List<StudentResultResponse.StudentResultList> studentLists;

        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_result, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            final StudentResultResponse.StudentResultList studentResultList = studentLists.get(i);
            viewHolder.txtOrgGroupName.setText(studentResultList.OrgGroupName);
            // Pass and fail counts go through numDifferentiation before display, while the pass
            // percentage is shown as received.
            viewHolder.txtPassStuCount.setText(numDifferentiation(studentResultList.PassStudentCount));
            viewHolder.txtPassCountPer.setText(studentResultList.PassStudentPercentage);
            viewHolder.txtFailStuCount.setText(numDifferentiation(studentResultList.FailStudentCount));

            viewHolder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrightStudentListFragment fragment;
                    fragment = new BrightStudentListFragment();
                    // The exam Id is taken from the spinner when tapped, so it matches the current
                    // selection even if it changed after this row was bound.
                    fragment.setArgument(studentResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id);
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtPassStuCount)
            AppCompatTextView txtPassStuCount;

            @BindView(R.id.txtPassCountPer)
            AppCompatTextView txtPassCountPer;

            @BindView(R.id.txtFailStuCount)
            AppCompatTextView txtFailStuCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Admission rows: the organisation group and its AdmissionCount. Tapping the name opens
     * AdmissionListOrgnationWiseFragment with the "fromAdmission" mode.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            viewHolder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            viewHolder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment fragment;
                    fragment = new AdmissionListOrgnationWiseFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromAdmission");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same row layout and fields as AdmissionAdapter. The only difference is the
     * "fromAdmissionInq" mode given to AdmissionListOrgnationWiseFragment.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            viewHolder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            viewHolder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment fragment;
                    fragment = new AdmissionListOrgnationWiseFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromAdmissionInq");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Receipt rows per organisation group. The count, the amount and the cancelled amount each
     * open ReceiptBookFragment, and a mode string tells it which list to show.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            // receiptCount is shown as received. receiptAmount and cancelAmount pass through
            // numDifferentiation.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            viewHolder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            viewHolder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            viewHolder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

            // Modes are "receiptCount", "receiptAmount" and "cancelreceipt"; each passes the same
            // row object.
            viewHolder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment fragment;
                    fragment = new ReceiptBookFragment();
                    fragment.setArgument(admissionCountInquiryList, "receiptCount");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment fragment;
                    fragment = new ReceiptBookFragment();
                    fragment.setArgument(admissionCountInquiryList, "receiptAmount");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment fragment;
                    fragment = new ReceiptBookFragment();
                    fragment.setArgument(admissionCountInquiryList, "cancelreceipt");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;

            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;

            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fee rows per organisation group with paid, pending and total amounts, each passed through
     * numDifferentiation. The group name and every amount open a different detail view.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            viewHolder.txtPaidAmount.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            viewHolder.txtPendingAmount.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            viewHolder.txtTotalAmount.setText(numDifferentiation(admissionCountInquiryList.totalAmount));

            viewHolder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Head-wise fee totals of this organisation group, per receipt collection.
                    TotalFeeCountListFragment fragment;
                    fragment = new TotalFeeCountListFragment();
                    fragment.setArgument(admissionCountInquiryList);
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // The paid and pending amounts open PaidUnpaidListFragment, told apart by "fromPaid"
            // and "fromPending".
            viewHolder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidListFragment fragment;
                    fragment = new PaidUnpaidListFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromPaid");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidListFragment fragment;
                    fragment = new PaidUnpaidListFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromPending");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a page address from the host returned for the logged-in user's org
                    // group, appending this row's orgGroupId as OrgId and Count=3. The page opens
                    // in WebViewTotalCountFragment.
                    String hostUrl = Common_Methods.getHostUrl(getActivity(), Common_Methods.get_Current_LoginUser_orgGrpId(getActivity()));
                    WebViewTotalCountFragment fragment;
                    fragment = new WebViewTotalCountFragment();
                    fragment.setArgument(hostUrl + "/Pages/MobileView/MobileConsolidateFeeStatusDashBoard.aspx?OrgId=" + admissionCountInquiryList.orgGroupId + "&Count=3");
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });


        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Task summary rows with attendance, homework and classwork values per organisation group.
     * Each value opens HomeworkClassWorkAssignedNotAssingedListFragment.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            final DashboardTaskResponse.StudentTaskList admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgName.setText(admissionCountInquiryList.orgGroup);
            viewHolder.txtAttendance.setText(admissionCountInquiryList.orgGroupAttendance);
            viewHolder.txtHomework.setText(admissionCountInquiryList.orgGroupHomeWork);
            viewHolder.txtClassWork.setText(admissionCountInquiryList.orgGroupClassWork);
            // The three links differ only in their mode, "fromattendance", "fromhomework" or
            // "fromclasswork". They pass txtTaskDate's text as read when tapped, in display form.
            viewHolder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment fragment;

                    fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromattendance", txtTaskDate.getText().toString());
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            viewHolder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment fragment;

                    fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromhomework", txtTaskDate.getText().toString());
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            viewHolder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment fragment;

                    fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    fragment.setArgument(admissionCountInquiryList, "fromclasswork", txtTaskDate.getText().toString());
                     mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;

            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;

            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
