/*
 * Lets the user pick leave-search filters (a from date, a to date, a leave type and a leave
 * status) and then opens a result list with them. When the view is created, the buttons are bound
 * and the header is set. Leave types are then fetched for the user's organisation into a local
 * DBFlow table, read back into listLeaveType, and the status list is filled from LeaveStatus. The
 * picker dialogs store the chosen ids in LeaveTypeVal and Leave_status_Value and show the titles
 * on the buttons, while dates live only as button text. Search reads all of these into a request,
 * and clear resets them.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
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

public class LeaveSearchFragment_Old extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_search)
    Button btn_search;

    /**
     * The parse that presets the picker and the format that writes the pick both use this pattern,
     * so any date written to a button parses back the same way.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Starts empty and is replaced, not merged, by loadLeaveType. setClassList maps dialog rows to
     * it by index, so it must not change between showing the dialog and pressing Done.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    /**
     * Id of the chosen leave type, empty while none is chosen. It marks the preselected row in the
     * type dialog and is sent unchanged as the search's type id.
     */
    String LeaveTypeVal = "";
    String LeavePeriodVal = "";

    @BindView(R.id.btn_clear)
    Button btn_clear;
    @BindView(R.id.btnStatus)
    Button btnStatus;
    /**
     * Filled in initComponent; setBtnLeaveStatus maps dialog rows to it by index.
     */
    List<LeaveStatus> listLeaveStatus = new ArrayList<>();
    /**
     * Id of the chosen status, empty while none is chosen, and sent unchanged as the search's
     * status id.
     */
    String Leave_status_Value = "";

    /**
     * Serves both date buttons. The clicked button arrives as btn, so the picker opens on that
     * button's own date and writes the pick back to the same button.
     */
    @OnClick({R.id.btnFromDate, R.id.btnToDate})
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Calendar months are zero-based: picking March gives monthOfYear 2, and the
                    // format prints it back as 03.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    btn.setText(dateFormat.format(myCalendar.getTime()));
                }
            };

            DatePickerDialog dp;
            Calendar mCalendar = Calendar.getInstance();
            // An empty button opens the picker on today; otherwise its text is parsed so the
            // picker reopens on the earlier pick.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                mCalendar.setTime(dateFormat.parse(btn.getText().toString()));
            }

            // Calendar.DATE is the day of the month, matching the picker's day argument.
            dp = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DATE));

            dp.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only rows carrying the user's OrgId, so types cached for another organisation never
     * reach the type dialog.
     */
    void loadLeaveType() {
        String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
    }

    /**
     * Refreshes the cache from the server and then reloads the list. When offline, a snackbar is
     * shown and listLeaveType is loaded from the local cache.
     */
    void callLeaveType() {
        final String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> contents, Response response) {
                            System.out.println("LeaveCreateFragment_Old.success==" + contents);

                            // Deletes this organisation's cached rows before saving, so types the
                            // server no longer returns drop out. With a null body, the cache for
                            // the org ends up empty.
                            new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                            if (contents != null) {
                                for (int i = 0; i < contents.size(); i++) {
                                    LeaveType bean = contents.get(i);
                                    // Each row is stamped with OrgId so that loadLeaveType's
                                    // filter finds it.
                                    bean.setOrgId(OrgId);
                                    bean.save();
                                }
                            }

                            // Reloads after the save loop so listLeaveType mirrors exactly what
                            // was just written.
                            loadLeaveType();
                            mActivity.hideProgressDialog();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the list is not reloaded, so listLeaveType keeps what it
                            // held before, which is the empty initial list on first load.
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadLeaveType();
        }
    }

    @BindView(R.id.fbtn_create_leave)
    FloatingActionButton fbtn_create_leave;

    @OnClick(R.id.fbtn_create_leave)
    void callCreateLeave() {
        mActivity.pushFragmentDontIgnoreCurrent(new LeaveCreateFragment_Old(), 3);
    }


    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        try {
            // The arrays stay null only when listLeaveType is null, which triggers the toast. An
            // empty list gives zero-length arrays, so neither a dialog nor a toast appears.
            String[] iDs = null;
            String[] names = null;
            int checkedItem = -1;
            if (listLeaveType != null) {
                iDs = new String[listLeaveType.size()];
                names = new String[listLeaveType.size()];
                for (int i = 0; i < listLeaveType.size(); i++) {
                    iDs[i] = listLeaveType.get(i).getLeaveTypeId();
                    names[i] = listLeaveType.get(i).getLeaveTypeTitle();
                    // checkedItem stays -1, meaning no row is preselected, unless the stored id
                    // matches a row case-insensitively.
                    if (!LeaveTypeVal.equalsIgnoreCase("")) {
                        if (LeaveTypeVal.equalsIgnoreCase(iDs[i])) {
                            checkedItem = i;
                        }
                    }
                }
            }

            if (iDs != null) {
                if (iDs.length > 0) {
                    // Not cancelable, so the dialog closes only through Cancel or Done. Cancel
                    // keeps the previous choice and button text.
                    AlertDialog.Builder alert = new AlertDialog.Builder(mActivity)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Type")
                            .setSingleChoiceItems(names, checkedItem, new DialogInterface.OnClickListener() {
                                // A tap only moves the radio check; the choice is read when Done
                                // is pressed.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        // Position -1 means no row is checked, for example Done
                                        // pressed with no preselection and no tap. Names were
                                        // built in list order, so pos indexes listLeaveType
                                        // directly.
                                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (pos != -1) {
                                            LeaveTypeVal = listLeaveType.get(pos).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(pos).getLeaveTypeTitle());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    alert.show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.btnStatus)
    void setBtnLeaveStatus() {
        // Mirrors setClassList over listLeaveStatus, storing the id in Leave_status_Value and the
        // name on btnStatus. The same null, empty and -1 rules apply.
        try {
            String[] iDs = null;
            String[] names = null;
            int checkedItem = -1;
            if (listLeaveStatus != null) {
                iDs = new String[listLeaveStatus.size()];
                names = new String[listLeaveStatus.size()];
                for (int i = 0; i < listLeaveStatus.size(); i++) {
                    iDs[i] = listLeaveStatus.get(i).getLeave_status_id();
                    names[i] = listLeaveStatus.get(i).getLeave_status_name();
                    if (!Leave_status_Value.equalsIgnoreCase("")) {
                        if (Leave_status_Value.equalsIgnoreCase(iDs[i])) {
                            checkedItem = i;
                        }
                    }
                }
            }

            if (iDs != null) {
                if (iDs.length > 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(mActivity)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Status")
                            .setSingleChoiceItems(names, checkedItem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (pos != -1) {
                                            Leave_status_Value = listLeaveStatus.get(pos).getLeave_status_id();
                                            btnStatus.setText(listLeaveStatus.get(pos).getLeave_status_name());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    alert.show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave status.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the request from the login user's organisation, batch and source id, plus the chosen
     * type, status and dates. It then opens the result list on top of this fragment. The dates go through
     * convertDateFormat from the button text.
     */
    @OnClick(R.id.btn_search)
    void setSearch() {
        // loginBean is used without a null check, so a logged-in user record is required here. The
        // org, batch and source ids all come from this one record.
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

        LeaveSearchRequest bean = new LeaveSearchRequest();
        bean.setOrgId(loginBean.getOrgId());
        bean.setBatchId(loginBean.getBatchId());
        bean.setUserSourceId(loginBean.getUserSourceId());
        // Empty strings are sent when no type or status was chosen, including after clear.
        bean.setLeaveTypeId(LeaveTypeVal);
        bean.setStatusId(Leave_status_Value);
        bean.setFromDate(methods.convertDateFormat(btnFromDate.getText().toString()));
        bean.setToDate(methods.convertDateFormat(btnToDate.getText().toString()));
        // The request is local and handed straight to the list fragment, so later filter changes
        // here leave an opened list untouched.
        mActivity.pushFragmentDontIgnoreCurrent(LeaveListFragment_Old.newInstance(bean), 3);
    }

    public LeaveSearchFragment_Old() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which touches btn_clear and other fields that
        // are null until bound.
        ButterKnife.bind(this, view);
        initComponent();
    }

    public void initComponent() {
        setHeader();
        callLeaveType();
        // Status options come from LeaveStatus itself, not from the network or from the table used
        // for types.
        listLeaveStatus = new LeaveStatus().getLeaveStatus();

        // btn_clear has no @OnClick, so its clicks come through this fragment's own onClick.
        btn_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int Id = v.getId();

        // Resets the shown dates, the type and status ids and the button labels.
        if (Id == R.id.btn_clear) {
            btnFromDate.setText("");
            btnToDate.setText("");
            LeaveTypeVal = "";
            btnLeaveType.setText("");
            Leave_status_Value = "";
            btnStatus.setText("");
        }
    }

    public void setHeader() {
        setTitle();
    }

    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getResources().getString(R.string.my_leave_title), 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown again after being hidden, so the header from
        // setTitle is restored. The lists and filter values are not reloaded.
        if (!hidden) {
            setTitle();
        }
    }
}
