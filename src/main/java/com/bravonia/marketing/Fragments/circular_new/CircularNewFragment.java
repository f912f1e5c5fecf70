/*
 * Shows circulars one day at a time within the active batch's date range, fetching each day from
 * the server and caching the rows in a local table for offline reads. callWS records today's date
 * and, online, loads circular types, whose success runs setBatch, and assignees; offline it runs
 * setBatch directly. setBatch reads the batch dates, getMonthSelection fills the month spinner,
 * and each spinner selection runs getTotalDayOfMonth, which rebuilds the day strip and requests
 * the highlighted day through callCircularWS and getCircular. The filter dialog stores assignee,
 * type and title in fields that every later request reuses, and CircularAdapter renders
 * circularList.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.circular_new.AssigneeListResponse;
import com.bravonia.marketing.response.circular_new.CircularTypeListResponse;
import com.bravonia.marketing.response.circular_new.Circular_New_Table;
import com.bravonia.marketing.response.circular_new.Circular_New_Table_Table;
import com.bravonia.marketing.response.circular_new.DeleteCircularResponse;
import com.bravonia.marketing.response.circular_new.EmployeeCircularListResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, permissionBean and the permission, date-picker and activity-log helpers are
 * inherited from BaseFragment; the create and delete handlers check permissionBean before acting.
 */
public class CircularNewFragment extends BaseFragment {

    // Key sent with authenticated circular requests
    static final String headerPrivateKey = "HEADER_PRIVATE_KEY";

    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    DateAdapter dateAdapter;
    /**
     * Circular types from the server; tempCircularTypeList holds their titles in the same order,
     * so one spinner position indexes both lists.
     */
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();
    CircularAdapter circularAdapter;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    /**
     * Loaded in onCreateView; fab_open plays when the menu opens in animateFAB.
     */
    Animation fab_open, fab_close;

    /**
     * Horizontal manager of the day strip, scrolled by getTotalDayOfMonth and
     * updateCurMonIndicater so the highlighted day sits near the start.
     */
    LinearLayoutManager dateLayoutManager;
    /**
     * Text before the first '-' of the batch dates, for example "2017" from "2017-06-01T00:00:00".
     */
    String startYear, endYear;
    Batch_List_Response batchBean;
    List<Batch_List_Response> yearList;

    /**
     * Sent with every circular list request. circularTypeId is replaced by the first type's id
     * whenever types load, and the filter dialog can change both.
     */
    public long assigneeId =1;
    public long circularTypeId =0;
    /**
     * Rows that CircularAdapter shows by position; replaced by loadDataFromDb and shortened by
     * deleteCircular.
     */
    List<Circular_New_Table> circularList = new ArrayList<>();
    /**
     * selectedMonth is the spinner position, selectedYear the batch start year and
     * manualSelectedYear the year of the chosen spinner entry. currentMonth starts as today's
     * month 1 to 12, but getMonthSelection overwrites it with that month's spinner position, so
     * the later comparisons with selectedMonth are between positions.
     */
    int selectedMonth =0, selectedYear = 2017, currentMonth = 0, currentYear =0, currentDate = 0, daysInMonth= 0, manualSelectedYear=2017;

