/*
 * Fragment form that creates a task for a student or an employee, or edits an existing task when
 * setArguments is called with isEdit true before the view is created. The user types an ID and
 * searches it through the student or employee web API, which fills the read-only name field and
 * assignedBySourceId. Start and due dates are picked through a date dialog. onSaveClicked runs the
 * date checks and the field checks in order. saveTask then converts both dates from dd/MM/yyyy to
 * yyyy-MM-dd, posts the task, and pops the back stack when the server replies with status 1.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Student_Response;
import com.bravonia.marketing.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.marketing.response.myTask.GetEmployeeSearchResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on the inherited mActivity, methods and common_methods members for snackbars, dialogs,
 * the progress indicator and error handling.
 */
public class CreateTaskFragment extends BaseFragment {

    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;

    /**
     * Edit-mode state filled by setArguments and read once in onCreateView to prefill the form.
     */
    boolean isEdit;
    String assignedByName;
    String assignedByCode;
    /**
     * Server id of the chosen student or employee. A search sets it, switching the
     * Student/Employee choice resets it to 0, and saveTask sends it as the assignee.
     */
    long assignedBySourceId;
    /**
     * In edit mode, 95 checks the Employee button and any other value checks Student. saveTask
     * sends 95 or 2003 from the radio state rather than from this field.
     */
    long assignedBySourceTypeId;
    /**
     * Stays 0 when creating a task. A non-zero id from setArguments is passed to the same
     * createAssignTask call, so one request serves both creating and editing.
     */
    long assignedTaskId;
    String startDate;
    String dueDate;
    String remark;
    boolean isClosed;
    boolean isCompleted;

    /**
     * Display and input format of both date fields, used for all parsing and for writing picked
     * dates.
     */
    final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy");
    /**
     * Format sent to the server. saveTask parses each date with sdf and reformats it with this
     * formatter.
     */
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The framework needs a public no-argument constructor, so every other value arrives later
     * through setArguments.
     */
    public CreateTaskFragment() {
        assignedTaskId = 0;
    }

    /**
     * Must run before onCreateView, which reads these fields only once. This overload stores plain
     * fields and is separate from Fragment.setArguments(Bundle).
     */
    public void setArguments(boolean isEdit, String assignedByName, String assignedByCode, long assignedBySourceId, long assignedBySourceTypeId, long assignedTaskId, String startDate, String dueDate, String remark, boolean isClosed, boolean isCompleted) {
        this.isEdit = isEdit;
        this.assignedByName = assignedByName;
        this.assignedByCode = assignedByCode;
        this.assignedBySourceId = assignedBySourceId;
        this.assignedBySourceTypeId = assignedBySourceTypeId;
        this.assignedTaskId = assignedTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, v);

        // TYPE_NULL stops the soft keyboard from opening, so dates are entered only through the
        // dialog that opens on click.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);

        // The start date defaults to today. Edit mode then overwrites it with the stored start
        // date.
        Calendar c = Calendar.getInstance();
        acetStartDate.setText(sdf.format(c.getTime()));
        // The name is never typed by the user. Only a search result or edit-mode data fills it.
        acetName.setEnabled(false);

