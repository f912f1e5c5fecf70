/*
 * Shows follow-up totals for one employee over a from-to date range, with a per-row list
 * underneath. When the view is created, both date fields are set to today and the first request is
 * sent. Picking a date from either calendar icon rewrites that field and sends the request again.
 * Each request turns the two dd/MM/yyyy fields into yyyy-MM-dd and sends them with the employee id
 * and hierarchy flag from setArguments and the logged-in user's org id. A successful response is
 * summed into four total views and handed to a list adapter; a failure clears the totals and shows
 * the no-data text.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and SDF_DD_SLASH_MM_SLASH_YYYY come from BaseFragment and are used here
 * without being declared.
 */
public class FollowupSummaryDetailFragment extends BaseFragment {

    public static Timer timer;
    public static int i = 0;
    @BindView(R.id.et_enter_date)
    AppCompatEditText etEnterDate;
    @BindView(R.id.rView_call_history)
    RecyclerView rView;
    @BindView(R.id.tvNoData_call_history)
    TextView tvNoData;

    @BindView(R.id.img_calendar)
    ImageView imgCal;
    @BindView(R.id.et_enter_from_date)
    AppCompatEditText et_enter_from_date;
    @BindView(R.id.img_calendar_fromDate)
    ImageView img_calendar_fromDate;

    @BindView(R.id.txtTotalPhysicalCount)
    AppCompatTextView txtTotalPhysicalCount;
    @BindView(R.id.txtTotalFollowupCount)
    AppCompatTextView txtTotalFollowupCount;
    @BindView(R.id.txtTotalCallCount)
    AppCompatTextView txtTotalCallCount;
    @BindView(R.id.txtTotalMailCount)
    AppCompatTextView txtTotalMailCount;

    /**
     * sdf reads the on-screen text and sdf1 writes the request form, so day 7 of month 9 in year Y
     * goes from 07/09/Y to Y-09-07.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    private OverallFollowupSummaryAdapterDetails mAdptr;
    Login_Response_Table userBean;
    /**
     * Both start empty and are sent as they stand in every request, so they must be set before the
     * view is created, since onViewCreated sends the first request.
     */
    String employeeId = "";
    String isHerarchy = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * This two-string overload is separate from Fragment's Bundle-based setArguments and only
     * stores the values for the next request.
     */
    public void setArguments(String employeeId, String isHerarchy) {
        this.employeeId = employeeId;
        this.isHerarchy = isHerarchy;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followp_summary_detail, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show and reapplies the same title-bar, drawer and title settings
        // as onViewCreated.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary",
                2 ,false,false,false,false,false,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary",
                2,false,false,
                false,false,false,false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Uses the same dd/MM/yyyy pattern that the request parses, so the first request covers
        // today only, with from equal to to.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = sdf.format(new Date());
        etEnterDate.setText(currentDateandTime);
        et_enter_from_date.setText(currentDateandTime);
        mActivity.drawerdisable(true);
        // This is sent before the listeners and the layout manager are set up; the response
        // arrives later through the callback, which then attaches the adapter.
        getEmployeeOverallSummary();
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

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rView.setLayoutManager(mLayoutManager);

    }

    /**
     * Reads both date fields, converts them, shows progress and starts an asynchronous request. A
     * parse failure or any other exception before the call lands in the catch block.
     */
    private void getEmployeeOverallSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String fromDate = et_enter_from_date.getText().toString().trim();
                String toDate = etEnterDate.getText().toString().trim();

                // SimpleDateFormat is lenient by default, so out-of-range text such as day 32
                // rolls into the next month instead of failing.
                Date parsedFromDate = sdf.parse(fromDate);
                Date parsedToDate = sdf.parse(toDate);

