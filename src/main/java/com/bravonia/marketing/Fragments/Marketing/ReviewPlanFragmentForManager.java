/*
 * Shows one employee's activity plan status for a chosen date range and lets a manager move
 * between employees and dates. setArguments supplies the employee and an optional list of
 * employees, and onCreateView wires every control. Each employee or date change calls
 * getStatusDetail, which asks the web API for status rows, adds up the counts and durations, and
 * groups the rows by activity title into sections for the RecyclerView adapter. The week-range
 * switch copies the chosen dates into static fields on BravoniaApplication, so the next instance
 * of this screen opens on the same range.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity title, back-stack and drawer settings are applied both on create and whenever the
 * fragment is shown or hidden, so the host activity matches this screen.
 */
public class ReviewPlanFragmentForManager extends BaseFragment {

    /**
     * The employee currently shown. setArguments sets these fields first, and they are overwritten
     * whenever the list position selects another employee.
     */
    String userId = "", employeeName, employeeCode, date;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;

    @BindView(R.id.planDurationTotal)
    AppCompatTextView planDurationTotal;

    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvLeftSide;
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvRightSide;
    @BindView(R.id.ll_from_date)
    LinearLayout ll_from_date;
    @BindView(R.id.ll_to_date)
    LinearLayout ll_to_date;

    @BindView(R.id.rcycler_view_activity)
    RecyclerView rViewActivity;
    @BindView(R.id.txtDateNext)
    AppCompatImageView txtDateNext;
    @BindView(R.id.txtDatePrevious)
    AppCompatImageView txtDatePrevious;
    @BindView(R.id.txtNext)
    AppCompatImageView txtNext;
    @BindView(R.id.txtPrevious)
    AppCompatImageView txtPrevious;

    /**
     * Index into whichever employee list was passed. The previous and next arrows change it, and
     * the arrow visibility rules keep it between 0 and the list's last index.
     */
    int position = 0;
    private Login_Response_Table userBean;
    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;

    @BindView(R.id.fabSearchReview)
    FloatingActionButton fabSearch;

    @BindView(R.id.ivWorkStatus)
    AppCompatImageView ivWorkStatus;
    @BindView(R.id.ivFollowupSummary)
    AppCompatImageView ivFollowupSummary;
    @BindView(R.id.ivFollowup)
    AppCompatImageView ivFollowup;
    @BindView(R.id.switchWSR)
    Switch switchWSR;

    private HashMap<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>> expandableListDetail = new HashMap<>();
    /**
     * Groups the status rows by ActivityTitle. It is cleared at the start of each getStatusDetail
     * call and filled again when the response arrives.
     */
    private Map<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>> stringListMap = new HashMap<>();
    private String fromDate = "", toDate = "";
    /**
     * Static, so every instance shares them. They hold the date texts as shown on screen and are
     * set on create and on each date picked. The day-step arrows do not update them.
     */
    public static String strinServerFromDate = "", stringServerToDate = "";
    /**
     * The single day that the day-step arrows move from. It starts as now, or as the stored
     * week-range start date, and the date picker sets it to the picked day.
     */
    private Calendar calforNextPrevious = Calendar.getInstance();

