/*
 * Shows a leave application form. It fills its pickers from leave types and leave reasons that are
 * fetched from the server and cached in the local database. When the activity is created,
 * callLeaveType fetches the leave types for the user's org and replaces that org's cached rows. On
 * success it chains to callLeaveReasonType, which does the same for the user's org group. If
 * either call fails or the device is offline, the in-memory lists are loaded from the cache
 * instead. Picking a leave type in its dialog asks the server for that type's available balance,
 * which is shown on btnAvailableLeave.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.LeaveReasonType;
import com.bravonia.marketing.response.LeaveReasonType_Table;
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
 * Form state is kept in two places: the chosen leave type, reason and period are id strings in
 * fields, while dates and times live only as the text of their buttons and are parsed back from
 * it.
 */
public class LeaveFragment_Old extends BaseFragment {
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.etNoOfLeave)
    EditText etNoOfLeave;
    @BindView(R.id.btnAvailableLeave)
    Button btnAvailableLeave;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btnFromTime)
    Button btnFromTime;
    @BindView(R.id.btnToTime)
    Button btnToTime;
    @BindView(R.id.btnLeavePeriod)
    Button btnLeavePeriod;
    @BindView(R.id.btnReportDate)
    Button btnReportDate;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;
    @BindView(R.id.tvSelReasons)
    TextView tvSelReasons;
    /**
     * Both lists start empty and are swapped for database query results by loadLeaveType and
     * loadLeaveReasonType, so a picker opened before loading finishes works on the empty lists.
     */
    List<LeaveType> listLeaveType=new ArrayList<>();
    List<LeaveReasonType> listLeaveReasonType=new ArrayList<>();

    /**
     * Last balance string received from the server for the chosen leave type; it is only written
     * here and then shown on btnAvailableLeave.
     */
    String AvailableLeave="";
    /**
     * The same pattern both renders a picked date into button text and parses that text back when
     * the picker reopens, so the two directions stay in step.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat timeFormat=new SimpleDateFormat("hh:mm");

    /**
     * Ids of the current selections. An empty string means nothing has been chosen yet, and the
     * pickers then open with no item checked.
     */
    String ReasonTypeVal="",LeaveTypeVal="",LeavePeriodVal="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment machinery, not by the inflater.
        View view = inflater.inflate(R.layout.fragment_create_leave_application, container, false);
        // Opens the search over the user's own leaves, from where a leave can also be applied for
        // or edited.
        view.findViewById(R.id.btnMyLeaves).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveSearchFragment_Old(), 3);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // @BindView fields and @OnClick handlers work only after this bind. Views are bound here,
        // on the view returned by onCreateView, so no handler runs before binding.
        ButterKnife.bind(this, view);
        setTitle();
    }

    @OnClick(R.id.btnLeaveType)
        // Selecting leave application category
    void setClassList() {
        // -1 tells setSingleChoiceItems to check no item.
        int checkedItem = -1;
        try {
            String[] id = null;
            String[] data = null;
            if (listLeaveType != null) {
                id = new String[listLeaveType.size()];
                data = new String[listLeaveType.size()];
                // id, data and listLeaveType share indexes, so a checked position maps straight
                // back to a list entry. For example, with LeaveTypeVal "5" and list ids "3","5",
                // checkedItem becomes 1 and the second title opens checked.
                for (int i = 0; i < listLeaveType.size(); i++) {
                    id[i] = listLeaveType.get(i).getLeaveTypeId();
                    data[i] = listLeaveType.get(i).getLeaveTypeTitle();
                    if (!LeaveTypeVal.equalsIgnoreCase("")) {
                        if (LeaveTypeVal.equalsIgnoreCase(id[i]))
                            checkedItem = i;
                    }
                }
            }
            // An empty list still gives a non-null, zero-length array, so neither the dialog nor
            // the toast appears. The toast shows only when the list itself is null.
            if (id != null) {
                if(id.length>0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
                    final int finalLastSelectedItem = checkedItem;
                    // Not cancelable, so the dialog closes only through Cancel or Done and a tap
                    // outside cannot drop a half-made choice.
                    builder.setCancelable(false)
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                            .setTitle("Leave Type").setSingleChoiceItems(
                            data, finalLastSelectedItem,
                            new DialogInterface.OnClickListener() {
                                // Tapping an item only moves the radio check; the choice is read
                                // when Done is pressed.
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            }).setPositiveButton("Done",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        // The list view reports -1 when nothing is checked, for
                                        // example when Done is pressed on a dialog opened with no
                                        // preselection. In that case the stored selection stays as
                                        // it was.
                                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (pos != -1) {
                                            LeaveTypeVal =listLeaveType.get(pos).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(pos).getLeaveTypeTitle());
                                            // Every Done with a checked item starts a balance
                                            // request, even if the same type is picked again.
                                            checkAvailableLeave(LeaveTypeVal);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLeavePeriod)
        // Selecting leave application period
    void selectLeavePeriod() {
        try {
            int checkedItem = -1;
            // Period ids and labels pair by index, and only the id is stored. For example,
            // choosing "Half Day" at index 1 sets LeavePeriodVal to "2".
            String[] id = {"1", "2", "3"};
            String[] data = {"Full Day", "Half Day", "Quarter"};
            for (int i = 0; i < id.length; i++) {
                if (!LeavePeriodVal.equalsIgnoreCase("")) {
                    if (LeavePeriodVal.equalsIgnoreCase(id[i]))
                        checkedItem = i;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
            builder.setCancelable(false)
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                    .setTitle("Leave Period").setSingleChoiceItems(
                    data, checkedItem,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                        }
                    }).setPositiveButton("Done",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            try {
                                int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (pos != -1) {
                                    // id and data are the local arrays captured by this listener,
                                    // so pos indexes the same three entries the dialog was built
                                    // from.
                                    LeavePeriodVal =id[pos];
                                    btnLeavePeriod.setText(data[pos]);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the leave type picker but uses the reason list. The chosen title goes into the
     * editable etLeaveReason, and the id goes into ReasonTypeVal; typing in the field later does
     * not change ReasonTypeVal.
     */
    @OnClick(R.id.tvSelReasons)
        // Selecting leave application reason type
    void setReasonsList() {
        int checkedItem = -1;
        try {
            String[] id = null;
            String[] data = null;
            if (listLeaveReasonType != null) {
                id = new String[listLeaveReasonType.size()];
                data = new String[listLeaveReasonType.size()];
                for (int i = 0; i < listLeaveReasonType.size(); i++) {
                    // Reasons are loaded per org group, unlike leave types, which are loaded per
                    // org.
                    id[i] = listLeaveReasonType.get(i).getLeaveReasonId();
                    data[i] = listLeaveReasonType.get(i).getLeaveReasonTitle();
                    if (!ReasonTypeVal.equalsIgnoreCase("")) {
                        if (ReasonTypeVal.equalsIgnoreCase(id[i]))
                            checkedItem = i;
                    }
                }
            }
            if (id != null) {
                if(id.length>0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
                    final int finalLastSelectedItem = checkedItem;
                    builder.setCancelable(false)
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                            .setTitle("Leave Reasons").setSingleChoiceItems(
                            data, finalLastSelectedItem,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            }).setPositiveButton("Done",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (pos != -1) {
                                            ReasonTypeVal =listLeaveReasonType.get(pos).getLeaveReasonId();
                                            // The reason text field is filled here, not the
                                            // tvSelReasons view that opened the dialog.
                                            etLeaveReason.setText(listLeaveReasonType.get(pos).getLeaveReasonTitle());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave reasons.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnToDate, R.id.btnFromDate, R.id.btnReportDate})
        // selecting date from dialog
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // A fresh Calendar keeps the current time of day and only the date is
                    // replaced. monthOfYear is zero-based, as Calendar.set expects, so it passes
                    // through unchanged.
                    Calendar calendar=Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    btn.setText(dateFormat.format(calendar.getTime()));
                }
            };
            Calendar cal = Calendar.getInstance();
            // Empty text opens the picker on today. Text that does not parse as dd/MM/yyyy throws
            // ParseException, which is caught below, so no dialog opens.
            if(!btn.getText().toString().equalsIgnoreCase("")){
                cal.setTime(dateFormat.parse(btn.getText().toString()));
            }
            new DatePickerDialog(mActivity,R.style.AlertDialogTheme, date, cal
                    .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
        // selecting time using time picker dialog
    public void timeDialog(final Button btn) {
        try {
            Calendar cal = Calendar.getInstance();

            // The button text is split on ":" into hour and minute. For example, "9:5" gives hour
            // 9 and minute 5, because parseInt accepts unpadded digits. Text without a ":" or with
            // non-numbers throws, and no dialog is shown.
            if(!btn.getText().toString().equalsIgnoreCase("")) {
                String[] time = btn.getText().toString().split(":");
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                cal.set(Calendar.MINUTE,Integer.parseInt(time[1]));

            }
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int mi) {
                            // Written as 24-hour values without zero padding. For example, hour 14
                            // and minute 5 become "14:5", which the parsing branch above reads
                            // back.
                            btn.setText(hourOfDay+":"+mi);

                        }
                    }, hour, minute, true);//24 hour time
            timePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the activity's title bar and drawer settings for this screen. It is called both
     * when the view is created and when the hidden state changes, so the screen's title returns
     * when this fragment is shown again.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.my_leave_title), 2);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the network-then-cache load chain once the activity exists, after the views were
        // bound in onViewCreated.
        callLeaveType();
    }

    void loadLeaveType(){
        String orgId=common_methods.getLoginUser(mActivity).getOrgId();
        // Replaces the list reference with the rows cached for the logged-in user's org.
        listLeaveType=new Select().from(LeaveType.class)
                .where(LeaveType_Table.OrgId.eq(orgId)).queryList();

        System.out.println("listLeaveType=="+listLeaveType);
    }

    void callLeaveType() {
        String OrgId =common_methods.getLoginUser(mActivity).getOrgId();
        // When online, the progress dialog is shown here and stays up through the chained reason
        // request. When offline, both lists come from the cache and no dialog is shown.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity. showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getLeavetypeMaster(common_methods.getLoginUser(mActivity).getOrgId(),
                            new Callback<List<LeaveType>>() {
                                @Override
                                public void success(List<LeaveType> leaveTypeList, Response response) {
                                    System.out.println("LeaveFragment_Old.success==" + leaveTypeList);
                                    // The org's cached rows are deleted before the new ones are
                                    // saved, so the cache mirrors the latest server list. A null
                                    // list therefore leaves that org with no cached leave types.
                                    new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                                    if (leaveTypeList != null) {
                                        for (int i = 0; i < leaveTypeList.size(); i++) {
                                            LeaveType leaveType = leaveTypeList.get(i);
                                            // Each row is tagged with the OrgId captured when the
                                            // request started, so the OrgId filter in
                                            // loadLeaveType finds the rows just saved.
                                            leaveType.setOrgId(OrgId);
                                            leaveType.save();
                                        }
                                    }
                                    loadLeaveType();
                                    // Reasons are fetched only after leave types succeed. The
                                    // progress dialog shown in callLeaveType stays up and is
                                    // hidden when the reason call ends.
                                    callLeaveReasonType();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The reason request is never made on this path, so both lists
                                    // fall back to whatever is cached and the dialog is hidden
                                    // here.
                                    mActivity.hideProgressDialog();
                                    loadLeaveType();
                                    loadLeaveReasonType();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            loadLeaveType();
            loadLeaveReasonType();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads cached reasons for the user's org group into the list used by the reason picker.
     */
    void loadLeaveReasonType(){
        String orgGroupId=common_methods.getLoginUser(mActivity).getOrgGroupId();
        listLeaveReasonType=new Select().from(LeaveReasonType.class)
                .where(LeaveReasonType_Table.OrgGroupId.eq(orgGroupId)).queryList();
    }

    void callLeaveReasonType() {
        // The org group id is captured before the call, and the callback uses that same value to
        // delete and tag rows.
        String OrgGrpId =common_methods.getLoginUser(mActivity).getOrgGroupId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity. showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getLeaveReasonMaster(common_methods.getLoginUser(mActivity).getOrgGroupId(),
                            new Callback<List<LeaveReasonType>>() {
                                @Override
                                public void success(List<LeaveReasonType> reasonTypeList, Response response) {
                                    // Cached reasons for the group are replaced wholesale, so the
                                    // cache matches the server list, or is emptied if the list is
                                    // null.
                                    new Delete().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).query();
                                    if (reasonTypeList != null) {
                                        for (int i = 0; i < reasonTypeList.size(); i++) {
                                            LeaveReasonType reasonType = reasonTypeList.get(i);
                                            reasonType.setOrgGroupId(OrgGrpId);
                                            reasonType.save();
                                        }
                                    }
                                    loadLeaveReasonType();
                                    // The dialog is hidden only after the list is reloaded from
                                    // the fresh cache, which ends the loading chain started in
                                    // callLeaveType.
                                    mActivity.hideProgressDialog();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.hideProgressDialog();
                                    loadLeaveReasonType();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // This method is reached from the leave type success callback while the progress
            // dialog is still showing, so the offline branch has to hide it too.
            mActivity.hideProgressDialog();
            loadLeaveReasonType();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks the server for the balance of one leave type, using the user's org, batch and source
     * ids. The result is not cached; when offline, only a snackbar is shown and the previous
     * balance text stays.
     */
    void checkAvailableLeave(String leaveTypeId) {
        Login_Response_Table user=common_methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .employeeAvilableLeave(user.getOrgId(),user.getBatchId(),
                            leaveTypeId,user.getUserSourceId(),new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject jsonObject, Response response) {
                                    mActivity.hideProgressDialog();
                                    if(jsonObject!=null){
                                        // The balance is read from the "AvilableLeave" member. A
                                        // null body or a missing member leaves the AvailableLeave
                                        // field and the button unchanged.
                                        if(jsonObject.has("AvilableLeave")){
                                            AvailableLeave=jsonObject.get("AvilableLeave").getAsString();
                                            btnAvailableLeave.setText(AvailableLeave);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.hideProgressDialog();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // setTitle runs whether the fragment is being hidden or shown, since the hidden flag is
        // not checked.
        setTitle();
    }
}
