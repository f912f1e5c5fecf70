/*
 * Collects the choices for taking attendance: a date plus a chain of dependent pickers. Each
 * picker records its id in a String field, where "" means unchosen and "0" means not asked for the
 * chosen type. Each picker fetches through isOnline, and on success deletes the cached rows for
 * its current keys, saves the new rows stamped with those keys, then calls its show method, which
 * reads the same keys back and hands titles to showChoiceDialog. Choosing an earlier link clears
 * the later choices that depend on it, and date changes clear only the repeat count. proceedAhead
 * checks the fields in chain order before passing them on.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AttendanceClassList;
import com.bravonia.marketing.response.AttendanceClassList_Table;
import com.bravonia.marketing.response.AttendanceDivisionList;
import com.bravonia.marketing.response.AttendanceDivisionList_Table;
import com.bravonia.marketing.response.AttendanceRepeatCountList;
import com.bravonia.marketing.response.AttendanceRepeatCountList_Table;
import com.bravonia.marketing.response.AttendanceSubjectBatchList;
import com.bravonia.marketing.response.AttendanceSubjectBatchList_Table;
import com.bravonia.marketing.response.AttendanceSubjectList;
import com.bravonia.marketing.response.AttendanceSubjectList_Table;
import com.bravonia.marketing.response.AttendanceTypeList;
import com.bravonia.marketing.response.AttendanceTypeList_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Take attendance by choosing the class, division and attendance type by hand, and for the
 * "Subject" type also the subject, subject batch and repeat count. Each list is fetched when its
 * button is tapped, cached locally under the keys it was asked with, and offered as a
 * single-choice dialog; offline, the cached rows are offered. Next opens MakeAttendanceFragment.
 * Opened from CreateAttendanceFragment_New.
 */
