/*
 * Shows one month of daily attendance for one class division. A summary row and a present
 * percentage are worked out locally from the day list passed in, and a per-day list is fetched
 * from the month-wise service. setArg stores the division name, the month title and the day list,
 * and turns the month name into a month number. onSaveInstanceState and onCreate carry these
 * across recreation. onCreateView binds the views and sends the request with monthNumber, and
 * onViewCreated then fills the summary through getPercentage. The server response feeds only the
 * per-day list, and only for the division whose name matches divisitionTitle.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.datewisestrength.DatewiseResponse;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DateMonthList extends BaseFragment {

    @BindView(R.id.rvmonthList)
    RecyclerView rvmonthList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * title is the month name, which is used as the screen title and parsed by setArg.
     * divisitionTitle chooses which division of the response is listed.
     */
    String divisitionTitle = "", title;

    /**
     * Holds 1 to 12 after setArg, and 0 until then; it is sent as the month to getMonthwiseList.
     */
    long monthNumber = 0;
    Login_Response_Table userBean;
    @BindView(R.id.actvGD)
    AppCompatTextView actvGD;
    @BindView(R.id.actvGP)
    AppCompatTextView actvGP;
    @BindView(R.id.actvGA)
    AppCompatTextView actvGA;
    @BindView(R.id.actvGT)
    AppCompatTextView actvGT;
    @BindView(R.id.llPercentage)
    LinearLayout llPercentage;
    @BindView(R.id.actvPertot_tot)
    AppCompatTextView actvPertot_tot;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;
    /**
     * The day list behind the summary totals. It is put in the saved state, so its concrete list
     * type must be Serializable, or the cast in onSaveInstanceState throws.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    /**
     * Sums over catList, reset to zero and rebuilt by each getPercentage call.
     */
    int totPresent, totAbsent, totTotal;
    /**
     * Present share of present plus absent, as a percent between 0 and 100.
     */
    double total_present_count_per = 0;

    public DateMonthList() {
        // Required empty public constructor
    }

    /**
     * Must be called before the fragment is first shown. onCreateView and onViewCreated use title,
     * monthNumber and catList; a recreated fragment takes them from its saved state.
     */
    public void setArg(String divisitionTitle, String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) throws ParseException {
        this.title = title;
        this.divisitionTitle = divisitionTitle;
        this.catList = catList;
        // Parsing uses the default locale's month names, and fields not in the pattern take
        // default values, so only the month matters. A title that is not a month name throws
        // ParseException to the caller.
        Date date = new SimpleDateFormat("MMMM").parse(title);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, "March" gives
        // MONTH 2, so monthNumber is 3.
        monthNumber = cal.get(Calendar.MONTH) + 1;
        Log.e("monthnumber", String.valueOf(monthNumber));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_date_month_list, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        // A new Methods for mActivity is assigned before getAttendanceMonthList uses it for the
        // progress dialog and the snackbar.
        methods = new Methods(mActivity);
        // title must already come from setArg or from the saved state here.
        setTitle(title);
        rvmonthList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The views are bound before this call because both callbacks change the visibility of
        // rvmonthList.
        getAttendanceMonthList();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the restored values are in place before the title
        // is set and the request is built.
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setArg call, so the month and its days come back from the saved state.
        if (savedInstanceState != null) {
            divisitionTitle = savedInstanceState.getString("divisitionTitle");
            title = savedInstanceState.getString("title");
            monthNumber = savedInstanceState.getLong("monthNumber");
            catList = (List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList>) savedInstanceState.getSerializable("catList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate.
        outState.putString("divisitionTitle", divisitionTitle);
        outState.putString("title", title);
        outState.putLong("monthNumber", monthNumber);
        outState.putSerializable("catList", (Serializable) catList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This binds the same view returned by onCreateView, so the fields get the same views
        // again.
        ButterKnife.bind(this, view);
        // This runs once the view exists, because it writes to the summary text views and the
        // donut.
        getPercentage();

    }

    /**
     * Builds the totals from catList as given to setArg, not from the server response. The sums
     * start from zero on each call.
     */
    public void getPercentage() {
        totPresent = 0;
        totAbsent = 0;
        totTotal = 0;
        // catList must be set by setArg or restored from saved state; if it is null, this loop
        // throws.
        for (int i = 0; i < catList.size(); i++) {
            totPresent = totPresent + catList.get(i).present;
            totAbsent = totAbsent + catList.get(i).absent;
            totTotal = totTotal + catList.get(i).total;
        }
        // When present plus absent is zero, the percentage text and the donut are left unchanged.
        // The cast happens before the addition, so the division is done in floating point: 1
        // present and 2 absent give 33.33 rather than 0. Another example: 18 present and 2 absent
        // give 90.00.
        if ((totPresent + totAbsent) > 0) {
            total_present_count_per = totPresent / ((double) totPresent + totAbsent) * 100.00;
            if (total_present_count_per > 0) {
                // String.format without a locale uses the default locale, so the shown decimal
                // separator can be a comma.
                actvPertot_tot.setText(String.format("%.2f", total_present_count_per) + "%");
                // The donut gets the value that the text shows, cut to a whole percent. Locale.US
                // gives the parse a '.' decimal separator whatever the default locale.
                donut_progress.setProgress((int) Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));
            } else {
                // Reached when no one is present, for example 0 present and 5 absent.
                total_present_count_per = 0;
                donut_progress.setProgress((int) Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));
                actvPertot_tot.setText("0.00%");
            }
        }
        // totTotal is the sum of each day's total field, not present plus absent.
        actvGD.setText("Total");
        actvGP.setText("" + totPresent);
        actvGA.setText("" + totAbsent);
        actvGT.setText("" + totTotal);
    }

    public void getAttendanceMonthList() {
        // With no connection, this shows a snackbar, hides the list and sends no request.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            TeacherProfile teacherProfile = new Select()
                    .from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            // monthNumber goes with the employee, batch, org group and user ids. Each id is parsed
            // with Long.parseLong, which throws on a non-numeric value.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMonthwiseList(Long.parseLong(teacherProfile.getEmployeeId()),
                    Long.parseLong(userBean.getBatchId()), monthNumber, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_API_PASSWORD", new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse catGenRes, Response response) {
                            methods.isProgressHide();
                            // The list is hidden and the no-data view shown before the search, so
                            // an adapter from an earlier call stays attached but is not visible.
                            rvmonthList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            // Only the first division whose name matches divisitionTitle, ignoring
                            // case, is shown. If none matches, no adapter is set and the no-data
                            // view stays.
                            for (int i = 0; i < catGenRes.attendanceClassDivisionList.size(); i++) {
                                if (divisitionTitle.equalsIgnoreCase(catGenRes.attendanceClassDivisionList.get(i).classDivision)) {
                                    // The rows come from the response's
                                    // datewiseAttendanceStrengthList, not from the catList given
                                    // to setArg.
                                    MyMonthAdaptor adaptor = new MyMonthAdaptor(catGenRes.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList);
                                    rvmonthList.setAdapter(adaptor);
                                    rvmonthList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure, the activity's errorType handles the error, and only the
                            // list is hidden; llNoDataFound keeps its visibility.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvmonthList.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvmonthList.setVisibility(View.GONE);
        }
    }

    /**
     * Backs the day list with one row per DatewiseAttendanceStrengthList entry.
     */
    class MyMonthAdaptor extends RecyclerView.Adapter<MyMonthAdaptor.ViewHolder> {

        /**
         * Inside the adapter this field hides the fragment's catList of the same name.
         */
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        public MyMonthAdaptor(List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
            this.catList = catList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_month_list, parent, false);
            return new DateMonthList.MyMonthAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final DateMonthList.MyMonthAdaptor.ViewHolder holder, final int position) {
            // attendanceDate is shown as the server sent it, without reformatting.
            holder.actvLDate.setText(catList.get(position).attendanceDate);
            // Concatenating with "" turns the count into text; setText with a bare int would take
            // it as a string resource id.
            holder.actvLp.setText("" + catList.get(position).present);
            holder.actvLA.setText("" + catList.get(position).absent);
            holder.actvLTot.setText("" + catList.get(position).total);
        }

        @Override
        public int getItemCount() {
            // The list passed to the constructor must not be null.
            return catList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvLDate)
            AppCompatTextView actvLDate;
            @BindView(R.id.actvLp)
            AppCompatTextView actvLp;
            @BindView(R.id.actvLA)
            AppCompatTextView actvLA;
            @BindView(R.id.actvLTot)
            AppCompatTextView actvLTot;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four text views from the row view through this holder's ViewBinding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
