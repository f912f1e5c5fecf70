/*
 * Lists employees' leave requests for a date range and lets the user approve or reject pending
 * ones, filter the list, or open one entry in detail. Filter values (dates, status id, leave type
 * id) are kept in the shared preferences file "BravoniaPref". callWs reads them, or seeds them
 * with the current month when they are empty. The filter dialog writes them back before reloading.
 * Fields such as statusId, leaveTypeId, employeeCode and employeeName are shared between the
 * dialog, the list request and its callback, so each request sends whatever they hold at that
 * moment. A configuration flag fetched at start decides whether the dialog offers the extra "apply
 * with configuration" action. All server calls are asynchronous Retrofit callbacks that show a
 * progress indicator and hide it on success or failure.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ApproveRejectedRequestResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveType;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.myLeave.ConfigrationList;
import com.bravonia.marketing.response.myTask.GetEmployeeSearchResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseFragment for mActivity, methods, common_methods, permissionBean and the two date
 * formatters used below.
 */
public class LeaveListingFragment extends BaseFragment {


    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    MyLeaveListAdapter adapter;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    Animation fab_open;

    /**
     * The row currently being approved or rejected; a row button sets it just before the request,
     * and the request's callback updates this same object.
     */
    LeaveListResponse leaveBean;

    /**
     * Status codes sent to the server; the filter dialog maps its "Approved" and "Rejected"
     * choices to these, and its "Pending" choice to 549.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    boolean isFabOpen = false;
    /**
     * statusId starts at 549, the same value the dialog's "Pending" choice produces, so the first
     * load asks for pending leaves; a leaveTypeId of 0 means all types.
     */
    long leaveTypeId = 0, statusId = 549;
    List<LeaveType> leaveTypeList = new ArrayList<>();
    String employeeCode = "", employeeName = "";

    Login_Response_Table userBean;
    /**
     * Filled from the server configuration by getConfigrationList; it controls whether the dialog
     * shows the apply-with-configuration button.
     */
    private boolean listingconfigrationvalue = false;
    /**
     * Remembers which apply button was used last, so later reloads through callWs repeat the same
     * kind of request.
     */
    private boolean isApplyWith=false;

