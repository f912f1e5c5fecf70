/*
 * Shows the logged-in student's attendance for one month as a marked calendar, with counts for
 * "P", "A", "LA" and "ED" days, a holiday count and a present percentage. After the view is bound,
 * the active batch row for the user is loaded and initComponent either requests the current
 * month's day rows from the web API or renders only what is stored locally, then refreshes the
 * month-wise summary table. Day rows from the API are saved as StudentAttendance_Table records
 * keyed by user, month and year strings. setCalendarData reads them back through
 * setModelCalenderList, which rebuilds the shared per-type Calendar sets and counters and hands
 * them to calendar_view. A local broadcast carrying selected_month and selected_year runs the same
 * fetch-and-render for another month; the receiver lives from onCreate to onDestroy.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.Calendar.CalendarView;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.marketing.response.StudentAttendance_Table;
import com.bravonia.marketing.response.StudentAttendance_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnClickListener only so that a tap on calendar_date_display can open the attendance
 * list screen.
 */
public class AttendanceFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.calendar_view)
    CalendarView calendar_view;

    @BindView(R.id.tv_present_count)
    TextView tv_present_count;


    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;

    @BindView(R.id.tv_holiday_count)
    TextView tv_holiday_count;

    @BindView(R.id.tv_la_count)
    TextView tv_la_count;

    @BindView(R.id.tv_ed_count)
    TextView tv_ed_count;

    @BindView(R.id.calendar_date_display)
    TextView calendar_date_display;

    @BindView(R.id.rl_LA)
    RelativeLayout rl_LA;

    @BindView(R.id.rl_ED)
    RelativeLayout rl_ED;

    @BindView(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;

    @BindView(R.id.rl_holiday)
    RelativeLayout rl_holiday;

    @BindView(R.id.rl_absent)
    RelativeLayout rl_absent;

    @BindView(R.id.rl_present)
    RelativeLayout rl_present;

    @BindView(R.id.tv_present_per_count)
    TextView tv_present_per_count;

    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;

    @BindView(R.id.rl_present_percentage)
    RelativeLayout rl_present_percentage;


    /**
     * Active batch row of the logged-in user, loaded in onViewCreated and passed to getValidMonth
     * and getValidYear; querySingle leaves it null when no row matches.
     */
    Batch_List_Response batchBean;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * One set of days per attendance type plus one for holidays; each from == 1 render replaces
     * all five and passes them to calendar_view together.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();
    HashSet<Calendar> hashDate_HOLIDAY = new HashSet<>();


    /**
     * Always equal to the sizes of the matching sets after a render, and reset to zero before each
     * recount.
     */
    int absent_days = 0;
    int present_days = 0;
    int la_days = 0;
    int ed_days = 0;


    public AttendanceFragment() {
        // Required empty public constructor

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AttendanceFragment.
     */
    public static AttendanceFragment newInstance(String param1, String param2) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment, not just while it is visible, so a month
        // picked while it is hidden still triggers a fetch; onDestroy removes it.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(AttendanceFragment_BR, new IntentFilter("AttendanceFragment_BR"));
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    /**
     * Only inflates; the binding and all data loading wait for onViewCreated so the bound views
     * exist first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Must run before initComponent, which passes this row to getValidMonth and getValidYear.
        batchBean  = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        setHeader();
        initComponent();
    }

    /**
     * Also runs from onHiddenChanged, so the title and drawer state come back whenever the
     * fragment is shown again.
     */
    public void setHeader() {
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
    }

    public void initComponent() {
        calendar_date_display.setOnClickListener(this);

        Date current_data = new Date(System.currentTimeMillis());


        // Any result other than -1 is used as a zero-based month, so adding 1 gives the 1-12
        // string the API and stored rows use; a result of 0 is sent as "1".
        int current_month_with_limit = getValidMonth(current_data,batchBean);

        if(current_month_with_limit!=-1)
        {
            get_Attendance_of_Student("1", common_methods.getLoginUser(mActivity).getBatchId(),
                    "" + (current_month_with_limit+1),
                    "" +getValidYear(current_data,batchBean),
                    "" + common_methods.getLoginUser(mActivity).getAcademicId());
        }
        else
        {
            // Date.getMonth is zero-based, so a date in March gives 2 and current_month becomes 3.
            int current_month = current_data.getMonth() + 1;
            // Date.getYear() counts from 1900
            int current_year = current_data.getYear() + 1900;


            // Renders only rows saved by earlier requests; no request is made for this month in
            // this branch.
            setCalendarData("" + current_month, "" + current_year);
            getCircleVisible();
        }

        // Runs in both branches; its response is only stored here, not shown on this screen.
        get_AttendanceMonthWise(common_methods.getLoginUser(mActivity).getBatchId(),
                common_methods.getLoginUser(mActivity).getAcademicId());
    }

    /**
     * Month and Year are 1-based number strings that must equal the stored month and year keys
     * exactly, because the queries compare strings; "4" does not match rows stored as "04".
     */
    public void setCalendarData(String Month, String Year) {
        // The first matching day row supplies the week-off and holiday strings for the whole
        // month; with no row both fall back to "0", which later yields no holidays.
        StudentAttendance_Table studentAttendance_table = new Select().from(StudentAttendance_Table.class)
                .where(StudentAttendance_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .and(StudentAttendance_Table_Table.month.eq(Month))
                .and(StudentAttendance_Table_Table.year.eq(Year))
                .querySingle();
        // The result becomes the day part of the focus date, so a result of 30 with Month "4"
        // builds "30/4/" followed by the year.
        int no_of_days = Common_Methods.getCurrentDay(Integer.parseInt(Month) - 1, Integer.parseInt(Year));

        setModelCalenderList(no_of_days + "/" + Month + "/" + Year, 1,
                studentAttendance_table != null ? studentAttendance_table.getWeekOffs() : "0",
                studentAttendance_table != null ? studentAttendance_table.getHolidays() : "0");

        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        if (Integer.parseInt(Month) == (c.get(Calendar.MONTH) + 1) && Integer.parseInt(Year) == c.get(Calendar.YEAR)) {
            setModelCalenderList(simpleDateFormat.format(c.getTime()), 0, "", "");
        }
    }

    public void setModelCalenderList(String date_with_month, int from, String response_weekoffs, String holiday_response) {
        String Weekly_Offs = response_weekoffs;
        try {
            String Login_UserId = common_methods.getLoginUser(mActivity).getUserId();

            if (from == 1) {
                // The month and year are taken back out of the date string as text, so the later
                // queries use them exactly as the caller wrote them.
                String month = date_with_month.split("/")[1];
                String year = date_with_month.split("/")[2];

                SimpleDateFormat sdfmnth = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                calendar.set(Calendar.YEAR, Integer.parseInt(year));
                calendar.set(Calendar.DATE, 1);

                List<String> newSlotList = new ArrayList<String>();
                while (calendar.get(Calendar.MONTH) + 1 == Integer.parseInt(month)) {
                    newSlotList.add(sdfmnth.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);
                }

                // Counters are cleared before recounting so a month with no rows shows zeros
                // instead of the previous month's numbers.
                absent_days = 0;
                present_days = 0;
                la_days = 0;
                ed_days = 0;

                // Counts the comma-separated holiday entries in the string, not the days placed in
                // hashDate_HOLIDAY.
                int school_holidays_count = getHolidaysCount(holiday_response);


                //All Absent Days

                hashDate_absent.clear();
                // Each type comes from its own query on the Presence code; two rows for the same
                // day and code parse to equal Calendars and collapse, so two "A" rows for day 5
                // count as one absent day.
                hashDate_absent = getDaysWhichIwant(sdfmnth, Login_UserId, month, year, "A");
                absent_days = hashDate_absent.size();

                //All Present Days
                hashDate_present.clear();
                hashDate_present = getDaysWhichIwant(sdfmnth, Login_UserId, month, year, "P");
                present_days = hashDate_present.size();

                //All LA Days
                hashDate_LA.clear();
                hashDate_LA = getDaysWhichIwant(sdfmnth, Login_UserId, month, year, "LA");
                la_days = hashDate_LA.size();

                //All ED Days
                hashDate_ED.clear();
                hashDate_ED = getDaysWhichIwant(sdfmnth, Login_UserId, month, year, "ED");
                ed_days = hashDate_ED.size();


                //All Holidays Days

                hashDate_HOLIDAY = getHolidaysHashset(sdfmnth,getHolidays(holiday_response),month,year);

                // The counts are shown before the calendar is redrawn, so a failure inside
                // updateCalendar_new still leaves the updated totals on screen.
                setPresentAbsent(absent_days, present_days, la_days, ed_days, school_holidays_count);
                Calendar cal = Calendar.getInstance();
                // The focus date is parsed with the same lenient dd/MM/yyyy pattern, which also
                // accepts a one-digit month such as "30/4/" plus the year.
                cal.setTime(sdfmnth.parse(date_with_month));

                try {
                    // Week-offs are passed as the raw string; how it is read is up to
                    // CalendarView.
                    calendar_view.updateCalendar_new(hashDate_absent, hashDate_present, hashDate_LA, hashDate_ED, cal, Weekly_Offs,hashDate_HOLIDAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a comma-separated list of day numbers into integers; null, "" and "0" give an empty
     * list, "7" gives [7], and "2,x,16" gives [2, 16] because each bad entry is skipped alone.
     */
    public List<Integer> getHolidays(String response_weekoffs) {
        List<Integer> holidaysList = new ArrayList<>();

        // Setting Holiday in Calendar
        String holidays_comma_separated = response_weekoffs;
        try {
            if (holidays_comma_separated != null) {
                if (!holidays_comma_separated.equalsIgnoreCase("") && !holidays_comma_separated.equalsIgnoreCase("0")) {
                    String[] values = {};
                    if (holidays_comma_separated.contains(",")) {
                        values = holidays_comma_separated.split(",");
                    } else {
                        values = new String[]{holidays_comma_separated};
                    }
                    for (int i = 0; i < values.length; i++) {
                        try {
                            holidaysList.add(Integer.parseInt(values[i]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holidaysList;
    }


    /**
     * Builds one Calendar per holiday day number by parsing "day/month/year"; repeated day numbers
     * collapse into a single entry.
     */
    public HashSet<Calendar> getHolidaysHashset(SimpleDateFormat sdfmnth,List<Integer> holidaysList,String month, String year){
        HashSet<Calendar> holiday = new HashSet<>();

            for(int i = 0 ; i<holidaysList.size(); i++){
                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(sdfmnth.parse(holidaysList.get(i)+"/" + month + "/" + year));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holiday.add(cal);
            }
        return holiday;
    }

    /**
     * Returns the days stored for one user, month, year and Presence code; rows with an empty day
     * number are skipped, so they are not counted.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat sdfmnth, String login_UserId, String month, String year, String presenceType) {
        HashSet<Calendar> tempset = new HashSet<>();

        List<StudentAttendance_Table> temp_attendance_list = new Select().from(StudentAttendance_Table.class)
                .where(StudentAttendance_Table_Table.Login_UserId.eq(login_UserId))
                .and(StudentAttendance_Table_Table.month.eq(month))
                .and(StudentAttendance_Table_Table.year.eq(year))
                .and(StudentAttendance_Table_Table.Presence.eq(presenceType))
                .queryList();

        for (StudentAttendance_Table studentAttendanceTable : temp_attendance_list) {
            if (!studentAttendanceTable.getDayNo().isEmpty()) {
                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(sdfmnth.parse(studentAttendanceTable.getDayNo() + "/" + month + "/" + year));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tempset.add(cal);
            }
        }
        return tempset;
    }


    /**
     * Counts the comma-separated holiday entries without checking that they are numbers: null, ""
     * and "0" give 0, "2,9,16" gives 3, and "2,9," gives 2 because String.split drops trailing
     * empty strings.
     */
    public int getHolidaysCount(String holiday_response) {
        String holiday_array[] = null;

        if (holiday_response != null) {
            if (holiday_response.equals("0")) {
                return 0;
            }

            if (!holiday_response.equalsIgnoreCase("")) {
                if (holiday_response.contains(",")) {
                    holiday_array = holiday_response.split(",");
                } else {
                    holiday_array = new String[]{holiday_response};
                }
            }
        }


        if (holiday_array == null) {
            return 0;
        } else {
            return holiday_array.length;
        }

    }

    /**
     * Called after each fetch or render, including a failed request, so the summary panels appear
     * even when they still hold earlier values.
     */
    public void getCircleVisible() {

        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
        rl_present_percentage.setVisibility(View.VISIBLE);
    }


    //Calendar Student Attendance Data API.
    public void get_Attendance_of_Student(String attendanceTypeId, String batchid, final String monthid, final String yearid, String academicid) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendance1(attendanceTypeId, batchid, monthid, yearid, academicid,
                        new Callback<List<StudentAttendance_Table>>() {
                            @Override
                            public void success(List<StudentAttendance_Table> studentAttendanceTables, Response response) {
                                String LoginUserId = common_methods.getLoginUser(mActivity).getUserId();

                                // Month and year are copied from the request arguments rather than
                                // the response, so the saved rows match the strings
                                // setCalendarData later queries with.
                                for (int i = 0; i < studentAttendanceTables.size(); i++) {
                                    StudentAttendance_Table studentAttendance_table_bean = new StudentAttendance_Table();
                                    studentAttendance_table_bean.setDayNo(studentAttendanceTables.get(i).getDayNo());
                                    studentAttendance_table_bean.setPresence(studentAttendanceTables.get(i).getPresence());
                                    studentAttendance_table_bean.setWeekOffs(studentAttendanceTables.get(i).getWeekOffs());
                                    studentAttendance_table_bean.setHolidays(studentAttendanceTables.get(i).getHolidays());
                                    studentAttendance_table_bean.setLogin_UserId(LoginUserId);
                                    studentAttendance_table_bean.setMonth(monthid);
                                    studentAttendance_table_bean.setYear(yearid);
                                    studentAttendance_table_bean.save();
                                }
                                methods.isProgressHide();
                                // Rendering waits until every row is saved, since setCalendarData
                                // reads only from the local table.
                                setCalendarData(monthid, yearid);
                                getCircleVisible();


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The failure path does not call setCalendarData, so the calendar
                                // keeps the month drawn before while the panels become visible.
                                getCircleVisible();
                                methods.isProgressHide();
                                mActivity.errorType(error);


                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCalendarData(monthid, yearid);
                getCircleVisible();

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The LA and ED panels appear together whenever either count is above zero; the bottom strip
     * stays hidden either way.
     */
    public void setPresentAbsent(int absent_days, int present_days, int leave_days, int exempted_days, int holiday_response) {


        if (exempted_days == 0 && leave_days == 0) {
            rl_ED.setVisibility(View.GONE);
            rl_LA.setVisibility(View.GONE);
            tv_bottom_strip.setVisibility(View.GONE);
        } else {
            rl_ED.setVisibility(View.VISIBLE);
            rl_LA.setVisibility(View.VISIBLE);
            tv_bottom_strip.setVisibility(View.GONE);
        }


        String present = Integer.toString(present_days);
        present = present == null ? "0" : present;

        tv_present_count.setText(present);
        tv_absent_count.setText("" + absent_days);
        tv_holiday_count.setText("" + holiday_response);
        tv_ed_count.setText("" + exempted_days);
        tv_la_count.setText("" + leave_days);


        // Only present and absent days count: 18 present and 2 absent give 90.00, 2 and 1 give
        // 66.67, and zero of both stays 0.00 and avoids a division by zero.
        double percentage = 0;
        if (present_days + absent_days > 0) {
            percentage = ((double) present_days / (absent_days + present_days)) * 100.0;
        }
        // This text uses the default locale and may show a comma as the decimal mark; the donut
        // value is formatted again with Locale.US because Float.parseFloat accepts only a dot.
        tv_present_per_count.setText(String.format("%.2f", percentage));
        // The progress gets the value of the text, rounded to two decimals by formatting and
        // parsing back, then cut to the whole percent the donut takes.
        donut_progress.setProgress((int) Float.parseFloat(String.format(Locale.US, "%.2f", percentage)));

    }


    /**
     * Calendar Student Attendance MonthWise Data API.
     */
    public void get_AttendanceMonthWise(String batchid, String academicid) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(batchid, academicid,
                        new Callback<List<StudentAttendanceMonth_Table>>() {
                            @Override
                            public void success(List<StudentAttendanceMonth_Table> studentAttendanceTables, Response response) {

                                String LoginUserId = common_methods.getLoginUser(mActivity).getUserId();
                                // Deleting before saving keeps months that are missing from a
                                // newer response from staying behind as old rows.
                                new Delete()
                                        .from(StudentAttendanceMonth_Table.class)
                                        .where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(LoginUserId))
                                        .query();

                                for (int i = 0; i < studentAttendanceTables.size(); i++) {
                                    StudentAttendanceMonth_Table studentAttendanceMonth_table_bean = new StudentAttendanceMonth_Table();
                                    studentAttendanceMonth_table_bean.setAbsentCount(studentAttendanceTables.get(i).getAbsentCount());
                                    studentAttendanceMonth_table_bean.setAbsentDays(studentAttendanceTables.get(i).getAbsentDays());
                                    studentAttendanceMonth_table_bean.setAttendanceCount(studentAttendanceTables.get(i).getAttendanceCount());
                                    studentAttendanceMonth_table_bean.setAveragePresence(studentAttendanceTables.get(i).getAveragePresence());
                                    studentAttendanceMonth_table_bean.setForMonth(studentAttendanceTables.get(i).getForMonth());
                                    studentAttendanceMonth_table_bean.setForYear(studentAttendanceTables.get(i).getForYear());
                                    studentAttendanceMonth_table_bean.setForMonthInWord(studentAttendanceTables.get(i).getForMonthInWord());
                                    studentAttendanceMonth_table_bean.setPresentCount(studentAttendanceTables.get(i).getPresentCount());
                                    studentAttendanceMonth_table_bean.setTotalCount(studentAttendanceTables.get(i).getTotalCount());
                                    studentAttendanceMonth_table_bean.setLogin_UserId(LoginUserId);
                                    studentAttendanceMonth_table_bean.save();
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the header is reapplied on becoming visible; the attendance data is not fetched again
     * here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(AttendanceFragment_BR);
    }

    /**
     * Missing extras default to empty strings; the month and year are sent to the API as-is, then
     * stored as the rows' keys and parsed with Integer.parseInt in setCalendarData, so senders
     * must use numeric strings in the same form initComponent uses.
     */
    BroadcastReceiver AttendanceFragment_BR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String selected_date = "";
            String selected_month = "";
            String selected_year = "";
            if (intent.hasExtra("selected_date")) {
                selected_date = intent.getStringExtra("selected_date");
            }
            if (intent.hasExtra("selected_month")) {
                selected_month = intent.getStringExtra("selected_month");
            }
            if (intent.hasExtra("selected_year")) {
                selected_year = intent.getStringExtra("selected_year");
            }

            get_Attendance_of_Student("1", common_methods.getLoginUser(mActivity).getBatchId(),
                    selected_month,
                    selected_year + "",
                    "" + common_methods.getLoginUser(mActivity).getAcademicId());

        }
    };

    @Override
    public void onClick(View v) {
        // Only calendar_date_display is registered with this listener, so the other views never
        // reach this switch.
        switch (v.getId()) {
            case R.id.calendar_date_display:
                mActivity.pushFragmentDontIgnoreCurrent(new AttendanceListFragment(), 3);
                break;
        }
    }
}
