/*
 * Holds a leave search form that collects an employee, a leave type, a leave status and a date
 * range, then opens LeaveListingFragment_Old with a LeaveSearchRequest built from them. Once
 * onViewCreated binds the views, leave types for the logged-in user's organisation are fetched and
 * cached in the local table, while statuses come from LeaveStatus. The picker dialogs and the
 * employee lookup write the chosen ids into string fields and put readable labels on the buttons.
 * setSearch reads those fields and the view texts, and clearAllData resets them to empty strings.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.EmployeeInfo_Response;
import com.bravonia.marketing.response.LeaveSearchRequest;
import com.bravonia.marketing.response.LeaveStatus;
import com.bravonia.marketing.response.LeaveType;
import com.bravonia.marketing.response.LeaveType_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LeaveListingSearchFragment_Old#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LeaveListingSearchFragment_Old extends BaseFragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Logged-in user read once in initComponent; onClick takes the org id for the employee lookup
     * from it.
     */
    Login_Response_Table login_response_table = null;
    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.btn_clear)
    Button btn_clear;
    @BindView(R.id.btnStatus)
    Button btnStatus;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.edt_name)
    EditText edt_name;
    /**
     * Filled only by loadLeaveType from the local table, so it stays empty until the leave-type
     * request succeeds or, offline, types cached earlier are read.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    /**
     * Id of the chosen leave status, or empty when none is chosen. Empty also means no row is
     * preselected in the status dialog, and setSearch sends the value as the status id.
     */
    String Leave_status_Value = "";
    /**
     * Used by DateDialog both to format picked dates and to parse button text back, so the two
     * directions always use the same pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Replaced in onViewCreated with the list from LeaveStatus. The status dialog indexes it by
     * the checked row, so its order must match the names shown.
     */
    List<LeaveStatus> listLeaveStatus = new ArrayList<>();
    String ReasonTypeVal = "";
    /**
     * Id of the chosen leave type, compared against getLeaveTypeId values to preselect a row;
     * empty means no type has been chosen.
     */
    String LeaveTypeVal = "";
    String LeavePeriodVal = "";
    /**
     * Set by the employee lookup. It is not reset when the id text changes, only by clearAllData
     * or by the next lookup.
     */
    String UserSourceId = "";
    private String mParam1;
    private String mParam2;

    public LeaveListingSearchFragment_Old() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LeaveListingSearchFragment_Old.
     */
    public static LeaveListingSearchFragment_Old newInstance(String param1, String param2) {
        // The two strings go into the arguments bundle so they are still available if the fragment
        // is recreated; onCreate reads them back.
        LeaveListingSearchFragment_Old fragment = new LeaveListingSearchFragment_Old();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the no-arg constructor is used without newInstance, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_search2, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initComponent uses iv_search and edt_id_no, so the views must be bound before it runs.
        ButterKnife.bind(this, view);
        initComponent();
        setTitle();
        callLeaveType();
        // The leave-type request started just above completes asynchronously, so listLeaveType can
        // still be empty if the type dialog is opened right away.
        listLeaveStatus = new LeaveStatus().getLeaveStatus();

    }

    /**
     * Replaces this organisation's cached leave types with the server list, then reloads
     * listLeaveType from the table. Without internet a snackbar is shown and the list is loaded
     * from the table.
     */
    void callLeaveType() {
        // Captured as final so the callback deletes and saves rows against the org id that was
        // read when the request began.
        final String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getLeavetypeMaster(common_methods.getLoginUser(mActivity).getOrgId(),
                            new Callback<List<LeaveType>>() {
                                @Override
                                public void success(List<LeaveType> leaveTypes, Response response) {
                                    System.out.println("LeaveCreateFragment.success==" + leaveTypes);
                                    // Removes only this organisation's cached rows before saving
                                    // the new ones, so rows of other organisations stay while this
                                    // one's are fully replaced.
                                    new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                                    // A null reply leaves no rows for this org, so the
                                    // loadLeaveType call that follows yields an empty list.
                                    if (leaveTypes != null) {
                                        for (int i = 0; i < leaveTypes.size(); i++) {
                                            LeaveType model = leaveTypes.get(i);
                                            // Each model gets the org id before it is saved so
                                            // that the OrgId filter in loadLeaveType finds it.
                                            model.setOrgId(OrgId);
                                            model.save();
                                        }
                                    }

                                    // Reads back from the table instead of using leaveTypes, so
                                    // the list matches what was saved.
                                    loadLeaveType();
                                    mActivity.hideProgressDialog();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The cache is not reloaded on failure, so listLeaveType keeps
                                    // whatever it held before the request.
                                    mActivity.hideProgressDialog();
                                    mActivity.errorType(error);
                                    mActivity.hideProgressDialog();
                                }
                            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadLeaveType();
        }
    }

    /**
     * Load leave type
     */
    void loadLeaveType() {
        String orgId = common_methods.getLoginUser(mActivity).getOrgId();
        // queryList replaces the field with a new list. The type dialog reads the field when it is
        // clicked, so it sees the latest load.
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(orgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
    }

    public void initComponent() {
        // Only iv_search is wired here, through this fragment's OnClickListener; the other buttons
        // get their clicks from the @OnClick bindings.
        login_response_table = common_methods.getLoginUser(mActivity);
        iv_search.setOnClickListener(this);

        // Any change to the id text clears the name, including the setText calls in clearAllData
        // and in a failed lookup. This keeps a looked-up name from staying next to a different id.
        edt_id_no.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                edt_name.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }


    /**
     * Resets both the visible texts and the id fields that setSearch reads, so a search after
     * Clear sends empty strings for these filters.
     */
    @OnClick(R.id.btn_clear)
    public void clearAllData() {
        edt_id_no.setText("");
        edt_name.setText("");
        btnFromDate.setText("");
        btnToDate.setText("");
        btnLeaveType.setText("");
        btnStatus.setText("");
        Leave_status_Value = "";
        LeaveTypeVal = "";
        UserSourceId = "";
    }

    /**
     * Org and batch come from the login user at click time, and the filters come from the fields
     * and view texts. The date texts are in dd/MM/yyyy, or empty, before they pass through
     * methods.convertDateFormat.
     */
    @OnClick(R.id.btn_search)
    void setSearch() {
        Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
        LeaveSearchRequest request = new LeaveSearchRequest();
        request.setOrgId(loginUser.getOrgId());
        request.setBatchId(loginUser.getBatchId());
        request.setUserSourceId(UserSourceId);
        request.setLeaveTypeId(LeaveTypeVal);
        request.setStatusId(Leave_status_Value);
        request.setFromDate(methods.convertDateFormat(btnFromDate.getText().toString()));
        request.setToDate(methods.convertDateFormat(btnToDate.getText().toString()));
        request.setEmployeeCode(edt_id_no.getText().toString());
        request.setEmployeeName(edt_name.getText().toString());

        // The finished request is handed to the listing fragment through its factory; this method
        // itself makes no network call.
        mActivity.pushFragmentDontIgnoreCurrent(LeaveListingFragment_Old.newInstance(request), 3);
    }

    /*------------------------------- Api call to search employee by id -------------------------------*/
    public void get_Student_Search(Context context, String BatchId, final String id_no, String OrgId) {

        // Looks up one employee by id number and fills the name field and UserSourceId from the
        // reply. Any exception thrown while starting the request is caught and only printed.
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson()
                        .getEmployeeInfoSearch(BatchId, id_no, new Callback<EmployeeInfo_Response>() {
                            @Override
                            public void success(EmployeeInfo_Response employeeInfo, Response response) {
                                methods.isProgressHide();

                                // Only a 200 status is acted on; any other status leaves the form
                                // unchanged and shows nothing.
                                if (response.getStatus() == 200) {

                                    String name = employeeInfo.getName();
                                    // UserSourceId is assigned before the check, so it takes the
                                    // reply's value even when the else branch runs.
                                    UserSourceId = employeeInfo.getUserSourceId();

                                    // Both a name and a source id are needed. If either is
                                    // missing, the id field is cleared, which also clears the name
                                    // through the TextWatcher, and an alert names the id that was
                                    // searched.
                                    if (name != null && UserSourceId != null) {
                                        edt_name.setText(employeeInfo.getName());

                                    } else {
                                        String message = "No detail available with this id" + " : " + id_no;
                                        edt_id_no.setText("");
                                        common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", message, new DialogInterface.OnClickListener() {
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


    /**
     * Builds parallel id and name arrays from listLeaveStatus and preselects the row whose id
     * matches Leave_status_Value, ignoring case. The rows are shown in a non-cancelable
     * single-choice dialog that only Cancel or Done closes.
     */
    @OnClick(R.id.btnStatus)
    void setBtnLeaveStatus() {
        try {
            int selectedIndex = -1;
            String type_id[] = null;
            String type_name[] = null;
            if (listLeaveStatus != null) {
                type_id = new String[listLeaveStatus.size()];
                type_name = new String[listLeaveStatus.size()];

                for (int i = 0; i < listLeaveStatus.size(); i++) {
                    type_id[i] = listLeaveStatus.get(i).getLeave_status_id();
                    type_name[i] = listLeaveStatus.get(i).getLeave_status_name();

                    // For example, with Leave_status_Value "2" and status ids "1","2","3",
                    // selectedIndex ends as 1, so the second row opens checked. With an empty
                    // value it stays -1 and no row is checked.
                    if (!Leave_status_Value.equalsIgnoreCase("")) {
                        if (Leave_status_Value.equalsIgnoreCase(type_id[i])) {
                            selectedIndex = i;
                        }
                    }
                }
            }
            // A null list shows the toast. An empty list gives zero-length arrays, so neither the
            // dialog nor the toast appears.
            if (type_id != null) {
                if (type_id.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).setTitle("Leave Status")
                            .setSingleChoiceItems(type_name, selectedIndex, new DialogInterface.OnClickListener() {

                                // Tapping a row only moves the check mark; the choice is applied
                                // when Done is pressed.
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        // The checked position indexes listLeaveStatus directly,
                                        // which matches because the names array was built from
                                        // that list in the same order.
                                        int selectedPos = ((AlertDialog) dialog)
                                                .getListView()
                                                .getCheckedItemPosition();

                                        // -1 means Done was pressed with no row checked, so the
                                        // previous status and label stay as they were.
                                        if (selectedPos != -1) {
                                            Leave_status_Value = listLeaveStatus.get(selectedPos).getLeave_status_id();
                                            btnStatus.setText(listLeaveStatus.get(selectedPos).getLeave_status_name());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else Toast.makeText(mActivity, "No results found for leave status.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only iv_search, the one view that gets this listener in initComponent.
     */
    @Override
    public void onClick(View v) {

        int getId = v.getId();

        if (getId == R.id.iv_search) {

            // Reads the id text at click time; an empty text is still sent to the lookup.
            get_Student_Search(mActivity, login_response_table.getOrgId(), edt_id_no.getText().toString(), login_response_table.getOrgId());
        }

    }

    /**
     * Both date buttons share this handler. The clicked button is passed in, so the picked date is
     * written back to that same button.
     */
    @OnClick({R.id.btnFromDate, R.id.btnToDate})
    public void DateDialog(final Button btn) {
        try {

            // monthOfYear is zero-based like Calendar.MONTH, so it is set as is. Month index 2,
            // for example, appears as 03 in the text.
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    btn.setText(dateFormat.format(myCalendar.getTime()));
                }

            };
            // With no text, the picker opens on today. Otherwise it opens on the date already
            // shown, so reopening starts from the previous choice.
            Calendar calendar = Calendar.getInstance();
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                // Text that does not match dateFormat throws a ParseException, caught below, and then
                // no picker opens.
                calendar.setTime(dateFormat.parse(btn.getText().toString()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like setBtnLeaveStatus but over listLeaveType, writing the chosen id to LeaveTypeVal
     * and its title to btnLeaveType. While no leave types are loaded the list is empty, so no
     * dialog appears.
     */
    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        try {
            int selectedIndex = -1;
            String type_id[] = null;
            String type_name[] = null;
            if (listLeaveType != null) {
                type_id = new String[listLeaveType.size()];
                type_name = new String[listLeaveType.size()];

                for (int i = 0; i < listLeaveType.size(); i++) {
                    type_id[i] = listLeaveType.get(i).getLeaveTypeId();
                    type_name[i] = listLeaveType.get(i).getLeaveTypeTitle();

                    if (!LeaveTypeVal.equalsIgnoreCase("")) {
                        if (LeaveTypeVal.equalsIgnoreCase(type_id[i])) {
                            selectedIndex = i;
                        }
                    }

                }
            }
            if (type_id != null) {
                if (type_id.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).setTitle("Leave Type").setSingleChoiceItems(type_name, selectedIndex, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        int selectedPos = ((AlertDialog) dialog)
                                                .getListView()
                                                .getCheckedItemPosition();

                                        if (selectedPos != -1) {
                                            // selectedPos indexes listLeaveType as it is when Done
                                            // is pressed, the same list whose titles filled the
                                            // dialog.
                                            LeaveTypeVal = listLeaveType.get(selectedPos).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(selectedPos).getLeaveTypeTitle());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on both hide and show, and setTitle is called in both cases.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle();
    }

    /**
     * Called from onViewCreated and onHiddenChanged so that the activity's title bar and drawer
     * are set for this screen each time.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
