/*
 * Shows the activity plan status for a date range and lets the user change that range. On creation
 * the range comes either from the WSR values held in BravoniaApplication or from today's date. The
 * from and to pickers, the next and previous day buttons, and the initial load all end in
 * getStatusDetail. getStatusDetail fetches the entries for the shown range, sums their durations
 * into the three totals, and groups the entries by activity title into list sections. Two pieces
 * of state are shared between these callbacks: calforNextPrevious is the day that stepping moves
 * from, and stringListMap holds the grouped entries.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReviewPlanFragment extends BaseFragment {
    @BindView(R.id.managerlayout)
    LinearLayout managerlayout;

    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvLeftSide;

    @BindView(R.id.ll_to_date)
    LinearLayout ll_to_date;

    @BindView(R.id.ll_from_date)
    LinearLayout ll_from_date;


    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvRightSide;

    @BindView(R.id.fabSearchReview)
    FloatingActionButton fabSearch;

    @BindView(R.id.rcycler_view_activity)
    RecyclerView rViewActivity;

    @BindView(R.id.statusNoTotal)
    AppCompatTextView statusNoTotal;

    @BindView(R.id.statusDurationTotal)
    AppCompatTextView statusDurationTotal;

    @BindView(R.id.planDurationTotal)
    AppCompatTextView planDurationTotal;

    @BindView(R.id.leaveStatus)
    AppCompatTextView leaveStatus;

    @BindView(R.id.txtWSR)
    AppCompatTextView txtWSR;

    @BindView(R.id.txtEmp)
    AppCompatTextView txtEmp;


    @BindView(R.id.ivFollowupSummary)
    AppCompatImageView ivFollowupSummary;

    @BindView(R.id.ivFollowup)
    AppCompatImageView ivFollowup;

    @BindView(R.id.ivWorkStatus)
    AppCompatImageView ivWorkStatus;

    @BindView(R.id.txtDatePrevious)
    AppCompatImageView txtDatePrevious;

    @BindView(R.id.txtDateNext)
    AppCompatImageView txtDateNext;

    AppCompatEditText acetFromDate;
    AppCompatEditText acetToDate;

    @BindView(R.id.switchWSR)
    Switch switchWSR;

    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;

    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;

    String date;

    private Login_Response_Table userBean;
    private HashMap<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>> expandableListDetail = new HashMap<>();

    /**
     * Maps each ActivityTitle to its entries, kept in response order within each list. It is
     * rebuilt on every successful response. Because it is a HashMap, the order of the sections
     * does not follow the order of the response.
     */
    private Map<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>> stringListMap = new HashMap<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>>();

    /**
     * Copies of the shown from and to texts. They are set on creation and after a date is picked,
     * but not when stepping by day. Being static, they are shared across all instances and are
     * visible outside this fragment.
     */
    public static String strinServerFromDate = "", stringServerToDate = "";

    private String fromDate = "", toDate = "";
    /**
     * Day stepping moves this calendar, not the dates shown. It starts at creation time, moves to
     * the WSR from date when a WSR range is shown, and otherwise changes only through next,
     * previous or a picked date.
     */
    private Calendar calforNextPrevious = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_review_plan, container, false);
        // The views must be bound before any annotated field is used below, since those fields
        // stay null until then.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Review DSR", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity
                , LinearLayoutManager.VERTICAL, false);
        rViewActivity.setLayoutManager(mLayoutManager);
        leaveStatus.setVisibility(View.GONE);
        // In WSR mode the range comes from the application-wide values. Stepping always sets both
        // sides to one day, so the buttons are disabled when the WSR range spans more than one
        // day.
        if (BravoniaApplication.ISWSR) {
            tvLeftSide.setText(BravoniaApplication.WSRFROMDATE);
            tvRightSide.setText(BravoniaApplication.WSRTODATE);
            if (!tvLeftSide.getText().toString().equalsIgnoreCase(tvRightSide.getText().toString())) {
                txtDateNext.setEnabled(false);
                txtDatePrevious.setEnabled(false);
            }
            // If the WSR from date can't be parsed, the calendar stays at creation time. Stepping
            // would then start from today while the WSR dates are still shown.
            try {
                calforNextPrevious.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(BravoniaApplication.WSRFROMDATE));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Outside WSR mode calforNextPrevious already holds the current moment, so the
            // stepping calendar and the shown day agree.
            tvLeftSide.setText(getCurrentDateForDashboardDisplay());
            tvRightSide.setText(getCurrentDateForDashboardDisplay());
        }
        // These views are hidden on this screen in every mode.
        managerlayout.setVisibility(View.GONE);
        txtWSR.setVisibility(View.GONE);
        switchWSR.setVisibility(View.GONE);
        ivFollowup.setVisibility(View.GONE);
        ivFollowupSummary.setVisibility(View.GONE);
        txtemployeeCode.setVisibility(View.GONE);
        txtemployeeName.setVisibility(View.GONE);
        txtEmp.setVisibility(View.GONE);
        ivWorkStatus.setVisibility(View.GONE);

        strinServerFromDate = tvLeftSide.getText().toString();
        stringServerToDate = tvRightSide.getText().toString();

        mActivity.ib_trip_screen.setVisibility(View.GONE);

        // The summary screen gets the texts as they stand at click time, so it follows the latest
        // range rather than the range shown on creation.
        mActivity.ib_displaySummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SummaryFragmentForReview summaryFragmentforReview = new SummaryFragmentForReview();
                summaryFragmentforReview.setArguments("", "1","0", tvLeftSide.getText().toString(), tvRightSide.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(summaryFragmentforReview, 3);
            }
        });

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

        // Stepping moves the shared calendar and writes the same day to both sides, which
        // collapses any range to a single day. Calendar.add handles month and year rollover, for
        // example 31/12 plus one day becomes 01/01 of the next year.
        txtDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calforNextPrevious.add(Calendar.DATE, 1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getStatusDetail();
            }
        });
        txtDatePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the WSR setup and the date picker ever disable Next, so stepping back turns
                // it on again.
                txtDateNext.setEnabled(true);
                calforNextPrevious.add(Calendar.DATE, -1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getStatusDetail();
            }
        });

        // Loads the range chosen above as soon as the view is created.
        getStatusDetail();

        return view;
    }

    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // myCalendar starts at the current moment with only year, month and day
                    // replaced. Its time of day is not part of the formatted date.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Picking either side moves the stepping calendar to the picked day, so next
                    // and previous continue from the last picked date, even when that was the to
                    // date.
                    calforNextPrevious.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    // The static copies are refreshed only after the picked text has been written,
                    // so they include the new date.
                    strinServerFromDate = tvLeftSide.getText().toString();
                    stringServerToDate = tvRightSide.getText().toString();

                    // Day-by-day navigation only applies to a single-day range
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
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    // set DatePickerDialog to point to today's date when it loads up
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title bar and drawer state are applied again on both hide and show, because the hidden
     * flag is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Review DSR", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Parses the two shown texts and sends them in the request format for the logged-in user's
     * source id. A parse failure is caught below, and then nothing is requested and no message is
     * shown.
     */
    void getStatusDetail() {
        try {

            Date fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tvLeftSide.getText().toString());
            Date toDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tvRightSide.getText().toString());
            // The map is cleared before the request, and again in the callback before it adds. The
            // callback adds into this shared map, which feeds the list.
            stringListMap.clear();
            // When offline only a snackbar appears, and the list and totals keep their earlier
            // content.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden in both the success and the failure callback.
                methods.isProgressShow(mActivity);
                // This local userBean shadows the field, and the adapter below takes its source id
                // as well.
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStatusDetail(userBean.getUserSourceId(), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromDate), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate),new Callback<MarketingStatusResponse>(){
                    @Override
                    public void success(MarketingStatusResponse callLogResponse, Response response) {
                        methods.isProgressHide();
                        int planDuration = 0, planDurationMin = 0, statusDuration = 0, statusDurationMin = 0, statusNos = 0;
                        stringListMap.clear();

                        // Sum the totals and group the entries by activity title
                        for (int i = 0; i < callLogResponse.activityPlanStatusGetList.size(); i++) {
                            // Each of these five string fields must hold an integer, because
                            // Integer.parseInt throws on any other text. The callback runs after
                            // getStatusDetail has returned, so the outer catch does not cover it.
                            planDuration = planDuration + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).PlanDuration);
                            planDurationMin = planDurationMin + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).PlanDurationMin);
                            statusDuration = statusDuration + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).StatusDuration);
                            statusDurationMin = statusDurationMin + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).StatusDurationMin);
                            statusNos = statusNos + Integer.parseInt(callLogResponse.activityPlanStatusGetList.get(i).StatusNos);
                            // The first entry seen for a title creates that title's list, and
                            // later entries with the same title are appended to it.
                            if (stringListMap.containsKey(callLogResponse.activityPlanStatusGetList.get(i).ActivityTitle)) {
                                List<MarketingStatusResponse.ActivityPlanStatusGetList> list = stringListMap.get(callLogResponse.activityPlanStatusGetList.get(i).ActivityTitle);
                                list.add(callLogResponse.activityPlanStatusGetList.get(i));

                            } else {
                                List<MarketingStatusResponse.ActivityPlanStatusGetList> list = new ArrayList<>();
                                list.add(callLogResponse.activityPlanStatusGetList.get(i));
                                stringListMap.put(callLogResponse.activityPlanStatusGetList.get(i).ActivityTitle, list);
                            }
                        }

                        // Carry whole hours out of the minute totals
                        int showMinHour = statusDurationMin / 60;
                        int showMin = statusDurationMin % 60;
                        int showHour = planDurationMin / 60;
                        int showhMin = planDurationMin % 60;

                        statusNoTotal.setText(String.valueOf(statusNos));
                        statusDurationTotal.setText("" + (statusDuration + showMinHour) + " : " + showMin);
                        planDurationTotal.setText("" + (planDuration + showHour) + " : " + showhMin);
                        // Each title becomes one section, built from the map's entry order.
                        ArrayList<SectionModelForReview> sectionModelsArr = new ArrayList<SectionModelForReview>();
                        for (Map.Entry<String, List<MarketingStatusResponse.ActivityPlanStatusGetList>> entry :
                                stringListMap.entrySet()) {
                            sectionModelsArr.add(new SectionModelForReview(entry.getKey(), entry.getValue()));

                        }

                        // A new adapter on every response replaces the whole list, with no
                        // merging.
                        SectionRecyclerViewAdapterForReview sectionAdapter = new SectionRecyclerViewAdapterForReview(userBean.getUserSourceId(), getActivity(), sectionModelsArr);

                        rViewActivity.setAdapter(sectionAdapter);
                    }


                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the list and totals are left as they were, although
                        // stringListMap has already been cleared.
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
}
