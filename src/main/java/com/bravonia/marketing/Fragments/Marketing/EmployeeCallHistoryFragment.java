/*
 * Shows one employee's call logs for a chosen date range and records a call entry when the
 * fragment resumes. newInstance packs the user id, employee id and caller tag into arguments, and
 * onCreate reads them back. onViewCreated binds the views, loads the logged-in user, fills both
 * date fields and runs getEmployeeCallHistory, which queries the server and shows either the list
 * or the no-data text. Each date picked through openDatePicker reruns that query. onResume reads
 * the static counter i and callLogGetList to build a CallLog_Table, which sendCallLogData posts or
 * which is saved locally.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.CallLogResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeCallHistoryFragment extends BaseFragment {
    /**
     * The six bound view fields are null until ButterKnife.bind runs in onViewCreated, so no
     * method that touches them may run before that point.
     */
    @BindView(R.id.rView_call_history)
    RecyclerView rView;

    @BindView(R.id.tvNoData_call_history)
    TextView tvNoData;

    @BindView(R.id.et_enter_date)
    AppCompatEditText etEnterDate;

    @BindView(R.id.img_calendar)
    ImageView imgCal;

    @BindView(R.id.et_enter_from_date)
    AppCompatEditText et_enter_from_date;

    @BindView(R.id.img_calendar_fromDate)
    ImageView img_calendar_fromDate;

    /**
     * Replaced by a new adapter on every successful load that returns rows; a load that returns
     * nothing hides the list but leaves the old adapter attached.
     */
    private MarketingCallHistoryAdapter mAdptr;
    /**
     * Filled in onViewCreated; onResume and sendCallLogData read it and would throw if it were
     * still null.
     */
    Login_Response_Table userBean;

    /**
     * sdf parses the day-first slash text shown in the date fields, and sdf1 rewrites the parsed
     * Date as year-first dash text for the request, so the same day is shown in one order and sent
     * in the other.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The empty defaults remain only when no arguments bundle was set; a bundle that lacks a key
     * gives null instead.
     */
    private String userId = "";
    private String EmployeeId = "";
    private String fromWhere = "";

    /**
     * The bundle keys used here must match the ones onCreate reads, or the fields come back null.
     */
    public static EmployeeCallHistoryFragment newInstance(String userId, String EmployeeId, String fromWhere) {
        EmployeeCallHistoryFragment fragment = new EmployeeCallHistoryFragment();
        Bundle args = new Bundle();
        args.putString("UserId", userId);
        args.putString("EmployeeId", EmployeeId);
        args.putString("FromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * These fields are static, so every instance shares them. i is sent as the call duration; once
     * onResume records an entry the timer is stopped and i reset, as in onDestroy. callLogGetList
     * supplies the school, contact and lead of the entry built in onResume.
     */
    public static Timer timer;
    public static int i = 0;
    public static CallLogResponse.CallLogGetList callLogGetList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("UserId");
            EmployeeId = getArguments().getString("EmployeeId");
            fromWhere = getArguments().getString("FromWhere");
        }
    }

    /**
     * Below 5, i is only logged. From 5 up, a row is built from the logged-in user and
     * callLogGetList. It is posted when online, and stored locally with save() when offline or when
     * the server does not take it. This relies on userBean having been set in onViewCreated and on
     * callLogGetList being non-null.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG--I", String.valueOf(i));
        // Below the threshold, the timer keeps running and i keeps its value, so nothing is
        // recorded or reset on this resume.
        if (i < 5) {
            Log.e("TAG-", "ERROR");
        } else {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                CallLog_Table callLog_table = new CallLog_Table();
                callLog_table.setOrgId(userBean.getOrgId());
                callLog_table.setEmployeeId(userBean.getUserSourceId());
                callLog_table.setCallDuration(String.valueOf(i));
                callLog_table.setCallSchool(callLogGetList.CallSchool);
                callLog_table.setUpdatedUserId(userBean.getUserId());
                callLog_table.setContactNumber(callLogGetList.ContactNumber);
                callLog_table.setContactPerson(callLogGetList.CallPerson);
                callLog_table.setLeadId(callLogGetList.LeadId);
                // Only the day is stored, formatted as yyyy-MM-dd, with no time of day.
                Date date = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String todayString = dateFormat.format(date);
                callLog_table.setUpdatedDateTime(todayString);
                sendCallLogData(callLog_table);
            } else {
                CallLog_Table callLog_table = new CallLog_Table();
                callLog_table.setOrgId(userBean.getOrgId());
                callLog_table.setEmployeeId(userBean.getUserSourceId());
                callLog_table.setCallDuration(String.valueOf(i));
                callLog_table.setCallSchool(callLogGetList.CallSchool);
                callLog_table.setUpdatedUserId(userBean.getUserId());
                callLog_table.setContactNumber(callLogGetList.ContactNumber);
                callLog_table.setContactPerson(callLogGetList.CallPerson);
                callLog_table.setLeadId(callLogGetList.LeadId);
                Date date = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String todayString = dateFormat.format(date);
                callLog_table.setUpdatedDateTime(todayString);
                callLog_table.save();
                Log.e("TAG-", "SAVE");
            }
            // Stopping the timer and zeroing i after recording means the next resume takes the
            // below-5 branch, so the same call is not recorded twice.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            i = 0;
        }
    }

    /**
     * Wraps the entry in a body made of OrgId, UpdatedUserId and a CallLogDetailList array holding
     * this single entry. The progress indicator is shown first and hidden in each callback and in
     * the outer catch. A transport failure or any status other than "1" saves the row locally, so
     * it is kept until it can be sent.
     */
    void sendCallLogData(CallLog_Table callLog_table) {
        try {
            methods.isProgressShow(getActivity());
            JsonObject jsonObjectParent = new JsonObject();
            String userID = userBean.getUserId();
            jsonObjectParent.addProperty("OrgId", userBean.getOrgId());
            jsonObjectParent.addProperty("UpdatedUserId", userID);
            JsonArray jsonArr = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeId", callLog_table.getEmployeeId());
            jsonObject.addProperty("CallDuration", callLog_table.getCallDuration());
            jsonObject.addProperty("CallSchool", callLog_table.getCallSchool());
            jsonObject.addProperty("LeadId", callLog_table.getLeadId());
            jsonObject.addProperty("ContactNumber", callLog_table.getContactNumber());
            jsonObject.addProperty("ContactPerson", callLog_table.getContactPerson());
            jsonObject.addProperty("UpdatedDateTime", callLog_table.getUpdatedDateTime());
            jsonObject.addProperty("UpdatedUserId", callLog_table.getUpdatedUserId());
            jsonArr.add(jsonObject);
            Common_Methods.getLoginUser(mActivity);
            jsonObjectParent.add("CallLogDetailList",jsonArr);
            // The call returns at once, and a callback runs later with the captured callLog_table,
            // so the save happens after onResume has already reset i and the timer.
            WebApiClient.getInstance(mActivity).getWebApi_Header().CallLogAdd(jsonObjectParent, new Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse jsonObject, Response response) {
                    methods.isProgressHide();
                    try {
                        // Only statusId "1" is logged. Any other value keeps the record locally,
                        // and a null statusId throws into the catch below.
                        if (jsonObject.statusId.equalsIgnoreCase("1")) {
                            Log.e("TAG--","Stored Successfully");
                        } else {
                            callLog_table.save();
                        }
                    } catch (Exception e) {
                        methods.isProgressHide();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    callLog_table.save();
                    // The row is saved before the error is reported, so an error inside errorType
                    // cannot lose it.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // i is zeroed only when a timer exists; without one, i keeps its value for the next
        // instance, because the field is static.
        super.onDestroy();
        if (timer != null) {
            i = 0;
            timer.cancel();
            timer = null;
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_employee_call_history, container, false);
    }

    /**
     * Reapplies the title bar, drawer and title setup from onViewCreated whenever the fragment
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle("Call History", 2, false, false, false, false, false, false);
        }
    }

    /**
     * The order matters: views must be bound before use, and both date fields must hold text
     * before getEmployeeCallHistory parses them. The layout manager is set after the request
     * starts, which is enough because the adapter is attached only in the later callback.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Call History", 2, false, false, false, false, false, false);
        userBean = Common_Methods.getLoginUser(mActivity);

        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat currentFormat = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = currentFormat.format(currentTime);
        // The shared ISWSR flag chooses between the range stored in BravoniaApplication and a
        // range of just today.
        if (BravoniaApplication.ISWSR) {
            et_enter_from_date.setText(BravoniaApplication.WSRFROMDATE);
            etEnterDate.setText(BravoniaApplication.WSRTODATE);
        } else {
            etEnterDate.setText(currentDate);
            et_enter_from_date.setText(currentDate);
        }

        mActivity.drawerdisable(true);
        // The first load runs once per view creation. Later loads come only from date picks.
        getEmployeeCallHistory();
        imgCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(etEnterDate);
            }
        });
        img_calendar_fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(et_enter_from_date);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Parses both date fields, reformats them, and sends employee id, org id, from date, to date
     * and user id, in that order, to CallLogGet. Text that cannot be parsed, such as an empty
     * field, throws before the request is made and ends in the catch with the no-data view. When
     * offline, only a snackbar is shown and the views keep their current state.
     */
    private void getEmployeeCallHistory() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String stFromDate = et_enter_from_date.getText().toString().trim();
                String stToDate = etEnterDate.getText().toString().trim();
                Date fDate = sdf.parse(stFromDate);
                Date tDate = sdf.parse(stToDate);
                String sFromDate = sdf1.format(fDate);
                String sToDate = sdf1.format(tDate);
                methods.isProgressShow(mActivity);
                // This local copy of the login user shadows the field for the request.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().CallLogGet( EmployeeId , userBean.getOrgId(),  sFromDate,  sToDate, userId, new Callback<CallLogResponse>() {
                    @Override
                    public void success(CallLogResponse callLogResponse, Response response) {
                        methods.isProgressHide();
                        // Rows are shown only when statusCode is 1 and the list is non-empty.
                        // Every other outcome shows the no-data text.
                        if (callLogResponse.statusCode == 1) {
                            if (callLogResponse.callLogGetLists.size() > 0) {
                                rView.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                mAdptr = new MarketingCallHistoryAdapter(mActivity, callLogResponse.callLogGetLists  ,fromWhere);
                                rView.setAdapter(mAdptr);
                            } else {
                                rView.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rView.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rView.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Either date field can be passed in: the chosen date is written back to that field as
     * day/month/year, and the history reloads with both fields. The dialog opens on today, and
     * setMaxDate blocks later days. Nothing checks that the from date comes before the to date.
     */
    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener()
            {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    getEmployeeCallHistory();
                }
            };
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog pickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                    .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            pickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
            pickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
