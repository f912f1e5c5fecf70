/*
 * Renders a month calendar as a 42-cell grid under a header with previous and next buttons, and
 * fills the grid through one of two ArrayAdapters. initControl inflates the layout, binds the
 * child views, hides them and installs the button listeners. The prev and next listeners shift the
 * shared currentDate by one month and broadcast the new month and year locally. A shift is kept
 * only if the new month lies inside the logged-in user's active batch, which is read from the
 * database once, when the listeners are installed. updateCalendar builds the cells for the
 * dot-marking adapter, updateCalendar_new builds them for the attendance adapter, and the grid
 * stays hidden until one of them runs.
 */
package com.bravonia.marketing.Fragments.Calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class CalendarView extends LinearLayout {

    /**
     * Parses the date part of the batch fromDate and toDate strings in getValidMonthOfCurBatch;
     * the pattern has no time fields, so parsed dates fall at midnight.
     */
    protected DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");

    private static final String LOGTAG = "Calendar View";

    private static final String PREFRENCES_NAME = "myprefrences";

    int i=0;

    private boolean check=false;



    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";

    // date format
    private String dateFormat;

    // current displayed month
    private Calendar currentDate = Calendar.getInstance();

    //event handling
    private EventHandler eventHandler = null;

    MainActivity mainActivity;

    // internal components
    private LinearLayout header;
    private ImageView btnPrev;
    private ImageView btnNext;
    private TextView txtDate;
    private GridView grid;

    private TextView sun;
    private TextView mon;
    private TextView tue;
    private TextView wed;
    private TextView thu;
    private TextView fri;
    private TextView sat;

    public CalendarView(Context context) {
        super(context);
    }

    /**
     * Only this constructor and the three-argument one run initControl, so only views created with
     * attributes get their layout and handlers.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context, attrs);
    }

    /**
     * Load control xml layout
     */
    private void initControl(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which lets the findViewById calls in assignUiElements find them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);

        currentDate=Calendar.getInstance();

        // The order matters: assignUiElements must run before visibility and assignClickHandlers,
        // because both dereference the view fields it sets.
        loadDateFormat(attrs);
        assignUiElements();
        visibility(false);
        assignClickHandlers();


    }

    private void loadDateFormat(AttributeSet attrs) {
        // Index 0 of the returned array is the first attribute declared in
        // R.styleable.CalendarView.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

        try {
            // try to load provided date format, and fallback to default otherwise
            dateFormat = ta.getString(0);
            // getString returns null when the XML sets no value, so the title falls back to the
            // "MMM yyyy" pattern, for example a three-letter month followed by the four-digit
            // year.
            if (dateFormat == null) {
                dateFormat = DATE_FORMAT;
            }
        } finally {
            // Recycling in finally returns the TypedArray to the framework even if reading it
            // throws.
            ta.recycle();
        }
    }



    /**
     * One flag drives all five views, so the header, both buttons, the title and the grid are
     * always shown or hidden together.
     */
    private void visibility(boolean visibility)
    {
        header.setVisibility(visibility?VISIBLE:GONE);
        btnPrev.setVisibility(visibility?VISIBLE:GONE);
        btnNext.setVisibility(visibility?VISIBLE:GONE);
        txtDate.setVisibility(visibility?VISIBLE:GONE);

        grid.setVisibility(!visibility?GONE:VISIBLE);
    }



    /**
     * Assign UI Elements to corresponding variables
     */
    private void assignUiElements() {
        // layout is inflated, assign local variables to components
        header = (LinearLayout) findViewById(R.id.calendar_header);
        btnPrev = (ImageView) findViewById(R.id.calendar_prev_button);
        btnNext = (ImageView) findViewById(R.id.calendar_next_button);
        txtDate = (TextView) findViewById(R.id.calendar_date_display);
        sun = (TextView) findViewById(R.id.sun);
        mon = (TextView) findViewById(R.id.mon);
        tue = (TextView) findViewById(R.id.tue);
        wed = (TextView) findViewById(R.id.wed);
        thu = (TextView) findViewById(R.id.thu);
        fri = (TextView) findViewById(R.id.fri);
        sat = (TextView) findViewById(R.id.sat);
        grid = (GridView) findViewById(R.id.calendar_grid);
    }

    /**
     * Resets all seven weekday header labels to the same dark text colour, the base the single-day
     * overload below then overrides.
     */
    private void setDaysOff() {

            sun.setTextColor(Color.parseColor("#222222"));
            mon.setTextColor(Color.parseColor("#222222"));
            tue.setTextColor(Color.parseColor("#222222"));
            wed.setTextColor(Color.parseColor("#222222"));
            thu.setTextColor(Color.parseColor("#222222"));
            fri.setTextColor(Color.parseColor("#222222"));
            sat.setTextColor(Color.parseColor("#222222"));


    }

    /**
     * set text colour of a week-off day header
     * @param i index of the week-off day, 0 for Sunday to 6 for Saturday
     */
    private void setDaysOff(int i) {
        // The index follows a Sunday-first week, matching the grid column order built by
        // updateCalendar. A value outside 0 to 6 matches no case and changes nothing.
        switch (i) {
            case 0:
                sun.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 1:
                mon.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 2:
                tue.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 3:
                wed.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 4:
                thu.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 5:
                fri.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 6:
                sat.setTextColor(Color.parseColor("#FFFFCC"));
                break;
        }



    }

    /**
     * Assign click handlers to the previous and next month buttons
     */
    private void assignClickHandlers() {
        // add one month and notify listeners
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add clamps the day when the target month is shorter, so a date on day
                // 31 moves to the last day of the next month, not into the month after.
                currentDate.add(Calendar.MONTH, 1);

                // Calendar.MONTH is zero-based, so one is added: January is sent as "1" and
                // December as "12". Both extras are sent as strings.
                int selected_month=currentDate.get(Calendar.MONTH)+1;
                int selected_year=currentDate.get(Calendar.YEAR);
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+selected_month);
                intent.putExtra("selected_year",""+selected_year);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

            }
        });

        // subtract one month and notify listeners
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, -1);

                int selected_month=currentDate.get(Calendar.MONTH)+1;
                int selected_year=currentDate.get(Calendar.YEAR);

                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+selected_month);
                intent.putExtra("selected_year",""+selected_year);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

            }
        });
        // The active batch is read once, when handlers are installed during construction, and the
        // listeners below keep using this same object. querySingle gives one row or null; with
        // null, getValidMonthOfCurBatch fails inside its try and returns -1.
        Batch_List_Response batchBean = new Select()
                .from(Batch_List_Response.class).
                        where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(MainActivity.mActivity).getUserId())).
                        and(Batch_List_Response_Table.active.eq(true))
                .querySingle();


        // add one month, notify listeners and step back if the month is outside the active batch
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward first, then checks the new month against the batch range and
                // undoes the step if it falls outside.
                currentDate.add(Calendar.MONTH, 1);

                int selected_month=currentDate.get(Calendar.MONTH)+1;
                int selected_year=currentDate.get(Calendar.YEAR);
                // This broadcast is sent before the validity check, so its receivers also get a
                // month that is about to be rolled back.
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+selected_month);
                intent.putExtra("selected_year",""+selected_year);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                // The check works on the full instant of currentDate, but only its year and month
                // affect the result.
                Date selectedDate=new Date(currentDate.getTimeInMillis());
                // -1 covers three cases: month outside the batch, no active batch, or a batch date
                // that fails to parse.
                boolean isValid= getValidMonthOfCurBatch(selectedDate , batchBean)!=-1;
                if (isValid) {
                    // The attendance broadcast carries the same month and year extras but is sent
                    // only for months inside the batch.
                    Intent intentR = new Intent("AttendanceFragment_BR");


                    intentR.putExtra("selected_month", "" + selected_month);
                    intentR.putExtra("selected_year", "" + selected_year);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentR);
                }
                else
                {

                    // Undoes the forward step so the displayed month stays inside the batch.
                    // Because of day clamping, a date on day 31 can come back on day 30 or
                    // earlier.
                    currentDate.add(Calendar.MONTH, -1);
                }

            }
        });

        // subtract one month, notify listeners and step forward if the month is outside the active batch
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the next-button listener: steps back, broadcasts, and undoes the step
                // with +1 when the month falls outside the batch.
                currentDate.add(Calendar.MONTH, -1);

                int selected_month=currentDate.get(Calendar.MONTH)+1;
                int selected_year=currentDate.get(Calendar.YEAR);
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+selected_month);
                intent.putExtra("selected_year",""+selected_year);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                Date selectedDate=new Date(currentDate.getTimeInMillis());

                if (getValidMonthOfCurBatch(selectedDate , batchBean)!=-1) {

                    Intent intentR = new Intent("AttendanceFragment_BR");
                    intentR.putExtra("selected_month", "" + selected_month);

                    intentR.putExtra("selected_year", "" + selected_year);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentR);

                }
                else
                {

                    // Re-adds the month removed above; as with the forward case, day clamping can
                    // leave the day of month lower than before.
                    currentDate.add(Calendar.MONTH, 1);
                }

            }
        });
    }

    /**
     * Returns the month of the selected date if it lies between the batch start and end dates, otherwise -1
     */
    int getValidMonthOfCurBatch(Date selectedDate, Batch_List_Response batchBean )
    {

        // Any failure, such as a null batch, a null date string or an unparsable date, lands in
        // the catch below and yields -1.
        try {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedCal = Calendar.getInstance();
            selectedCal.add(Calendar.MONTH, 1);

            int selectedMonth = selectedCal.get(Calendar.MONTH);


            String batchStartDate =batchBean.getFromDate();
            // Splitting on "T" keeps the date part of a timestamp such as "yyyy-MM-ddThh:mm:ss". A
            // string without "T" is kept whole.
            String[] startParts=batchStartDate.split("T");
            String sd=startParts[0];
           Log.e("sd",sd);
            String batchEndtDate =batchBean.getToDate();
            String[] endParts=batchEndtDate.split("T");
            String ed=endParts[0];
            Log.e("ed",ed);

            Date batchStart= df_yyyy_hyphen_MM_hyphen_dd.parse(
                    sd);

            Date batchEnd=df_yyyy_hyphen_MM_hyphen_dd.parse(
                    ed);


            startDate.setTime(batchStart);
            endDate.setTime(batchEnd);
            selectedCal.setTime(selectedDate);


            // Year times 12 plus the zero-based month turns each date into one comparable month
            // count. For a batch from month 10 of year Y to month 2 of year Y+1, start is Y*12+10
            // and end is Y*12+14, so months 10 and 11 of Y and 0 to 2 of Y+1 pass.
            int startMonth = startDate.get(Calendar.YEAR) * 12 + startDate.get(Calendar.MONTH);
            int endMonth = endDate.get(Calendar.YEAR) * 12 + endDate.get(Calendar.MONTH);
            int selMonth = selectedCal.get(Calendar.YEAR) * 12 + selectedCal.get(Calendar.MONTH);
            if (startMonth <= selMonth && selMonth <= endMonth)
                    {
                // Returns the zero-based month, so a valid January gives 0. Callers only compare
                // the result with -1.
                return selectedCal.get(Calendar.MONTH);
            } else
            {

                return -1;

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Returning -1 on error makes the button listeners undo the month step, so navigation
            // does not move on failure.
            return -1;
        }


    }

    /**
     * Display dates correctly in grid
     */
    public void updateCalendar() {
        // Redraws the current month with no event dots and no week-off days, since a null cal
        // keeps currentDate and an empty string gives no week-off list.
        updateCalendar(null,null,"");

    }



    /**
     * set dots on specified dates
     * @param events
     * @param cal
     */
    public void updateCalendar(HashSet<Calendar> events, Calendar cal, String weekoffs) {

        // Every failure in building the cells, the adapter or the title is printed and swallowed,
        // leaving whatever the grid and title showed before.
        try {
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();





            if(cal!=null)
            {
                // Copies the time into a fresh instance so later button arithmetic on currentDate
                // does not change the caller's Calendar.
                currentDate=Calendar.getInstance();
                currentDate.setTime(cal.getTime());
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());

            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives the empty
            // leading cells in a Sunday-first grid. If the 1st is a Wednesday (4), the offset is 3
            // and the grid starts on the Sunday three days earlier.
            int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);


            // Forty-two cells make six full weeks, enough for the worst case of a 31-day month
            // starting in the last column (6 leading cells plus 31 days, or 37). Each cell gets
            // its own Calendar copy because calendar keeps advancing.
            while (cells.size() < DAYS_COUNT) {
                Calendar dd = Calendar.getInstance();
                dd.setTime(calendar.getTime());
                cells.add(dd);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            calendar.add(Calendar.DAY_OF_MONTH, -1);



            // The adapter gets currentDate as its displayed-month reference; it uses the month and
            // year of that value to choose which cells count as inside the month.
            grid.setAdapter(new CalendarAdapter(getContext(), cells, events,currentDate,weekoffs));


            // The pattern may come from the XML attribute; an invalid pattern throws here, after
            // the grid has already been updated, and leaves the old title.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            txtDate.setText(sdf.format(currentDate.getTime()));


        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Same six-week cell layout as updateCalendar, but the grid uses the attendance adapter, which
     * colours each day from the five date sets.
     */
    public void updateCalendar_new(HashSet<Calendar> absents,HashSet<Calendar> presents, HashSet<Calendar> la_late_arrival,HashSet<Calendar> ed_early_departure,Calendar cal, String weekoffs, HashSet<Calendar> holidays_hashset) {

        try {
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();

            if(cal!=null)
            {
                currentDate=Calendar.getInstance();
                currentDate.setTime(cal.getTime());
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());

            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);


            while (cells.size() < DAYS_COUNT) {
                Calendar dd = Calendar.getInstance();
                dd.setTime(calendar.getTime());
                cells.add(dd);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            calendar.add(Calendar.DAY_OF_MONTH, -1);


            // Any of the five sets may be null; the adapter skips a null set.
            grid.setAdapter(new CalendarAdapter_new(getContext(), cells, absents,presents,la_late_arrival,ed_early_departure, currentDate,weekoffs,holidays_hashset));

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        txtDate.setText(sdf.format(currentDate.getTime()));


        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Sends a broadcast through the activity, not through LocalBroadcastManager, with only the
     * action set and no extras; exceptions such as a null activity are printed.
     */
    public void sendBroadCast(String BR_name, Activity activity)
    {
        try
        {
            Intent sendIntent = new Intent(BR_name);
            activity.sendBroadcast(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws each day cell with an optional event dot, shades week-off and out-of-month days, and
     * keeps one tapped cell highlighted, reporting its date by local broadcast.
     */
    private class CalendarAdapter extends ArrayAdapter<Calendar>
    {

        /**
         * selectedDate and selPosition describe the last tapped cell, shared by all cells of this
         * adapter instance; selPosition is -1 until the first tap.
         */
        Calendar selectedDate;
        int month = 0;
        int selPosition = -1;
        Calendar currentDate;
        int monthC ;
        String weekoffs="";

        String[] arrWeekOffs=null;
        List<Integer> listWO=new ArrayList<>();

        int dayT;
        int monthT;
        int yearT;

        Calendar today;
        private LayoutInflater inflater;

        private HashSet<Calendar> eventDays = new HashSet<>();

        public CalendarAdapter(Context context, ArrayList<Calendar> days, HashSet<Calendar> eventDays, Calendar today, String weekoffs)
        {


            super(context, R.layout.control_calendar_day, days);


            this.eventDays = eventDays;
            inflater = LayoutInflater.from(context);
            this.today=today;

            // dayT, monthT and yearT come from the displayed month passed in, not from the real
            // date, and monthT is 1-based to match the values computed in getView.
            dayT=today.get(Calendar.DAY_OF_MONTH);
            monthT=today.get(Calendar.MONTH)+1;
            yearT=today.get(Calendar.YEAR);

            // This currentDate is the real present moment, separate from the view's field of the
            // same name; it and monthC mark the actual today for the bold circle style.
            currentDate=Calendar.getInstance();
            monthC= Calendar.getInstance().get(Calendar.MONTH)+1;

            this.weekoffs=weekoffs;

            try {
                // Week-offs arrive as a comma-separated list of weekday column numbers, for
                // example "0,6" for Sunday and Saturday; null or empty leaves listWO empty.
                if (weekoffs!=null && !weekoffs.equalsIgnoreCase("")) {
                    if (weekoffs.contains(",")) {
                        arrWeekOffs = weekoffs.split(",");
                    } else {
                        arrWeekOffs = new String[1];
                        arrWeekOffs[0]=weekoffs;
                    }


                    for (int i = 0; i < arrWeekOffs.length; i++) {
                        try {
                            // Entries that are not plain integers, including ones with spaces such
                            // as " 6", throw here, are skipped, and the rest of the list is still
                            // read.
                            listWO.add(Integer.parseInt(arrWeekOffs[i]));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }


        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {

            View serieView;
            Calendar date = getItem(position);
            int day = date.get(Calendar.DATE);
            int month = date.get(Calendar.MONTH)+1;
            int year = date.get(Calendar.YEAR);

            // The grid may pass a recycled cell, so every style this method changes is set again
            // below rather than relying on the layout's defaults.
            if (view == null)
                serieView = inflater.inflate(R.layout.control_calendar_day,parent,false);
            else
                serieView = view;

            TextView dot = (TextView) serieView.findViewById(R.id.dot);
            dot.setVisibility(View.GONE);
            // Dates are compared field by field because Calendar.equals also compares the time of
            // day, which would miss events stored at a different hour.
            if(eventDays!=null) {
                for (Calendar eventDate : eventDays) {

                    if (eventDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                            eventDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                            eventDate.get(Calendar.YEAR) == date.get(Calendar.YEAR))
                    {
                        dot.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }


            final TextView tvDate = (TextView) serieView.findViewById(R.id.tvDate);
            // Resets the typeface and colour left by a recycled cell's previous date before the
            // rules below apply.
            tvDate.setTypeface(null, Typeface.NORMAL);
            tvDate.setTextColor(Color.BLACK);


            // Tapping anywhere in the cell forwards to the date text, so cell padding selects the
            // day too.
            serieView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.findViewById(R.id.tvDate).performClick();
                }
            });



            tvDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {



                    try {

                        // restore the style of the previously selected date
                        if (parent.findViewWithTag("1") != null) {
                            // The cell tagged "1" is the previous selection; its style is rebuilt
                            // with the same rules getView uses so only one cell shows as selected.
                            if (selPosition != -1) {
                                int selecteddd = selectedDate.get(Calendar.DATE);
                                int selectedmonth = selectedDate.get(Calendar.MONTH) + 1;
                                int selectedyear = selectedDate.get(Calendar.YEAR);


                                    TextView prev = (TextView) parent.findViewWithTag("1");
                                    prev.setBackgroundResource(0);
                                    prev.setTextColor(Color.BLACK);

                                // The previous cell is compared with the real today through
                                // currentDate and monthC, restoring the bold white circle only for
                                // that day.
                                if (selecteddd==currentDate.get(Calendar.DATE) && selectedmonth==monthC && selectedyear==currentDate.get(Calendar.YEAR))
                                    {

                                        prev.setTypeface(null, Typeface.BOLD);
                                        prev.setTextColor(getResources().getColor(R.color.white));
                                        prev.setBackgroundResource(R.drawable.circle_dot);
                                    }else {
                                        if (selectedmonth == monthT && selectedyear == yearT) {
                                            // First-row positions equal their weekday numbers, and
                                            // later rows use position mod 7, so position 13 with
                                            // week-off "6" is restored in the week-off colour.
                                            if (listWO.contains(selPosition)) {

                                                prev.setTextColor(Color.parseColor("#878700"));
                                            } else if (selPosition > 6 && listWO.contains(
                                                    selPosition % 7)) {
                                                prev.setTextColor(Color.parseColor("#878700"));
                                            }


                                        } else {
                                            prev.setTextColor(getResources().getColor(R.color.gray));
                                        }
                                    }

                                    // Clearing the tag means the next findViewWithTag("1") finds
                                    // only the newly selected cell.
                                    prev.setTag("0");

                            }
                        }


                        // Stores the tapped cell and tags its text view "1" so the next tap can
                        // find and restore it.
                        selectedDate=date;
                        selPosition=position;
                        view.setTag("1");



                        int d = dayT;
                        int m = monthT;
                        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                        String temp = df.format(date.getTime());

                        // The broadcast date is zero-padded day, month and four-digit year; day 5
                        // of month 3 gives "05/03/" followed by the year.
                        temp = new SimpleDateFormat("dd/MM/yyyy").format(date.getTime());


                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_blue);


                        DecimalFormat format = new DecimalFormat("00");

                        String selectedMonth = format.format(m);
                        String selectedDay = format.format(d);

                        Intent intent = new Intent("Calender_fragment_select_date");
                        intent.putExtra("selected_date",temp);
                        // Receivers get the tapped date under "selected_date"; no month or year
                        // extras are sent.
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            // The real today gets the bold white circle whatever month is displayed, as long as
            // its cell appears in the grid.
            if(day==currentDate.get(Calendar.DATE)&& month==currentDate.get(Calendar.MONTH) + 1 && year==currentDate.get(Calendar.YEAR))
            {
                tvDate.setTypeface(null, Typeface.BOLD);
                tvDate.setTextColor(getResources().getColor(R.color.white));
                tvDate.setBackgroundResource(R.drawable.circle_dot);
            } else if(month==monthT && year==yearT){

                // week-off days are shown in olive here
                if(listWO.contains(position) || (position>6 && listWO.contains(position % 7)))
                {
                    // With week-off "1", position 15 gives 15 mod 7 = 1, so every Monday cell of
                    // the displayed month takes this colour.
                    tvDate.setTextColor(Color.parseColor("#878700"));
                }

            } else
            {
                // Cells from the neighbouring months padding the six weeks are greyed.
                tvDate.setTextColor(getResources().getColor(R.color.gray));
            }



            // The date text is made visible on each bind, so a recycled cell always shows its
            // date.
            tvDate.setVisibility(View.VISIBLE);

            //set date
            tvDate.setText(date.get(Calendar.DATE)+"");




            return serieView;
        }

        /**
         * Same broadcast helper as the outer class, taking any Context instead of an Activity.
         */
        public void sendBroadCast(String BR_name, Context activity)
        {
            try
            {
                Intent sendIntent = new Intent(BR_name);
                activity.sendBroadcast(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws attendance cells: week-off and out-of-month shading first, then overlays for holidays,
     * absences, presence, early departure and late arrival; it adds no click handling.
     */
    private class CalendarAdapter_new extends ArrayAdapter<Calendar> {

        Calendar selectedDate;
        int selPosition = -1;
        Calendar currentDate;
        int monthC;
        String weekoffs = "";

        String[] arrWeekOffs = null;
        List<Integer> listWO = new ArrayList<>();

        int dayT;
        int monthT;
        int yearT;

        Calendar today;
        int  month=0;
        /**
         * Each set holds days to mark; getView matches them by day, month and year, and any set
         * may be null.
         */
        private HashSet<Calendar> absentsDays = new HashSet<>();
        private HashSet<Calendar> presentsDays = new HashSet<>();
        private HashSet<Calendar> laDays = new HashSet<>();
        private HashSet<Calendar> edDays = new HashSet<>();
        private HashSet<Calendar> holidays_hashset = new HashSet<>();
        private LayoutInflater inflater;


        public CalendarAdapter_new(Context context, ArrayList<Calendar> days, HashSet<Calendar> absents,HashSet<Calendar> presents, HashSet<Calendar> la_late_arrival,HashSet<Calendar> ed_early_departure,Calendar today, String weekoffs, HashSet<Calendar> holidays_hashset) {


            super(context, R.layout.control_calendar_day, days);


            this.absentsDays = absents;
            this.presentsDays = presents;
            this.laDays = la_late_arrival;
            this.edDays = ed_early_departure;
            this.holidays_hashset = holidays_hashset;
            inflater = LayoutInflater.from(context);
            this.today = today;

            dayT = today.get(Calendar.DAY_OF_MONTH);
            monthT = today.get(Calendar.MONTH) + 1;
            yearT = today.get(Calendar.YEAR);

            // As in CalendarAdapter, this is the real present moment, used only to leave today's
            // cell in the default style.
            currentDate = Calendar.getInstance();
            monthC = Calendar.getInstance().get(Calendar.MONTH) + 1;

            this.weekoffs = weekoffs;

            try {
                if (weekoffs != null && !weekoffs.equalsIgnoreCase("")) {
                    if (weekoffs.contains(",")) {
                        arrWeekOffs = weekoffs.split(",");
                    } else {
                        arrWeekOffs = new String[1];
                        arrWeekOffs[0] = weekoffs;
                    }


                    for (int i = 0; i < arrWeekOffs.length; i++) {
                        try {
                            listWO.add(Integer.parseInt(arrWeekOffs[i]));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Later overlays override earlier ones, so the precedence is late arrival, then early
         * departure, presence, absence and holiday. A day both absent and late shows the
         * late-arrival circle.
         */
        @Override
        public View getView(final int position, View view, final ViewGroup parent) {

            View serieView;

            Calendar date = getItem(position);
            int day = date.get(Calendar.DATE);
            int month = date.get(Calendar.MONTH) + 1;
            int year = date.get(Calendar.YEAR);


            if (view == null)
                serieView = inflater.inflate(R.layout.control_calendar_day, parent, false);
            else
                serieView = view;

            TextView dot = (TextView) serieView.findViewById(R.id.dot);


            final TextView tvDate = (TextView) serieView.findViewById(R.id.tvDate);
            // Resets typeface and colour for recycled cells; backgrounds are set only by the
            // overlay loops below.
            tvDate.setTypeface(null, Typeface.NORMAL);
            tvDate.setTextColor(Color.BLACK);


            if (day == currentDate.get(Calendar.DATE) && month == currentDate.get(Calendar.MONTH) + 1 && year == currentDate.get(Calendar.YEAR)) {
                // today keeps the default style
            } else if (month == monthT && year == yearT) {

                // Same week-off rule as CalendarAdapter: the first row matches by position and
                // later rows by position mod 7.
                if (listWO.contains(position)) {
                    tvDate.setTextColor(Color.parseColor("#878700"));
                } else if (position > 6 && listWO.contains(position % 7)) {
                    tvDate.setTextColor(Color.parseColor("#878700"));
                }

            } else {
                tvDate.setTextColor(getResources().getColor(R.color.gray));
            }
            // The holiday overlay comes first, so any attendance mark on the same day replaces its
            // colour and background.
            if (holidays_hashset != null)
                for (Calendar eventDate : holidays_hashset) {

                    if (eventDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                            eventDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                            eventDate.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_dot);
                        break;
                    }
                }
            // An absence replaces a holiday style with the absent circle, keeping bold white text.
            if (absentsDays != null)
                for (Calendar absentedDate : absentsDays) {

                    if (absentedDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                            absentedDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                            absentedDate.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_absent);
                        break;
                    }
                }
            // Presence sets no typeface, so a day also listed as holiday or absent keeps the bold
            // text already set and only swaps to the present circle.
            if (presentsDays != null)
                for (Calendar presentedDate : presentsDays) {

                    if (presentedDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                            presentedDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                            presentedDate.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_present);
                        break;
                    }
                }
            // Early departure overrides presence, absence and holiday marks for the same day.
            if (edDays != null)
                for (Calendar edDate : edDays) {

                    if (edDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                            edDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                            edDate.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_ed);
                        break;
                    }
                }
            // Late arrival runs last, so its circle wins over every other set for a matching day.
            if (laDays != null)
                for (Calendar laDate : laDays) {

                    if (laDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                            laDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                            laDate.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_la);
                        break;
                    }
                }


            //set date
            tvDate.setText(date.get(Calendar.DATE) + "");


            return serieView;

        }

        /**
         * Sends an action-only broadcast through the given Context, printing any exception it
         * raises.
         */
        public void sendBroadCast(String BR_name, Context activity)
        {
            try
            {
                Intent sendIntent = new Intent(BR_name);
                activity.sendBroadcast(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Callback type held by setEventHandler, receiving a Date.
     */
    public interface EventHandler {
        void onDayLongPress(Date date);
    }


}