public class CreateAttendanceFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.btnClass)
    Button btnClass;
    @BindView(R.id.btnDiv)
    Button btnDiv;
    @BindView(R.id.btnAttType)
    Button btnAttType;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnSubjectBatch)
    Button btnSubjectBatch;
    @BindView(R.id.btnRepeatCount)
    Button btnRepeatCount;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tvSelSub)
    TextView tvSelSub;
    @BindView(R.id.tvSelSubVatch)
    TextView tvSelSubVatch;
    @BindView(R.id.tvSelRepCount)
    TextView tvSelRepCount;
    /**
     * Code shows rlSubject after the Subject type is picked, rlSubjectBatch after a subject and
     * rlRepeatCount after a subject batch, and hides all three for any other type.
     */
    @BindView(R.id.rlRepeatCount)
    RelativeLayout rlRepeatCount;
    @BindView(R.id.rlSubjectBatch)
    RelativeLayout rlSubjectBatch;
    @BindView(R.id.rlSubject)
    RelativeLayout rlSubject;

    /**
     * Same forms as CreateAttendanceFragment_New: sdfDate is shown in tvDate, sdfApi is sent.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Both formats use the device default locale. tvDate text is only ever written through
     * sdfDate, so parsing it back with the same instance matches.
     */
    SimpleDateFormat sdfApi = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Login user read in onViewCreated. Every request and cache key below takes its ids from it,
     * so no picker can work before the view is created.
     */
    Login_Response_Table lr;
    /**
     * "" means not chosen yet.
     */
    String ClassId = "";
    /**
     * These ids follow the same "" rule as ClassId. SubjectId, SubjectBatchId and RepeatCount may
     * also hold "0", set for a non-Subject type. "0" counts as chosen in proceedAhead and is kept
     * by the class, division and date resets.
     */
    String DivisionId = "";
    String AttendanceTypeId = "";
    String SubjectId = "";
    String SubjectBatchId = "";
    String RepeatCount = "";
    /**
     * className and divisionName only feed the classDivistionName argument in proceedAhead.
     */
    String className = "";
    String divisionName = "";

    /**
     * Receives the index left checked in the dialog. It indexes both the title array and the row
     * list the show method built that array from.
     */
    interface OnChoice {
        void chosen(int position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        lr = Common_Methods.getLoginUser(mActivity);
        // Same module as CreateAttendanceFragment_New; proceedAhead reads its create flag.
        initializePermissionObj(Long.parseLong(lr.getUserId()), Long.parseLong("20075"));
        // The date starts as today. tvDate's text is the only store of the chosen date, and every
        // method that needs the date parses it again.
        tvDate.setText(sdfDate.format(new Date()));
        // The date controls go through this class's onClick, while the picker buttons use the
        // @OnClick methods further down.
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.ibNext:
                setNextDate(1);
                break;
            case R.id.ibPrevious:
                setNextDate(0);
                break;
            case R.id.tvDate:
                DateDialog();
                break;
        }
    }

    /**
     * val 1 moves one day forward, any other value one day back. The repeat count belongs to a
     * date, so it is cleared.
     */
    void setNextDate(int val) {
        try {
            // Calendar.add carries over month and year, so one day after the last day of a month
            // becomes the first of the next. If tvDate cannot be parsed, nothing changes and the
            // repeat count is kept.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdfDate.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DAY_OF_MONTH, val == 1 ? 1 : -1);
            tvDate.setText(sdfDate.format(calendar.getTime()));
            clearRepeatCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker paramView, int year, int month, int day) {
                    Calendar c = Calendar.getInstance();
                    // DatePicker months are 0-based like Calendar's, so they pass straight to set.
                    // The time of day left in c is dropped by sdfDate.
                    c.set(year, month, day);
                    tvDate.setText(sdfDate.format(c.getTime()));
                    clearRepeatCount();
                }
            };
            // The picker opens on the day currently shown rather than on today.
            Calendar dueDate = Calendar.getInstance();
            dueDate.setTime(sdfDate.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, dueDate.get(Calendar.YEAR),
                    dueDate.get(Calendar.MONTH), dueDate.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void clearRepeatCount() {
        // A "0" count belongs to a non-Subject type and must survive date changes, because
        // proceedAhead sends it as it is.
        if (!RepeatCount.equals("0")) {
            RepeatCount = "";
            btnRepeatCount.setText("Select");
        }
    }

    /**
     * Shows the items as a single-choice list with the current one checked (-1 checks nothing). An
     * empty list shows a notice instead.
     */
    void showChoiceDialog(String title, String[] items, int checked, final OnChoice onChoice) {
        // Returns before any dialog is built, so onChoice is never called for an empty list.
        if (items.length == 0) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No results found for " + title);
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        // Not cancelable, so the dialog closes only through Cancel or Done.
        dialog.setCancelable(false);
        dialog.setTitle(title);
        // With a null listener, tapping a row only moves the check mark; the choice is read when
        // Done is pressed.
        dialog.setSingleChoiceItems(items, checked, null);
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // If the dialog opened with -1 and no row was tapped, this is -1 and the current
                // choice stays as it was.
                int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                dialogInterface.dismiss();
                if (selectedPosition != -1) {
                    onChoice.chosen(selectedPosition);
                }
            }
        });
        dialog.show();
    }

    boolean isOnline() {
        // On true, methods.isProgressShow has already run, so each caller's success and failure
        // callbacks both call methods.isProgressHide. On false, the snackbar shows and callers
        // fall back to the cached rows.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            return true;
        }
        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return false;
    }

    /*Class*/
    @OnClick(R.id.btnClass)
    void setClassList() {
        if (isOnline()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceClassList(lr.getOrgGroupId(), lr.getOrgId(), lr.getUserSourceId(), lr.getUserId(), new Callback<List<AttendanceClassList>>() {
                @Override
                public void success(List<AttendanceClassList> list, Response response) {
                    // The old rows for this user and organisation go before the new ones are
                    // saved, so a class missing from the response is not offered again. The ids
                    // are stamped on each item because showClassList selects by them.
                    new Delete().from(AttendanceClassList.class).where(AttendanceClassList_Table.UserId.eq(lr.getUserId()))
                            .and(AttendanceClassList_Table.OrgId.eq(lr.getOrgId())).query();
                    for (AttendanceClassList item : list) {
                        item.setUserId(lr.getUserId());
                        item.setOrgId(lr.getOrgId());
                        item.save();
                    }
                    methods.isProgressHide();
                    showClassList();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure no dialog opens, even if cached rows exist; the error goes to
                    // mActivity.errorType.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // Offline, the dialog lists what the last successful fetch for this user and
            // organisation saved, or shows the no-results notice if nothing was saved.
            showClassList();
        }
    }

    void showClassList() {
        final List<AttendanceClassList> list = new Select().from(AttendanceClassList.class).where(AttendanceClassList_Table.UserId.eq(lr.getUserId()))
                .and(AttendanceClassList_Table.OrgId.eq(lr.getOrgId())).queryList();
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getClassTitle();
            // With ClassId "" no row matches and checked stays -1, so nothing is pre-selected.
            if (list.get(i).getClassId().equals(ClassId)) checked = i;
        }
        showChoiceDialog("Class", items, checked, new OnChoice() {
            @Override
            public void chosen(int position) {
                // The compare runs before ClassId is overwritten, so picking the class already
                // chosen keeps the division and subject choices.
                if (!list.get(position).getClassId().equals(ClassId)) {
                    // Division and subject lists depend on the class, so those choices start over.
                    DivisionId = "";
                    divisionName = "";
                    btnDiv.setText("Select");
                    // A "0" SubjectId marks a non-Subject type and is kept, so a class change does
                    // not turn the type's "0" values back into unchosen ones.
                    if (!SubjectId.equals("0")) {
                        SubjectId = "";
                        SubjectBatchId = "";
                        RepeatCount = "";
                        btnSubject.setText("Select");
                        btnSubjectBatch.setText("Select");
                        btnRepeatCount.setText("Select");
                    }
                }
                ClassId = list.get(position).getClassId();
                className = list.get(position).getClassTitle();
                btnClass.setText(className);
            }
        });
    }

    /*Division*/
    @OnClick(R.id.btnDiv)
    void setDivisionList() {
        // Both the division request and its cache key need ClassId, so without a class neither is
        // tried.
        if (ClassId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else if (isOnline()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceDivisionList(lr.getOrgGroupId(), lr.getOrgId(), lr.getUserSourceId(), lr.getUserId(), ClassId, new Callback<List<AttendanceDivisionList>>() {
                @Override
                public void success(List<AttendanceDivisionList> list, Response response) {
                    // Rows are keyed by user, organisation and class. ClassId is read when the
                    // response arrives and is stamped on each saved row, so the delete, the save
                    // and showDivisionList all use the same value.
                    new Delete().from(AttendanceDivisionList.class).where(AttendanceDivisionList_Table.UserId.eq(lr.getUserId()))
                            .and(AttendanceDivisionList_Table.OrgId.eq(lr.getOrgId()))
                            .and(AttendanceDivisionList_Table.ClassId.eq(ClassId)).query();
                    for (AttendanceDivisionList item : list) {
                        item.setUserId(lr.getUserId());
                        item.setOrgId(lr.getOrgId());
                        item.setClassId(ClassId);
                        item.save();
                    }
                    methods.isProgressHide();
                    showDivisionList();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            showDivisionList();
        }
    }

    void showDivisionList() {
        final List<AttendanceDivisionList> list = new Select().from(AttendanceDivisionList.class).where(AttendanceDivisionList_Table.UserId.eq(lr.getUserId()))
                .and(AttendanceDivisionList_Table.OrgId.eq(lr.getOrgId()))
                .and(AttendanceDivisionList_Table.ClassId.eq(ClassId)).queryList();
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getDivisionTitle();
            // After a class change DivisionId is "", so nothing is pre-checked.
            if (list.get(i).getDivisionId().equals(DivisionId)) checked = i;
        }
        showChoiceDialog("Division", items, checked, new OnChoice() {
            @Override
            public void chosen(int position) {
                DivisionId = list.get(position).getDivisionId();
                divisionName = list.get(position).getDivisionTitle();
                btnDiv.setText(divisionName);
                // Subject batches are fetched by division, so a new division clears the batch and
                // the count unless they hold the non-Subject "0". SubjectId is kept because the
                // subject list depends only on the class.
                if (!SubjectId.equals("0")) {
                    SubjectBatchId = "";
                    RepeatCount = "";
                    btnSubjectBatch.setText("Select");
                    btnRepeatCount.setText("Select");
                }
            }
        });
    }

    /*Attendance type*/
    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        if (isOnline()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(lr.getOrgId(), new Callback<List<AttendanceTypeList>>() {
                @Override
                public void success(List<AttendanceTypeList> list, Response response) {
                    // Types are cached per organisation only, matching the orgId-only request.
                    new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).query();
                    for (AttendanceTypeList item : list) {
                        item.setOrgId(lr.getOrgId());
                        item.save();
                    }
                    methods.isProgressHide();
                    showAttTypeList();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            showAttTypeList();
        }
    }

    void showAttTypeList() {
        final List<AttendanceTypeList> list = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).queryList();
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getAttendanceType();
            // The check mark is matched by id, but the branch below is chosen by the type's title
            // text, compared without case.
            if (list.get(i).getAttendanceTypeId().equals(AttendanceTypeId)) checked = i;
        }
        showChoiceDialog("Attendance Type", items, checked, new OnChoice() {
            @Override
            public void chosen(int position) {
                AttendanceTypeId = list.get(position).getAttendanceTypeId();
                btnAttType.setText(list.get(position).getAttendanceType());
                // Only the "Subject" type asks for subject, subject batch and repeat count; every
                // other type sends "0" for them, as CreateAttendanceFragment_New does.
                if (list.get(position).getAttendanceType().equalsIgnoreCase("Subject")) {
                    // Picking the Subject type clears all three subject fields, even when it was
                    // already the chosen type.
                    SubjectId = "";
                    SubjectBatchId = "";
                    RepeatCount = "";
                    btnSubject.setText("Select");
                    btnSubjectBatch.setText("Select");
                    btnRepeatCount.setText("Select");
                    rlSubject.setVisibility(View.VISIBLE);
                } else {
                    SubjectId = "0";
                    SubjectBatchId = "0";
                    RepeatCount = "0";
                    // Hides all three rows, including any that an earlier Subject choice made
                    // visible.
                    rlSubject.setVisibility(View.GONE);
                    rlSubjectBatch.setVisibility(View.GONE);
                    rlRepeatCount.setVisibility(View.GONE);
                }
            }
        });
    }

    /*Subject*/
    @OnClick(R.id.btnSubject)
    void setAttSubList() {
        // Subjects are requested by class only, so a division is not needed yet.
        if (ClassId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else if (isOnline()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceSubjectList(lr.getOrgId(), lr.getUserSourceId(), lr.getUserSourceTypeId(), ClassId, new Callback<List<AttendanceSubjectList>>() {
                @Override
                public void success(List<AttendanceSubjectList> list, Response response) {
                    // The cache key is organisation, user source and class. UserSourceTypeId is
                    // stored on each row but is not part of the key.
                    new Delete().from(AttendanceSubjectList.class).where(AttendanceSubjectList_Table.OrgId.eq(lr.getOrgId()))
                            .and(AttendanceSubjectList_Table.UserSourceId.eq(lr.getUserSourceId()))
                            .and(AttendanceSubjectList_Table.ClassId.eq(ClassId)).query();
                    for (AttendanceSubjectList item : list) {
                        item.setOrgId(lr.getOrgId());
                        item.setUserSourceId(lr.getUserSourceId());
                        item.setUserSourceTypeId(lr.getUserSourceTypeId());
                        item.setClassId(ClassId);
                        item.save();
                    }
                    methods.isProgressHide();
                    showAttSubList();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            showAttSubList();
        }
    }

    void showAttSubList() {
        final List<AttendanceSubjectList> list = new Select().from(AttendanceSubjectList.class).where(AttendanceSubjectList_Table.OrgId.eq(lr.getOrgId()))
                .and(AttendanceSubjectList_Table.UserSourceId.eq(lr.getUserSourceId()))
                .and(AttendanceSubjectList_Table.ClassId.eq(ClassId)).queryList();
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getSubjectTitle();
            if (list.get(i).getSubjectId().equals(SubjectId)) checked = i;
        }
        showChoiceDialog("Subject", items, checked, new OnChoice() {
            @Override
            public void chosen(int position) {
                SubjectId = list.get(position).getSubjectId();
                btnSubject.setText(list.get(position).getSubjectTitle());
                // Batches and counts are fetched by subject, so a new subject clears both. The
                // batch row is then shown so the next step can be tapped.
                SubjectBatchId = "";
                RepeatCount = "";
                btnSubjectBatch.setText("Select");
                btnRepeatCount.setText("Select");
                rlSubjectBatch.setVisibility(View.VISIBLE);
            }
        });
    }

    /*Subject batch*/
    @OnClick(R.id.btnSubjectBatch)
    void setAttSubBatchList() {
        // Batches are requested by division and subject, so both must be set first.
        if (DivisionId.equals("") || SubjectId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division and Subject.");
        } else if (isOnline()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceSubjectBatchList(lr.getOrgGroupBatchId(), DivisionId, SubjectId, new Callback<List<AttendanceSubjectBatchList>>() {
                @Override
                public void success(List<AttendanceSubjectBatchList> list, Response response) {
                    // Keyed by the user's OrgGroupBatchId, the division and the subject, the same
                    // three values sent in the request.
                    new Delete().from(AttendanceSubjectBatchList.class).where(AttendanceSubjectBatchList_Table.BatchId.eq(lr.getOrgGroupBatchId()))
                            .and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId))
                            .and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId)).query();
                    for (AttendanceSubjectBatchList item : list) {
                        item.setBatchId(lr.getOrgGroupBatchId());
                        item.setDivisionId(DivisionId);
                        item.setSubjectId(SubjectId);
                        item.save();
                    }
                    methods.isProgressHide();
                    showAttSubBatchList();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            showAttSubBatchList();
        }
    }

    void showAttSubBatchList() {
        final List<AttendanceSubjectBatchList> list = new Select().from(AttendanceSubjectBatchList.class).where(AttendanceSubjectBatchList_Table.BatchId.eq(lr.getOrgGroupBatchId()))
                .and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId))
                .and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId)).queryList();
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getSubjectBatchTitle();
            if (list.get(i).getSubjectBatchId().equals(SubjectBatchId)) checked = i;
        }
        showChoiceDialog("Subject Batch", items, checked, new OnChoice() {
            @Override
            public void chosen(int position) {
                // A new batch clears the count and reveals the repeat count row.
                SubjectBatchId = list.get(position).getSubjectBatchId();
                btnSubjectBatch.setText(list.get(position).getSubjectBatchTitle());
                RepeatCount = "";
                btnRepeatCount.setText("Select");
                rlRepeatCount.setVisibility(View.VISIBLE);
            }
        });
    }

    /*Repeat count*/
    @OnClick(R.id.btnRepeatCount)
    void setAttRepeatCountList() {
        if (SubjectBatchId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject Batch.");
            return;
        }
        final String attendanceDate;
        try {
            // The shown date is converted to the yyyy-MM-dd form once and reused for the request,
            // the cache key and the stamped rows, so the offline read finds rows saved under the
            // same text. A parse failure returns without a request or a dialog.
            attendanceDate = sdfApi.format(sdfDate.parse(tvDate.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (isOnline()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().repeatCountList(attendanceDate, lr.getOrgGroupBatchId(), ClassId, DivisionId, SubjectId, SubjectBatchId, new Callback<List<AttendanceRepeatCountList>>() {
                @Override
                public void success(List<AttendanceRepeatCountList> list, Response response) {
                    // The key is date, division, subject and subject batch. BatchId and ClassId
                    // are stored on each row but are not matched.
                    new Delete().from(AttendanceRepeatCountList.class).where(AttendanceRepeatCountList_Table.AttendanceDate.eq(attendanceDate))
                            .and(AttendanceRepeatCountList_Table.DivisionId.eq(DivisionId))
                            .and(AttendanceRepeatCountList_Table.SubjectId.eq(SubjectId))
                            .and(AttendanceRepeatCountList_Table.SubjectBatchId.eq(SubjectBatchId)).query();
                    for (AttendanceRepeatCountList item : list) {
                        item.setAttendanceDate(attendanceDate);
                        item.setBatchId(lr.getOrgGroupBatchId());
                        item.setClassId(ClassId);
                        item.setDivisionId(DivisionId);
                        item.setSubjectId(SubjectId);
                        item.setSubjectBatchId(SubjectBatchId);
                        item.save();
                    }
                    methods.isProgressHide();
                    showAttRepeatCountList(attendanceDate);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            showAttRepeatCountList(attendanceDate);
        }
    }

    /**
     * Takes the date text from the caller instead of parsing tvDate again, so the read uses
     * exactly the key the fetch saved under.
     */
    void showAttRepeatCountList(String attendanceDate) {
        final List<AttendanceRepeatCountList> list = new Select().from(AttendanceRepeatCountList.class).where(AttendanceRepeatCountList_Table.AttendanceDate.eq(attendanceDate))
                .and(AttendanceRepeatCountList_Table.DivisionId.eq(DivisionId))
                .and(AttendanceRepeatCountList_Table.SubjectId.eq(SubjectId))
                .and(AttendanceRepeatCountList_Table.SubjectBatchId.eq(SubjectBatchId)).queryList();
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            // The number text is both the label and the stored value, so the checked row is found
            // by comparing it with RepeatCount.
            items[i] = list.get(i).getNo();
            if (list.get(i).getNo().equals(RepeatCount)) checked = i;
        }
        showChoiceDialog("Repeat Count", items, checked, new OnChoice() {
            @Override
            public void chosen(int position) {
                RepeatCount = list.get(position).getNo();
                btnRepeatCount.setText(RepeatCount);
            }
        });
    }

    /**
     * Needs create permission and every choice the type asks for, then opens MakeAttendanceFragment
     * with the same arguments CreateAttendanceFragment_New passes.
     */
    @OnClick(R.id.btn_submit)
    void proceedAhead() {
        // Checks stop at the first failure, so one message shows per tap. A null permissionBean is
        // treated like a missing create flag.
        if (permissionBean == null || permissionBean.getCreate() != 1) {
            showAppPermissionDialog();
        } else if (ClassId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else if (DivisionId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
        } else if (AttendanceTypeId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
        } else if (SubjectId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
        } else if (SubjectBatchId.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject Batch.");
        } else if (RepeatCount.equals("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Repeat Count.");
        } else {
            try {
                MakeAttendanceFragment makeAttendanceFragment = MakeAttendanceFragment.newInstance();
                Bundle extras = new Bundle();
                // Converts the shown dd MMM, yyyy text to yyyy-MM-dd. If it cannot be parsed, the
                // catch only logs and no screen is pushed.
                extras.putString("AttendanceDate", sdfApi.format(sdfDate.parse(tvDate.getText().toString().trim())));
                extras.putString("AttendanceTypeId", AttendanceTypeId);
                extras.putString("ClassId", ClassId);
                extras.putString("DivisionId", DivisionId);
                extras.putString("SubjectBatchId", SubjectBatchId);
                extras.putString("SubjectId", SubjectId);
                extras.putString("RepeatCount", RepeatCount);
                extras.putString("OrgId", lr.getOrgId());
                // Joined with one space; for example, className "X" and divisionName "A" give "X
                // A".
                extras.putString("classDivistionName", className + " " + divisionName);
                makeAttendanceFragment.setArguments(extras);
                mActivity.pushFragmentDontIgnoreCurrent(makeAttendanceFragment, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
