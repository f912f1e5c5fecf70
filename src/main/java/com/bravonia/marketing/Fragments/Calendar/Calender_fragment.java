/*
 * Shows a month calendar and its events for the logged-in user. It fetches one month from the web
 * API, caches the rows in the local Calendar_Response_Table, and draws both the calendar marks and
 * the event list from that cache. onActivityCreated registers two local broadcast receivers and
 * loads the current month. The updating-list receiver reloads a chosen month through
 * get_Calenderdata, while the select-date receiver only re-reads the cache for one day. When there
 * is no connection only the cache is read, and both receivers are removed again in onDestroyView.
 */
package com.bravonia.marketing.Fragments.Calendar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.CustomGridview;
import com.bravonia.marketing.Utils.HexValidator;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Calendar_Response_Table;
import com.bravonia.marketing.response.Calendar_Response_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, common_methods and SDF_DD_SLASH_MM_SLASH_YYYY are used without being
 * declared here, so they are inherited from BaseFragment; the bound view fields are valid only
 * between onViewCreated and onDestroyView.
 */
public class Calender_fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.calendar_view)
    CalendarView calendar_view;

    @BindView(R.id.list_calender_items)
    RecyclerView rvEvents;

    @BindView(R.id.actvUpcomingEvents)
    LinearLayout actvUpcomingEvents;

    @BindView(R.id.calendar_date_display)
    TextView calendar_date_display;

    @BindView(R.id.calendar_header)
    LinearLayout calendar_header;

    @BindView(R.id.calendar_grid)
    CustomGridview calendar_grid;

    CalenderFragmentAdapter calenderFragmentAdapter;

    Login_Response_Table userBean;

    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;

    @BindView(R.id.today)
    TextView today;

    String timestamp = "0";

    /**
     * Holds the days of the shown month that have at least one cached event; it is rebuilt on each
     * setModelCalenderList call with flag 1. Every date is parsed to midnight with default
     * settings, and Calendar equality compares the time and those settings, so two events on one
     * day leave a single entry.
     */
    HashSet<Calendar> hashDate = new HashSet<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_calender, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initUi, which sets listeners and a layout manager on the
        // bound views.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        // userBean supplies the source id and source type id that get_Calenderdata parses as
        // longs.
        userBean = Common_Methods.getLoginUser(mActivity);
        initUi(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each receiver registered here is unregistered in onDestroyView, and the action strings
        // must match the ones senders use.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(Calender_fragment_updatingList,
                new IntentFilter("Calender_fragment_updatingList"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(Calender_fragment_select_date,
                new IntentFilter("Calender_fragment_select_date"));

        get_Calenderdata(mActivity,Common_Methods.getLoginUser(mActivity).getBatchId(),""+common_methods.getCurrentMonth(),""+common_methods.getCurrentYear(),common_methods.getCurrentDate());
    }

    public void setHeader() {
        mActivity.setTitle("Calendar", 2);

    }

    public void initUi(View rootView) {
        setHeader();
        LinearLayoutManager lnrLayoutManager = new LinearLayoutManager(getActivity());
        lnrLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvents.setLayoutManager(lnrLayoutManager);
        calendar_date_display.setOnClickListener(this);
        actvUpcomingEvents.setOnClickListener(this);


    }

    /**
     * Loads one month, with month and year given as numeric strings. Online, it replaces the
     * cached rows and then redraws. Offline, it redraws from whatever is already cached and shows
     * a snackbar.
     */
    public void get_Calenderdata(final Context context, final String batchId, final String month, final String year, final String current_date) {
        try {
            final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);

                // Both ids go through Long.parseLong before the request, so a non-numeric id
                // throws, the outer catch swallows the exception, and no request is sent.
                WebApiClient.getInstance(context).getWebApi_gson().getCalendarList(batchId,month,year,Long.parseLong(userBean.getUserSourceId()),Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<Calendar_Response_Table>>() {
                    @Override
                    public void success(List<Calendar_Response_Table> calendarList, Response response) {
                        // Deleting before inserting makes a refetch replace this user's rows for
                        // the month instead of duplicating them; the delete runs even when the new
                        // list is empty, which leaves the month with no cached rows.
                        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(userId)).and(Calendar_Response_Table_Table.Month.eq(month)).query();
                        // Only the last row's week-off value survives the loop; with no rows it
                        // stays the empty string.
                        String WeekOffs="";
                        if (calendarList != null && calendarList.size()>0) {

                            for (int i=0;i< calendarList.size();i++) {
                                WeekOffs=calendarList.get(i).getWeekOffs();
                                // Each row is saved with Month and UserId set to the request's
                                // values, because both the delete above and listAllEventsOfMonth
                                // filter on those two columns.
                                Calendar_Response_Table calendar_response_table = new Calendar_Response_Table();
                                calendar_response_table.setTitle(calendarList.get(i).getTitle());
                                calendar_response_table.setToDate(calendarList.get(i).getToDate());
                                calendar_response_table.setWeekOffs(calendarList.get(i).getWeekOffs());
                                calendar_response_table.setFromDate(calendarList.get(i).getFromDate());
                                calendar_response_table.setIsEnrollment(calendarList.get(i).getIsEnrollment());
                                calendar_response_table.setIsHoliday(calendarList.get(i).getIsHoliday());
                                calendar_response_table.setIsCommonForAll(calendarList.get(i).getIsCommonForAll());
                                calendar_response_table.setRemark(calendarList.get(i).getRemark());
                                calendar_response_table.setEventScheduleId(calendarList.get(i).getEventScheduleId());
                                calendar_response_table.setMonth(month);
                                calendar_response_table.setHighlightColor(calendarList.get(i).getHighlightColor());
                                calendar_response_table.setUserId(userId);
                                calendar_response_table.save();

                            }
                        }


                        // The date string joins a day from Common_Methods.getCurrentDay with the
                        // month and year exactly as they were passed in; flag 1 makes
                        // setModelCalenderList split that string on '/' and redraw the calendar.
                        setModelCalenderList("" + Common_Methods.getCurrentDay((Integer.parseInt(month)) - 1, Integer.parseInt(year)) + "/" + month + "/" + year, 1,WeekOffs);

                        Calendar calendar = Calendar.getInstance();
                        int getMonthFromCal = calendar.get(Calendar.MONTH) + 1; //calendar months are zero based
                        int getYearFromCal = calendar.get(Calendar.YEAR);
                        // When the loaded month is the current month, a second call with flag 0
                        // narrows the list to today's rows and skips the calendar redraw.
                        if (Integer.parseInt(month)==getMonthFromCal && Integer.parseInt(year)==getYearFromCal) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            setModelCalenderList("" + sdf.format(calendar.getTime()), 0,"");
                        }

                        // This runs last, so the month-wide list replaces the one for today; it
                        // takes its month from the header text, not from the month argument.
                        listAllEventsOfMonth();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The cache is left untouched here; only the progress indicator is
                        // cleared, and the error is handed to the activity.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });

            } else {
                // Reads one cached row for the current day in the requested month only to recover
                // its week-off value, which falls back to "0" when no row exists.
                Calendar_Response_Table calendar_response_table = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.eq("" + Common_Methods.getCurrentDay() + "/" + month + "/" + year)).and(Calendar_Response_Table_Table.UserId.eq(userId)).querySingle();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setModelCalenderList("" + Common_Methods.getCurrentDay((Integer.parseInt(month)) - 1, Integer.parseInt(year)) + "/" + month + "/" + year, 1, calendar_response_table != null ? calendar_response_table.getWeekOffs() : "0");
                Calendar calendar = Calendar.getInstance();
                int getMonthFromCal = calendar.get(Calendar.MONTH) + 1; //calendar months are zero based
                int getYearFromCal = calendar.get(Calendar.YEAR);
                // Unlike the online path, listAllEventsOfMonth is not called here, so the list set
                // by the last setModelCalenderList call stays on screen.
                if (Integer.parseInt(month)==getMonthFromCal && Integer.parseInt(year)==getYearFromCal) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    setModelCalenderList("" + sdf.format(calendar.getTime()), 0,"");
                }
            }
        } catch (Exception e) {
            // Every exception in this method is printed and swallowed, including number and parse
            // errors from malformed month, year or id strings.
            e.printStackTrace();
        }
    }

    /**
     * Shows the cached events whose FromDate equals the selected_date extra, leaving the calendar
     * as it is; without that extra the date is empty, and the query matches only rows whose
     * FromDate is empty.
     */
    BroadcastReceiver Calender_fragment_select_date = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String date = "";
                if (intent.hasExtra("selected_date")) {
                    date = intent.getStringExtra("selected_date");
                }
                setModelCalenderList(date, 0,"");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Reloads the month named by the selected_month and selected_year extras; either value is the
     * empty string when its extra is absent.
     */
    BroadcastReceiver Calender_fragment_updatingList = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String date = "";
                if (intent.hasExtra("selected_date")) {
                    date = intent.getStringExtra("selected_date");
                }
                String month = "";
                if (intent.hasExtra("selected_month")) {
                    month = intent.getStringExtra("selected_month");
                }
                String year = "";
                if (intent.hasExtra("selected_year")) {
                    year = intent.getStringExtra("selected_year");
                }

                int monthCount;
                if (month.toString().length() > 0) {
                    monthCount = Integer.parseInt(month);
                } else {
                    monthCount = 0;
                }
                get_Calenderdata(mActivity, Common_Methods.getLoginUser(mActivity).getBatchId(), "" + month, "" + year, "");
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    /**
     * Fills the list with the user's cached rows whose FromDate equals date exactly. With
     * sendBroadcast 1 it also rebuilds hashDate for the whole month and redraws calendar_view
     * around date, so date must then be in dd/MM/yyyy form.
     */
    public void setModelCalenderList(String date, int sendBroadcast, String WeekOffs) {
        try {
            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            List<Calendar_Response_Table> calenderResponse_bravoniaList = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.eq(date)).and(Calendar_Response_Table_Table.UserId.eq(userId)).queryList();
            if(sendBroadcast==1) {
                // After the split, index 1 holds the month and index 2 the year; a string with
                // fewer than three parts throws, and the catch below ends the method before the
                // list is updated.
                String month[] = date.split("/");
                String dateString = month[1];
                String year = month[2];

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calMonth = Calendar.getInstance();
                calMonth.set(Calendar.MONTH, Integer.parseInt(dateString) - 1);
                calMonth.set(Calendar.YEAR, Integer.parseInt(year));
                // The day is set last, and Calendar recomputes its fields only on the next get, so
                // a current day of 31 does not push the month forward before the day becomes 1.
                calMonth.set(Calendar.DAY_OF_MONTH, 1);
                List<String> weekOffValues = new ArrayList<>();
                // The loop collects one dd/MM/yyyy string per day; for month 2 in a non-leap year
                // it adds 28 strings and stops once adding a day rolls the month to 3.
                while (calMonth.get(Calendar.MONTH) + 1 == Integer.parseInt(dateString)) {
                    weekOffValues.add("" + sdf.format(calMonth.getTime()));
                    calMonth.add(Calendar.DATE, 1);
                }

                // A single IN query fetches every cached row dated in that month, and a row only
                // matches if its FromDate has exactly this zero-padded format.
                List<Calendar_Response_Table> calenderOfMonth = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.in(weekOffValues)).and(Calendar_Response_Table_Table.UserId.eq(userId)).queryList();

                hashDate.clear();
                for (Calendar_Response_Table calendar_response_table : calenderOfMonth) {
                    if(!calendar_response_table.getFromDate().isEmpty()) {
                        Calendar dateCal = Calendar.getInstance();
                        // A FromDate that does not parse throws ParseException, so the catch below
                        // ends the method, leaving both the calendar and the list unchanged.
                        dateCal.setTime(sdf.parse(calendar_response_table.getFromDate()));
                        hashDate.add(dateCal);
                    }
                }

                Calendar dateCal2 = Calendar.getInstance();
                dateCal2.setTime(sdf.parse(date));
                calendar_view.updateCalendar(hashDate, dateCal2, WeekOffs);
            }


            // A new adapter is created on each call, replacing the previous list outright instead
            // of updating it.
            calenderFragmentAdapter=new CalenderFragmentAdapter(calenderResponse_bravoniaList);
            rvEvents.setAdapter(calenderFragmentAdapter);
            if (calenderResponse_bravoniaList.size() == 0) {
                rlNoData.setVisibility(View.VISIBLE);
                actvUpcomingEvents.setVisibility(View.GONE);
            } else {
                actvUpcomingEvents.setVisibility(View.VISIBLE);
                rlNoData.setVisibility(View.GONE);
                rvEvents.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Tapping the month header shows or hides the weekday header and the grid together, then
        // refreshes the month's event list.
        switch (v.getId()) {
            case R.id.calendar_date_display:
                if(calendar_header.getVisibility()==View.VISIBLE){
                    calendar_header.setVisibility(View.GONE);
                    calendar_grid.setVisibility(View.GONE);
                }
                else{
                    calendar_header.setVisibility(View.VISIBLE);
                    calendar_grid.setVisibility(View.VISIBLE);

                }
                listAllEventsOfMonth();
                break;
            case R.id.actvUpcomingEvents:
                // The events heading opens the month's events on their own page, titled with the
                // month shown on the calendar.
                mActivity.pushFragmentDontIgnoreCurrent(CalendarDetailPageFragment.newInstance(calendar_date_display.getText().toString()), 3);
                break;
            default:
                break;
        }
    }

    /**
     * Lists every cached row for the user whose Month column equals the value
     * common_methods.getMonth derives from the header text. That value must therefore take the
     * same form as the month strings stored by get_Calenderdata.
     */
    void listAllEventsOfMonth(){
        List<Calendar_Response_Table> calenderResponse_bravoniaList = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.Month.eq("" + common_methods.getMonth(calendar_date_display.getText().toString()))).and(Calendar_Response_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        calenderFragmentAdapter=new CalenderFragmentAdapter(calenderResponse_bravoniaList);
        rvEvents.setAdapter(calenderFragmentAdapter);
        // With no rows, the heading and the list are hidden and the no-data panel is shown.
        if (calenderResponse_bravoniaList.size() == 0) {
            actvUpcomingEvents.setVisibility(View.GONE);
            rvEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            actvUpcomingEvents.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            rvEvents.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one cached event per row from the list it is given; any failure while binding a row is
     * printed and leaves that row partly filled.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {

        public List<Calendar_Response_Table> list;
        MainActivity context;
        public Activity activity;
        public MainActivity mActivity;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> calenderResponse_bravoniaTableList) {
            list = calenderResponse_bravoniaTableList;
        }

        public void setContext(MainActivity context) {
            this.context = context;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar_event, parent, false);

            return new CalenderFragmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CalenderFragmentViewHolder viewHolder, final int position) {
            try {
                String name = list.get(position).getTitle();
                viewHolder.actvName.setText("" + name);
                // A single-day event shows only its start date, otherwise the text becomes "from
                // to to"; the check ignores case and compares against the untrimmed ToDate.
                String fromDate = list.get(position).getFromDate().trim();
                fromDate = fromDate.equalsIgnoreCase(list.get(position).getToDate()) ? list.get(position).getFromDate().trim() : list.get(position).getFromDate().trim() + " to " + list.get(position).getToDate().trim();

                // The weekday always comes from the start date. A FromDate that does not parse
                // throws and skips the weekday, date, remark and colour for that row, while the
                // name is already set.
                Date selectedDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getFromDate().trim());
                String weekDay = new SimpleDateFormat("EE").format(selectedDate);
                viewHolder.actvWeekDay.setText(weekDay);
                // Only the text before the first '/' is shown, which is the start day, so the end
                // of a range does not appear here.
                viewHolder.actvDate.setText(fromDate.split("/")[0]);
                viewHolder.actvRemarks.setText(list.get(position).getRemark());
                try {
                    // The colour is trimmed and given a leading '#' if it lacks one, so "ff0000"
                    // becomes "#ff0000"; it is then applied only if HexValidator accepts it, and
                    // an empty, null or rejected value gives a transparent card.
                    String str = list.get(position).getHighlightColor();
                    if (str != null) {
                        if (str.trim().length() > 0) {
                            str = str.trim();
                            if (!str.startsWith("#")) {
                                str = "#" + str;
                            }
                            HexValidator hexValidator = new HexValidator();
                            if (hexValidator.validate(str)){
                                viewHolder.rlTopColor.setCardBackgroundColor(Color.parseColor(str));
                            }
                            else
                                viewHolder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                        }
                        else
                            viewHolder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                    }
                    else
                        viewHolder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                    // so such a value also ends up as a transparent card.
                    viewHolder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }
    }

    /**
     * The constructor binds the six row views from the inflated row_calendar_event layout, so each
     * holder is ready before onBindViewHolder uses it.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.actvDate)
        AppCompatTextView actvDate;

        @BindView(R.id.actvWeekDay)
        AppCompatTextView actvWeekDay;

        @BindView(R.id.actvName)
        AppCompatTextView actvName;

        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;

        @BindView(R.id.rlTopColor)
        CardView rlTopColor;

        public CalenderFragmentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These calls match the two registrations in onActivityCreated, so no receiver can reach
        // views that have already been destroyed.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(Calender_fragment_updatingList);
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(Calender_fragment_select_date);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing the fragment does not recreate its view, so the title is set again
        // whenever it becomes visible.
        if (!hidden) {
            setHeader();
        }
    }


}