        // Edit mode locks the assignee's identity (ID, search button and both radio buttons), so
        // only the dates, the remark and the completed/closed flags can change. It also reveals
        // the row holding those flags.
        if (isEdit) {
            acetStartDate.setText(startDate);
            acetDueDate.setText(dueDate);
            acetIdNo.setEnabled(false);
            acibSearchId.setEnabled(false);
            acrbStudent.setEnabled(false);
            acrbEmployee.setEnabled(false);
            acetIdNo.setText("" + assignedByCode);
            acetName.setText(assignedByName);
            acetRemark.setText(remark);
            // 95 is the type id saveTask sends for an employee, so any other stored value is shown
            // as a student.
            if (assignedBySourceTypeId == 95)
                acrbEmployee.setChecked(true);
            else
                acrbStudent.setChecked(true);
            llCompClose.setVisibility(View.VISIBLE);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);
        } else {
            acrbStudent.setChecked(true);
        }

        // The listener is attached after the initial setChecked calls so that those calls do not
        // clear the prefilled edit-mode name and source id.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type discards any earlier search result, because that name and id came
                // from the other lookup. The ID hint then changes to match the new type.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                acetName.setText("");
                assignedBySourceId = 0;
                if (radioButton == acrbStudent) {
                    acetIdNo.setHint(R.string.hint_idNo);
                } else {
                    acetIdNo.setHint("");
                    acetIdNo.setHint(R.string.hint_code);
                }
            }
        });

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Moves focus off the text fields when the fragment pauses.
        acibSearchId.requestFocus();
    }

    //-------------------------------Save-----------------------------------

    @OnClick(R.id.abSave)
    public void onSaveClicked(View view) {
        // Date checks apply only to new tasks. In edit mode a past start date is accepted and the
        // due-date order is not rechecked. Each check shows its own snackbar, so the chain stops
        // at the first failure.
        if (isEdit ? true : isAfterCurrentDate()) {
            if (isEdit ? true : isValidDate()) {
                if (isValidData()) {
                    saveTask();
                }
            }
        }
    }

    /**
     * Requires both an ID and a filled name, which only a search or edit mode provides, and then a
     * remark. On failure it shows one snackbar and focuses the first missing field.
     */
    boolean isValidData() {
        if (acetIdNo.getText().toString().trim().length() > 0 && acetName.getText().toString().trim().length() > 0) {
            if (acetRemark.getText().toString().trim().length() > 0)
                return true;
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemark));
            acetRemark.requestFocus();
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNoSelection));
            acetIdNo.requestFocus();
        }
        return false;
    }

//-------------------------------Search-----------------------------------

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        // Chooses the lookup from the radio buttons. The student call takes its batch and org ids
        // from the logged-in user.
        if (acetIdNo.getText().toString().trim().length() > 0) {
            if (acrbStudent.isChecked())
                getStudentSearch(mActivity, Common_Methods.getLoginUser(mActivity).getBatchId(),
                        acetIdNo.getText().toString().trim(),
                        Common_Methods.getLoginUser(mActivity).getOrgId());
            else if (acrbEmployee.isChecked())
                getEmployeeSearch();
            else
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentEmployeeSelection));
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNo));
        }
    }

//-------------------------------Start Date-----------------------------------

    @OnClick({R.id.ibStartDate, R.id.acetStartDate})
    public void onStartDateClicked(View view) {
        openDateDialog(acetStartDate);
    }

//-------------------------------Due Date-----------------------------------

    @OnClick({R.id.ibDueDate, R.id.acetDueDate})
    public void onDueDateClicked(View view) {
        openDateDialog(acetDueDate);
    }

//-------------------------------------------------------------------------

    void openDateDialog(final AppCompatEditText target) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // monthOfYear is zero-based, which matches Calendar.set, so no adjustment is
                    // needed.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    target.setText(sdf.format(myCalendar.getTime()));
                }

            };

            Calendar c = Calendar.getInstance();
            if (target.getText().toString().length() > 0) {
                // Text that does not match dd/MM/yyyy throws ParseException, so no dialog opens.
                // Lenient parsing rolls an out-of-range day forward, for example day 32 of a
                // 31-day month becomes day 1 of the next month, and the round trip then lands on
                // that same day.
                Date shownDate = sdf.parse(target.getText().toString());
                String shownText = sdf.format(shownDate);
                c.setTime(sdf.parse(shownText));
            } else {
                long now = System.currentTimeMillis();
                Date today = new Date(now);
                c.setTime(today);
            }
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            // Failures are only logged, and the user sees no dialog.
            e.printStackTrace();
        }
    }

//-------------------------------Start Date Validation-----------------------------------

    boolean isAfterCurrentDate() {
        // Local formatter with the same pattern as the field sdf.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date startDate = sdf.parse(acetStartDate.getText().toString().trim());
            Calendar c = Calendar.getInstance();
            Date sdf_current_date = sdf.parse(sdf.format(c.getTime()));
            String current_date = sdf.format(c.getTime());

            if (startDate.after(sdf_current_date) || current_date.equals(acetStartDate.getText().toString())) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));
                return false;
            }
        } catch (Exception e) {
            // Unparseable start text returns false without showing a snackbar.
            e.printStackTrace();
            return false;
        }
    }