    public LeaveListingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        // Binding must happen before any bound view such as rvLeaveList is touched below.
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_leaveListing);

        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Opens the search screen that looks up one employee's leaves by code.
        rootView.findViewById(R.id.acbSearchEmployee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveListingSearchFragment_Old(), 3);
            }
        });

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Both calls start independent requests; the list may arrive before or after the
        // configuration flag is known.
        getConfigrationList();
        callWs();
        return rootView;
    }

    /**
     * When the fragment becomes visible again, for example after returning from the search or
     * detail screen, the list is reloaded with the filters stored in preferences.
     */
    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        if (!hide) {
            setTitle(R.string.header_leaveListing);
            callWs();
        }
    }

    /**
     * Clearing FromDate makes the next callWs treat the filters as unset and fall back to the
     * current month, so filters do not outlive this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave", 0);
        editor.putLong("LeaveTypeIdOfLeave", 0);
        editor.commit();
    }

    /**
     * Builds the date range and filters for a reload: either a fresh current-month range, which is
     * also saved, or the values the dialog last saved. It then requests the list.
     */
    void callWs() {
        Calendar minCal = Calendar.getInstance(), maxCal = Calendar.getInstance();
        String fromDate, toDate;
        SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);

        // An empty FromDate is the marker that no filter has been saved yet; onDestroy writes this
        // marker on purpose.
        if (prefs.getString("FromDate", "").equals("")) {
            // The range spans the whole current month: in a 30-day month maxCal moves to day 30
            // and minCal to day 1. Both are then formatted through the hyphenated year-month-day
            // formatter.
            maxCal.set(Calendar.DATE, maxCal.getActualMaximum(Calendar.DATE));
            minCal.set(Calendar.DATE, maxCal.getActualMinimum(Calendar.DATE));
            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(minCal.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(maxCal.getTime());


            // Saving the defaults means the next callWs takes the else branch and reuses them.
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        } else {
            fromDate = prefs.getString("FromDate", "");
            toDate = prefs.getString("ToDate", "");

            // Restoring these overwrites the in-memory filter fields, so any dialog choice that
            // was not saved is replaced here.
            statusId = prefs.getLong("StatusIdOfLeave", 0);
            leaveTypeId = prefs.getLong("LeaveTypeIdOfLeave", 0);
        }
        // isApplyWith is true only after the apply-with-configuration button was last used; it
        // becomes the request's list-provider flag.
        if(isApplyWith) {

            getMyLeaveList(fromDate, toDate, true);
        }
        else {

            getMyLeaveList(fromDate, toDate, false);
        }
    }

    /**
     * Leave types are fetched only until a non-empty list has been stored; after that the dialog
     * opens straight away.
     */
    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View v) {
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    /**
     * Loads the organisation's leave types, stores them for the dialog's type spinner and opens
     * the dialog. Without a connection it only shows a snackbar.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> lst, Response response) {
                    methods.isProgressHide();
                    if (response.getStatus() == 200) {

                        // A non-200 status or an empty list stores nothing and opens no dialog, so
                        // the next FAB tap tries again.
                        if (lst.size() > 0) {
                            leaveTypeList = lst;
                            openFilterDialog();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Looks up the stored permission row for this user and task through a DBFlow query and keeps
     * the single matching row in permissionBean.
     */
    @Override
    public void initializePermissionObj(long user_source_id, long task_id) {
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(user_source_id)).and(AppPermission_Table_Table.TaskId.eq(task_id)).querySingle();
    }

    /**
     * Sends an approve or reject decision for leaveBean, passing the batch, organisation and user
     * ids from the login user together with the leave's dates, type, count and employee. On
     * success it updates the row locally and reloads.
     */
    void setApprovedOrRejected(final long approvedOrRejectedCode) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The id and count strings are parsed here before the request leaves, so each must
            // hold a plain number or the parse throws; the dates are converted by
            // methods.convertDateFormat first.
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(
                    Long.parseLong(userBean.getBatchId()), methods.convertDateFormat(leaveBean.getFromDate()),
                    Long.parseLong(leaveBean.getLeaveId()), "",
                    leaveBean.getLeaveType(), Long.parseLong(leaveBean.getLeaveTypeId()), Double.parseDouble(leaveBean.getNoOfLeave()),
                    Long.parseLong(userBean.getOrgId()), approvedOrRejectedCode, methods.convertDateFormat(leaveBean.getToDate()),
                    Long.parseLong("" + leaveBean.getEmployeeId()), Long.parseLong(userBean.getUserSourceId()), new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse result, Response response) {
                            if (response.getStatus() == 200) {
                                // Only a status id of "1" counts as success; only then are the
                                // local status text, activity log and status id changed to match
                                // the decision.
                                if (result.getStatusId().equals("1")) {
                                    if (approvedOrRejectedCode == STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved","20538");
                                        leaveBean.setStatusId(approvedOrRejectedCode + "");
                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected","20538");
                                        leaveBean.setStatusId(approvedOrRejectedCode + "");
                                    }
                                    // The leave remark is blanked on the local object whichever
                                    // decision was sent.
                                    leaveBean.setLeaveRemark("");
                                }
                                // The server's message is shown on every 200 response, success or
                                // not; pressing Ok reloads the configuration flag and the list
                                // with the stored filters.
                                new AlertDialog.Builder(mActivity, com.bravonia.marketing.R.style.AlertDialogTheme)
                                        .setMessage(result.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                getConfigrationList();
                                                callWs();
                                            }
                                        })
                                        .show();

                            } else
                                methods.showSnackbar(mActivity.rl_main, result.getStatusText());
                            // For a 200 response, the progress indicator is hidden only after the
                            // dialog has been built and shown.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds the filter dialog each time it is opened: leave type and status spinners, a date
     * range, an employee code lookup, and the apply and abort buttons. Spinner choices write
     * straight into the fragment's filter fields.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_leave_listing, null);
        dialog.setContentView(dialogView);
        // The dialog window is widened to full width and sized to its content height.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        AppCompatSpinner acsLeaveType = dialogView.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = dialogView.findViewById(R.id.acsStatus);

        ArrayList<String> spinnerArray = new ArrayList<String>();

        // "- All -" takes index 0, which shifts every leave type one place down relative to
        // leaveTypeList.
        spinnerArray.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            spinnerArray.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(adapter);

        spinnerArray = new ArrayList<String>();

        spinnerArray.add("- All -");
        spinnerArray.add("Pending");
        spinnerArray.add("Approved");
        spinnerArray.add("Rejected");

        adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter);
        // Index 1 is "Pending", so the dialog opens with the pending filter chosen.
        acsStatus.setSelection(1);

        final AppCompatEditText acetFromDate = dialogView.findViewById(R.id.acetFromDate),
                acetToDate = dialogView.findViewById(R.id.acetToDate),
                acetEmployeeCode = dialogView.findViewById(R.id.acetEmployeeCode),
                acetEmployeeName = dialogView.findViewById(R.id.acetEmployeeName);

        AppCompatButton abortButton = dialogView.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = dialogView.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbApplyWithCriteria = dialogView.findViewById(R.id.acbApplyWithConfigration);
        // The visibility is decided once, when the dialog opens, from the flag as it stands then.
        if(listingconfigrationvalue){
            acbApplyWithCriteria.setVisibility(View.VISIBLE);
        }else{
            acbApplyWithCriteria.setVisibility(View.GONE);
        }


        // With no input type the fields bring up no keyboard; dates change only through the picker
        // opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // The same whole-month range as callWs, shown in day/month/year form: in a 31-day month,
        // day 1 to day 31.
        Calendar minCal = Calendar.getInstance(), maxCal = Calendar.getInstance();
        maxCal.set(Calendar.DATE, maxCal.getActualMaximum(Calendar.DATE));
        minCal.set(Calendar.DATE, maxCal.getActualMinimum(Calendar.DATE));

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(minCal.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(maxCal.getTime()));

        // This looks up the same view id as acbApplyWithCriteria, so both references point to the
        // one button.
        AppCompatButton acbApplyWithConfig = (AppCompatButton) dialogView.findViewById(R.id.acbApplyWithConfigration);
        AppCompatImageButton acibSearchId = (AppCompatImageButton) dialogView.findViewById(R.id.acibSearchId);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position p maps to leaveTypeList.get(p - 1); for example position 2
                // picks the second leave type, and position 0 sends 0 for all types.
                if (position == 0)
                    leaveTypeId = 0;
                else
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 map to 0 (all), 549 (pending), STATUS_APPROVED and
                // STATUS_REJECTED.
                if (position == 0)
                    statusId = 0;
                else if (position == 1)
                    statusId = 549;
                else if (position == 2)
                    statusId = STATUS_APPROVED;
                else if (position == 3)
                    statusId = STATUS_REJECTED;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acibSearchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank code sends no lookup.
                if(acetEmployeeCode.getText().toString().trim().length()>0) {
                    getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                }
            }
        });

        // Saves the dialog's filters and loads the list with the list-provider flag taken from the
        // configuration value.
        acbApplyWithConfig.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The flag is set before the dates are parsed, so it stays true even if
                    // parsing fails below.
                    isApplyWith=true;
                    String sFrom = acetFromDate.getText().toString().trim(),
                            sTo = acetToDate.getText().toString().trim();

                    // The fields hold day/month/year text; each is parsed and reformatted to
                    // year-month-day for the request and for storage. Unparseable text throws,
                    // which the catch below turns into a toast.
                    Date fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sFrom);
                    sFrom = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromDate);
                    Date toDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sTo);
                    sTo = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate);

                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    // Storing the filters lets callWs repeat this same query when the fragment is
                    // shown again.
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", sFrom);
                    editor.putString("ToDate", sTo);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();

                    dialog.dismiss();
                    // The button is visible only when the configuration flag was true at dialog
                    // creation, so this normally requests the hierarchy listing.
                    getMyLeaveList(sFrom, sTo,listingconfigrationvalue);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }
        }));
        // Same steps as the button above, except the list-provider flag is always false and
        // isApplyWith is cleared.
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isApplyWith=false;
                try {
                    String sFrom = acetFromDate.getText().toString().trim(),
                            sTo = acetToDate.getText().toString().trim();

                    Date fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sFrom);
                    sFrom = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromDate);
                    Date toDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sTo);
                    sTo = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate);

                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", sFrom);
                    editor.putString("ToDate", sTo);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();

                    dialog.dismiss();
                    getMyLeaveList(sFrom, sTo,false);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Abort only closes the dialog; any spinner choice already written to statusId or
        // leaveTypeId stays in those fields until callWs restores the stored values.
        abortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The picker writes the chosen date back into the tapped field.
        acetFromDate.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        }));

        acetToDate.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        }));
        dialog.show();

    }


    /**
     * Looks up an employee by code within the login user's organisation, shows the returned name
     * in the dialog's name field and locks that field.
     */
    void getEmployeeSearch(final String empCode, final AppCompatEditText acetEmployeeName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The request body carries the organisation id as a number and the typed code as
                // text.
                JsonObject obj=new JsonObject();
                obj.addProperty("OrgId",Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                obj.addProperty("UserIdNo",empCode);

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(obj, new Callback<GetEmployeeSearchResponse>() {
                    @Override
                    public void success(GetEmployeeSearchResponse result, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200 ){
                            String name= result.name;
                            long usersourceId= result.userSourceId;
                            acetEmployeeName.setText(result.name);
                            acetEmployeeName.setEnabled(false);
                            // The fragment's employeeCode now holds the returned user source id,
                            // not the code that was typed.
                            employeeCode=String.valueOf(result.userSourceId);
                            // A 200 response without a name still locks the name field, and the
                            // user is told no employee matched the code.
                            if(result.name==null)
                            {
                                String msg = "No detail available with this id : "+empCode;
                                common_methods.showAlertDialog(mActivity, "Employee Detail","OK","", msg, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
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
     * Requests the leave list using the login user's ids, the given date range and the shared
     * filter fields, then shows the rows or the no-data panel.
     */
    void getMyLeaveList(String sFrom, String sTo,boolean isConfiguretionvalue) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The server takes the flag as an int: 1 when true, 0 when false.
                int islistprovider=0;
                if (isConfiguretionvalue)
                {
                    islistprovider=1;
                }

                // The user's ids are parsed from strings; a non-numeric value throws and lands in
                // the catch below, so no request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()),
                        Long.parseLong(userBean.getUserSourceId()), leaveTypeId, sFrom, sTo, Long.parseLong(userBean.getOrgGroupBatchId()), employeeCode, employeeName, statusId, islistprovider, new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> lst, Response response) {
                                if (response.getStatus() == 200) {

                                    // Only a non-empty result overwrites the status, leave type
                                    // and employee filter fields; an empty result leaves them as
                                    // they were for the next call.
                                    if (lst.size() > 0) {
                                        statusId=549;
                                        leaveTypeId=549;
                                        employeeName="";
                                        employeeCode="";
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // Every load replaces the adapter with a new one over the
                                        // returned list, instead of updating the old one.
                                        adapter = new MyLeaveListAdapter(lst);
                                        rvLeaveList.setAdapter(adapter);
                                    } else {
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvLeaveList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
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
     * Fetches the organisation's configuration entries and sets listingconfigrationvalue from the
     * hierarchy-approval entry.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(
                        Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "CONFIG_API_SECRET",
                        userBean.getUserId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configList, Response response) {
                                methods.isProgressHide();

                                // Only status code 1 is read; any other code, or a list without
                                // the key, leaves the flag at its previous value.
                                if (configList.statusCode == 1) {
                                    if (configList.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < configList.myTimeTableList.size(); i++) {
                                            if (configList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sHrm.IsApproveEmployeeLeaveByHierarchy")) {
                                                // parseBoolean gives true only for "true" in any
                                                // letter case; any other text, or null, gives false.
                                                // The loop stops at the first matching key.
                                                listingconfigrationvalue =  Boolean.parseBoolean(configList.myTimeTableList.get(i).ItemValue);

                                                break;
                                            }
                                        }
                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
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
     * Shows one card per leave entry. The buttons on each card hand that entry to
     * setApprovedOrRejected, and tapping the card opens the detail screen.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
        }

        /**
         * Removes the entry and refreshes every row instead of animating just the removed one.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Fills the row from the entry at this position and chooses which decision buttons to show
         * based on the entry's current status text.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvEmployeeName.setText(listResponseList.get(position).getEmployeeName());
            holder.actvEmployeeCode.setText(listResponseList.get(position).getEmployeeCode());
            holder.actvFromDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());
            // An empty action-by name hides the whole action-by line.
            if(listResponseList.get(position).getActionByEmployee().equalsIgnoreCase(""))
            {
                holder.llActionBy.setVisibility(View.GONE);

            }
            else
            {
                holder.llActionBy.setVisibility(View.VISIBLE);
                holder.actvactionby.setText(listResponseList.get(position).getActionByEmployee());

            }

            // Status text decides the colour and the offered action: pending shows both buttons,
            // approved offers only reject, rejected offers only approve. The comparison ignores
            // letter case.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.btnApprove.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.btnApprove.setVisibility(View.GONE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
                holder.btnApprove.setVisibility(View.VISIBLE);
            }

            holder.actvStatus.setText(listResponseList.get(position).getStatus());
            // Listeners are set again on each bind, so a recycled holder always acts on the entry
            // it was last bound to.
            holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // leaveBean must be set before the call, because setApprovedOrRejected reads
                    // it both for the request and in its callback.
                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_APPROVED);
                }
            });

            holder.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_REJECTED);
                }
            });

            // Passes this row's entry to the detail fragment and pushes it on top of this screen.
            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LeaveListingDetailFragment fragment = new LeaveListingDetailFragment();
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * Holds the views of one row; the matching binding class fills these fields when the
         * holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;
            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.btnApprove)
            ImageView btnApprove;
            @BindView(R.id.btnReject)
            ImageView btnReject;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means each holder's view fields are set before
                // onBindViewHolder first uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
