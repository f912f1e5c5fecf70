/*
 * Shows one employee's trip records over a date range, either as visits or as office check-in and
 * check-out entries, grouped into one section per day. onCreateView binds the views, fills the
 * date fields from the saved WSR range or the current date, wires every control, and loads visits
 * first. Each control changes the employee (position and userId) or the date fields, then calls
 * the fetch method picked by isVisit and isOffice. Both fetch methods group the response by
 * PassingDate, sort the days through a TreeMap, and hand them to a section adapter whose rows each
 * hold an item adapter. setArguments must run before onCreateView reads the employee lists.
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

import androidx.appcompat.widget.AppCompatButton;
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
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TripSummaryDetailsFragment extends BaseFragment {

    /**
     * Outer list of day sections in visit mode. getEmployeeTripSummary gives it a new layout
     * manager and a new SectionAdapter on every non-empty response.
     */
    @BindView(R.id.rcycler_view_trip_details)RecyclerView rViewActivity;
    /**
     * Empty-state view for office mode only. Visit mode uses llNoDataFound instead, so each mode
     * shows and hides its own pair of views.
     */
    @BindView(R.id.no_data_found)AppCompatTextView no_data_found;
    @BindView(R.id.llOffice)LinearLayout llOffice;
    @BindView(R.id.rvOffice)RecyclerView rvOffice;
    @BindView(R.id.llVisit)LinearLayout llVisit;
    @BindView(R.id.llNoDataFound)LinearLayout llNoDataFound;
    /**
     * Mode buttons. The selected one gets the filled background and white text, and the other gets
     * the outline and black text.
     */
    @BindView(R.id.btnVisit)AppCompatButton btnVisit;
    @BindView(R.id.btnOffice)AppCompatButton btnOffice;

    @BindView(R.id.fabSearchReview)FloatingActionButton fabSearch;
    /**
     * Employee paging arrows. They step position through whichever employee list was passed to
     * setArguments.
     */
    @BindView(R.id.txtPrevious)AppCompatImageView txtPrevious;
    @BindView(R.id.txtNext)AppCompatImageView txtNext;
    /**
     * Tapping either date box opens a picker that writes only into its own field; the other field
     * keeps its value.
     */
    @BindView(R.id.ll_from_date)LinearLayout ll_from_date;
    @BindView(R.id.ll_to_date)LinearLayout ll_to_date;
    /**
     * Rebuilt on each successful visit fetch rather than updated in place.
     */
    private SectionAdapter sectionAdapter;
    private SectionAdapterForOffice sectionAdapterForOffice;

    /**
     * Start and end of the shown range, held as display text. Both fetch methods read these fields
     * at call time and pass them through methods.convertDateFormat, so the fields alone decide
     * which dates are queried.
     */
    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvLeftSide;
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvRightSide;
    /**
     * Employee whose records are fetched and passed on to the other screens. It is set by
     * setArguments, then overwritten from the list entry at position whenever a list is present.
     */
    String userId ="";
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.ivFollowup)
    AppCompatImageView ivFollowup;
    @BindView(R.id.ivWorkStatus)
    AppCompatImageView ivWorkStatus;

    @BindView(R.id.ivFollowupSummary)
    AppCompatImageView ivFollowupSummary;

    /**
     * Either list may be null. When both are null the arrows stay hidden and the values from
     * setArguments are used as they are. When both are set, each lookup runs over both lists and
     * the master list is applied last, so its entry ends up in the fields.
     */
    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;
    /**
     * Shows and edits the application-wide WSR range kept in BravoniaApplication.
     */
    @BindView(R.id.switchWSR)Switch switchWSR;

    /**
     * Index of the shown employee in the list. The arrows move it by one, and the edge checks hide
     * an arrow at 0 or at size - 1, which keeps taps inside the list.
     */
    int position=0;

    /**
     * Shown in the header and forwarded to the follow-up, summary and work-status screens.
     */
    String employeeCode,employeeName,date;

    /**
     * Maps a day key (the PassingDate text) to that day's records in response order. It is cleared
     * and refilled on each non-empty visit response, then copied into a TreeMap for sorting.
     */
    private Map<String, List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList>> stringListMap = new HashMap<>();
    /**
     * Same grouping, for office check-in and check-out entries.
     */
    private Map<String, List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList>> stringListMapOffice = new HashMap<>();

    @BindView(R.id.txtDateNext)AppCompatImageView txtDateNext;
    @BindView(R.id.txtDatePrevious)AppCompatImageView txtDatePrevious;

    private String fromDate = "",toDate = "";
    /**
     * Day used by the date arrows. It starts at the current moment, moves one day per arrow tap,
     * and is set to the picked day by the date picker.
     */
    private Calendar calforNextPrevious = Calendar.getInstance();
    
    /**
     * Public static copies of the shown range, so other classes can read them. They are set in
     * onCreateView and after each date pick.
     */
    public static String strinServerFromDate = "";
    public static String stringServerToDate = "";
    
    /**
     * Mode flags. The mode buttons always set them as a pair, so exactly one is true. The screen
     * starts in visit mode, which matches the first fetch in onCreateView.
     */
    private boolean isVisit = true;
    private boolean isOffice = false;
    
    @BindView(R.id.leaveStatus)
    AppCompatTextView leaveStatus;

    /**
     * Keeps the employee context in fields rather than in a Bundle. This overloads
     * Fragment.setArguments(Bundle) and must be called before the view is created, because
     * onCreateView reads these lists and position. Either list may be null.
     */
    public void setArguments(String userId,String employeeName, String employeeCode, List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists,int position, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.userId=userId;
        this.employeeName=employeeName;
        this.employeeCode=employeeCode;
        this.tripSummaryEmpWiseLists=tripSummaryEmpWiseLists;
        this.position=position;
        this.masterEmployeeListArrayList=masterEmployeeListArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.trip_summary_detail_fragment, container, false);

        // Binding must come before any @BindView field below is used.
        ButterKnife.bind(this, v);

        mActivity.setTitle("Trip Details", 2, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The visit list gets its layout manager here. The office list only gets one on its first
        // non-empty fetch.
        LinearLayoutManager mLayoutManagerFeedCategory = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewActivity.setLayoutManager(mLayoutManagerFeedCategory);

        // Both branches below overwrite these values.
        tvLeftSide.setText(fromDate + "");
        tvRightSide.setText(toDate + "");

        // With WSR on, the saved range is restored. Otherwise both fields get the value of
        // getCurrentDateForDashboardDisplay, which gives a single-day range.
        if(BravoniaApplication.ISWSR) {
            switchWSR.setChecked(true);
            tvLeftSide.setText(BravoniaApplication.WSRFROMDATE);
            tvRightSide.setText(BravoniaApplication.WSRTODATE);
        }else {
            switchWSR.setChecked(false);
            tvLeftSide.setText(getCurrentDateForDashboardDisplay());
            tvRightSide.setText(getCurrentDateForDashboardDisplay());
        }
        // Captured after the branch, so the static copies match what is displayed.
        strinServerFromDate = tvLeftSide.getText().toString();
        stringServerToDate = tvRightSide.getText().toString();
        
        // These toolbar buttons belong to the activity. Their listeners are set again each time
        // this view is created.
        mActivity.ib_trip_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.clearBackStackToTripSummary();
            }
        });

        mActivity.ib_displaySummary.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // userId and both dates are read at click time, so the summary reflects any paging
                // or date change made since the view was created.
                SummaryFragmentForReview marketingTripReviewSubmitFragment = new SummaryFragmentForReview();
                marketingTripReviewSubmitFragment.setArguments(userId,"1","0",tvLeftSide.getText().toString(),tvRightSide.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(marketingTripReviewSubmitFragment, 3);

            }
        });

        btnVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are set first, so later arrow taps and date picks refetch in this
                // mode.
                isVisit = true;
                isOffice = false;
                btnVisit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnVisit.setTextColor(getResources().getColor(R.color.white));
                btnOffice.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnOffice.setTextColor(getResources().getColor(R.color.black));
                llVisit.setVisibility(View.VISIBLE);
                llOffice.setVisibility(View.GONE);
                // Reloads at once for the current employee and range.
                getEmployeeTripSummary();
            }
        });

        btnOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVisit = false;
                isOffice = true;
                btnOffice.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnOffice.setTextColor(getResources().getColor(R.color.white));
                btnVisit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnVisit.setTextColor(getResources().getColor(R.color.black));
                llVisit.setVisibility(View.GONE);
                llOffice.setVisibility(View.VISIBLE);
                // Office data is only requested when this mode is chosen or while it stays active.
                getEmployeeTripSummaryCheckInOut();
            }
        });

        ll_from_date.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                openDatePicker(tvLeftSide);
            }
        });
        ll_to_date.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                openDatePicker(tvRightSide);
            }
        });

        // The range is copied when the switch is turned on. Date changes made later while it stays
        // on are not copied. Turning it off clears the saved range, so the next opening starts
        // from the current date.
        switchWSR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BravoniaApplication.ISWSR = true;
                    BravoniaApplication.WSRFROMDATE = tvLeftSide.getText().toString();
                    BravoniaApplication.WSRTODATE  = tvRightSide.getText().toString();

                } else {
                    BravoniaApplication.ISWSR = false;
                    BravoniaApplication.WSRFROMDATE = "";
                    BravoniaApplication.WSRTODATE  = "";
                }
            }
        });
        // Sets the header, userId and arrows for the starting employee.
        if (tripSummaryEmpWiseLists == null && masterEmployeeListArrayList == null) {
            txtPrevious.setVisibility(View.GONE);
            txtNext.setVisibility(View.GONE);
        } else {
            txtPrevious.setVisibility(View.VISIBLE);
            txtNext.setVisibility(View.VISIBLE);
            if (tripSummaryEmpWiseLists != null) {
                // Scanning for i == position gives the same entry as get(position) when position
                // is in range. An out-of-range position leaves the setArguments values in place.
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

            // Arrow edges, worked for three employees: position 0 hides previous, position 2 hides
            // next, and position 1 shows both. With one employee both arrows are hidden, because
            // position 0 is also size - 1.
            if (position == 0) {
                txtPrevious.setVisibility(View.GONE);
                txtNext.setVisibility(View.VISIBLE);
            }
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
                // The follow-up screen receives the list and position as well, so it works with
                // the same employees.
                EmpFollowupListFragment empFollowupListFragment= new EmpFollowupListFragment();
                empFollowupListFragment.setArguments(userId,employeeName,employeeCode,tripSummaryEmpWiseLists,position,masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(empFollowupListFragment, 2);

            }
        });

        ivFollowupSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FollowupSummaryStatusCountFragment followupSummaryStatusCountFragment = new FollowupSummaryStatusCountFragment();
                // This screen takes its arguments in a different order from the other two: the "2"
                // code first, then the list and position, then the code and name.
                followupSummaryStatusCountFragment.setArguments(userId,"2",tripSummaryEmpWiseLists,position,employeeCode,employeeName,masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(followupSummaryStatusCountFragment, 2);
            }
        });

        ivWorkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkStatusFragment workStatusFragment = new WorkStatusFragment();
                workStatusFragment.setArguments(userId,employeeName,employeeCode,tripSummaryEmpWiseLists,position,masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(workStatusFragment, 2);

            }
        });

        // Increments position first, then loads the new entry. For three employees, moving from 1
        // to 2 hides next. The check for the last index sits inside the loop, so it repeats on
        // each pass with the same result.
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtPrevious.setVisibility(View.VISIBLE);
                position++;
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
                            // Refetches in the current mode. The break stops the scan once the
                            // entry is found.
                            if(isVisit) {
                                getEmployeeTripSummary();
                            }else if(isOffice){
                                getEmployeeTripSummaryCheckInOut();
                            }
                            break;
                        }
                    }
                }
                // Runs after the trip list, so when both lists are set its entry overwrites userId
                // and the header.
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
                            if(isVisit) {
                                getEmployeeTripSummary();
                            }else if(isOffice){
                                getEmployeeTripSummaryCheckInOut();
                            }
                            break;

                        }
                    }
                }


            }
        });

        // Decrements position first. Reaching 0 hides previous, and next is always shown again
        // because moving back leaves at least one entry after the current one.
        txtPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtNext.setVisibility(View.VISIBLE);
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
                            if(isVisit) {
                                getEmployeeTripSummary();
                            }else if(isOffice){
                                getEmployeeTripSummaryCheckInOut();
                            }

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
                            if(isVisit) {
                                getEmployeeTripSummary();
                            }else if(isOffice){
                                getEmployeeTripSummaryCheckInOut();
                            }
                            break;
                        }
                    }
                }

            }
        });

        // Steps one day forward and writes that day into both fields, so the range collapses to a
        // single day. Calendar.add rolls the month and year, so the last day of a month becomes
        // the first day of the next.
        txtDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calforNextPrevious.add(Calendar.DATE, 1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                if(isVisit) {
                    getEmployeeTripSummary();
                }else if(isOffice){
                    getEmployeeTripSummaryCheckInOut();
                }
            }
        });

        // Mirrors the forward arrow, one day back. It also re-enables the forward arrow.
        txtDatePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtDateNext.setEnabled(true);
                calforNextPrevious.add(Calendar.DATE, -1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                if(isVisit) {
                    getEmployeeTripSummary();
                }else if(isOffice){
                    getEmployeeTripSummaryCheckInOut();
                }
            }
        });

        // The first load is always visits, which matches the initial isVisit flag.
        getEmployeeTripSummary();

        // Runs after the lookup above. It matters when both lists are null, because only then have
        // the header texts not been set yet.
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + employeeCode));


        return v;
    }

    /**
     * The dialog always opens on today's date, not on the date already in the field.
     */
    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener datePickers = new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth)
                {
                    // The field text and the arrow calendar both move to the picked day. Later
                    // arrow taps therefore step from it, whichever of the two fields was picked.
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthOfYear, dayOfMonth);
                    calforNextPrevious.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));


                    // Both statics are refreshed even though only one field changed, so they stay
                    // a matching pair.
                    strinServerFromDate = tvLeftSide.getText().toString();
                    stringServerToDate = tvRightSide.getText().toString();

                    // Day-by-day stepping only makes sense when a single day is selected
                    if (tvLeftSide.getText().toString().equalsIgnoreCase(tvRightSide.getText().toString())) {
                        // Example: picking the same day on both sides enables both arrows. A range
                        // of different days disables them until the two sides match again.
                        txtDateNext.setEnabled(true);
                        txtDatePrevious.setEnabled(true);

                    } else {
                        txtDateNext.setEnabled(false);
                        txtDatePrevious.setEnabled(false);
                    }

                    // Every pick refetches at once, so choosing a new start date already queries
                    // before an end date is chosen.
                    if(isVisit) {
                        getEmployeeTripSummary();
                    }else if(isOffice){
                        getEmployeeTripSummaryCheckInOut();
                    }
                }
            };

            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            new DatePickerDialog(mActivity,R.style.AlertDialogTheme, datePickers, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Restores the activity's title bar each time the fragment is shown or hidden. The seventh
     * setTitle flag is true here but false in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Trip Details", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Loads visit records for userId over the displayed range. Without a network it only shows a
     * snackbar and leaves the list as it was. Otherwise it shows progress, reads the signed-in
     * user's org group and org ids, and sends both dates through methods.convertDateFormat. Every
     * callback path and the catch block hide the progress again.
     */
    void getEmployeeTripSummary() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);

                // The "0" and "" arguments are fixed on every request. Only userId and the two
                // dates change between calls.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTripSummaryEmpWiseDetail("0", userId, methods.convertDateFormat(tvLeftSide.getText().toString().trim()), methods.convertDateFormat(tvRightSide.getText().toString().trim()), "0", loginResponseTable.getOrgGroupId(), loginResponseTable.getOrgId(), "", new Callback<EmpTripSummaryDetailsResponse>() {
                    @Override
                    public void success(EmpTripSummaryDetailsResponse empTripSummaryResponse, Response response) {
                        // Progress is hidden before any branch, so it never stays up after a
                        // response.
                        methods.isProgressHide();
                        // Only StatusCode 1 with at least one record shows the list. Any other
                        // status, an empty list or a failure shows llNoDataFound instead.
                        if (empTripSummaryResponse.StatusCode == 1) {
                            if (empTripSummaryResponse.tripSummaryEmpWiseDetailLists.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rViewActivity.setVisibility(View.VISIBLE);
                                // Replaces the layout manager set in onCreateView on each load.
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rViewActivity.setLayoutManager(mLayoutManager);

                                // Group the trips by their passing date
                                stringListMap.clear();
                                // Worked example: records with PassingDate A, B, A give A ->
                                // [first, third] and B -> [second], keeping response order within
                                // a day. Keys are compared as exact text, so two spellings of the
                                // same day become two sections.
                                for (int i = 0; i < empTripSummaryResponse.tripSummaryEmpWiseDetailLists.size(); i++) {
                                    if (stringListMap.containsKey(empTripSummaryResponse.tripSummaryEmpWiseDetailLists.get(i).PassingDate)) {
                                        stringListMap.get(empTripSummaryResponse.tripSummaryEmpWiseDetailLists.get(i).PassingDate).add(empTripSummaryResponse.tripSummaryEmpWiseDetailLists.get(i));
                                    } else {
                                        List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList> data = new ArrayList<>();
                                        data.add(empTripSummaryResponse.tripSummaryEmpWiseDetailLists.get(i));
                                        stringListMap.put(empTripSummaryResponse.tripSummaryEmpWiseDetailLists.get(i).PassingDate, data);
                                    }
                                }


                                List<SectionModelForTripSummaryDetails> sectionModels = new ArrayList<>();
                                // The sections are taken in sorted key order, so the days are
                                // listed by date.
                                for (Map.Entry<String, List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList>> entry : new TreeMap<>(stringListMap).entrySet()) {
                                    sectionModels.add(new SectionModelForTripSummaryDetails(entry.getKey(), entry.getValue()));
                                }
                                // A fresh adapter per response, so no sections remain from the
                                // previous employee or range.
                                sectionAdapter = new SectionAdapter(sectionModels);
                                rViewActivity.setAdapter(sectionAdapter);

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rViewActivity.setVisibility(View.GONE);
                            }
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rViewActivity.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    	mActivity.errorType(error);
                        // Progress is hidden and the empty state shown after mActivity.errorType
                        // has handled the error.
                        methods.isProgressHide();
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rViewActivity.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e)
        {
            // Reached when anything before or while sending the request throws. Progress is hidden
            // and the empty state is shown.
            e.printStackTrace();
            methods.isProgressHide();
            llNoDataFound.setVisibility(View.VISIBLE);
            rViewActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Office-mode twin of getEmployeeTripSummary. It sends the same parameters and groups the same
     * way, but calls the check-in/check-out endpoint and drives rvOffice and no_data_found.
     */
    void getEmployeeTripSummaryCheckInOut() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);


                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTripSummaryEmpWiseCheckInCheckOut("0", userId, methods.convertDateFormat(tvLeftSide.getText().toString().trim()), methods.convertDateFormat(tvRightSide.getText().toString().trim()), "0", loginResponseTable.getOrgGroupId(), loginResponseTable.getOrgId(), "", new Callback<EmpCheckInCheckOutResponse>() {
                    @Override
                    public void success(EmpCheckInCheckOutResponse empTripSummaryResponse, Response response) {
                        methods.isProgressHide();
                        if (empTripSummaryResponse.StatusCode == 1) {
                            if (empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.size() > 0) {
                                no_data_found.setVisibility(View.GONE);
                                rvOffice.setVisibility(View.VISIBLE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                // rvOffice first gets a layout manager here, on a non-empty
                                // response.
                                rvOffice.setLayoutManager(mLayoutManager);
                                // Group the check-in/check-out entries by their passing date
                                stringListMapOffice.clear();
                                for (int i = 0; i < empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.size(); i++) {
                                    if (stringListMapOffice.containsKey(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i).PassingDate)) {
                                        stringListMapOffice.get(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i).PassingDate).add(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i));
                                    } else {
                                        List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> data = new ArrayList<>();
                                        data.add(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i));
                                        stringListMapOffice.put(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i).PassingDate, data);
                                    }
                                }


                                List<SectionModelForCheckInOut> sectionModels = new ArrayList<>();
                                // The TreeMap copy sorts the day keys as text, as in visit mode.
                                for (Map.Entry<String, List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList>> entry : new TreeMap<>(stringListMapOffice).entrySet()) {
                                    sectionModels.add(new SectionModelForCheckInOut(entry.getKey(), entry.getValue()));
                                }
                                // A new adapter per response, so no entries remain from an earlier
                                // query.
                                sectionAdapterForOffice = new SectionAdapterForOffice(sectionModels);
                                rvOffice.setAdapter(sectionAdapterForOffice);

                            } else {
                                no_data_found.setVisibility(View.VISIBLE);
                                rvOffice.setVisibility(View.GONE);
                            }
                        } else {
                            no_data_found.setVisibility(View.VISIBLE);;
                            rvOffice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    	mActivity.errorType(error);
                        methods.isProgressHide();
                        no_data_found.setVisibility(View.VISIBLE);;
                        rvOffice.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
            no_data_found.setVisibility(View.VISIBLE);;
            rvOffice.setVisibility(View.GONE);
        }
    }

    /**
     * Outer adapter for visit mode. It shows one row per day, and each row holds its own
     * RecyclerView of that day's records.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
        private List<SectionModelForTripSummaryDetails> expandableListTitle;

        public SectionAdapter(List<SectionModelForTripSummaryDetails> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trip_detail_header, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            // The section label is the raw PassingDate key. It must match yyyy-MM-dd'T'HH:mm:ss
            // for the dd/MM/yyyy header to be built from it.
            SectionModelForTripSummaryDetails sectionModel = expandableListTitle.get(position);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            Date date = null;
            try {
                date = sdf.parse(sectionModel.getSectionLabel());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.sectionLabel.setText(sdf1.format(date) + "");

            // Nested scrolling is turned off so the outer list does the scrolling while each inner
            // list shows all of its rows.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(mLayoutManager);
            // A new item adapter is created on every bind, so a recycled row never keeps another
            // day's records.
            ContentAdapter contentAdapter = new ContentAdapter(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(contentAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel,subsectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                // The same header layout serves both modes.
                sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.txtDate);
                subsectionLabel=(AppCompatTextView) itemView.findViewById(R.id.txtSubActivityTitle);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Inner adapter for visit mode, with one row per trip record of a single day.
     */
    public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {

        private final List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList> arrayList;
        MainActivity mActivity;


        public ContentAdapter(final List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_trip_details, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {

            EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList employeeData = null;
            employeeData  = arrayList.get(position);

            // TripDate and UpdatedDateTime both arrive in yyyy-MM-dd'T'HH:mm:ss form. The first is
            // shown as a dd/MM/yyyy date, the second only as its time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
            Date date = null;
            Date date1 = null;
            try {
                date = sdf.parse(employeeData.TripDate);
                date1 = sdf.parse(employeeData.UpdatedDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.txtTripDate.setText(sdf1.format(date) + "");
            holder.txtStatus.setText(employeeData.TripStatus);
            holder.txtDistance.setText(employeeData.TripDistance);
            // Example: an UpdatedDateTime ending in T14:05:30 is shown as 14:05:30.
            holder.txtAddDateTime.setText(sdf2.format(date1) + "");

                holder.txtSchoolName.setText(employeeData.SchoolName);



        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder
        {
            private AppCompatTextView txtTripDate,txtStatus,txtDistance,txtAddDateTime,txtSchoolName;





            public ItemViewHolder(View itemView)
            {
                super(itemView);
                txtTripDate = (AppCompatTextView) itemView.findViewById(R.id.txtTripDate);
                txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txtStatus);
                txtDistance = (AppCompatTextView) itemView.findViewById(R.id.txtDistance);
                txtAddDateTime = (AppCompatTextView) itemView.findViewById(R.id.txtAddDateTime);
                txtSchoolName = (AppCompatTextView) itemView.findViewById(R.id.txtSchoolName);

            }
        }



        /**
         * Position is used as both the item id and the view type. Each position therefore has its
         * own type, and a holder is only reused for that same position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }


    /**
     * Office-mode outer adapter. It uses the same day-section layout and header parsing as
     * SectionAdapter, with ContentAdapterForOffice inside.
     */
    public class SectionAdapterForOffice extends RecyclerView.Adapter<SectionAdapterForOffice.SectionViewHolder> {
        private List<SectionModelForCheckInOut> expandableListTitle;

        public SectionAdapterForOffice(List<SectionModelForCheckInOut> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trip_detail_header, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelForCheckInOut sectionModel = expandableListTitle.get(position);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            Date date = null;
            try {
                date = sdf.parse(sectionModel.getSectionLabel());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.sectionLabel.setText(sdf1.format(date) + "");

            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(mLayoutManager);
            ContentAdapterForOffice contentAdapter = new ContentAdapterForOffice(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(contentAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel,subsectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.txtDate);
                subsectionLabel=(AppCompatTextView) itemView.findViewById(R.id.txtSubActivityTitle);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Inner adapter for office mode. Each row shows the status, the time part of UpdatedDateTime
     * and FollowupLocation.
     */
    public class ContentAdapterForOffice extends RecyclerView.Adapter<ContentAdapterForOffice.ItemViewHolder> {

        private final List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> arrayList;
        MainActivity mActivity;


        public ContentAdapterForOffice(final List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_trip_check_in_out, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {

            EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList employeeData = null;
            employeeData  = arrayList.get(position);

            // Only UpdatedDateTime is parsed here, and it must be in yyyy-MM-dd'T'HH:mm:ss form
            // for its time to be shown.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
            Date date = null;
            try {
                date = sdf.parse(employeeData.UpdatedDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.txtStatus.setText(employeeData.TripStatus);
            holder.txtAddDateTime.setText(sdf2.format(date) + "");

                // FollowupLocation is shown in the view with id txtSchoolName.
                holder.txtSchoolName.setText(employeeData.FollowupLocation);





        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder
        {
            private AppCompatTextView txtStatus,txtAddDateTime,txtSchoolName;


            public ItemViewHolder(View itemView)
            {
                super(itemView);
                txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txtStatus);
                txtAddDateTime = (AppCompatTextView) itemView.findViewById(R.id.txtAddDateTime);
                txtSchoolName = (AppCompatTextView) itemView.findViewById(R.id.txtSchoolName);

            }
        }



        /**
         * As in ContentAdapter, each position acts as its own id and view type, so holders are
         * only reused for the same position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
