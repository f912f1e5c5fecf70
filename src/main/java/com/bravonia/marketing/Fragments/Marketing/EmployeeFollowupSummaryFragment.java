/*
 * Shows one employee's follow-up summary for a chosen date range: totals of physical, follow-up,
 * call and mail counts across that employee's rows, plus a list of those rows. setArguments must
 * be called before the view is created, because onViewCreated sends the first request with the
 * stored employeeId. The two date fields start from the application's stored range when its flag
 * is set, and from today otherwise; picking either date sends the request again. Each successful
 * reply fills the total labels and a new inner adapter. The adapter hides rows of other employees
 * and opens a status-count screen when a name is tapped.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeFollowupSummaryFragment extends BaseFragment {

    @BindView(R.id.rView_call_history)
    RecyclerView rView;

    @BindView(R.id.tvNoData_call_history)
    TextView tvNoData;
    @BindView(R.id.et_enter_date)
    AppCompatEditText etEnterDate;
    @BindView(R.id.img_calendar)
    ImageView imgCal;
    @BindView(R.id.et_enter_from_date)
    AppCompatEditText et_enter_from_date;
    @BindView(R.id.img_calendar_fromDate)
    ImageView img_calendar_fromDate;
    @BindView(R.id.txtTotalPhysicalCount)
    AppCompatTextView txtTotalPhysicalCount;

    @BindView(R.id.txtTotalFollowupCount)
    AppCompatTextView txtTotalFollowupCount;

    @BindView(R.id.txtTotalCallCount)
    AppCompatTextView txtTotalCallCount;

    @BindView(R.id.txtTotalMailCount)
    AppCompatTextView txtTotalMailCount;

    @BindView(R.id.employeeName)
    AppCompatTextView txtEmployeeName;

    @BindView(R.id.employeeCode)
    AppCompatTextView txtEmployyeCode;

    /**
     * Set in onViewCreated; getEmployeeOverallSummary reads the login user again into its own
     * local variable rather than using this field.
     */
    Login_Response_Table userBean;
    private OverallFollowupSummaryAdapter mAdptr;
    String employeeId, employeeName, employeeCode;
    /**
     * sdf parses the dd/MM/yyyy text shown in the date fields, and sdf1 rewrites the parsed date
     * as yyyy-MM-dd for the request.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Only stored and forwarded to the status-count fragment; it is never used as an index into
     * any list here.
     */
    int position = 0;

    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A plain setter rather than a Bundle, so the values live only in these fields and must be set
     * before onViewCreated reads employeeId.
     */
    public void setArguments(String employeeId, String employeeName, String employeeCode,
                             List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists, int position,
                             List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;
        this.position = position;
        this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_followp_summary, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the title bar, drawer state and title each time the hidden state changes, so
        // the bar looks right again after another fragment has been shown on top.
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Followup Summary", 2, false, false, false, false, false, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Followup Summary", 2, false, false, false, false, false, false);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Today's date in display format, used as both ends of the range when the application flag
        // is off.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        // When BravoniaApplication.ISWSR is set, both ends come from the stored static strings,
        // which must be in dd/MM/yyyy because the request parses them with sdf.
        if (BravoniaApplication.ISWSR) {
            et_enter_from_date.setText(BravoniaApplication.WSRFROMDATE);
            etEnterDate.setText(BravoniaApplication.WSRTODATE);
        } else {
            etEnterDate.setText(date);
            et_enter_from_date.setText(date);
        }

        mActivity.drawerdisable(true);
        imgCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(etEnterDate);
            }
        });
        img_calendar_fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(et_enter_from_date);
            }
        });
        // Retrofit's Callback is delivered later on the main thread, so the layout manager set
        // below is already in place when the adapter is attached.
        getEmployeeOverallSummary(employeeId, "2");

        // Html.fromHtml colours only the label prefix; the name is appended as is, so any markup
        // it contains is also interpreted.
        txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rView.setLayoutManager(layoutManager);

    }

    /**
     * Reads both date fields, converts them to the request format, shows progress and calls the
     * summary endpoint with the fixed "WithoutEmployee" argument; hierarchyWise is passed through
     * to the adapter and from there to the status-count fragment. Every call in this class passes
     * "2".
     */
    private void getEmployeeOverallSummary(final String employeeId, final String hierarchyWise) {

        try {

            // When offline, only a snackbar is shown, and the previous totals and list stay on
            // screen.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String fromDate = et_enter_from_date.getText().toString().trim();
                String toDate = etEnterDate.getText().toString().trim();
                // parse throws on text that does not match dd/MM/yyyy, and the catch below then
                // switches the screen to the no-data state.
                Date fDate = sdf.parse(fromDate);
                Date tDate = sdf.parse(toDate);

                String firstdate = sdf1.format(fDate);
                String frmttoDate = sdf1.format(tDate);

                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSummaryDashboard(employeeId, firstdate, frmttoDate, hierarchyWise, userBean.getOrgId(), "WithoutEmployee", new Callback<FollowupSummaryResponse>() {
                    @Override
                    public void success(FollowupSummaryResponse followupSummaryResponse, Response response) {
                        methods.isProgressHide();

                        // Totals count only the rows whose EmployeeId equals employeeId, ignoring
                        // case, while every row still goes to the adapter. Example: rows for this
                        // employee with CallCount "3" and "4", plus another employee's "9", give a
                        // total of 7 calls.
                        if (followupSummaryResponse.summaryDashboardLists.size() > 0) {
                            rView.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                            int callsCount = 0, phyCount = 0, followupCount = 0, mailFollowupCount = 0;
                            for (int i = 0; i < followupSummaryResponse.summaryDashboardLists.size(); i++) {
                                if (followupSummaryResponse.summaryDashboardLists.get(i).EmployeeId.equalsIgnoreCase(employeeId)) {
                                    int rowCallCount = Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).CallCount);
                                    callsCount = callsCount + rowCallCount;

                                    int rowPhysicalCount = Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).PhysicalCount);
                                    phyCount = phyCount + rowPhysicalCount;

                                    int rowFollowupCount = Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).FollowupCount);
                                    followupCount = followupCount + rowFollowupCount;

                                    // Call, physical and follow-up counts are parsed as they
                                    // arrive, but MailCount is checked for null first and adds
                                    // nothing when it is missing.
                                    if (followupSummaryResponse.summaryDashboardLists.get(i).MailCount != null) {
                                        int rowMailCount = Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).MailCount);
                                        mailFollowupCount = mailFollowupCount + rowMailCount;
                                    }
                                }
                            }
                            txtTotalCallCount.setText(String.valueOf(callsCount));
                            txtTotalPhysicalCount.setText(String.valueOf(phyCount));
                            txtTotalFollowupCount.setText(String.valueOf(followupCount));
                            txtTotalMailCount.setText(String.valueOf(mailFollowupCount));

                            // Each successful reply builds a new adapter that replaces the
                            // previous one.
                            mAdptr = new OverallFollowupSummaryAdapter(mActivity, followupSummaryResponse.summaryDashboardLists, hierarchyWise);
                            rView.setAdapter(mAdptr);
                        } else {
                            // An empty list shows zero totals, whereas the failure path blanks the
                            // totals to "", which keeps a failed request apart from a period with
                            // no activity.
                            txtTotalCallCount.setText("0");
                            txtTotalPhysicalCount.setText("0");
                            txtTotalFollowupCount.setText("0");
                            txtTotalMailCount.setText("0");
                            rView.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error goes to the activity's errorType before the progress indicator
                        // is hidden and the screen is switched to the no-data state.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rView.setVisibility(View.GONE);
                        txtTotalCallCount.setText("");
                        txtTotalPhysicalCount.setText("");
                        txtTotalFollowupCount.setText("");
                        txtTotalMailCount.setText("");
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar c = Calendar.getInstance();
                    // monthOfYear from the picker is zero-based, which is what Calendar.set
                    // expects, so it is passed through unchanged; the time of day left over from
                    // getInstance does not matter because only the date is formatted.
                    c.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
                    getEmployeeOverallSummary(employeeId, "2");

                }
            };
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog d = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Uses the same "now" as the starting date, which blocks any date in the future.
            d.getDatePicker().setMaxDate(c.getTimeInMillis());
            d.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Holds the full reply list and filters it only at bind time, using the enclosing fragment's
     * employeeId, so hidden rows still count toward getItemCount.
     */
    public class OverallFollowupSummaryAdapter extends RecyclerView.Adapter<OverallFollowupSummaryAdapter.ViewHolder> {

        List<FollowupSummaryResponse.SummaryDashboardList> summaryDashboardLists;

        Context mContext;
        Activity mActivity;
        MainActivity mainActivity;

        String isHerarchy;
        String fromWhere;

        /**
         * Only the list, the context and the hierarchy value are stored.
         */
        public OverallFollowupSummaryAdapter(MainActivity activity, List<FollowupSummaryResponse.SummaryDashboardList> summaryDashboardLists, String isHerarchy) {
            this.summaryDashboardLists = summaryDashboardLists;
            this.mContext = activity;
            this.isHerarchy = isHerarchy;
        }


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Fetched when each holder is created, so the click handler in onBindViewHolder can
            // push the next fragment.
            mainActivity = MainActivity.getInstance();
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.overall_followup_summar, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Rows of other employees are collapsed to zero size
            if (!summaryDashboardLists.get(position).EmployeeId.equalsIgnoreCase(employeeId)) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                // The visible branch resets the layout params as well, because a recycled holder
                // may still carry the zero size it got as a hidden row.
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

                holder.txtCallCount.setText(summaryDashboardLists.get(position).CallCount);
                holder.txtEmployeeName.setText(summaryDashboardLists.get(position).EmployeeName);
                holder.txtPhysicalCount.setText(summaryDashboardLists.get(position).PhysicalCount);
                holder.txtFollowpCount.setText(summaryDashboardLists.get(position).FollowupCount);
                // MailCount can be null, in which case the label shows empty text.
                holder.txtMailCount.setText(summaryDashboardLists.get(position).MailCount);

                holder.txtEmployeeName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the status-count screen for this row's employee and forwards the
                        // hierarchy value, trip list, fragment position, employee code and master
                        // list unchanged.
                        FollowupSummaryStatusCountFragment followupSummaryStatusCountFragment = new FollowupSummaryStatusCountFragment();
                        // position is the adapter position captured at bind time, since the
                        // listener reads the final parameter.
                        followupSummaryStatusCountFragment.setArguments(summaryDashboardLists.get(position).EmployeeId, isHerarchy, tripSummaryEmpWiseLists, EmployeeFollowupSummaryFragment.this.position, summaryDashboardLists.get(position).EmployeeName, employeeCode, masterEmployeeListArrayList);
                        mainActivity.pushFragmentDontIgnoreCurrent(followupSummaryStatusCountFragment, 3);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // Includes the rows of other employees, which stay in the list but are laid out at
            // zero size.
            return summaryDashboardLists.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind, so the row layout must contain all six ids,
         * or binding throws.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;

            @BindView(R.id.txtPhysicalCount)
            AppCompatTextView txtPhysicalCount;

            @BindView(R.id.txtFollowpCount)
            AppCompatTextView txtFollowpCount;

            @BindView(R.id.txtCallCount)
            AppCompatTextView txtCallCount;

            @BindView(R.id.txtMailCount)
            AppCompatTextView txtMailCount;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }
}
