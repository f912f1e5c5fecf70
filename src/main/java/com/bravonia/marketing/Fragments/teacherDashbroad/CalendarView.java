/*
 * A LinearLayout that inflates a month header and a six-week grid of day cells, and marks the days
 * that have attendance records. The attribute constructors inflate the layout, read the title
 * pattern, cache the child views, hide them and wire the next-month button; the views stay hidden
 * until an update method shows them. updateCalendar_new1 fills the grid: it lays out 42 cells
 * starting on the Sunday on or before the 1st of currentDate's month and hands them, with the
 * attendance list, to the inner adapter. Results leave the view as local broadcasts: the next
 * button reports the new month and year, and tapping a day reports that day's present, absent and
 * total counts.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.datewisestrength.DatewiseResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class CalendarView extends LinearLayout {
    // for logging
    private static final String LOGTAG = "Calendar View";

    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";

    private static final String PREFRENCES_NAME = "myprefrences";

    int i=0;
    // date format
    private String dateFormat;
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");

    String curDate;
    String startDate;
    String endDate;

    // current displayed month
    private Calendar currentDate = Calendar.getInstance();

    // internal components
    private LinearLayout header;
    public ImageView btnPrev;
    public ImageView btnNext;
    private TextView txtDate;
    private GridView grid;
    MainActivity mainActivity;
    private boolean check=false;
    private TextView sun, mon, tue, wed, thu, fri, sat;

    public CalendarView(Context context) {
        super(context);

    }

    /**
     * Used when the view is inflated from XML; the child views are created and wired through
     * initControl.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context, attrs);
    }

    /**
     * Load control xml layout
     */
    private void initControl(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout's views as children of this
        // LinearLayout, which is why assignUiElements can find them with findViewById.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);

        currentDate = Calendar.getInstance();

        // Order matters: assignUiElements must run before visibility and assignClickHandlers,
        // because both dereference the cached child views.
        loadDateFormat(attrs);
        assignUiElements();
        visibility(false);
        assignClickHandlers();
    }

    private void loadDateFormat(AttributeSet attrs) {
        // Reads the attributes of the CalendarView styleable; index 0 is its first declared
        // attribute, and getString returns null when the XML does not set it.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

        try {
            // try to load provided date format, and fallback to default otherwise
            dateFormat = ta.getString(0);
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            ta.recycle();
        }
    }

    /**
     * Shows or hides the header, both arrows, the title and the grid as one group; the weekday
     * label fields are not changed here.
     */
    private void visibility(boolean check){

            header.setVisibility(check?VISIBLE:GONE);
            btnPrev.setVisibility(check?VISIBLE:GONE);
            btnNext.setVisibility(check?VISIBLE:GONE);
            txtDate.setVisibility(check?VISIBLE:GONE);

            grid.setVisibility(check?VISIBLE:GONE);



    }

    private void assignUiElements() {
        // layout is inflated, assign local variables to components
        header = findViewById(R.id.calendar_header);
        btnPrev = findViewById(R.id.calendar_prev_button);
        btnNext = findViewById(R.id.calendar_next_button);
        txtDate = findViewById(R.id.calendar_date_display);
        sun = findViewById(R.id.sun);
        mon = findViewById(R.id.mon);
        tue = findViewById(R.id.tue);
        wed = findViewById(R.id.wed);
        thu = findViewById(R.id.thu);
        fri = findViewById(R.id.fri);
        sat = findViewById(R.id.sat);
        grid = findViewById(R.id.calendar_grid);
    }

    /**
     * Sets all seven weekday labels to one shared colour; the overload below recolours a single
     * label.
     */
    private void setDaysOff(){
        sun.setTextColor(Color.parseColor("#222222"));
        mon.setTextColor(Color.parseColor("#222222"));
        tue.setTextColor(Color.parseColor("#222222"));
        wed.setTextColor(Color.parseColor("#222222"));
        thu.setTextColor(Color.parseColor("#222222"));
        fri.setTextColor(Color.parseColor("#222222"));
        sat.setTextColor(Color.parseColor("#222222"));

    }

    /**
     * pos 0 is Sunday through 6 for Saturday, matching the grid's Sunday-first columns; any other
     * value changes nothing.
     */
    private void setDaysOff(int pos){
        switch (pos){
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

    private void assignClickHandlers() {
        // Advances the displayed month and announces it over LocalBroadcastManager. The grid is
        // not redrawn here; it changes only when an update method runs again. Calendar.MONTH is
        // zero-based, hence the +1: from December, add gives MONTH 0 and the year already rolled
        // forward, sent as month "1".
        btnNext.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, 1);
                int month = currentDate.get(Calendar.MONTH) + 1;
                int year = currentDate.get(Calendar.YEAR);

                // Both extras are Strings, so receivers have to read them with getStringExtra and
                // parse them.
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",month+"");
                intent.putExtra("selected_year",year+"");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });

    }

    /**
     * Show the header with the current month
     */
    public void updateCalendar() {
        // Passes no calendar, so the views are shown and the title is drawn for the month already
        // held in currentDate.
        updateCalendar(null,null,"");
    }

    /**
     * Show the header with the given month
     */
    public void updateCalendar(HashSet<Calendar> events,Calendar mCalendar, String weekOffs) {
        // Shows the views, moves currentDate to mCalendar when one is given, builds the same 42
        // cells as updateCalendar_new1 and sets the title; no grid adapter is set here.
        try{
        visibility(true);
        ArrayList<Calendar> cells = new ArrayList<>();
        if(mCalendar!=null){
            // A fresh Calendar copies mCalendar's time, so the next button's later add calls never
            // change the caller's object.
            currentDate = Calendar.getInstance();
            currentDate.setTime(mCalendar.getTime());
        }
        Calendar calendar = Calendar.getInstance();
        // Works on a copy so that stepping back to the grid's first day leaves currentDate on the
        // displayed month.
        calendar.setTime(currentDate.getTime());

        // determine the cell for current month's beginning
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a 1st falling on a Wednesday (4)
        // sits in cell 3, and the grid starts three days earlier, on the Sunday before; a 1st on a
        // Sunday gives 0 and no backward step.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // move calendar backwards to the beginning of the week
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

        // fill cells
        while (cells.size() < DAYS_COUNT) {
            // Each cell gets its own Calendar; adding the shared calendar would leave 42
            // references to one instance that ends past the last day.
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(calendar.getTime());
            cells.add(mCal);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // update title
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        txtDate.setText(sdf.format(currentDate.getTime()));
        }
        catch (Exception e){
            // Any exception is only printed, leaving the views in whatever state they had reached.
            e.printStackTrace();
        }
    }

    /**
     * Display dates correctly in grid
     */
    public void updateCalendar_new1(Calendar mCalendar, String weekOffs,
                                    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
        // Redraws the grid for mCalendar's month, or for currentDate's month when mCalendar is
        // null, so a month set by the next button is kept. catList must be non-null, because the
        // adapter reads it for every cell.
        try{
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();
            if(mCalendar!=null){
                currentDate = Calendar.getInstance();
                currentDate.setTime(mCalendar.getTime());

            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());

            // determine the cell for current month's beginning
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // With 42 cells and at most six leading days, the grid always covers the whole month
            // plus days of the neighbouring months.
            int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            // move calendar backwards to the beginning of the week
            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

            // fill cells
            while (cells.size() < DAYS_COUNT) {
                Calendar mCal = Calendar.getInstance();
                mCal.setTime(calendar.getTime());
                cells.add(mCal);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }


            // The adapter takes the static MainActivity.mActivity as its Context, so that field
            // must be set before this runs. A new adapter on each call also resets the selection
            // to the adapter's default.
            grid.setAdapter(new MyCalenderAdaptor(MainActivity.mActivity, cells,catList));

            // update title
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            txtDate.setText(sdf.format(currentDate.getTime()));

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sends a global broadcast that carries only an action; receivers registered with
     * LocalBroadcastManager, which the rest of this view uses, do not receive it.
     */
    public void sendBroadCast(String BR_name, Activity activity){
        try {
            Intent intent = new Intent(BR_name);
            activity.sendBroadcast(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adapter for the 42 grid cells: one Calendar per position, a dot where catList has a matching
     * day and month, and a single highlighted cell tracked in isClicked.
     */
    private class MyCalenderAdaptor extends ArrayAdapter<Calendar> {
        private LayoutInflater inflater;
        /**
         * Time at which the adapter was built, used to find today among the cells; it shadows the
         * outer view's displayed month.
         */
        Calendar currentDate;
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
        List<Integer> listWO = new ArrayList<>();
        String attendanceDate,attendanceMonth;
        /**
         * One flag per cell; both the constructor and the click handler leave at most one of them
         * true.
         */
        boolean[] isClicked;

        int monthT = 0,yearT= 0;
        boolean isFirstDate = true;
        public MyCalenderAdaptor(Context context, ArrayList<Calendar> calendars,
                                 List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
            super(context, R.layout.control_calendar_day, calendars);
            this.catList = catList;
            currentDate = Calendar.getInstance();
            inflater = LayoutInflater.from(context);
            isClicked = new boolean[calendars.size()];

            // preselect today, or the first day of the month if today is not shown
            for (int m = 0; m < calendars.size(); m++) {
                Calendar mCalendar = getItem(m);
                int day = mCalendar.get(Calendar.DAY_OF_MONTH);
                int month = mCalendar.get(Calendar.MONTH) + 1;
                int year = mCalendar.get(Calendar.YEAR);


                if ((month == (this.currentDate.get(Calendar.MONTH) + 1)) && (year == this.currentDate.get(Calendar.YEAR))) {
                    if (day == (this.currentDate.get(Calendar.DAY_OF_MONTH))) {
                        isClicked[m] = true;
                        break;
                    }
                    else isClicked[m] = false;
                }
                else {
                    if (day == 1 && isFirstDate){
                        isClicked[m] = true;
                        isFirstDate = false;
                        break;
                    }
                    else isClicked[m] = false;
                }


            }

        }

        /**
         * Binds one cell: shows the dot when catList has the cell's day and month, highlights the
         * cell when it is selected, and installs a click handler that moves the selection and
         * reports that day's counts.
         */
        @SuppressLint("SetTextI18n")
        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            int day;
            int month;
            int year;

            // get date item for this cell
            Calendar mCalendar = getItem(position);
            day = mCalendar.get(Calendar.DAY_OF_MONTH);
            month = mCalendar.get(Calendar.MONTH)+1;
            year = mCalendar.get(Calendar.YEAR);

            // Recycled views are reused, so the dot, the colours and the listener are set again on
            // every bind for the current position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.control_calendar_day, parent, false);
            }

            final TextView dot = convertView.findViewById(R.id.dot);
            final TextView tvDate = convertView.findViewById(R.id.tvDate);

            // show the dot when attendance exists for this day
            boolean isPresent = false;
            // attendanceDate is split on "/", with the first part as the day and the second as the
            // month, and the year is never compared. A part that is not a number makes parseInt
            // throw NumberFormatException, which getView does not catch. Example: an entry whose
            // parts start "07" and "3" marks the cell for day 7 of March.
            for(int i=0;i<catList.size();i++){
                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                attendanceMonth = catList.get(i).attendanceDate.split("/")[1];

               if(day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth)){
                   isPresent = true;
                   break;
               }
            }



            // INVISIBLE rather than GONE keeps the dot's space in the cell's layout.
            if(isPresent) dot.setVisibility(VISIBLE);
            else dot.setVisibility(INVISIBLE);

            if(isClicked[position]){
                tvDate.setBackgroundResource(R.drawable.circle_la);
                dot.setTextColor(getResources().getColor(R.color.red));
                tvDate.setTextColor(getResources().getColor(R.color.bg_gray));
            }
            else{
                tvDate.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                dot.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvDate.setTextColor(getResources().getColor(R.color.black));
            }



            tvDate.setText(String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH)));
            final int finalDay = day;
            final int finalMonth = month;
            convertView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    // Makes the tapped cell the only selected one; notifyDataSetChanged at the end
                    // redraws every cell with the new highlight.
                    for (int i = 0; i < isClicked.length; i++) {
                        if(i==position) isClicked[i] = true;
                        else isClicked[i] = false;
                    }

                    if(catList.size()>0) {
                        // The comparison uses the month of the first entry only, and taps on cells
                        // outside that month send no broadcast.
                        attendanceMonth = catList.get(0).attendanceDate.split("/")[1];
                        if(month == Integer.parseInt(attendanceMonth)){
                            int dayIndex = -1;
                            for(int i=0;i<catList.size();i++){
                                attendanceDate = catList.get(i).attendanceDate.split("/")[0];

                                if(finalDay == Integer.parseInt(attendanceDate) && finalMonth == Integer.parseInt(attendanceMonth)){
                                    dayIndex = i;
                                    break;
                                }
                            }
                            if(dayIndex!=-1){
                                // For=Visible carries the matched entry's present, absent and
                                // total; a day in that month with no entry sends For=Invisible
                                // with no counts.
                                Intent intent = new Intent("DateWiseStrength_BR");
                                intent.putExtra("For","Visible");
                                intent.putExtra("Present",catList.get(dayIndex).present);
                                intent.putExtra("Absent",catList.get(dayIndex).absent);
                                intent.putExtra("Total",catList.get(dayIndex).total);
                                LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(intent);
                            }
                            else {
                                Intent intent = new Intent("DateWiseStrength_BR");
                                intent.putExtra("For","Invisible");

                                LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(intent);
                            }
                        }
                    }

                    notifyDataSetChanged();
                }
            });



            return convertView;
        }

        /**
         * Behaves like the outer sendBroadCast: a global broadcast with no extras, sent through
         * the given Context.
         */
        public void sendBroadCast(String BR_name, Context activity){
            try {
                Intent intent = new Intent(BR_name);
                activity.sendBroadcast(intent);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
