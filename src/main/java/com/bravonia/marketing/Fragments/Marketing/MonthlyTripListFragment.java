/*
 * Shows one employee's trips between two dates as a scrolling list, with a "no data" message when
 * there is nothing to show. setArguments must run before the view is created, because onCreateView
 * uses the id, name and code at once. onCreateView binds the views, seeds both date fields, wires
 * the two date pickers and makes the first request. Each picked date rewrites its field and
 * requests again. getEmployeeTripSummary reads the two date fields, calls the web API and, on a
 * non-empty result, installs a new ContentAdapter that formats each trip's times, date, distance
 * and duration.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MonthlyTripListFragment extends BaseFragment {
    /**
     * Set in onCreateView from the local database row for the current user and a fixed task id;
     * null when no row matches.
     */
    public AppPermission_Table permissionBean;
    private Login_Response_Table userBean;
    @BindView(R.id.no_data_found)
    public AppCompatTextView no_data_found;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rvEmployeeStatusList)
    public RecyclerView rvEmployeeStatusList;
    @BindView(R.id.ll_to_date)
    LinearLayout llToDate ;
    @BindView(R.id.ll_from_date)
    LinearLayout llFromDate ;
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvCalRightSide ;
    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvCalLeftSide ;
    @BindView(R.id.employeeName)
    AppCompatTextView txtEmployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtEmployyeCode;

    ContentAdapter contentAdapter;

    /**
     * fromDate and toDate are updated by the pickers, but the request reads the text fields
     * directly, not these strings.
     */
    String  fromDate  = "" , toDate = "", employeeId = "",employeeName= "",employeeCode = "";

    /**
     * Takes plain strings rather than a Bundle and keeps them only in fields, so they are not in
     * the fragment's argument bundle when the fragment is recreated.
     */
    public void setArguments(String employeeId, String EmployeeName, String employeeCode) {
        this.employeeId = employeeId;
        this.employeeName = EmployeeName;
        this.employeeCode = employeeCode;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_month_list_trip, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Trip List", 2);
        userBean = Common_Methods.getLoginUser(getActivity());
        // Html.fromHtml colours only the label part; the name or code follows as plain text.
        txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));

        // With the static ISWSR flag set, the range comes from the application-wide WSR dates.
        // Otherwise both fields start at today, so the first load covers a single day.
        if(BravoniaApplication.ISWSR)
        {
            tvCalLeftSide.setText(BravoniaApplication.WSRFROMDATE) ;
            tvCalRightSide.setText(BravoniaApplication.WSRTODATE);
        }else
        {
            tvCalRightSide.setText(getCurrentDate());
            tvCalLeftSide.setText(getCurrentDate()) ;
        }


        llToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openToDialogue();
            }
        });

        llFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDialogue();
            }
        });

        // Long.parseLong throws NumberFormatException for a user id that is not a number, and
        // nothing here catches it.
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560")))
                .querySingle();

       // Runs only after both date fields hold values, because the request reads them.
       getEmployeeTripSummary(employeeId);



        return view;
    }


    public void openFromDialogue() {
        try {


            // DatePicker months are zero-based, which is the form Calendar.set expects, so no
            // adjustment is needed. Calendar.getInstance keeps the current time of day, and only
            // the date part is formatted.
            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    tvCalLeftSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    fromDate = tvCalLeftSide.getText().toString();
                    // Each pick reloads at once. Nothing checks that the from date is on or before
                    // the to date.
                    getEmployeeTripSummary(employeeId);
                }
            };
            Calendar calendar = Calendar.getInstance();
            // The dialog always opens on today, whatever the field currently shows.
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePicker = null;

            datePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

            // Caps selection at the current moment, so future days cannot be picked.
            datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openToDialogue() {
        try {


            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    // Same flow as the from picker, but it sets the right-hand field, which the
                    // request sends as the end of the range.
                    tvCalRightSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    toDate = tvCalRightSide.getText().toString();
                    getEmployeeTripSummary(employeeId);
                }
            };
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePicker = null;

            datePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

            datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePicker.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The parameter is sent as the employee id in the request. Both dates are taken from the text
     * fields and converted by methods.convertDateFormat before sending. The progress indicator is
     * shown before the call and hidden on every path that made a call. Without a connection, only
     * a snackbar appears and the list keeps its current state.
     */
    void getEmployeeTripSummary(String LoginId)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettripsummaryemployeewise("0", LoginId,
                        methods.convertDateFormat(tvCalLeftSide.getText().toString().trim()), methods.convertDateFormat(tvCalRightSide.getText().toString().trim()),
                        "false", loginBean.getOrgGroupId(), loginBean.getOrgId(), "",  new Callback<EmpTripSummaryResponse>() {
                    @Override
                    public void success(EmpTripSummaryResponse empTripSummaryResponse, Response response) {
                        methods.isProgressHide();
                        // Only StatusCode 1 with at least one row shows the list. Any other code,
                        // or an empty list, hides it and shows the no-data text.
                        if(empTripSummaryResponse.StatusCode == 1) {
                            if (empTripSummaryResponse.tripSummaryEmpWiseList.size() > 0) {
                                llMain.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // A new layout manager and adapter are made on every successful
                                // load, replacing whatever the list showed before.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rvEmployeeStatusList.setLayoutManager(layoutManager);
                                contentAdapter = new ContentAdapter(empTripSummaryResponse.tripSummaryEmpWiseList);
                                rvEmployeeStatusList.setAdapter(contentAdapter);

                            } else {
                                llMain.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }else
                        {
                            llMain.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // errorType receives the Retrofit error first; the no-data text then
                        // replaces the list.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llMain.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch(Exception ex)
        {
            // Catches only what is thrown while the request is being built, such as from the login
            // lookup. Exceptions inside the callbacks arrive later and are not caught here.
            ex.printStackTrace();
            llMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            methods.isProgressHide();
        }

    }
    /**
     * Re-applies the same title bar and drawer state each time the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            // This longer setTitle overload is called with six false flags, unlike the
            // two-argument call in onCreateView.
            mActivity.setTitle("Employee Trip List", 2,false, false, false, false, false, false);
        }
    }


    /**
     * Adapter over the trip rows from one response. It keeps the list it is given, so the row
     * count is that list's size.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_trip_month_list, viewGroup, false));
        }

        public ContentAdapter(List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists) {
            this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            // PhysicalCount is shown as it arrives, with no formatting.
            EmpTripSummaryResponse.TripSummaryEmpWiseList tripSummaryEmpWiseList = tripSummaryEmpWiseLists.get(i);
            viewHolder.txtPhysicalCount.setText(tripSummaryEmpWiseList.PhysicalCount);

            Date start = null;
            Date end = null;

            // "1900-01-01T00:00:00" stands for no start time. It is shown as "-", and so is the
            // duration below.
            if(tripSummaryEmpWiseList.TripStartTime.equalsIgnoreCase("1900-01-01T00:00:00"))
            {
                viewHolder.txtStartTime.setText("-");
                // The sentinel is still parsed into start, but the duration step below returns
                // before using it.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    start = format.parse(tripSummaryEmpWiseList.TripStartTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else
            {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // "hh:mm a" gives 12-hour time with an AM/PM marker in the default locale, so a
                // value ending in T14:05:00 shows as 02:05 PM.
                SimpleDateFormat format_new = new SimpleDateFormat("hh:mm a");
                try {
                    start = format.parse(tripSummaryEmpWiseList.TripStartTime);
                    viewHolder.txtStartTime.setText(format_new.format(start));
                } catch (ParseException e) {
                    // On a parse failure the start text is not set, so a recycled row keeps its
                    // previous text.
                    e.printStackTrace();
                }
            }

            // Same sentinel handling for the end time.
            if(tripSummaryEmpWiseList.TripEndTime.equalsIgnoreCase("1900-01-01T00:00:00"))
            {
                viewHolder.txtEndTime.setText("-");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    end = format.parse(tripSummaryEmpWiseList.TripEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }else
            {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat format_new = new SimpleDateFormat("hh:mm a");
                try {
                    end = format.parse(tripSummaryEmpWiseList.TripEndTime);
                    viewHolder.txtEndTime.setText(format_new.format(end));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // The distance is shown as received, followed by " Km".
            viewHolder.txtTotalDistance.setText(tripSummaryEmpWiseList.TripDistance+" Km");


            if(tripSummaryEmpWiseList.PassingDate.equalsIgnoreCase("1900-01-01T00:00:00"))
            {
                viewHolder.txtTripDate.setText("-");
            }else
            {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // The trip date is shown as day-month-two-digit-year, with dashes.
                SimpleDateFormat format_new = new SimpleDateFormat("dd-MM-yy");
                try {
                    Date passingDate = format.parse(tripSummaryEmpWiseList.PassingDate);
                    viewHolder.txtTripDate.setText(format_new.format(passingDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Placed after every other field is set, so rows with a missing time still show their
            // date, distance and count.
            if (tripSummaryEmpWiseList.TripStartTime.equalsIgnoreCase("1900-01-01T00:00:00")
                    || tripSummaryEmpWiseList.TripEndTime.equalsIgnoreCase("1900-01-01T00:00:00")) {
                viewHolder.txtDuration.setText("-");
                return;
            }

            // The millisecond gap is split by repeated division and remainder. For example,
            // 7,500,000 ms gives 0 days and 2 hours, leaving 300,000 ms, which is 5 minutes, and
            // the row shows "2:5".
            long different = end.getTime() - start.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            // Only hours and minutes are shown, and minutes are not zero-padded. Whole days are
            // dropped, so a 26-hour gap shows as "2:0".
            viewHolder.txtDuration.setText(elapsedHours +":"+ elapsedMinutes);
            // Writes the full breakdown, days and seconds included, to standard output.
            System.out.printf(
                    "%d days, %d hours, %d minutes, %d seconds%n",
                    elapsedDays,
                    elapsedHours, elapsedMinutes, elapsedSeconds);

        }

        @Override
        public int getItemCount() {
            return tripSummaryEmpWiseLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStartTime)
            AppCompatTextView txtStartTime;
            @BindView(R.id.txtEndTime)
            AppCompatTextView txtEndTime;
            @BindView(R.id.txtTotalDistance)
            AppCompatTextView txtTotalDistance;
            @BindView(R.id.txtPhysicalCount)
            AppCompatTextView txtPhysicalCount;
            @BindView(R.id.txtTripDate)
            AppCompatTextView txtTripDate;
            @BindView(R.id.txtDuration)
            AppCompatTextView txtDuration;

            public ViewHolder(View v) {
                super(v);
                // Fills the six fields through the generated ViewHolder binding class.
                ButterKnife.bind(this, v);
            }

        }
    }

}