    boolean isFabOpen = false;
    /**
     * Day text last stored under the "SelectedDate" preference key; reread in onHiddenChanged.
     */
    static String selectedDate = "";
    /**
     * fromDate and toDate are the batch bounds as yyyy-MM-dd; title is the filter text and stays
     * empty until a filter is applied.
     */
    String fromDate = "", toDate = "", title= "";
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    /**
     * sdf matches the dialog's dd/MM/yyyy text; sdf1 gives the yyyy-MM-dd form that requests use.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * filteredDate holds the filtered day as text. The next DateAdapter consumes isDateFiltered,
     * and getTotalDayOfMonth resets filteredDate to "0" once that adapter is built.
     */
    boolean isDateFiltered = false;
    String filteredDate = "0";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circular_new, container, false);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, rootView);

        mActivity.setTitle(getString(R.string.header_circularNew), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Days run left to right, so a scroll position is the day number minus one.
        dateLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvDate.setLayoutManager(dateLayoutManager);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts the whole load chain; the month spinner and lists fill later, from network
        // callbacks or the local tables.
        callWS();

        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20086"));

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        return rootView;
    }

    //region------------------------------WS RESPONSE---------------------------------
    void callWS() {
        // Today's day, month and year from the device clock, as plain numbers such as 7, 3 and
        // 2018.
        currentDate = Integer.parseInt(new SimpleDateFormat("dd").format( new Date()));
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format( new Date()));
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format( new Date()));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            getAssignee();
        } else {
            // Offline, the cached batch still drives the spinner, and getCircular later falls back
            // to the local table.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setBatch();
        }
    }
    void setBatch(){
        // Takes one active batch row for the logged-in user; with none found the method does
        // nothing and the month spinner stays unset.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String tempFromDate = batchBean.getFromDate();
            String tempToDate = batchBean.getToDate();
            // Year prefix, for example "2018" from "2018-05-31T00:00:00".
            startYear = tempFromDate.substring(0, tempFromDate.indexOf("-"));
            endYear = tempToDate.substring(0, tempToDate.indexOf("-"));

            actvYear.setText(batchBean.getTitle());
            // The spinner and day-strip checks treat a batch that started this year or last year
            // as covering today.
            selectedYear = Integer.parseInt(startYear);

            // Drops the time part: "2017-06-01T00:00:00" becomes "2017-06-01", the form
            // getMonthSelection parses.
            fromDate = tempFromDate.split("T")[0];
            toDate = tempToDate.split("T")[0];
            getMonthSelection();
        }
    }

    /**
     * Toggles the floating menu. While it is open the llBlure overlay is visible, a tap on it
     * closes the menu, and CircularAdapter ignores row taps.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            // The hidden menu items are also made non-clickable until the menu opens again.
            llCreateCircular.setClickable(false);
            llFilterCircular.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llCreateCircular.setClickable(true);
            llFilterCircular.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    /**
     * Rebuilds the day strip for the chosen month and loads one day's circulars. Month text that
     * matches no name falls back to January. The day count uses manualSelectedYear, the year of
     * the chosen spinner entry.
     */
    void getTotalDayOfMonth(){
        int monthNo = 0;
        if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("January")) {
            monthNo = 0;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("February")) {
            monthNo = 1;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("March")) {
            monthNo = 2;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("April")) {
            monthNo = 3;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("May")) {
            monthNo = 4;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("June")) {
            monthNo = 5;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("July")) {
            monthNo = 6;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("August")) {
            monthNo = 7;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("September")) {
            monthNo = 8;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("October")) {
            monthNo = 9;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("November")) {
            monthNo = 10;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("December")) {
            monthNo = 11;
        }
        // GregorianCalendar months start at 0, so monthNo 1 with year 2020 gives February, and
        // getActualMaximum then returns 29.
        GregorianCalendar gc = new GregorianCalendar(manualSelectedYear, monthNo, 1);

        daysInMonth = gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        // The DateAdapter constructor reads daysInMonth, isDateFiltered and filteredDate, so all
        // three must be set before this line and filteredDate reset only after it.
        dateAdapter = new DateAdapter();
        rvDate.setAdapter(dateAdapter);
        // Same today-test as in DateAdapter. Day 10 scrolls to position 7, a day of 25 or more to
        // position 25 with a 20 pixel offset, and days up to 6 need no scroll.
        if(currentMonth == selectedMonth && (currentYear == selectedYear || currentYear == selectedYear+1)){
            if(currentDate >= 25){
                dateLayoutManager.scrollToPositionWithOffset(25, 20);
            } else if(currentDate > 6){
                dateLayoutManager.scrollToPositionWithOffset(currentDate -3, 20);
            }
        } else{
            // Otherwise the strip scrolls to three days before the filtered day, for example "15"
            // to position 12.
            dateLayoutManager.scrollToPositionWithOffset(Integer.parseInt(filteredDate)-3,20);
            // Reset so a later rebuild without a filter does not reuse this day.
            filteredDate = "0";
        }

        // The new adapter still shows the current circularList until the request below replaces
        // it.
        circularAdapter = new CircularAdapter();
        rvCircular.setAdapter(circularAdapter);

        // Requests the day DateAdapter highlights: a filtered day first, otherwise today in the
        // current month and day 1 in any other month.
        callCircularWS(dateAdapter.selectedPos + "");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            mActivity.setTitle(getString(R.string.header_circularNew), 2);
            mActivity.hideTitleBar(false);
            // Rereads the day that DateAdapter stored, then reruns the full load, which refetches
            // types and assignees and rebuilds the spinner.
            selectedDate = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).getString("SelectedDate","");
            callWS();

        }
    }
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View view) {
        // The menu closes first in every case. Creating needs getCreate() equal to 1, and the add
        // screen receives the batch bounds as yyyy-MM-dd.
        animateFAB();
        if(permissionBean!=null && permissionBean.getCreate()==1){
            AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
            addCircularPrimaryFragment.setArguments(fromDate, toDate);
            mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment,3);
        }else{
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View view) {
        animateFAB();
        openFilterDialog();
    }

    /**
     * Builds a new dialog on each call; its inputs start with today's date, the first spinner
     * entries and an empty title rather than the filter currently in use.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_circular_filter, null);

        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's own attributes replace the fresh LayoutParams, so only height and width
        // change before they are written back.
        layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText acetTitle = view.findViewById(R.id.acetTitle);
        final AppCompatSpinner acsAssignId = view.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = view.findViewById(R.id.acsCircularTypeListId);
        final AppCompatEditText actvDate = view.findViewById(R.id.actvDate);
        // TYPE_NULL keeps the keyboard closed, so the date changes only through openDatePicker.
        actvDate.setInputType(InputType.TYPE_NULL);
        Calendar cal = Calendar.getInstance();
        // Today in dd/MM/yyyy form, for example "05/03/2018".
        actvDate.setText(sdf.format(cal.getTime()));

        // The spinners show the title lists from getCircularTypeList and getAssignee; they are
        // empty if those requests have not succeeded.
        ArrayAdapter<String> circularTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        circularTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(circularTypeAdapter);

        ArrayAdapter<String> assigneeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        assigneeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(assigneeAdapter);

        AppCompatButton acbAbort = view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = view.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a list is empty the selected position is -1 and the current value is kept.
                if (acsAssignId.getSelectedItemPosition() >= 0)
                    assigneeId = assiList.get(acsAssignId.getSelectedItemPosition()).assigneeId;
                if (acsCircularTypeListId.getSelectedItemPosition() >= 0)
                    circularTypeId = cirTypeList.get(acsCircularTypeListId.getSelectedItemPosition()).id;
                title = acetTitle.getText().toString().trim();

                // The helper's result is parsed as yyyy-MM-dd; a parse failure leaves
                // selectedDateAsDate null for the batch check.
                String selectedDate = methods.convertDateFormat(actvDate.getText().toString().trim());
                Date selectedDateAsDate = null;
                try {
                    selectedDateAsDate = sdf1.parse(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Outside the batch range with a known batch, only a toast appears and the dialog
                // stays open.
                if(isValidDateAccToBatch(selectedDateAsDate, batchBean)){
                    try {
                        String date = actvDate.getText().toString().trim();
                        // Dismissed before parsing, so the dialog closes even if a later step
                        // throws.
                        filterDialog.dismiss();
                        Date d = sdf.parse(date);
                        String resultDate = sdf1.format(d);
                        // Moves the month spinner; its listener later rebuilds the day strip for
                        // that month.
                        setSearchedMonth(resultDate);
                        // Highlights the day on the adapter that exists now, for example 15 from
                        // "15/03/2018".
                        dateAdapter.updateCurMonIndicater(Integer.parseInt(actvDate.getText().toString().split("/")[0]));
                        // Requests the chosen day at once in yyyy-MM-dd form, with the assignee,
                        // type and title just stored.
                        getCircular(resultDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(batchBean != null){
                    Toast.makeText(mActivity, "Selected date must be between "+batchBean.getFromDate().split("T")[0]+" to "+batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        actvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(actvDate);
            }
        });

        filterDialog.show();
    }

    /**
     * Accepts yyyy-MM-dd or dd/MM/yyyy. "2018-03-15" gives month "03" and day "15"; text with
     * neither separator leaves month empty, and parseInt then throws.
     */
    void setSearchedMonth(String date){
        String month = "", day = "0";
        if(date.contains("-")){
            month = date.split("-")[1];
            day = date.split("-")[2];
        } else if(date.contains("/")){
            month = date.split("/")[1];
            day =date.split("/")[0];
        }
        // getMonth counts from 0, so "03" becomes 2 and then "March".
        String actualMOnth = getMonth(Integer.parseInt(month) - 1);
        // Position 0 first, so a month absent from the spinner leaves the first entry selected.
        acsMonth.setSelection(0);
        for (int i = 0; i < acsMonth.getCount(); i++) {
            if (acsMonth.getItemAtPosition(i).toString().equals(actualMOnth)) {
                acsMonth.setSelection(i);
                break;
            }
        }
        // Set after the spinner has moved: a selection reported while it moves (through 0 to the
        // month) must not use up the day before the chosen month's strip is built.
        filteredDate = day;
        isDateFiltered = true;
    }

    void getAssignee(){
        // Uses the client without the private-key header; any exception while starting the request
        // is only printed.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson()
                        .getAsineeList("",new Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> assigneeListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            // The titles are rebuilt in the same order, so a spinner position
                            // indexes assiList. A null body makes assiList null and empties the
                            // titles, and the dialog then keeps the current assigneeId.
                            assiList = assigneeListResponses;
                            tempAssigneeList.clear();
                            if (assigneeListResponses != null) {
                                for (int i = 0; i< assigneeListResponses.size(); i++) {
                                    tempAssigneeList.add(assigneeListResponses.get(i).title);
                                }
                            }
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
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

    void getCircularTypeList(){
        // Only a status-200, non-empty result changes anything, so online the month spinner is
        // built only after at least one type arrives.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson()
                        .getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                            @Override
                            public void success(List<CircularTypeListResponse> cirList, Response response) {
                                if (response.getStatus() == 200) {
                                    if(cirList.size()>0){
                                        cirTypeList = cirList;
                                        // Each reload, including after onHiddenChanged, resets the
                                        // type filter to the first type.
                                        circularTypeId = cirTypeList.get(0).id;
                                        // Runs before the titles are rebuilt; the spinner build it
                                        // starts does not use them.
                                        setBatch();
                                        Log.e("TAG---",circularTypeId+"");
                                        tempCircularTypeList.clear();
                                        for (int i = 0; i< cirList.size(); i++) {
                                            tempCircularTypeList.add(cirList.get(i).title);
                                        }
                                    }
                                }
                            }
                            @Override
                            public void failure(RetrofitError error) {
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
     * Fills the month spinner with one entry per month from fromDate until toDate is reached, and
     * keeps each entry's year alongside it. A date that fails to parse leaves that calendar at the
     * current time.
     */
    void getMonthSelection(){

        DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        try {
            fromCalendar.setTime(f.parse(fromDate));
            toCalendar.setTime(f.parse(toDate));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        ArrayList<String> monthList = new ArrayList<String>();
        ArrayList<Integer> yearList = new ArrayList<>();

        // From "2017-06-01" to "2018-05-31" this adds June 2017 through May 2018, twelve entries,
        // stopping when June 1 2018 is no longer before the end.
        while (fromCalendar.before(toCalendar)) {
        Log.i("JP", f.format(fromCalendar.getTime()).toUpperCase()); // add here each month
            int month = fromCalendar.get(Calendar.MONTH);
            int year = fromCalendar.get(Calendar.YEAR);
            // This local yearList, not the field of the same name, is the one the listener below
            // reads; its positions match monthList.
            yearList.add(year);
            monthList.add(getMonth(month));
            fromCalendar.add(Calendar.MONTH, 1);
        }
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_dropdown_date_circular, monthList);
        monthAdapter.setDropDownViewResource(R.layout.row_dropdown_date_circular);
        acsMonth.setAdapter(monthAdapter);
        // The current month is preselected only for a batch that started this year or last year.
        if(selectedYear==currentYear || selectedYear+1 == currentYear){
            String tempMonth = currentMonth==1?"January":
                    currentMonth==2?"February":
                            currentMonth==3?"March":
                                    currentMonth==4?"April":
                                            currentMonth==5?"May":
                                                    currentMonth==6?"June":
                                                            currentMonth==7?"July":
                                                                    currentMonth==8?"August":
                                                                            currentMonth==9?"September":
                                                                                    currentMonth==10?"October":
                                                                                            currentMonth==11?"November":
                                                                                                    currentMonth==12?"December":
                                                                                                            "";
            // Without a break, the last entry with a repeated month name wins, and currentMonth
            // becomes its spinner position.
            for(int i=0;i<monthList.size();i++){
                if(tempMonth.equalsIgnoreCase(monthList.get(i))){
                    acsMonth.setSelection(i);
                    currentMonth = i;
                }
            }
        }
        // A Spinner reports its selection after layout, so the initial selection also reaches this
        // listener and builds the first day strip.
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMonth = i;
                // Gives getTotalDayOfMonth and callCircularWS the year of this entry, which can
                // differ from the batch start year.
                manualSelectedYear = yearList.get(i);
                getTotalDayOfMonth();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Turns yyyy-MM-dd into dd/MM/yyyy, for example "2018-03-05" into "05/03/2018"; text without
     * '-' is used unchanged.
     */
    void loadDataFromDb(String date) {
        try {
            if(date.contains("-")) {
                SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
                Date openDate = parseFormat.parse(date);
                date = displayFormat.format(openDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Matches startDate by exact text, so only rows stored in that same form for this user are
        // found.
        circularList = new Select().from(Circular_New_Table.class)
                .where(Circular_New_Table_Table.UserId.eq(login.getUserId()))
                .and(Circular_New_Table_Table.startDate.eq(date))
                .queryList();

        setData();
    }

    /**
     * CircularAdapter reads the circularList field, so a new adapter shows the new list. An empty
     * list shows the no-data panel and leaves the old adapter attached but hidden.
     */
    void setData() {
        if (circularList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            circularAdapter = new CircularAdapter();
            rvCircular.setAdapter(circularAdapter);

        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects yyyy-MM-dd, the form both callCircularWS and the filter dialog pass. Online it
     * fetches with the current filter fields; offline it reads only the local table.
     */
    void getCircular(final String date){
        try {
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden again on success, on failure and in the catch
                // below.
                methods.isProgressShow(mActivity);
                // Uses the client that sends headerPrivateKey. The arguments are assignee, date,
                // type, batch id, group id, title, key and user id, in that order.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(
                        assigneeId,
                       date,
                        circularTypeId,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        title,
                        headerPrivateKey,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<EmployeeCircularListResponse>() {
                            @Override
                            public void success(EmployeeCircularListResponse response, Response response2) {
                                // Only statusCode 1 counts as success; any other value shows the
                                // no-data panel.
                                if(response.statusCode==1){
                                    if (response.employeeCircularList.size()>0) {
                                        rvCircular.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Deletes all of this user's cached rows for every date,
                                        // so the table holds only the latest response.
                                        new Delete().from(Circular_New_Table.class)
                                                .where(Circular_New_Table_Table.UserId.eq(login.getUserId()))
                                                .query();
                                        for (int i = 0; i < response.employeeCircularList.size(); i++) {
                                            Circular_New_Table circularBean = new Circular_New_Table();
                                            circularBean.setUserId(login.getUserId());
                                            circularBean.setCircularId(response.employeeCircularList.get(i).circularId);
                                            circularBean.setCreatedUserName(response.employeeCircularList.get(i).createdUserName);
                                            circularBean.setHeighlightColor(response.employeeCircularList.get(i).highlightColor);
                                            circularBean.setRemark(response.employeeCircularList.get(i).remark);
                                            circularBean.setStartDate(response.employeeCircularList.get(i).startDate);
                                            circularBean.setTitle(response.employeeCircularList.get(i).title);
                                            circularBean.setCircularTypeId(response.employeeCircularList.get(i).circularTypeId);
                                            circularBean.setAssignee(String.valueOf(response.employeeCircularList.get(i).assignee));
                                            circularBean.setCircularTypeTitle(response.employeeCircularList.get(i).circularTypeTitle);
                                            // Every saved row starts unread.
                                            circularBean.setIsRead(0);
                                            circularBean.save();
                                        }
                                        // Rereads the table so circularList holds only rows whose
                                        // startDate text matches this date.
                                        loadDataFromDb(date);
                                    } else {
                                        rvCircular.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    rvCircular.setVisibility(View.GONE);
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

                // Offline, the last cached response is filtered by this date instead.
                loadDataFromDb(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Turns a day number into yyyy-MM-dd using the spinner month and manualSelectedYear: "5" in
     * March 2018 becomes "5/03/2018", then "2018-03-05". If the month name matches none below, the
     * bare day fails to parse and is passed on unchanged.
     */
    void callCircularWS(String date){
        String finalDate = date+"";
        if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("January")) {
            finalDate += "/01/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("February")) {
            finalDate += "/02/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("March")) {
            finalDate += "/03/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("April")) {
            finalDate += "/04/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("May")) {
            finalDate += "/05/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("June")) {
            finalDate += "/06/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("July")) {
            finalDate += "/07/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("August")) {
            finalDate += "/08/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("September")) {
            finalDate += "/09/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("October")) {
            finalDate += "/10/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("November")) {
            finalDate += "/11/"+manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("December")) {
            finalDate += "/12/"+manualSelectedYear;
        }

        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Parsing and reformatting pads a one-digit day to two digits.
            Date openDate = parseFormat.parse(finalDate);
            finalDate = displayFormat.format(openDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getCircular(finalDate);
    }
    /**
     * Maps 0 to 11 onto English month names; any other value gives an empty string, which matches
     * no spinner entry.
     */
    String getMonth(int month) {
        if(month==0) return "January";
        else if(month==1) return "February";
        else if(month==2) return "March";
        else if(month==3) return "April";
        else if(month==4) return "May";
        else if(month==5) return "June";
        else if(month==6) return "July";
        else if(month==7) return "August";
        else if(month==8) return "September";
        else if(month==9) return "October";
        else if(month==10) return "November";
        else if(month==11) return "December";
        else return "";
    }
    //endregion

    //region------------------------------ADAPTER-------------------------------------
    class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
            /**
             * 1-based day that is highlighted; the constructor never leaves it 0.
             */
            int selectedPos = 0;
        /**
         * Picks today when the strip shows today's month, then lets a filtered day win. For
         * example, on the 12th of the current month it is 12, and with filter day 15 it is 15.
         */
        public DateAdapter(){
            selectedPos = 0;

            // Matches only when today's day fits in this month's length.
            for(int i = 1; i <= daysInMonth; i++){
                if(currentMonth == selectedMonth && (currentYear == selectedYear || currentYear == selectedYear+1) && currentDate == i){
                    selectedPos = i;
                    break;
                }
            }
            // The flag is cleared here, so the next strip built without a new filter falls back to
            // today or day 1.
            if(isDateFiltered){
                selectedPos = Integer.parseInt(filteredDate);
                  isDateFiltered = false;
            }
            // With nothing matched, day 1 is highlighted; getTotalDayOfMonth requests the
            // highlighted day.
            if(selectedPos==0)selectedPos = 1;
        }
        /**
         * Highlights a day without rebuilding the adapter. Day 10 scrolls to position 7, day 28 to
         * position 25, and days up to 6 do not scroll.
         */
        public void updateCurMonIndicater(int pos) {
            selectedPos = pos;
            this.notifyDataSetChanged();
            if(selectedPos >=25){
                dateLayoutManager.scrollToPositionWithOffset(25, 20);
            } else if(selectedPos > 6){
                dateLayoutManager.scrollToPositionWithOffset(selectedPos -3, 20);
            }
        }

        @Override
        public DateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DateAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(final DateAdapter.ViewHolder holder, final int position) {
            // Positions start at 0, so position 0 shows "1".
            holder.actvDate.setText((position + 1) + "");
            // The highlighted card writes its day to preferences on every bind, so "SelectedDate"
            // follows the highlight even without a tap.
            if(selectedPos-1 == position){
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                editor.putString("SelectedDate",holder.actvDate.getText().toString());
                editor.commit();
            } else{
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the day, requests it for the spinner month, then redraws so only this
                    // card stays highlighted.
                    selectedPos = position+1;
                    selectedDate = holder.actvDate.getText().toString();
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("SelectedDate",selectedDate);
                    editor.commit();
                    callCircularWS(holder.actvDate.getText().toString());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // One card per day of the month chosen in getTotalDayOfMonth.
            return daysInMonth;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    /**
     * Shows circularList rows by position; any change to the list must be followed by a notify or
     * a new adapter.
     */
    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        @Override
        public CircularAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CircularAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, parent, false));
        }

        @Override
        public void onBindViewHolder(final CircularAdapter.ViewHolder holder, final int position) {
            try {
                // Only 7-character colours such as "#1A2B3C" are applied. Other non-empty values
                // use the default blue. parseColor errors and a null colour are caught here.
                if (!circularList.get(position).getHeighlightColor().equalsIgnoreCase("")) {
                    if (circularList.get(position).getHeighlightColor().length() == 7) {
                        holder.viewColorIdentifier.setBackgroundColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                        holder.actvTitle.setTextColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                    } else {
                        holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                        holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                    }
                }else{
                    holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                    holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Title and remark are shown as stored in the local table.
            holder.actvTitle.setText(circularList.get(position).getTitle());
            holder.actvRemarks.setText(circularList.get(position).getRemark());
            holder.acibDownload.setVisibility(View.VISIBLE);
            holder.acibDownload.setVisibility(View.GONE);
            // Opens the detail screen with this row's bean, but only while the floating menu is
            // closed.
            holder.llCircular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isFabOpen){
                        CircularDetail_New_Fragment circularDetailFragment = new CircularDetail_New_Fragment();
                        circularDetailFragment.setArguments(circularList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(circularDetailFragment,3);
                    }
                }
            });
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting needs getDelete() equal to 1 and a connection before the
                    // confirmation dialog appears.
                    if(permissionBean!=null && permissionBean.getDelete()==1) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            // The position is the one captured at bind time; after a deletion
                            // notifyDataSetChanged rebinds, so the remaining rows capture their
                            // new positions.
                            openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }else{
                        showAppPermissionDialog();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return circularList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.acibDownload)
            AppCompatImageButton acibDownload;
            @BindView(R.id.viewColorIdentifier)
            View viewColorIdentifier;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    //endregion

    //region--------------------------------------DELETE CIRCULAR----------------------------------------
    void openDeleteCircularConfirmDialog(final int position, final long circularId) {
        // Confirming logs a "Delete" activity and then sends the request; aborting only closes the
        // dialog.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setActivityLog("Delete", "20086");
                        deleteCircular(position, circularId);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * Sends the delete with the private-key header. On statusCode 1 it removes the row from
     * circularList only, leaving the cached table as it is, and swaps to the no-data panel if the
     * list becomes empty.
     */
    void deleteCircular(final int position, final long circularId) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteCircular(
                circularId,
                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                headerPrivateKey,
                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                new Callback<DeleteCircularResponse>() {
                    @Override
                    public void success(DeleteCircularResponse deleteCircularResponse, Response response) {
                        if (deleteCircularResponse.statusCode == 1) {
                            // Uses the position from binding, so it removes whatever row is at
                            // that index now.
                            circularList.remove(position);
                            circularAdapter.notifyDataSetChanged();

                            if (circularList.size() > 0) {
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                            } else {
                                rvCircular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs for every status, so the progress indicator never stays up after a
                        // response.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    //endregion
}
