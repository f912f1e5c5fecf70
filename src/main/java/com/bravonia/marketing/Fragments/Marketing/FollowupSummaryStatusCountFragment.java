/*
 * Shows one employee's followup counts, grouped by status, for a chosen date range, with the total
 * of all counts above the list, and lets the user step through a list of employees. setArguments
 * must run before the view is created, because onViewCreated reads its fields to pick the employee
 * at the given position and to show or hide the paging and push buttons. getEmployeeOverallSummary
 * is the single fetch path: the initial setup, the Next and Previous buttons and both date pickers
 * change the shared employee fields, the position or the date boxes and then call it. The two push
 * buttons read the same shared fields when clicked, so they always carry the employee currently on
 * screen.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FollowupSummaryStatusCountFragment extends BaseFragment {
    public static Timer timer;
    public static int i = 0;
    Login_Response_Table userBean;
    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;
    /**
     * sdf parses the day/month/year text typed into or picked for the date boxes, and sdf1 turns
     * the parsed Date into year-month-day text for the request and the adapter.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Empty defaults, overwritten by setArguments and again by the list entry at position whenever
     * a list is present.
     */
    String employeeId = "";
    String isHerarchy = "";
    /**
     * Index into whichever employee list is non-null, moved by Next and Previous; when both lists
     * are set, the master list is handled second, so its entry is the one that stays in the
     * fields.
     */
    int position = 0;
    String employeeCode = "";
    String employeeName = "";
    @BindView(R.id.ivReview)
    AppCompatImageView ivReview;
    @BindView(R.id.ivFollowup)
    AppCompatImageView ivFollowup;
    @BindView(R.id.txtPrevious)
    AppCompatImageView txtPrevious;
    @BindView(R.id.txtNext)
    AppCompatImageView txtNext;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    @BindView(R.id.txtTotalMailCount)
    AppCompatTextView txtTotalMailCount;
    @BindView(R.id.rView_call_history)
    RecyclerView rView;
    @BindView(R.id.et_enter_date)
    AppCompatEditText etEnterDate;
    @BindView(R.id.img_calendar)
    ImageView imgCal;
    @BindView(R.id.et_enter_from_date)
    AppCompatEditText et_enter_from_date;
    @BindView(R.id.img_calendar_fromDate)
    ImageView img_calendar_fromDate;
    @BindView(R.id.tvNoData_call_history)
    TextView tvNoData;
    private OverallFollowupCountAdapter mAdptr;

    public FollowupSummaryStatusCountFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Only stores references; nothing is read until onViewCreated. Passing null for both lists
     * gives single-employee mode, where the given employeeId, name and code are used as they are
     * and navigation stays hidden.
     */
    public void setArguments(String employeeId, String isHerarchy, List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists,
                             int position, String employeeName, String employeeCode, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.employeeId = employeeId;
        this.isHerarchy = isHerarchy;
        this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
        this.position = position;
        this.employeeCode = employeeCode;
        this.employeeName = employeeName;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_followp_summary_status_countdetail, container, false);
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, and repeats the toolbar
     * setup from onViewCreated each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary", 2, false, false, false, false, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary", 2, false, false, false, false, false, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String date = dateFormat.format(new Date());
        // In the ISWSR mode both boxes take the app-wide range; otherwise both start at today, so
        // the first fetch covers a single day.
        if (BravoniaApplication.ISWSR) {
            etEnterDate.setText(BravoniaApplication.WSRTODATE);
            et_enter_from_date.setText(BravoniaApplication.WSRFROMDATE);
        } else {
            etEnterDate.setText(date);
            et_enter_from_date.setText(date);
        }
        mActivity.drawerdisable(true);
        // With no list there is nothing to page through or hand on, so navigation and both push
        // buttons are hidden.
        if (tripSummaryEmpWiseLists == null && masterEmployeeListArrayList == null) {
            txtemployeeName.setVisibility(View.GONE);
            txtemployeeCode.setVisibility(View.GONE);
            txtPrevious.setVisibility(View.GONE);
            txtNext.setVisibility(View.GONE);
            ivReview.setVisibility(View.GONE);
            ivFollowup.setVisibility(View.GONE);
        } else {
            txtemployeeName.setVisibility(View.VISIBLE);
            txtemployeeCode.setVisibility(View.VISIBLE);
            txtPrevious.setVisibility(View.VISIBLE);
            txtNext.setVisibility(View.VISIBLE);
            ivReview.setVisibility(View.VISIBLE);
            ivFollowup.setVisibility(View.VISIBLE);

            // The loop stops at the index equal to position, so it acts like get(position), except
            // that an out-of-range position leaves the fields as setArguments set them instead of
            // throwing.
            if (tripSummaryEmpWiseLists != null) {
                // At the last index there is no next employee, so Next is hidden. For example,
                // with three entries and position 2, only Previous stays visible.
                if (position == tripSummaryEmpWiseLists.size() - 1) {
                    txtNext.setVisibility(View.GONE);
                    txtPrevious.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                    if (i == position) {
                        employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                        employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                        employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                        // Html.fromHtml renders the label in the given colour while the name
                        // itself keeps the view's default style.
                        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                        break;
                    }
                }
            }
            if (masterEmployeeListArrayList != null) {
                if (position == masterEmployeeListArrayList.size() - 1) {
                    txtNext.setVisibility(View.GONE);
                    txtPrevious.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                    if (i == position) {
                        employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                        employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                        employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                        break;
                    }
                }
            }
            // The first-index check runs after the last-index checks, so its visibility settings
            // are the ones that remain.
            if(position==0)
            {
                txtPrevious.setVisibility(View.GONE);
                txtNext.setVisibility(View.VISIBLE);
            }
        }
        // The listener reads employeeId, name, code and position when clicked, not when
        // registered, so after paging it passes the employee now shown, plus the lists, so the
        // next screen can page in the same way.
        ivFollowup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmpFollowupListFragment empFollowupListFragment = new EmpFollowupListFragment();
                empFollowupListFragment.setArguments(employeeId, employeeName, employeeCode, tripSummaryEmpWiseLists, position, masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(empFollowupListFragment, 2);
            }
        });

        // Same hand-off as the followup button, but opens the review screen for the current
        // employee.
        ivReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewPlanFragmentForManager reviewPlanFragmentForManager = new ReviewPlanFragmentForManager();
                reviewPlanFragmentForManager.setArguments(employeeId, employeeName, employeeCode, tripSummaryEmpWiseLists, position, masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(reviewPlanFragmentForManager, 2);
            }
        });
        // position is raised before the checks, so the comparison uses the new index. For example,
        // with four entries, moving from 2 to 3 hides Next because 3 equals size - 1.
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtPrevious.setVisibility(View.VISIBLE);
                position++;
                if (tripSummaryEmpWiseLists != null) {
                    if (position == tripSummaryEmpWiseLists.size() - 1) {
                        txtNext.setVisibility(View.GONE);
                    } else {
                        txtNext.setVisibility(View.VISIBLE);
                    }
                    // A fetch starts only when the loop finds the new index, so a position past
                    // the end changes nothing on screen and makes no request.
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (i == position) {
                            employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getEmployeeOverallSummary();
                            break;
                        }
                    }
                }
                if (masterEmployeeListArrayList != null) {
                    if (position == masterEmployeeListArrayList.size() - 1) {
                        txtNext.setVisibility(View.GONE);
                    } else {
                        txtNext.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (i == position) {
                            employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getEmployeeOverallSummary();
                            break;
                        }
                    }
                }
            }
        });

        // Mirror of Next. Next is shown again at once, because stepping back always leaves at
        // least one entry after the current one.
        txtPrevious.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                txtNext.setVisibility(View.VISIBLE);
                position--;
                // Reaching index 0 hides Previous, so position cannot go below 0 from this button.
                if (position == 0) {
                    txtPrevious.setVisibility(View.GONE);
                } else {
                    txtPrevious.setVisibility(View.VISIBLE);
                }
                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (i == position) {
                            employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getEmployeeOverallSummary();
                            break;
                        }
                    }
                }
                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (i == position) {
                            employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getEmployeeOverallSummary();
                            break;
                        }
                    }
                }
            }
        });
        // Called only after the date boxes are filled, because the fetch reads its range from
        // them. The layout manager below is set before any response can reach the callback.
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rView.setLayoutManager(layoutManager);
    }


    /**
     * Reads the range from the two date boxes, converts it to year-month-day, shows the progress
     * indicator and requests the counts for employeeId with the fixed type "FollowupCount" and
     * "0". The response then fills the total, the adapter and the no-data view.
     */
    private void getEmployeeOverallSummary() {
        try {
            // When offline, no request is made and the list keeps whatever it showed before.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String fromDate = et_enter_from_date.getText().toString().trim();
                String tempToDate = etEnterDate.getText().toString().trim();
                // Text that does not match day/month/year throws a ParseException before the
                // progress indicator is shown, and the catch below then shows the no-data view.
                Date startDate = sdf.parse(fromDate);
                Date endDate = sdf.parse(tempToDate);
                String start = sdf1.format(startDate);
                String end = sdf1.format(endDate);
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);
                // The Callback runs after this method has returned, so exceptions thrown inside
                // success or failure are not caught by the surrounding try.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFollowupSummaryCount(employeeId, start, end, "FollowupCount", "0", new Callback<FollowupSummaryCountResponse>() {
                    @Override
                    public void success(FollowupSummaryCountResponse followupSummaryResponse, Response response) {
                        methods.isProgressHide();
                        // A non-empty list shows the results; an empty list hides the RecyclerView
                        // and shows the no-data text.
                        if (followupSummaryResponse.employeeStatusFollowupSummaryLists.size() > 0) {
                            rView.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                            int count = 0;
                            // Each LeadCount is text and is parsed one row at a time. For example,
                            // rows with counts 3, 5 and 0 give a total of 8.
                            for (int i = 0; i < followupSummaryResponse.employeeStatusFollowupSummaryLists.size(); i++) {
                                count += Integer.parseInt(followupSummaryResponse.employeeStatusFollowupSummaryLists.get(i).LeadCount);
                            }
                            txtTotalMailCount.setText(String.valueOf(count));
                            // A new adapter is built for every successful response. It gets the
                            // year-month-day start and end and isHerarchy, so it works on the same
                            // range and mode that produced these rows.
                            mAdptr = new OverallFollowupCountAdapter(mActivity, followupSummaryResponse.employeeStatusFollowupSummaryLists,
                                    isHerarchy, employeeId, start, end);
                            rView.setAdapter(mAdptr);
                        } else {
                            rView.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    // errorType handles reporting the Retrofit error; here the indicator is closed
                    // and the list is replaced by the no-data text.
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
     * Shared by both date boxes: the box passed in is the one that is pre-read and then written,
     * so the same dialog serves both the from date and the to date.
     */
    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            // Calendar.set takes the zero-based month exactly as the dialog reports it, so no
            // adjustment is needed. Only year, month and day are set; the time of day stays at the
            // current time, which the day-based format drops.
            DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    Calendar standardCal = Calendar.getInstance();

                    standardCal.set(year, monthOfYear, dayOfMonth);

                    // The written text must parse with sdf in getEmployeeOverallSummary; otherwise
                    // the refetch that follows falls into that method's catch and shows the
                    // no-data view.
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(standardCal.getTime()));
                    getEmployeeOverallSummary();

                }
            };

            Calendar cal = Calendar.getInstance();
            // An empty box opens the dialog at today's date; otherwise it opens at the date
            // already in the box.
            if (acetDate.getText().toString().length() > 0) {
                // If the box text cannot be parsed, the exception is caught below and no dialog
                // appears.
                cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString()));
            } else {
                cal.setTime(new Date(System.currentTimeMillis()));
            }
            // The dialog's month argument is zero-based, matching Calendar.MONTH, so the value
            // read from cal is passed on unchanged.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, ondate, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
