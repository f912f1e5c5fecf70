/*
 * Lets the user enter a contact number, person and school, place a phone call, and log the call's
 * length when the screen comes back. Pressing call checks the fields, starts a Timer that adds one
 * to callSeconds each second, and starts the call intent. onResume then reads the count, and at 5
 * seconds or more builds a CallLog_Table record. Online, the record is posted through WebApiClient
 * and stored locally only if the server answers with a status other than "1" or the request fails;
 * offline, it is stored locally at once. The timer is cancelled and the count reset after logging
 * and in onDestroy.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.RetrofitError;

public class MarketingCallFragment extends BaseFragment {
    /**
     * Request code for the CALL_PHONE permission, also matched in onActivityResult.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    @BindView(R.id.et_entr_cntct_number)
    EditText etEnterContactNumber;
    @BindView(R.id.et_entr_prsn_name)
    EditText etEnterPersonName;
    @BindView(R.id.et_entr_school_name)
    EditText etEnterSchoolName;
    @BindView(R.id.btn_clear)
    AppCompatButton btnClear;
    @BindView(R.id.btn_call)
    AppCompatButton btnCall;
    @BindView(R.id.tv_call_duration)
    TextView tvCallDuration;
    /**
     * Incremented on the timer's background thread and read on the main thread in onResume.
     */
    int callSeconds = 0;
    /**
     * Null whenever no call is being timed.
     */
    Timer timer = null;
    /**
     * Loaded in onCreateView, which runs before onResume, and read for the org and user ids of
     * each log record.
     */
    private Login_Response_Table userBean;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Log the call when returning from a call that lasted at least 5 seconds
        if (!etEnterContactNumber.getText().toString().equalsIgnoreCase("") && callSeconds >= 5) {
            // When online, the record is sent to the server and saved locally if sending fails.
            // When offline, it is only saved locally.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                final CallLog_Table callLog_table = new CallLog_Table();

                callLog_table.setOrgId(userBean.getOrgId());
                callLog_table.setEmployeeId(userBean.getUserSourceId());
                callLog_table.setCallDuration(String.valueOf(callSeconds));
                callLog_table.setCallSchool(etEnterSchoolName.getText().toString().trim());
                callLog_table.setUpdatedUserId(userBean.getUserId());
                callLog_table.setContactNumber(etEnterContactNumber.getText().toString().trim());
                callLog_table.setContactPerson(etEnterPersonName.getText().toString().trim());
                // LeadId is fixed at "0" for every call logged from this screen.
                callLog_table.setLeadId("0");

                Date dateobj = Calendar.getInstance().getTime();
                // Only the day is recorded, not the time of the call.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = dateFormat.format(dateobj);
                callLog_table.setUpdatedDateTime(formattedDate);

                Log.e("TAG-", "SAVE");
                // Nothing is saved locally yet; sendCallLogData saves only once the server outcome
                // is known.
                sendCallLogData(callLog_table);
            } else {

                final CallLog_Table callLog_table = new CallLog_Table();

                callLog_table.setOrgId(userBean.getOrgId());
                callLog_table.setEmployeeId(userBean.getUserSourceId());
                callLog_table.setCallDuration(String.valueOf(callSeconds));
                callLog_table.setCallSchool(etEnterSchoolName.getText().toString().trim());
                callLog_table.setUpdatedUserId(userBean.getUserId());
                callLog_table.setContactNumber(etEnterContactNumber.getText().toString().trim());
                callLog_table.setContactPerson(etEnterPersonName.getText().toString().trim());
                callLog_table.setLeadId("0");

                Date dateobj = Calendar.getInstance().getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = dateFormat.format(dateobj);
                callLog_table.setUpdatedDateTime(formattedDate);

                callLog_table.save();
                Log.e("TAG-", "SAVE");


            }
            // Cancelling here means the next call starts counting from zero under a new timer.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            callSeconds = 0;
        } else {
            // Reached on a resume before any call and when fewer than 5 seconds were counted; the
            // timer and its count are left as they are.
            Log.e("TAG-", "ERROR");

        }
    }
    /**
     * Posts one call record as OrgId and UpdatedUserId at the top level plus a one-element
     * CallLogDetailList array. The progress indicator shown first is hidden in the success,
     * failure and exception paths.
     */
    void sendCallLogData(final CallLog_Table callLog_table) {
        try {
            methods.isProgressShow(getActivity());
            JsonObject obj = new JsonObject();
            String updateUserID = userBean.getUserId();

            obj.addProperty("OrgId", userBean.getOrgId());
            obj.addProperty("UpdatedUserId", updateUserID);

            JsonArray jsonTripLogArray = new JsonArray();
            JsonObject jsonCallLogobj = new JsonObject();

            jsonCallLogobj.addProperty("EmployeeId", callLog_table.getEmployeeId());
            jsonCallLogobj.addProperty("CallDuration", callLog_table.getCallDuration());
            jsonCallLogobj.addProperty("CallSchool", callLog_table.getCallSchool());
            jsonCallLogobj.addProperty("LeadId", callLog_table.getLeadId());
            jsonCallLogobj.addProperty("ContactNumber", callLog_table.getContactNumber());
            jsonCallLogobj.addProperty("ContactPerson", callLog_table.getContactPerson());
            jsonCallLogobj.addProperty("UpdatedDateTime", callLog_table.getUpdatedDateTime());
            jsonCallLogobj.addProperty("UpdatedUserId", callLog_table.getUpdatedUserId());

            jsonTripLogArray.add(jsonCallLogobj);
            Common_Methods.getLoginUser(mActivity);

            obj.add("CallLogDetailList", jsonTripLogArray);

            // The request runs asynchronously; the record is saved locally from the callbacks, not
            // here.
            WebApiClient.getInstance(mActivity).getWebApi_Header().CallLogAdd(obj, new retrofit.Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse response, retrofit.client.Response response2) {
                    methods.isProgressHide();

                    try {
                        // A status of "1" counts as accepted; any other status keeps a local copy
                        // of the record.
                        if (!response.statusId.equalsIgnoreCase("1")) {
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
                    // On network or server failure the record is kept locally before the error is
                    // passed on for display.
                    callLog_table.save();
                    mActivity.errorType(error);
                }
            });

        } catch (Exception e) {
            // An exception while building or sending the request only hides the progress
            // indicator; the record is not saved.
            methods.isProgressHide();

            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketing_call_frgmnt, container, false);
        ButterKnife.bind(this, view);

        Log.d("log", "CreateView");
        userBean = Common_Methods.getLoginUser(getActivity());
        // The same title bar, drawer and title setup runs again in onHiddenChanged.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Call", 2);

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etEnterSchoolName.setText("");
                etEnterPersonName.setText("");
                etEnterContactNumber.setText("");
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without the permission this tap only asks for it; no call is placed and no timer
                // starts.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            REQUEST_PHONE_CALL);

                } else {

                    // The number must be exactly 10 characters long, counted before trimming;
                    // "12345" fails and any ten characters pass.
                    if (!etEnterContactNumber.getText().toString().equalsIgnoreCase("") && etEnterContactNumber.getText().toString().length() == 10) {

                        // Only the first empty field gets an error, the person name before the
                        // school name.
                        if (etEnterPersonName.getText().toString().equalsIgnoreCase("")) {
                            etEnterPersonName.setError("Please enter person name.");
                        } else if (etEnterSchoolName.getText().toString().equalsIgnoreCase("")) {
                            etEnterSchoolName.setError("Please enter school name.");
                        } else {
                            // Count call seconds until the user returns to the fragment
                            if (timer != null) {
                                timer.cancel();
                                timer = new Timer();
                                callSeconds = 0;
                                final TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        callSeconds++;
                                        Log.e("TAG-", String.valueOf(callSeconds));
                                    }
                                };
                                // Both branches count once a second after a one-second delay; this
                                // one uses fixed-delay scheduling and the other fixed-rate.
                                timer.schedule(timerTask, 1000, 1000);

                            } else {
                                timer = new Timer();
                                callSeconds = 0;
                                final TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        callSeconds++;
                                        Log.e("TAG-", String.valueOf(callSeconds));
                                    }
                                };
                                timer.scheduleAtFixedRate(timerTask, 1000, 1000);
                            }

                            // ACTION_CALL places the call straight away, and the app goes to the
                            // background until the user returns, which triggers onResume.
                            Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + etEnterContactNumber.getText().toString().trim()));
                            startActivity(call);
                        }
                    } else {
                        etEnterContactNumber.setError("Please enter valid contact number.");
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the counting thread when the fragment is destroyed.
        if (timer != null) {
            callSeconds = 0;
            timer.cancel();
            timer = null;
        }
        Log.e("TAG--", "ON DESTROY");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Places the call again for this request code when the number is valid; no timer is
        // started here, so callSeconds keeps its current value.
        if (requestCode == REQUEST_PHONE_CALL) {
            if (!etEnterContactNumber.getText().toString().equalsIgnoreCase("") && etEnterContactNumber.getText().toString().length() == 10) {
                Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + etEnterContactNumber.getText().toString().trim()));
                startActivity(call);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title bar, drawer and title whenever the fragment is shown or hidden.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Call", 2);
    }
}
