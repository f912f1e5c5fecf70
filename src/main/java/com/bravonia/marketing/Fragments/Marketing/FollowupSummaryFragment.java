/*
 * Shows per-employee counts of physical visits, follow-ups, calls and mails for a date range, with
 * totals for each column, and opens per-employee detail screens. When the view is created, it
 * fills both date fields and asks the server for the configuration that decides whether the
 * hierarchy button shows. It then checks a locally stored permission for the all-employees button
 * and loads the summary for the logged-in user. The three buttons, the date pickers and a long
 * press on a row all call getEmployeeOverallSummary with a scope code of "0", "1" or "2". The
 * isSearch, isSearchAll and isHerarchy flags remember the last button chosen, so a date change
 * reloads with the same scope.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.myLeave.ConfigrationList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FollowupSummaryFragment extends BaseFragment {

    @BindView(R.id.et_enter_from_date)
    AppCompatEditText et_enter_from_date;

    @BindView(R.id.img_calendar_fromDate)
    ImageView img_calendar_fromDate;

    @BindView(R.id.et_enter_date)
    AppCompatEditText etEnterDate;

    public AppPermission_Table permissionBean;
    @BindView(R.id.img_calendar)
    ImageView imgCal;

    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;

    @BindView(R.id.btnSearchAll)
    AppCompatButton btnSearchAll;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.btnSearchhierarchyWise)
    AppCompatButton btnSearchhierarchyWise;

    @BindView(R.id.rView_call_history)
    RecyclerView rView;
    @BindView(R.id.tvNoData_call_history)
    TextView tvNoData;

    @BindView(R.id.txtTotalCallCount)
    AppCompatTextView txtTotalCallCount;

    @BindView(R.id.txtTotalPhysicalCount)
    AppCompatTextView txtTotalPhysicalCount;

    @BindView(R.id.txtTotalFollowupCount)
    AppCompatTextView txtTotalFollowupCount;

    @BindView(R.id.txtTotalMailCount)
    AppCompatTextView txtTotalMailCount;
    /**
     * sdf reads the dd/MM/yyyy text shown in the date fields, and sdf1 rewrites it as yyyy-MM-dd
     * for the request. So day 07 of month 04 is sent with the year first, as yyyy-04-07.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    Login_Response_Table userBean;
    /**
     * Each button click leaves exactly one flag true. The starting values select the own-records
     * mode, which matches the first load with scope "0".
     */
    boolean isSearch = true, isSearchAll = false, isHerarchy = false;
    private OverallFollowupSummaryAdapter mAdptr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followp_summary, container, false);
    }

    /**
     * Reapplies the same title bar, drawer and title settings as onViewCreated. It does this for
     * both values of hidden, whenever the fragment is shown or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary",2, false, false, false, false, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every view field used below stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary",2, false, false, false, false, false, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = sdf.format(new Date());
        // When the application-wide flag is set, the range comes from stored from/to strings;
        // otherwise both ends default to today. Either way, the text must parse as dd/MM/yyyy, or
        // the first load fails into its catch block.
        if(BravoniaApplication.ISWSR){
            etEnterDate.setText(BravoniaApplication.WSRTODATE);
            et_enter_from_date.setText(BravoniaApplication.WSRFROMDATE);
        }else{
            etEnterDate.setText(currentDateandTime);
            et_enter_from_date.setText(currentDateandTime);
        }
        mActivity.drawerdisable(true);
        // Each calendar icon opens a picker for the field beside it, and a picked date triggers an
        // immediate reload.
        imgCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(etEnterDate);
            }
        });
        img_calendar_fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(et_enter_from_date);
            }
        });
        // The request returns at once. Its callback only toggles the hierarchy button when the
        // response arrives, independent of the permission lookup and the first load.
        getConfigrationList();
        // Reads the locally stored permission row for this user and a fixed task id. The user id
        // must be numeric, or parseLong throws here, outside any try block.
        AppPermission_Table permission = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560"))
                ).querySingle();
        permissionBean = permission;
        // The all-employees button shows only when a permission row exists and its execute value
        // is 1. A missing row or any other value hides it.
        if(permissionBean!=null){
            if(permissionBean.getExecute()==1){
                btnSearchAll.setVisibility(View.VISIBLE);
            }else{
                btnSearchAll.setVisibility(View.GONE);
            }
        }else{
            btnSearchAll.setVisibility(View.GONE);
        }

        // The first load uses scope "0", which matches isSearch being true at the start.
        getEmployeeOverallSummary(userBean.getUserSourceId(),"0");

        // Each of the three buttons highlights itself, outlines the other two, sets the mode
        // flags, then reloads with its own scope code.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearch.setTextColor(getResources().getColor(R.color.white));
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));
                isSearch = true;
                isSearchAll = false;
                isHerarchy = false;
                getEmployeeOverallSummary(userBean.getUserSourceId(),"0");
            }
        });

        btnSearchhierarchyWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = false;
                isSearchAll = false;
                isHerarchy = true;
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.white));
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));

                getEmployeeOverallSummary(userBean.getUserSourceId(),"1");

            }
        });

        btnSearchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = false;
                isSearchAll = true;
                isHerarchy = false;
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchAll.setTextColor(getResources().getColor(R.color.white));
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));

                getEmployeeOverallSummary(userBean.getUserSourceId(),"2");
            }
        });

        // A vertical list. Each load replaces the adapter rather than updating the old one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rView.setLayoutManager(layoutManager);

    }

    /**
     * Asks the server for configuration items, and shows the hierarchy button only if the item
     * with key sErp.IsShowLeadByHierarchy parses as true. If the status is not 1 or the key is
     * absent, the button keeps its layout visibility.
     */
    void getConfigrationList() {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()),Long.parseLong(userBean.getOrgId()),
                                        "API_PASSWORD_PLACEHOLDER",
                                        userBean.getUserSourceId(), new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationList, Response response) {
                                methods.isProgressHide();
                                if (configrationList.statusCode == 1) {
                                    if (configrationList.myTimeTableList.size() > 0) {
                                        for (int i=0;i<configrationList.myTimeTableList.size();i++) {
                                            // Items are scanned in order, and the loop stops at
                                            // the first matching key, so a later duplicate is
                                            // ignored. Boolean.parseBoolean treats anything other
                                            // than "true", in any case, as false.
                                            if(configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sErp.IsShowLeadByHierarchy")){
                                                if(Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue)){
                                                    btnSearchhierarchyWise.setVisibility(View.VISIBLE);
                                                }else{
                                                    btnSearchhierarchyWise.setVisibility(View.GONE);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure, the activity only reports the error; button
                                // visibility stays as laid out.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            }else{
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the summary for empId over the range in the two date fields. hierachy is the scope
     * code sent to the server. It is also handed to the adapter, so the detail screens get the
     * same scope. The call returns at once, and the result arrives in the callback.
     */
    private void getEmployeeOverallSummary(String empId,final String hierachy) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String fromDateText = et_enter_from_date.getText().toString();
                fromDateText = fromDateText.trim();
                String toDateText = etEnterDate.getText().toString();
                toDateText = toDateText.trim();
                // A field that does not match dd/MM/yyyy throws ParseException here, before
                // progress is shown. It lands in the catch block below, which hides the list.
                Date fromDate = sdf.parse(fromDateText);
                Date toDate = sdf.parse(toDateText);

                String fromDate1 = sdf1.format(fromDate);
                String toDate1 = sdf1.format(toDate);

                methods.isProgressShow(mActivity);
                // Reads the logged-in user afresh for the organisation id; this local shadows the
                // field of the same name.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getSummaryDashboard(empId,
                                fromDate1,
                                toDate1,
                                hierachy,
                                userBean.getOrgId(),
                                "WithoutEmployee", new Callback<FollowupSummaryResponse>() {
                                    @Override
                                    public void success(FollowupSummaryResponse followupSummaryResponse,
                                                        Response response) {
                                        methods.isProgressHide();
                                        // Totals are summed from the string counts: rows with
                                        // CallCount "3" and "5" give a call total of 8. A null
                                        // MailCount adds nothing, while the other three counts are
                                        // parsed without a null check.
                                        if (followupSummaryResponse.summaryDashboardLists.size() > 0) {
                                            rView.setVisibility(View.VISIBLE);
                                            tvNoData.setVisibility(View.GONE);
                                           int Total_CallCount=0,Total_PhysicalCount=0,Total_FollowupCount=0,Total_MailCount=0;
                                            for (int i = 0; i < followupSummaryResponse.summaryDashboardLists.size(); i++) {
                                                Total_CallCount+=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).CallCount);
                                                Total_PhysicalCount+=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).PhysicalCount);
                                                Total_FollowupCount+=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).FollowupCount);
                                                if(followupSummaryResponse.summaryDashboardLists.get(i).MailCount!=null){
                                                    Total_MailCount+=Integer.parseInt(followupSummaryResponse.summaryDashboardLists.get(i).MailCount);
                                                }
                                            }
                                            txtTotalCallCount.setText(String.valueOf(Total_CallCount));
                                            txtTotalPhysicalCount.setText(String.valueOf(Total_PhysicalCount));
                                            txtTotalFollowupCount.setText(String.valueOf(Total_FollowupCount));
                                            txtTotalMailCount.setText(String.valueOf(Total_MailCount));
                                             // A new adapter is built on every load, so the row
                                             // positions captured in its click listeners always
                                             // refer to this list.
                                             mAdptr = new OverallFollowupSummaryAdapter(mActivity,followupSummaryResponse.summaryDashboardLists,hierachy);
                                          rView.setAdapter(mAdptr);
                                        } else {
                                            // An empty result shows zeros, while a failed request
                                            // blanks the totals, so the two cases look different
                                            // on screen.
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
            // Errors thrown before or while the request is sent end here. Progress is hidden
            // because isProgressShow may already have run.
            e.printStackTrace();
            methods.isProgressHide();
            rView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener dateSet = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(year, monthOfYear, dayOfMonth);
                    // The text written here must be in the dd/MM/yyyy form that sdf parses, or the
                    // reload fails into its catch block.
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedDate.getTime()));
                    // The branches follow the mode flags, and the buttons keep exactly one of them
                    // true. A long press on a name does not change them, so a later date pick
                    // reloads the logged-in user's data.
                    if(isSearch){
                        getEmployeeOverallSummary(userBean.getUserSourceId(),"0");
                    }else if(isSearchAll){
                        getEmployeeOverallSummary(userBean.getUserSourceId(),"2");
                    }else if(isHerarchy){
                        getEmployeeOverallSummary(userBean.getUserSourceId(),"1");

                    }
                }
            };

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                    R.style.AlertDialogTheme, dateSet,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // The maximum is the current moment, so days after today cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Lists one row per employee. The hierarchy code it holds is the scope of the load that built
     * it, and both detail screens receive it. As an inner class, it can call the outer loader on a
     * long press.
     */
    public class OverallFollowupSummaryAdapter extends RecyclerView.Adapter<OverallFollowupSummaryAdapter.ViewHolder> {
        Context mContext;
        Activity mActivity;
        String fromWhere;
        MainActivity mainActivity;
        String isHerarchy;
        List<FollowupSummaryResponse.SummaryDashboardList> summaryDashboardLists;

        public OverallFollowupSummaryAdapter(MainActivity mActivity,List<FollowupSummaryResponse.SummaryDashboardList> summaryDashboardLists,String isHerarchy) {
            this.summaryDashboardLists = summaryDashboardLists;
            this.mContext = mActivity;
            this.isHerarchy = isHerarchy;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public OverallFollowupSummaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The activity instance used by the click listeners is fetched when a holder is
            // created, so it is set before any row can be clicked.
            mainActivity = MainActivity.getInstance();
            View fragment = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.overall_followup_summar,
                            parent, false);

            return new OverallFollowupSummaryAdapter.ViewHolder(fragment);
        }


        @Override
        public void onBindViewHolder(final OverallFollowupSummaryAdapter.ViewHolder viewHolder, final int i) {

            // Counts are shown as the raw strings from the server, so a null MailCount leaves its
            // cell empty.
            viewHolder.txtCallCount.setText(summaryDashboardLists.get(i).CallCount);
            viewHolder.txtEmployeeName.setText(summaryDashboardLists.get(i).EmployeeName);
            viewHolder.txtPhysicalCount.setText(summaryDashboardLists.get(i).PhysicalCount);
            viewHolder.txtFollowpCount.setText(summaryDashboardLists.get(i).FollowupCount);
            viewHolder.txtMailCount.setText(summaryDashboardLists.get(i).MailCount);

            // Tapping the name opens the status-count screen for that employee with the adapter's
            // scope; the remaining arguments are empty or null.
            viewHolder.txtEmployeeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowupSummaryStatusCountFragment fragment = new FollowupSummaryStatusCountFragment();
                    fragment.setArguments(summaryDashboardLists.get(i).EmployeeId,
                            isHerarchy,
                             null, 0,
                            "", "",null);
                    mainActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // A tap elsewhere on the row opens the employee's counts lead by lead.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowupSummaryDetailFragment fragment = new FollowupSummaryDetailFragment();
                    fragment.setArguments(summaryDashboardLists.get(i).EmployeeId, isHerarchy);
                    mainActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // Long press reloads the summary hierarchy-wise for the selected employee
            viewHolder.txtEmployeeName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    getEmployeeOverallSummary(summaryDashboardLists.get(i).EmployeeId,"1");
                    // Returning true consumes the long press, so the name's normal click does not
                    // also fire.
                    return true;
                }
            });

        }

        @Override
        public int getItemCount() {
            // The list is never null here, because an adapter is only created when the response
            // has at least one row.
            return summaryDashboardLists.size();
        }


        /**
         * Holds the five text views of a row. ButterKnife.bind fills them through the generated
         * binding, which fails if any id is missing from the row layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtPhysicalCount)
            AppCompatTextView txtPhysicalCount;

            @BindView(R.id.txtFollowpCount)
            AppCompatTextView txtFollowpCount;

            @BindView(R.id.txtCallCount)
            AppCompatTextView txtCallCount;

            @BindView(R.id.txtMailCount)
            AppCompatTextView txtMailCount;

            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