    /**
     * Must be called before the fragment's view is created, because onCreateView reads every value
     * stored here. Either list may be null. When both are null, the employee arrows are hidden and
     * only the passed userId, name and code are used.
     */
    public void setArguments(String userId, String employeeName, String employeeCode,
                             List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists,
                             int position, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.userId = userId;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
        this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
        this.position = position;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_review_plan, container, false);
        // Binding must happen before any of the @BindView fields below are touched. Otherwise they
        // are still null.
        ButterKnife.bind(this, view);
        // mActivity comes from BaseFragment. The flag arguments are passed through unchanged here
        // and again in onHiddenChanged.
        mActivity.setTitle("Review", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        LinearLayoutManager mlayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewActivity.setLayoutManager(mlayoutManager);
        tvLeftSide.setText(fromDate);
        tvRightSide.setText(toDate);
        // When the week-range switch was left on, the stored range is restored. Otherwise both
        // ends default to today, so a single day is shown.
        if (BravoniaApplication.ISWSR) {
            switchWSR.setChecked(true);
            tvLeftSide.setText(BravoniaApplication.WSRFROMDATE);
            tvRightSide.setText(BravoniaApplication.WSRTODATE);
            // Stepping one day at a time only makes sense when both ends are the same date, so the
            // arrows are disabled for a real range such as 01/03/2024 to 07/03/2024.
            if (!tvLeftSide.getText().toString().equalsIgnoreCase(tvRightSide.getText().toString())) {
                txtDateNext.setEnabled(false);
                txtDatePrevious.setEnabled(false);
            }
            // Seeds the stepping calendar from the stored start date. A parse failure is only
            // logged, and the calendar stays at now.
            try {
                calforNextPrevious.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(BravoniaApplication.WSRFROMDATE));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            switchWSR.setChecked(false);
            tvLeftSide.setText(getCurrentDateForDashboardDisplay());
            tvRightSide.setText(getCurrentDateForDashboardDisplay());
        }

        // Captures the date texts just chosen above, so other code reading the static fields sees
        // the same range this screen requests.
        strinServerFromDate = tvLeftSide.getText().toString();
        stringServerToDate = tvRightSide.getText().toString();

        // These buttons belong to the activity, so each new view replaces their listeners with
        // ones bound to this instance.
        mActivity.ib_trip_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.clearBackStackToTripSummary();
            }
        });

        // Opens the summary screen for the employee and the date texts that are current at click
        // time, not at the time the view was created.
        mActivity.ib_displaySummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SummaryFragmentForReview summaryFragmentForReview = new SummaryFragmentForReview();
                // The date texts are passed as displayed, in the day/month/year form used by the
                // edit fields.
                summaryFragmentForReview.setArguments(userId, "1", "0", tvLeftSide.getText().toString(), tvRightSide.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(summaryFragmentForReview, 3);
            }
        });


        // Both date fields open the same picker. The field passed in decides which end of the
        // range the picked date replaces.
        ll_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(tvLeftSide);
            }
        });

        ll_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(tvRightSide);
            }
        });

        // The listener is attached after the initial setChecked calls above, so restoring the
        // switch state does not rewrite the stored range. Checking stores the dates shown at that
        // moment, and later date changes are not stored unless the switch is toggled again.
        switchWSR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BravoniaApplication.ISWSR = true;
                    BravoniaApplication.WSRFROMDATE = tvLeftSide.getText().toString();
                    BravoniaApplication.WSRTODATE = tvRightSide.getText().toString();
                } else {
                    BravoniaApplication.ISWSR = false;
                    BravoniaApplication.WSRFROMDATE = "";
                    BravoniaApplication.WSRTODATE = "";
                }
            }
        });


        // With no list there is nothing to step through. With a list, the employee at position
        // supplies the shown userId, name and code.
        if (tripSummaryEmpWiseLists == null && masterEmployeeListArrayList == null) {
            txtPrevious.setVisibility(View.GONE);
            txtNext.setVisibility(View.GONE);
        } else {
            txtPrevious.setVisibility(View.VISIBLE);
            txtNext.setVisibility(View.VISIBLE);

            // Walks to the entry whose index equals position. If position is past the end, nothing
            // changes and the values from setArguments stay in place.
            if (tripSummaryEmpWiseLists != null) {
                for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                    if (i == position) {
                        userId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                        employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                        employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                        break;
                    }
                }
            }

            // Checked after the trip list, so when both lists are given, the master list's entry
            // is the one left in the fields.
            if (masterEmployeeListArrayList != null) {
                for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                    if (i == position) {
                        userId = masterEmployeeListArrayList.get(i).EmployeeId;
                        employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                        employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                        break;
                    }
                }
            }


            // Arrow visibility from position. For a list of 5: at 0 only next shows, at 4 only
            // previous shows. For a list of 1 both arrows are hidden.
            if (position == 0) {
                txtPrevious.setVisibility(View.GONE);
                txtNext.setVisibility(View.VISIBLE);
            }

            // The same end-of-list rule is checked for each list that is present.
            if (tripSummaryEmpWiseLists != null) {
                if (position == tripSummaryEmpWiseLists.size() - 1) {
                    txtNext.setVisibility(View.GONE);
                    txtPrevious.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            }

            if (masterEmployeeListArrayList != null) {
                if (position == masterEmployeeListArrayList.size() - 1) {
                    txtNext.setVisibility(View.GONE);
                    txtPrevious.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }

        ivFollowup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmpFollowupListFragment empFollowupListFragment = new EmpFollowupListFragment();
                empFollowupListFragment.setArguments(userId, employeeName, employeeCode, tripSummaryEmpWiseLists, position, masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(empFollowupListFragment, 2);
            }
        });

        ivFollowupSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupSummaryStatusCountFragment followupSummaryStatusCountFragment = new FollowupSummaryStatusCountFragment();
                followupSummaryStatusCountFragment.setArguments(userId, "2", tripSummaryEmpWiseLists, position, employeeCode, employeeName, masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(followupSummaryStatusCountFragment, 2);
            }
        });

        ivWorkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkStatusFragment workStatusFragment = new WorkStatusFragment();
                workStatusFragment.setArguments(userId, employeeName, employeeCode, tripSummaryEmpWiseLists, position, masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(workStatusFragment, 2);
            }
        });


        // The next arrow is hidden at the last index, so position never moves past it through the
        // UI. Each employee change also reloads the status for the current dates.
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtPrevious.setVisibility(View.VISIBLE);
                // Incremented before the loop, so the loop looks up the employee that follows.
                position++;
                // The next arrow's visibility is decided again on every pass from the new
                // position. For a list of 5 going from 3 to 4, it is hidden on the first pass and
                // the employee at index 4 is loaded.
                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (position == tripSummaryEmpWiseLists.size() - 1) {
                            txtNext.setVisibility(View.GONE);
                        } else {
                            txtNext.setVisibility(View.VISIBLE);
                        }
                        if (i == position) {
                            userId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getStatusDetail();
                            break;
                        }
                    }
                }


                // When both lists are set, this block also runs, so getStatusDetail is called once
                // for each list.
                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (position == masterEmployeeListArrayList.size() - 1) {
                            txtNext.setVisibility(View.GONE);
                        } else {
                            txtNext.setVisibility(View.VISIBLE);
                        }
                        if (i == position) {
                            userId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getStatusDetail();
                            break;
                        }
                    }
                }

            }
        });

        // Mirror of the next arrow. Showing next again is safe because stepping back always leaves
        // at least one employee after the new position.
        txtPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtNext.setVisibility(View.VISIBLE);
                // The previous arrow is hidden at 0, so through the UI the index does not go below
                // zero.
                position--;
                if (position == 0) {
                    txtPrevious.setVisibility(View.GONE);
                } else {
                    txtPrevious.setVisibility(View.VISIBLE);
                }

                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (i == position) {
                            userId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getStatusDetail();
                            break;
                        }
                    }
                }


                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (i == position) {
                            userId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getStatusDetail();
                            break;
                        }
                    }
                }
            }
        });

        // Moves the single shown day forward and sets both ends to it, keeping the range one day
        // long. The static server-date fields are not updated here.
        txtDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add rolls over months and years, for example 31/01 becomes 01/02.
                calforNextPrevious.add(Calendar.DATE, 1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getStatusDetail();
            }
        });

        // Stepping back re-enables the forward arrow, in case it was disabled for a range.
        txtDatePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the forward arrow is re-enabled here. The back arrow must already be
                // enabled for this click to happen.
                txtDateNext.setEnabled(true);
                calforNextPrevious.add(Calendar.DATE, -1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getStatusDetail();
            }
        });

        // Initial load for the employee and dates chosen above. The name and code are then written
        // again, which covers the case with no list, where only setArguments supplied them.
        getStatusDetail();
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + employeeCode));
        return view;
    }

    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    // The stepping calendar follows the most recently picked date, whichever end
                    // of the range it was for.
                    calforNextPrevious.set(year, monthOfYear, dayOfMonth);
                    // Formats with the same day/month/year pattern that getStatusDetail parses
                    // back, so the round trip matches.
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    // Both statics are read back from the fields, so they reflect the full range
                    // after this pick.
                    strinServerFromDate = tvLeftSide.getText().toString();
                    stringServerToDate = tvRightSide.getText().toString();

                    // The text comparison decides whether the range is a single day. Day stepping
                    // is enabled only when both ends match.
                    if (tvLeftSide.getText().toString().equalsIgnoreCase(tvRightSide.getText().toString())) {
                        txtDateNext.setEnabled(true);
                        txtDatePrevious.setEnabled(true);
                    } else {
                        txtDateNext.setEnabled(false);
                        txtDatePrevious.setEnabled(false);

                    }

                    getStatusDetail();
                }
            };

            // Only the picker's start date comes from here. The picked result is built separately
            // in onDateSet.
            Calendar myCal = Calendar.getInstance();
            myCal.setTime(new Date(System.currentTimeMillis()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    myCal.get(Calendar.YEAR), myCal.get(Calendar.MONTH), myCal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Review", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @BindView(R.id.leaveStatus)
    AppCompatTextView leaveStatus;


    @BindView(R.id.statusNoTotal)
    AppCompatTextView statusNoTotal;

    @BindView(R.id.statusDurationTotal)
    AppCompatTextView statusDurationTotal;


    /**
     * The second optional employee list. When both lists are present, it takes priority over the
     * trip list, as described above.
     */
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;

    /**
     * Parses the two date fields, reformats them to year-month-day for the request, and fetches
     * the current userId's status rows. On success it sums the totals and rebuilds the adapter. If
     * a date does not parse, the exception skips the request and the screen keeps its previous
     * data.
     */
    void getStatusDetail() {

        try {
            // The catch block at the end of the method handles a parse error, so no request is
            // made with a bad date.
            Date from = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tvLeftSide.getText().toString());
            Date to = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tvRightSide.getText().toString());
            // Cleared before the request, so rows from an earlier employee or date never mix into
            // the new grouping.
            stringListMap.clear();
            // Without a connection, no progress indicator is shown and only a snackbar appears.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Hidden in both success and failure, so the indicator does not stay on screen
                // after the call ends.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStatusDetail(userId, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(from), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(to), new Callback<MarketingStatusResponse>() {
                    @Override
                    public void success(MarketingStatusResponse callLogResponse, Response response) {
                        methods.isProgressHide();
                        // A leave label appears only when the response carries a leave status;
                        // otherwise it is removed from the layout.
                        if (callLogResponse.LeaveStatus != null) {
                            leaveStatus.setVisibility(View.VISIBLE);
                            leaveStatus.setText("Leave : " + callLogResponse.LeaveStatus);

                        } else {
                            leaveStatus.setVisibility(View.GONE);

                        }

                        // When the list is empty, the totals are reset to zero and the list is
                        // cleared.
                        if (callLogResponse.activityPlanStatusGetList.size() > 0) {
                            int activityPlanHour = 0;
                            int activityPlanMin = 0;

                            int planDurationHour = 0;
                            int planDurationMin = 0;
                            int planDurationMinSum = 0;
                            int planDurationSum = 0;

                            int StatusNos = 0;

                            // Hours and minutes are summed separately. Each field is a numeric
                            // string parsed with Integer.parseInt. Rows with the same
                            // ActivityTitle are appended to one list.
                            for (int i = 0; i < callLogResponse.activityPlanStatusGetList.size(); i++) {
                                planDurationSum = planDurationSum + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).PlanDuration);
                                planDurationMinSum = planDurationMinSum + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).PlanDurationMin);
                                activityPlanHour = activityPlanHour + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).StatusDuration);
                                activityPlanMin = activityPlanMin + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).StatusDurationMin);
                                StatusNos = StatusNos + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).StatusNos);
                                // The first row for a title creates its list, and later rows with
                                // that title are added to it.
                                if (stringListMap.containsKey(callLogResponse.activityPlanStatusGetList.get(i).ActivityTitle)) {
                                    List<MarketingStatusResponse.ActivityPlanStatusGetList> activityPlanStatusGetList = stringListMap.get(callLogResponse.activityPlanStatusGetList.get(i).ActivityTitle);
                                    activityPlanStatusGetList.add(callLogResponse.activityPlanStatusGetList.get(i));

                                } else {
                                    List<MarketingStatusResponse.ActivityPlanStatusGetList> activityPlanStatusGetList = new ArrayList<>();
                                    activityPlanStatusGetList.add(callLogResponse.activityPlanStatusGetList.get(i));
                                    stringListMap.put(callLogResponse.activityPlanStatusGetList.get(i).ActivityTitle, activityPlanStatusGetList);
                                }
                            }

                            // Carries whole hours out of the minute sum. For status durations of
                            // 2h40 and 1h35: hours give 3, minutes give 75, which becomes 1 extra
                            // hour and 15 minutes.
                            int statusDurationHour = activityPlanMin / 60;
                            int remainingMinutes=0;
                            remainingMinutes = activityPlanMin % 60;

                            // The same carry is applied to plan durations. For example, 130 summed
                            // minutes become 2 hours and 10 minutes.
                            planDurationHour = planDurationMinSum / 60;
                            planDurationMin = planDurationMinSum % 60;



                            statusNoTotal.setText(String.valueOf(StatusNos));
                            // The two ints are added before the string is appended, because
                            // evaluation goes left to right. In the example above, 3 + 1 gives "4
                            // : 15". Minutes are not zero-padded.
                            statusDurationTotal.setText(activityPlanHour + statusDurationHour + " : " + remainingMinutes);
                            planDurationTotal.setText(planDurationSum + planDurationHour + " : " + planDurationMin);

                            // Sections follow HashMap iteration order, which is not guaranteed to
                            // be the order the server sent.
                            ArrayList<SectionModelForReview> demoList = new ArrayList<>();
                            for (Map.Entry<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>> entry : stringListMap.entrySet()) {
                                demoList.add(new SectionModelForReview(entry.getKey(), entry.getValue()));
                            }
                            // A new adapter is created on every load rather than updating the old
                            // one.
                            SectionRecyclerViewAdapterForReview recyclerViewAdapter = new SectionRecyclerViewAdapterForReview(userId, getActivity(), demoList);
                            rViewActivity.setAdapter(recyclerViewAdapter);
                        } else {
                            // These zero texts match the "hours : minutes" form used above.
                            // Clearing the adapter removes the rows from the previous load.
                            statusNoTotal.setText("0");
                            statusDurationTotal.setText("0 : 0");
                            planDurationTotal.setText("0 : 0");
                            rViewActivity.setAdapter(null);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // mActivity.rl_main is used as the snackbar's anchor view.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