//-------------------------------Due Date Validation-----------------------------------

    boolean isValidDate() {
        try {
            Date start_date = sdf.parse(acetStartDate.getText().toString().trim());
            if (acetDueDate.getText().toString().trim().length() > 0) {
                if (start_date.before(sdf.parse(acetDueDate.getText().toString().trim())) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //-------------------------------Save current task-----------------------------------

    void saveTask() {
        // Runs only after validation, so both date fields normally parse. Login user ids are
        // stored as strings and parsed to long, so a non-numeric value throws and the catch only
        // logs it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                String sdate = acetStartDate.getText().toString().trim();
                String ddate = acetDueDate.getText().toString().trim();
                Date start_date = sdf.parse(sdate);
                Date due_date = sdf.parse(ddate);
                sdate = sdfTemp.format(start_date);
                ddate = sdfTemp.format(due_date);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().createAssignTask(
                        assignedTaskId,
                        assignedBySourceId,
                        acrbEmployee.isChecked() ? 95L : 2003L,
                        ddate,
                        accbIsClosed.isChecked(),
                        accbIsCompleted.isChecked(),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        acetRemark.getText().toString().trim(),
                        sdate,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<CreateAssigneeTaskResponse>() {
                            @Override
                            public void success(final CreateAssigneeTaskResponse assRes, Response response) {
                                methods.isProgressHide();
                                // The server's status text is shown whatever the outcome. Only a
                                // status of 1 logs the save and returns to the previous screen on
                                // OK; any other status leaves the form open for correction.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.statusText)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if(assRes.statusId.equalsIgnoreCase("1")) {
                                                    // Logs the save action with the code given here
                                                    // before the fragment leaves.
                                                    setActivityLog("Save", "20171");
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType handles reporting the error, and the progress
                                // indicator is hidden afterwards.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-------------------------------Get student search-----------------------------------

    void getStudentSearch(Context context, String BatchId, final String id_no, String OrgId) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getStudentInfoSearch(BatchId, id_no, OrgId,
                        new Callback<Student_Response>() {
                            @Override
                            public void success(Student_Response studentRes, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    String studentName = studentRes.getStudentName();
                                    String StudentClass = studentRes.getClassDiv();
                                    acetName.setText(studentRes.getStudentName());
                                    acetName.setEnabled(false);
                                    // The id is stored even when the reply has no name.
                                    // setText(null) leaves the name field empty, so isValidData
                                    // still rejects the form.
                                    assignedBySourceId = studentRes.getStudentId();
                                    if (studentRes.getStudentName() == null || studentRes.getClassDiv() == null) {
                                        String str = "No detail available with this id : " + id_no;
                                        common_methods.showAlertDialog(mActivity, "Student Detail", "OK", "", str, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, null);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //-------------------------------Get Employee search-----------------------------------

    void getEmployeeSearch() {
        // Posts a JSON body holding the org id and the typed ID. On HTTP 200 it fills the name and
        // assignedBySourceId from the reply, and it shows an alert when the name is null.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                JsonObject object = new JsonObject();
                // OrgId is parsed to long so that it goes out as a JSON number, not a string,
                // while UserIdNo stays a string.
                object.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                object.addProperty("UserIdNo", acetIdNo.getText().toString().trim());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(object,
                        new Callback<GetEmployeeSearchResponse>() {
                            @Override
                            public void success(GetEmployeeSearchResponse empRes, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    String empName = empRes.name;
                                    long sourceId = empRes.userSourceId;
                                    acetName.setText(empRes.name);
                                    acetName.setEnabled(false);
                                    assignedBySourceId = empRes.userSourceId;
                                    // A null name leaves the name field empty, so saving stays
                                    // blocked until a search returns a real match.
                                    if (empRes.name == null) {
                                        String str = "No detail available with this id : " + acetIdNo.getText().toString().trim();
                                        common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", str, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, null);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
