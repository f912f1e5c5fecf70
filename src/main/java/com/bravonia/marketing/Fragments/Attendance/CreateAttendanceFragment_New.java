/*
 * Shows the class divisions the logged-in user can take attendance for on a chosen date and
 * attendance type, and opens the attendance-marking screen for a tapped division. After the view
 * is built, attendance types are fetched from the web API into the local DBFlow cache, or read
 * straight from the cache when offline; a type is preselected and the division list is loaded.
 * Each list load either downloads rows for the shown date and type, replaces the cached rows for
 * that user and date and redisplays them, or redisplays the cache when offline. The date lives
 * only as display text in tvDate, so every step that needs it parses that text back with sdfDate.
 * Tapping a row copies its ids into shared fields, which proceedAhead packs into the next
 * fragment's arguments.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AttendanceTypeList;
import com.bravonia.marketing.response.AttendanceTypeList_Table;
import com.bravonia.marketing.response.EmpTakeAttendanceListTable;
import com.bravonia.marketing.response.EmpTakeAttendanceListTable_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.attandence.TakeAttendanceListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAttendanceFragment_New extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btnAttType)
    Button btnAttType;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    @BindView(R.id.spnAttType)
    Spinner spnAttType;
    Login_Response_Table lr;
    TakeAttendanceAdapter takeAttendanceAdapter;
    private RecyclerView.LayoutManager layoutManager;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * sdfDate is the only format tvDate is ever written in. Every reader of tvDate parses with it,
     * so writing tvDate in any other format makes those parses throw and the action quietly stop.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * sdfApi gives the form sent to the API and stored as WorkStartDate: display text "05 Mar,
     * <year>" parsed with sdfDate becomes "<year>-03-05".
     */
    SimpleDateFormat sdfApi = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Attendance types for the user's org, replaced wholesale by getAttTypeListDB. The dialog and
     * the spinner list types in this order, so position i in either means
     * attendanceTypeLists.get(i).
     */
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    /**
     * proceedAhead copies these fields into MakeAttendanceFragment's arguments. ClassId,
     * DivisionId, orgId and classDivistionName come from the tapped row. AttendanceTypeId is the
     * chosen type and stays empty until one is picked. SubjectId, SubjectBatchId and RepeatCount
     * are forced to "0" before sending.
     */
    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    /**
     * Type id read from shared preferences; getAttTypeListDB applies it on its first pass and then
     * clears it.
     */
    String lAttendanceTypeId = "";
    /**
     * Cached rows for the shown date. loadData reassigns this field and hands the new list to the
     * adapter through addData.
     */
    List<EmpTakeAttendanceListTable> attendanceDataTable = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_attendance_new, container, false);
    }


    /**
     * Opens a date picker seeded from the date currently shown. If tvDate's text cannot be parsed
     * with sdfDate, the exception is caught and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker paramView, int year, int month, int day) {
                    Calendar c = Calendar.getInstance();
                    c.set(year, month, day);
                    tvDate.setText(sdfDate.format(c.getTime()));
                    // A newly picked date clears RepeatCount, then the list is reloaded for that
                    // date and the current type.
                    RepeatCount = "";
                    loadTakeAttendnaceList();
                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                        if (!SubjectId.equalsIgnoreCase("")) {
                        }
                    }
                }
            };
            Calendar dueDate = Calendar.getInstance();
            dueDate.setTime(sdfDate.parse(tvDate.getText().toString()));
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, dueDate.get(Calendar.YEAR), dueDate.get(Calendar.MONTH), dueDate.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The @BindView fields are null until this call, so the listener and RecyclerView setup
        // below must come after it.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Choosing class, division and subject by hand happens on CreateAttendanceFragment.
        view.findViewById(R.id.tvChooseClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment(), 3);
            }
        });

        lr = Common_Methods.getLoginUser(mActivity);
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric.
        long userId = Long.parseLong(lr.getUserId());
        long moduleId = Long.parseLong("20075");
        // Loads permissions for module 20075. proceedAhead later reads permissionBean's create
        // flag.
        initializePermissionObj(userId, moduleId);

        // 1. Set date
        tvDate.setText(sdfDate.format(new Date()));

        // 2. Set up RecyclerView
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        // The adapter starts on the same empty list object as attendanceDataTable; loadData later
        // pushes fresh lists to it through addData.
        takeAttendanceAdapter = new TakeAttendanceAdapter(mActivity, attendanceDataTable);
        rvAttendance.setAdapter(takeAttendanceAdapter);
        setRecyclerItemDecorater(rvAttendance);
    }

    /**
     * Runs after onViewCreated, so tvDate already holds today's date and btnAttType and spnAttType
     * are bound before the type list, and then the division list, is loaded.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);
        if (loginResponse != null) {
            // The preferences file is named by joining org group id, org id and user id, so each
            // user in each org keeps a separate saved type. A missing key yields "", which means
            // no saved type.
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences(loginResponse.getOrgGroupId() + loginResponse.getOrgId() + loginResponse.getUserId(), mActivity.MODE_PRIVATE);
            lAttendanceTypeId = sharedPreferences.getString("AttendanceTypeId", "");
        }
        // Online, a successful API call refreshes the cache and then calls getAttTypeListDB
        // itself; offline, only the cache is read. Both of these paths end in
        // loadTakeAttendnaceList.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            getAttTypeListAPI();
        } else {
            getAttTypeListDB();
        }
    }

    /**
     * Guards the move to MakeAttendanceFragment. Without create permission, including when
     * permissionBean is still null, the permission dialog is shown. With no type selected, an
     * alert asks for one. Otherwise the shared fields are packed into arguments.
     */
    private void proceedAhead() {
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            if (AttendanceTypeId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
            } else {
                // Subject, batch and repeat are always sent as "0" from here, whatever the
                // attendance type.
                SubjectId = "0";
                SubjectBatchId = "0";
                RepeatCount = "0";
                try {
                    MakeAttendanceFragment makeAttendanceFragment = MakeAttendanceFragment.newInstance();
                    Bundle extras = new Bundle();
                    // The shown date is parsed again and sent in API form. A parse failure is
                    // caught below, and no navigation happens.
                    String attendanceDate = sdfApi.format(sdfDate.parse(tvDate.getText().toString().trim()));
                    extras.putString("AttendanceDate", attendanceDate);
                    extras.putString("AttendanceTypeId", AttendanceTypeId);
                    extras.putString("ClassId", ClassId);
                    extras.putString("DivisionId", DivisionId);
                    extras.putString("SubjectBatchId", SubjectBatchId);
                    extras.putString("SubjectId", SubjectId);
                    extras.putString("RepeatCount", RepeatCount);
                    extras.putString("OrgId", orgId);
                    extras.putString("classDivistionName", classDivistionName);
                    makeAttendanceFragment.setArguments(extras);
                    mActivity.pushFragmentIgnoreCurrent(makeAttendanceFragment, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Reads cached rows for the logged-in user and the given API-format date, then shows either
     * the list or the no-data text. The cache is keyed by user and date only, so it holds rows for
     * one attendance type per date: whichever type loadTakeAttendnaceList refreshed last.
     */
    private void loadData(String startDate) {
        Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);
        attendanceDataTable = new Select().from(EmpTakeAttendanceListTable.class)
                .where(EmpTakeAttendanceListTable_Table.UserId.eq(loginResponse.getUserId()))
                .and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(startDate))
                .queryList();
        // A null result and an empty result both show tvNoData and hide the list.
        if (attendanceDataTable != null) {
            if (attendanceDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvAttendance.setVisibility(View.VISIBLE);
                // The null branch covers a load before onViewCreated built the adapter. Otherwise
                // addData swaps in the new list and rebinds every row.
                if (takeAttendanceAdapter == null) {
                    takeAttendanceAdapter = new TakeAttendanceAdapter(mActivity, attendanceDataTable);
                    rvAttendance.setAdapter(takeAttendanceAdapter);
                } else {
                    takeAttendanceAdapter.addData(attendanceDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvAttendance.setVisibility(View.GONE);
        }
    }

    /**
     * Loads divisions for the shown date and the current AttendanceTypeId. The date is converted
     * to API form once and captured as WorkStartDate, so the background task and loadData use the
     * same value even if tvDate changes in the meantime.
     */
    public void loadTakeAttendnaceList() {
        try {
            final String WorkStartDate = sdfApi.format(sdfDate.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Progress is shown here and hidden in success or failure. Success shows it again
                // while the database work runs.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);
                    // The teacher profile for the logged-in user comes from the cache; its user id
                    // is the one sent to the API.
                    TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(loginResponse.getUserId())).querySingle();
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getTakeAttendanceList(WorkStartDate, AttendanceTypeId, loginResponse.getOrgGroupBatchId(), loginResponse.getOrgGroupId(), loginResponse.getOrgId(), "YOUR_API_PASSWORD", teacherProfile.getUserId(), loginResponse.getUserSourceId(), new Callback<TakeAttendanceListResponse>() {
                        @Override
                        public void success(final TakeAttendanceListResponse attendanceLists, Response response) {
                            methods.isProgressHide();
                            // The cache rewrite runs off the UI thread; onPostExecute then reloads
                            // the list on the UI thread.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    // Existing rows for this user and date are deleted first so
                                    // the cache matches the latest response. Without this, each
                                    // refresh would add duplicate rows.
                                    new Delete().from(EmpTakeAttendanceListTable.class)
                                            .where(EmpTakeAttendanceListTable_Table.UserId.eq(loginResponse.getUserId()))
                                            .and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(WorkStartDate))
                                            .query();

                                    // Each entry of the response's appPermissionList becomes one
                                    // cached row, with numeric ids stored as strings. An entry
                                    // that fails is logged and skipped, and the rest are still
                                    // saved.
                                    for (int i = 0; i < attendanceLists.appPermissionList.size(); i++) {
                                        try {
                                            EmpTakeAttendanceListTable emp = new EmpTakeAttendanceListTable();
                                            emp.setWorkStartDate(WorkStartDate);
                                            emp.setUserId(loginResponse.getUserId());
                                            emp.setClassDivision(attendanceLists.appPermissionList.get(i).ClassDivision);
                                            emp.setClassId(String.valueOf(attendanceLists.appPermissionList.get(i).ClassId));
                                            emp.setDivisionId(String.valueOf(attendanceLists.appPermissionList.get(i).DivisionId));
                                            emp.setIsTakeAttendance(attendanceLists.appPermissionList.get(i).IsTakeAttendance);
                                            emp.setOrganizationName(attendanceLists.appPermissionList.get(i).OrganizationName);
                                            emp.setOrgId(String.valueOf(attendanceLists.appPermissionList.get(i).OrgId));
                                            emp.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // Rows are read back from the cache rather than from the
                                    // response, so online and offline display go through the same
                                    // path.
                                    loadData(WorkStartDate);
                                    methods.isProgressHide();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, whatever was cached for this date on the last refresh is shown.
                loadData(WorkStartDate);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next and previous move tvDate by one day and reload. Tapping the date opens the picker,
     * which reloads by itself after a pick.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadTakeAttendnaceList();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadTakeAttendnaceList();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * val 1 moves forward one day, and any other value moves back one. Calendar.add carries across
     * month and year ends: forward from the last day of December gives the first of January of the
     * next year.
     */
    void setNextDate(int val) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdfDate.parse(tvDate.getText().toString()));
            if (val == 1) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            Date date = new Date(calendar.getTimeInMillis());
            tvDate.setText(sdfDate.format(date));
            // RepeatCount is cleared on every date change, as in DateDialog.
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a single-choice dialog from attendanceTypeLists and pre-checks the entry whose id
     * matches AttendanceTypeId. position stays -1, meaning nothing is checked, when no type is
     * selected or the id is not in the list. If ids repeat, the last match is checked.
     */
    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        String[] attTypeArr = null;
        int position = -1;
        if (attendanceTypeLists != null) {
            attTypeArr = new String[attendanceTypeLists.size()];
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                attTypeArr[i] = attendanceTypeLists.get(i).getAttendanceType();
                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(i).getAttendanceTypeId())) {
                        position = i;
                    }
                }
            }
        }
        // A null list shows a toast. An empty list builds a zero-length array, and neither a
        // dialog nor a toast appears.
        if (attTypeArr != null) {
            if (attTypeArr.length > 0) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                dialog.setCancelable(false);
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.setTitle("Attendance Type");
                // No item listener is set; the choice is read from the list view when Done is
                // pressed.
                dialog.setSingleChoiceItems(attTypeArr, position, null);
                dialog.setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                        try {
                            // Stores the checked type and reloads the list.
                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            // -1 means Done was pressed with nothing checked, and the current
                            // selection is left unchanged.
                            if (selectedPosition != -1) {
                                AttendanceTypeId = attendanceTypeLists.get(selectedPosition).getAttendanceTypeId();
                                btnAttType.setText(attendanceTypeLists.get(selectedPosition).getAttendanceType());

                                // Any type other than one named "Subject" (case ignored) resets
                                // subject, batch and repeat to "0".
                                if (!attendanceTypeLists.get(selectedPosition).getAttendanceType().equalsIgnoreCase("Subject")) {
                                    SubjectId = "0";
                                    SubjectBatchId = "0";
                                    RepeatCount = "0";
                                }
                                loadTakeAttendnaceList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        } else {
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(mActivity, "No results found for Attendance type", duration);
            toast.show();
        }
    }

    /**
     * Rebuilds the type list from the cache for the user's org, picks the current type, fills the
     * spinner and loads divisions. On the first pass the saved preference wins. Without one, the
     * type named "First Period" is chosen; if none matches, AttendanceTypeId keeps its earlier
     * value.
     */
    void getAttTypeListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceTypeLists = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).queryList();
        if (attendanceTypeLists != null) {
            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {
                        String attendType = attendanceTypeLists.get(i).getAttendanceType();
                        btnAttType.setText(attendType);
                        AttendanceTypeId = lAttendanceTypeId;
                        if (attendType.equalsIgnoreCase("Subject")) {
                        }
                    }
                }
                // Cleared after one use, so a later call falls through to the "First Period"
                // default instead of applying the saved id again.
                lAttendanceTypeId = "";
            } else {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }
        }
        String[] items = null;
        if (attendanceTypeLists != null) {
            items = new String[attendanceTypeLists.size()];
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                items[i] = attendanceTypeLists.get(i).getAttendanceType();
            }
        }

        // Spinner entries follow the order of attendanceTypeLists, so a spinner position indexes
        // that list directly.
        ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, items);
        mArrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
        spnAttType.setAdapter(mArrayAdapter);
        for (int i = 0; attendanceTypeLists != null && i < attendanceTypeLists.size(); i++) {
            if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(AttendanceTypeId)) {
                // Marks the current type without animation. The listener is attached only
                // afterwards.
                spnAttType.setSelection(i, false);
            }
        }

        spnAttType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String typeId = attendanceTypeLists.get(position).getAttendanceTypeId();
                // Ignores a report of the type that is already selected, such as a callback for
                // the preselected entry, so the list is not loaded twice.
                if (typeId.equalsIgnoreCase(AttendanceTypeId)) {
                    return;
                }
                AttendanceTypeId = typeId;
                loadTakeAttendnaceList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Loads divisions for the chosen type. If no type was found, AttendanceTypeId may still be
        // "" and is sent as it is.
        loadTakeAttendnaceList();
    }


    /**
     * Fetches attendance types for the user's org and replaces the cached ones, then reads them
     * back through getAttTypeListDB.
     */
    void getAttTypeListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(lr.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> attendanceClassLists, Response response) {
                try {
                    // Old types for this org are deleted first, then each returned type is stamped
                    // with the org id and saved. The stamp is what lets the OrgId filter in
                    // getAttTypeListDB find them. An exception stops the loop, but the cache is
                    // still read afterwards.
                    new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).query();
                    for (int i = 0; i < attendanceClassLists.size(); i++) {
                        attendanceClassLists.get(i).setOrgId(lr.getOrgId());
                        attendanceClassLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                methods.isProgressHide();
                getAttTypeListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the cache is not read, so the spinner and division list are not
                // filled on this path.
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Shows one row per cached division. Tapping a row copies its ids into the fragment's fields
     * and calls proceedAhead.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        MainActivity mActivity;
        public boolean isGrid = false;
        List<EmpTakeAttendanceListTable> list = new ArrayList<>();

        public TakeAttendanceAdapter(MainActivity mActivity, List<EmpTakeAttendanceListTable> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {

            return super.getItemViewType(position);
        }


        /**
         * Replaces rather than appends: the given list becomes the adapter's list and all rows are
         * rebound.
         */
        public void addData(List<EmpTakeAttendanceListTable> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public TakeAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_take_attendance_emp, parent, false);
            return new TakeAttendanceAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final TakeAttendanceAdapter.ViewHolder holder, final int position) {
            try {
                holder.tvOrgName.setText(list.get(position).getOrganizationName().trim());
                holder.tvDivName.setText(list.get(position).getClassDivision().trim());
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassId = list.get(position).getClassId();
                        DivisionId = list.get(position).getDivisionId();
                        orgId = list.get(position).getOrgId();
                        classDivistionName = list.get(position).getClassDivision();
                        proceedAhead();
                    }
                });
                // IsTakeAttendance is a string. Only "true" (any case) gives the green Created
                // state, and anything else the Create state. Both branches set all three views,
                // because a recycled holder keeps the look of its previous row.
                if (list.get(position).getIsTakeAttendance().equalsIgnoreCase("true")) {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_green_color));
                    holder.acivCreate.setImageResource(R.drawable.ic_done_white_24dp);
                    holder.tvCreate.setText("Created");
                } else {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_primary_color));
                    holder.acivCreate.setImageResource(R.drawable.arrow_expand);
                    holder.tvCreate.setText("Create");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // The list must not be null; loadData calls addData only with non-empty lists.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;
            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.acivCreate)
            AppCompatImageView acivCreate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding goes through the generated ViewHolder_ViewBinding, which fills the six
                // row views from itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