                String fromDate1 = sdf1.format(parsedFromDate);
                String toDate1 = sdf1.format(parsedToDate);
                String type = "WithEmployee";
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                String orgId = userBean.getOrgId();
                // Arguments go in the order employeeId, from, to, hierarchy flag, orgId, then the
                // fixed type "WithEmployee".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSummaryDashboard(employeeId,fromDate1, toDate1,isHerarchy, orgId,type, new Callback<FollowupSummaryResponse>() {
                    @Override
                    public void success(FollowupSummaryResponse followupSummaryResponse, Response response) {

                        // Hidden first so the progress indicator goes away even if a later line
                        // throws.
                        methods.isProgressHide();
                        int physicalCount;
                        int followupCount;
                        int callCount;
                        int mailCount;
                        int callCountTotal = 0;
                        int physicalCountTotal = 0;
                        int followupCountTotal = 0;
                        int mailCountTotal = 0;

                        // On an empty list the four total views show the zero totals.
                        if (followupSummaryResponse.summaryDashboardLists.size() > 0) {
                            rView.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);

                            // Each row's counts are text parsed to int and added. For example,
                            // rows with CallCount "2" and "3" give a call total of 5.
                            for (int i = 0; i < followupSummaryResponse.summaryDashboardLists.size(); i++) {
                                callCount=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).CallCount);
                                physicalCount=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).PhysicalCount);
                                followupCount=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).FollowupCount);
                                callCountTotal=callCountTotal+callCount;
                                physicalCountTotal=physicalCountTotal+physicalCount;
                                followupCountTotal=followupCountTotal+followupCount;

                               // A row whose MailCount is null adds nothing to the mail total; the
                               // other three counts are parsed for every row.
                               if (followupSummaryResponse.summaryDashboardLists.get(i).MailCount!=null)
                               {
                                   mailCount=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).MailCount);
                                   mailCountTotal=mailCountTotal+mailCount;
                               }
                            }
                            txtTotalCallCount.setText(String.valueOf(callCountTotal));
                            txtTotalPhysicalCount.setText(String.valueOf(physicalCountTotal));
                            txtTotalFollowupCount.setText(String.valueOf(followupCountTotal));
                            txtTotalMailCount.setText(String.valueOf( mailCountTotal));

                            // A new adapter is built for each response, replacing the list from
                            // the previous request.
                            mAdptr = new OverallFollowupSummaryAdapterDetails(mActivity, followupSummaryResponse.summaryDashboardLists);
                            rView.setAdapter(mAdptr);
                        } else {
                            txtTotalCallCount.setText(String.valueOf(callCountTotal));
                            txtTotalPhysicalCount.setText(String.valueOf(physicalCountTotal));
                            txtTotalFollowupCount.setText(String.valueOf(followupCountTotal));
                            txtTotalMailCount.setText(String.valueOf( mailCountTotal));
                            rView.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error goes to the activity before the progress indicator is hidden
                        // and the views are reset.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rView.setVisibility(View.GONE);
                        // The total views are cleared here.
                        txtTotalCallCount.setText("");
                        txtTotalPhysicalCount.setText("");
                        txtTotalFollowupCount.setText("");
                        txtTotalMailCount.setText("");
                        tvNoData.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                // When offline, no request is sent and the totals and list keep their previous
                // contents.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached on a date that cannot be parsed, among other failures. The progress
            // indicator is hidden even if it was never shown, and the list is swapped for the
            // no-data text.
            e.printStackTrace();
            methods.isProgressHide();
            rView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    // monthOfYear is zero-based, the same as Calendar's month field, so it is
                    // passed through unchanged.
                    cal.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    // Every pick, in either field, sends a fresh request; the request parses this
                    // text again with sdf.
                    getEmployeeOverallSummary();
                }
            };
            Calendar cal = Calendar.getInstance();
            Date currentDate;
            // An empty field falls back to the current time. Text that fails to parse jumps to the
            // catch block, so no dialog is shown.
            if (acetDate.getText().toString().length() > 0) {
                currentDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString());
            } else {

                currentDate = new Date(System.currentTimeMillis());
            }
            cal.setTime(currentDate);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
