/*
 * Shows one class division's attendance for a month as a calendar grid, a donut with the present
 * percentage, and present, absent and total counts. After the view is created it loads the active
 * batch from the local DBFlow database and requests the current month's datewise strength from the
 * web API. A successful reply picks the list whose classDivision equals the title, sums present
 * and absent for the donut, and then calls setCalendarData, which redraws the calendar through
 * setModelCalenderList. The previous and next buttons move the shared calendar field one month
 * before checking it against the batch and fetching, and detetor records the direction so that a
 * failed or offline request can move the month back. The circle counts arrive through a local
 * broadcast on DateWiseStrength_BR, registered in onCreateView and unregistered in onDestroy.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.datewisestrength.DatewiseResponse;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
 * Implements OnClickListener so that taps on the month label open the month list.
 */
public class DatewiseDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.calendar_view1) CalendarView calendar_view1;
    @BindView(R.id.tv_present_count) AppCompatTextView actvPresent;
    @BindView(R.id.tv_absent_count) AppCompatTextView actvAbsent;
    @BindView(R.id.tv_holiday_count) AppCompatTextView actvHoliday;
    @BindView(R.id.calendar_date_display) AppCompatTextView calendar_date_display;
    @BindView(R.id.rl_holiday) RelativeLayout rl_holiday;
    @BindView(R.id.rl_absent) RelativeLayout rl_absent;
    @BindView(R.id.rl_present) RelativeLayout rl_present;
    @BindView(R.id.donut_progress) DonutProgress donut_progress;
    /**
     * setModelCalenderList replaces each of these sets with the one returned by getDaysWhichIwant,
     * which holds only the shared calendar, so each size it reads is 1.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hash_total = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();

    String title;
    Batch_List_Response batchBean;

    /**
     * detetor is 0 until a month button is pressed, so the rollback branches do nothing before
     * then. currentMonthCounter starts as the zero-based month from initDateCal and is raised only
     * by the next button.
     */
    int absent_days = 0,present_days = 0,la_days = 0,ed_days = 0,currentMonthCounter = 0,detetor=0,totPresent,totAbsent,totTotal;
    /**
     * Pads counts to two digits: 5 becomes "05", while 12 stays "12".
     */
    NumberFormat f = new DecimalFormat("00");
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Parses the date part of the batch's fromDate, which is the text before "T".
     */
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts as the list handed to setArguments and is replaced by the matching division's list on
     * each successful reply. It is passed to the calendar view and to DateMonthList.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    @BindView(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;
    Login_Response_Table userBean;


    /**
     * Receiver Event...
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "Visible" shows the circles and fills them. A missing int extra defaults to 0 and
            // shows "00", and the "Total" extra goes into the holiday circle.
            if (intent.getStringExtra("For").equals("Visible")) {
                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);
                actvPresent.setText("" + f.format(intent.getIntExtra("Present", 0)));
                actvAbsent.setText("" + f.format(intent.getIntExtra("Absent", 0)));
                actvHoliday.setText("" + f.format(intent.getIntExtra("Total", 0)));
            } else {
                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userBean = Common_Methods.getLoginUser(mActivity);
        View view = inflater.inflate(R.layout.fragment_datewise_detail, container, false);
        // Registered here and removed in onDestroy, so broadcasts reach this fragment while it
        // exists.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver, new IntentFilter("DateWiseStrength_BR"));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
    }

    /**
     * Call this before the fragment is shown: setHeader shows title, and a successful reply
     * matches classDivision against it.
     */
    public void setArguments(String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
        this.title = title;
        this.catList=catList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(DatewiseDetailFragment.this, view);

        // querySingle gives null when the user has no active batch, and initComponent then skips
        // the first fetch.
        batchBean= new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

        setHeader();
        initComponent();

        calendar_view1.btnPrev.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                getCircleInVisible();
                // Tells failure() and the offline branch which way to roll back: 1 after next, 2
                // after previous.
                detetor = 2;

                // getSelectedMonthDate moves the shared calendar back one month as a side effect.
                // The batch check then takes the last day of the month reached, so the batch's
                // first month passes and the month before it does not.
                int monthNumber = getValidMonth(getSelectedMonthDate(true),batchBean);
                // The month end is set on a clone so that the shared calendar keeps its day of
                // month.
                Calendar monthEnd = (Calendar) calendar.clone();
                monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
                int batchMonth = getValidMonthOfCurBatch(monthEnd.getTime(),batchBean);
                if(batchMonth!=-1)
                {
                    if(monthNumber!=-1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH),false);
                    }
                }else {
                    // undo the month step taken while checking
                    calendar.add(Calendar.MONTH, 1);
                }
            }
        });

        calendar_view1.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCircleInVisible();
                detetor = 1;
                currentMonthCounter++;

                // This moves the shared calendar forward one month before nextMonthDate is taken from
                // it.
                int monthNumber = getValidMonth(getSelectedMonthDate(false),batchBean);
                // Takes the shared calendar's current instant, which the call above has already
                // moved forward.
                Date nextMonthDate = new Date(calendar.getTimeInMillis());
                int batchMonth = getValidMonthOfCurBatch(nextMonthDate,batchBean);
                if(batchMonth != -1) {
                    if(monthNumber != -1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH),false);
                    }
                } else {
                    // undo the month step taken while checking
                    calendar.add(Calendar.MONTH, -1);
                }
            }
        });
    }

    /**
     * The month being displayed. Paging moves it, setCalendarData may reset it to the batch start,
     * and failure() or an offline request rolls it back.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Moves the shared calendar one month in the given direction and returns that moment with the
     * time of day removed. It returns null if the parse fails.
     */
    Date getSelectedMonthDate(boolean isPrevious) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (isPrevious) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, 1);
        }
        Date date = null;
        // The dd/MM/yyyy format and parse round trip drops the time, so an afternoon moment comes
        // back as midnight of the same day.
        String strDat = df_dd_slash_mm_slash_yyyy.format(new Date(calendar.getTimeInMillis()));
        try {
            date = df_dd_slash_mm_slash_yyyy.parse(strDat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public void setHeader() {
        setTitle(title);
        // Disables the drawer while this screen is showing.
        mActivity.drawerdisable(true);
    }

    public void initComponent() {
        if(batchBean!=null) {
            initDateCal();

        }
        calendar_date_display.setOnClickListener(this);
    }
    /**
     * Starts from today's date, and getValidMonth returning -1 means no request is made. Otherwise
     * the value is used as a zero-based month, since getdatewisedetail adds 1 before sending it.
     */
    void initDateCal() {
        Date date = new Date(System.currentTimeMillis());
        // This local Calendar hides the field, so the shared calendar is not changed here.
        Calendar calendar = Calendar.getInstance();
        currentMonthCounter = calendar.get(Calendar.MONTH);
        int monthNumber = getValidMonth(date,batchBean);

        if(monthNumber!=-1) {
            getdatewisedetail(monthNumber,true);
           
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Puts the title back when the fragment becomes visible again.
        if (!hidden) {
            setTitle(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_date_display: {
                DateMonthList dateMonthList = new DateMonthList();
                try {
                    // Passes the label's text, which setArg may fail to parse. In that case the
                    // exception is printed and no fragment is pushed.
                    dateMonthList.setArg(title, calendar_date_display.getText().toString(),catList);
                    mActivity.pushFragmentDontIgnoreCurrent(dateMonthList, 3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    public  void getCircleVisible()
    {
            rl_holiday.setVisibility(View.VISIBLE);
            rl_absent.setVisibility(View.VISIBLE);
            rl_present.setVisibility(View.VISIBLE);
    }
    public void getCircleInVisible()
    {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }
    /**
     * Date must be dd/MM/yyyy. The month and year are taken from it to list every day of that
     * month, and then the calendar view is redrawn at the parsed day.
     */
    public void setModelCalenderList(String Date,int monthNumber) {
        try {
            String userId = Common_Methods.getLoginUser(mActivity).getUserId();

            String months = Date.split("/")[1];
            String year = Date.split("/")[2];
            Log.e("monthhh",months);
            Log.e("Yearr",year);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, Integer.parseInt(months) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(year));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            List<String> dates = new ArrayList<>();
            // Stops when adding a day rolls into the next month, so month 02 of a leap year gives
            // 29 entries.
            while ((calendar.get(Calendar.MONTH) + 1) == Integer.parseInt(months)) {
                dates.add(sdf.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            absent_days = 0;
            present_days = 0;
            la_days = 0;
            ed_days = 0;

            hashDate_absent.clear();
            hashDate_absent = getDaysWhichIwant(sdf, userId,months,year);
            absent_days =hashDate_absent.size();

            hashDate_present.clear();
            hashDate_present = getDaysWhichIwant(sdf, userId,months,year);
            present_days = hashDate_present.size();

            hashDate_LA.clear();
            hash_total = getDaysWhichIwant(sdf, userId,months,year);
            hashDate_LA = getDaysWhichIwant(sdf, userId,months,year);
            la_days = hashDate_LA.size();

            hashDate_ED.clear();
            hashDate_ED = getDaysWhichIwant(sdf, userId,months,year);
            ed_days = hashDate_ED.size();

            Calendar calendarNew = Calendar.getInstance();
            // The full date string positions the calendar view on the selected day.
            calendarNew.setTime(sdf.parse(Date));

            calendar_view1.updateCalendar_new1(calendarNew, "",catList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Only holds the currently selected month's calendar.
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat sdf,String userId,String months,String year) throws ParseException {
        HashSet<Calendar> list = new HashSet<>();
    list.add(calendar);
        return list;
    }

    /**
     * When today falls outside the batch (-1), the first load moves the shared calendar to the
     * batch start date. In every case the shared calendar is then formatted as dd/MM/yyyy and
     * drawn.
     */
    public void setCalendarData(boolean isFirstTime) {
        Date date = new Date(System.currentTimeMillis());
        int batchMonth = getValidMonthOfCurBatch(date, batchBean);

        if (batchMonth == -1) {
            try {
                String startDate = batchBean.getFromDate().split("T")[0];
                Date d = df_yyyy_hyphen_MM_hyphen_dd.parse(startDate);
                if(isFirstTime) {
                    calendar.setTime(d);
                }
                String s = df_dd_slash_mm_slash_yyyy.format(calendar.getTimeInMillis());
                setModelCalenderList(s, currentMonthCounter + 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String s = df_dd_slash_mm_slash_yyyy.format(calendar.getTimeInMillis());
            setModelCalenderList(s,currentMonthCounter + 1);
        }
    }
    /**
     * month is zero-based and is sent as month+1, together with the teacher's employee id, the
     * batch id, the org group id and the user id.
     */
    public void getdatewisedetail(final int month, final boolean isFirstTime)
    {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            TeacherProfile  profileBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();


            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(Long.parseLong(profileBean.getEmployeeId()),Long.parseLong(batchBean.getId()), month+1, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "TokenKey", new Callback<DatewiseResponse>() {
                @Override
                public void success(DatewiseResponse studentAttendance_tables, final Response response) {
                    methods.isProgressHide();
                    try {

                        // The first division whose name equals the title wins. If none matches,
                        // catList keeps its previous value.
                        for(int i = 0; i< studentAttendance_tables.attendanceClassDivisionList.size(); i++) {
                            if(title.equals(studentAttendance_tables.attendanceClassDivisionList.get(i).classDivision)) {
                                catList = studentAttendance_tables.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList;
                                break;
                            }
                        }
                        totAbsent = 0;
                        totPresent = 0;
                        for(int i = 0; i < catList.size(); i++) {
                            totPresent += catList.get(i).present;
                            totAbsent += catList.get(i).absent;
                        }
                        // The check avoids dividing by zero. For example, 20 present and 10 absent
                        // give 66.666…, which is shown as 66.
                        if(totPresent+totAbsent>0) {
                            double per = ((double) totPresent / ((double) totPresent + (double) totAbsent)) * 100;
                            // This rounds to two decimals, so 66.666… becomes 66.67, and the
                            // donut takes the whole percent, 66.
                            donut_progress.setProgress((int) Float.parseFloat(String.format(Locale.US, "%.2f", per)));
                        }
                        else {
                            // With no attendance recorded, the donut shows 0.
                            donut_progress.setProgress((int) Float.parseFloat(String.format(Locale.US, "%.2f", 0.0)));
                        }
                        // The calendar is redrawn only after the donut is set. Any exception in
                        // this block is ignored, so the calendar then keeps its old month.
                        setCalendarData(isFirstTime);
                    } catch (Exception ignored) {}
                }



                // The rollback uses the direction of the last button press, so the shared calendar
                // returns to the month still on screen.
                @Override
                     public void failure(RetrofitError error) {
                // roll back the month change made by the next/previous button
                if(detetor==1)
                {
                    calendar.add(Calendar.MONTH, -1);
                }else if(detetor==2)
                {
                    calendar.add(Calendar.MONTH, 1);
                }
                    methods.isProgressHide();
                    // The activity reports the error to the user.
                    mActivity.errorType(error);


                }

            });
        } else {
            // No request is made, so the month change made by the next/previous button is rolled
            // back.
            if (!isFirstTime) {
                if (detetor == 1) {
                    calendar.add(Calendar.MONTH, -1);
                } else if (detetor == 2) {
                    calendar.add(Calendar.MONTH, 1);
                }
            }
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
