/*
 * Loads a per-employee trip summary for one selected day from the web API and shows it in a
 * RecyclerView, where each row links to detail screens for that employee. onCreateView binds the
 * views, sets the date field to today, checks the local permission table to decide whether the
 * all-employees button shows, asks the configuration service whether the hierarchy button shows,
 * and fires the first summary request in own-search mode. The three buttons and the date picker
 * all go through getEmployeeTripSummary with mode code "0", "1" or "2", and the three mode flags
 * remember the last choice so a date change repeats it. Each non-empty response replaces the
 * adapter with a new ContentAdapter over the returned rows.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.myLeave.ConfigrationList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpTripSummaryFragment extends BaseFragment {

    /**
     * Its layout manager and adapter are not set in onCreateView; they are assigned on each
     * non-empty response.
     */
    @BindView(R.id.rvEmployeeStatusList)
    public RecyclerView rvEmployeeStatusList;
    /**
     * Null until the first non-empty response, then replaced by a new instance on every later one.
     */
    ContentAdapter contentAdapter;

    @BindView(R.id.edtSerchName)
    AppCompatEditText edtSerchName;

    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;

    @BindView(R.id.btnSearchhierarchyWise)
    AppCompatButton btnSearchhierarchyWise;

    @BindView(R.id.btnSearchAll)
    AppCompatButton btnSearchAll;

    /**
     * Holds the single selected day; every request reads this text and sends it as both the from
     * and the to date.
     */
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvCalRightSide;

    @BindView(R.id.ll_to_date)
    LinearLayout llToDate;

    String fromDate = "";
    String toDate = "";
    /**
     * Exactly one of these three flags is true at a time, since every button handler sets all
     * three; the start state matches the first request's mode "0".
     */
    private boolean isSearch = true;
    private boolean isSearchAll = false;
    private boolean isHerarchyWise = false;
    /**
     * Loaded in onCreateView before any request is sent; the configuration call, the permission
     * query and every button handler dereference it.
     */
    private Login_Response_Table userBean;
    /**
     * Stays null when no permission row exists for this user and task.
     */
    public AppPermission_Table permissionBean;

    @BindView(R.id.no_data_found)
    public AppCompatTextView no_data_found;
    @BindView(R.id.llMain)
    public LinearLayout llMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_trip_summary, container, false);

        // Must run before any @BindView field is touched, otherwise the calls below would hit null
        // views.
        ButterKnife.bind(this, view);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Trip Summary", 2);

        userBean = Common_Methods.getLoginUser(getActivity());
        // The first request therefore covers today; getCurrentDate comes from the base fragment.
        tvCalRightSide.setText(getCurrentDate());
        // Asynchronous, so the hierarchy button may change visibility before or after the first
        // summary arrives.
        getConfigrationList();


        llToDate.setOnClickListener(view1 -> openToDialogue());

        // Fetches the local permission row for this user and the fixed task id; Long.parseLong
        // requires the stored user id to be numeric text, and nothing here catches a
        // NumberFormatException.
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560")))
                .querySingle();

        // Search All is visible only when the row exists and Execute equals 1; a missing row or
        // any other value hides it.
        if(permissionBean!=null)
        {
            if(permissionBean.getExecute()==1)
            {
                btnSearchAll.setVisibility(View.VISIBLE);
            }
            else
                btnSearchAll.setVisibility(View.GONE);
        }
        else
        {
            btnSearchAll.setVisibility(View.GONE);
        }

            // First load runs in own-search mode with the name field's trimmed text.
            getEmployeeTripSummary(userBean.getUserSourceId(),"0",edtSerchName.getText().toString().trim());


        // The name field is cleared before it is read, so this request always sends an empty name;
        // the pressed button gets the filled primary background and white text, and the other two
        // get the outline and black text.
        btnSearch.setOnClickListener(view12 -> {
            edtSerchName.setText("");
            isSearch=true;
            isSearchAll=false;
            isHerarchyWise=false;
            btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
            btnSearch.setTextColor(getResources().getColor(R.color.white));

            btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
            btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));

            btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
            btnSearchAll.setTextColor(getResources().getColor(R.color.black));
            getEmployeeTripSummary(userBean.getUserSourceId(),"0",edtSerchName.getText().toString().trim());
        });

        // Same pattern as the Search button, but selects mode "1"; the name field is cleared here
        // as well.
        btnSearchhierarchyWise.setOnClickListener(view1 -> {
            edtSerchName.setText("");
            isSearch=false;
            isSearchAll=false;
            isHerarchyWise=true;
            btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
            btnSearch.setTextColor(getResources().getColor(R.color.black));

            btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
            btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.white));

            btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
            btnSearchAll.setTextColor(getResources().getColor(R.color.black));

            getEmployeeTripSummary(userBean.getUserSourceId(),"1",edtSerchName.getText().toString().trim());
        });

        // Unlike the other two buttons, this one keeps the name field, so typing " ab " and
        // pressing Search All sends mode "2" with the filter "ab".
        btnSearchAll.setOnClickListener(view13 -> {
            isSearch=false;
            isSearchAll=true;
            isHerarchyWise=false;
            btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
            btnSearchAll.setTextColor(getResources().getColor(R.color.white));

            btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
            btnSearch.setTextColor(getResources().getColor(R.color.black));

            btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
            btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));

            getEmployeeTripSummary(userBean.getUserSourceId(),"2",edtSerchName.getText().toString().trim());
        });

        return view;
    }

    /**
     * Opens a picker that starts on today and cannot go past today; the chosen day replaces the
     * date field and the list is reloaded in the remembered mode.
     */
    public void openToDialogue() {
        try {
            DatePickerDialog.OnDateSetListener date_to = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker reports a zero-based month, which Calendar.set also expects; the
                    // current time of day is kept, but only the date part is formatted.
                    calendar.set(year, month, day);
                    tvCalRightSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    toDate = tvCalRightSide.getText().toString();

                    // Checks run in this order, so when isSearch and isSearchAll are both false
                    // the request falls through to hierarchy mode "1".
                    if(isSearch)
                    {
                        getEmployeeTripSummary(userBean.getUserSourceId(),"0",edtSerchName.getText().toString().trim());
                    }
                    else if(isSearchAll)
                    {
                        getEmployeeTripSummary(userBean.getUserSourceId(),"2",edtSerchName.getText().toString().trim());
                    }
                    else
                    {
                        getEmployeeTripSummary(userBean.getUserSourceId(),"1",edtSerchName.getText().toString().trim());
                    }

                }
            };

            Calendar mCal = Calendar.getInstance();
            mCal.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date_to, mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH), mCal.get(Calendar.DAY_OF_MONTH));
            // Caps the picker at the current moment, which blocks any future day.
            dialog.getDatePicker().setMaxDate(mCal.getTimeInMillis());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the configuration service whether hierarchy-wise search is enabled and shows or hides
     * that button to match; offline, it shows a snackbar and leaves the button as it is.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()) ,Long.parseLong(userBean.getOrgId()),"API_PASSWORD_PLACEHOLDER",userBean.getUserSourceId(), new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationLists, Response response) {
                                // Only statusCode 1 is processed; any other status leaves the
                                // button at its layout default.
                                if(configrationLists.statusCode==1) {
                                    if(configrationLists.myTimeTableList.size()>0) {
                                        for (int i=0;i<configrationLists.myTimeTableList.size();i++){
                                            // The key match ignores case, and the break stops at
                                            // the first match, so later entries with the same key
                                            // are ignored.
                                            if (configrationLists.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sErp.IsShowLeadByHierarchy")) {
                                                // Boolean.parseBoolean is true only for "true" in
                                                // any case, so values such as "1" or "yes" hide the
                                                // button.
                                                if(Boolean.parseBoolean(configrationLists.myTimeTableList.get(i).ItemValue)){
                                                    btnSearchhierarchyWise.setVisibility(View.VISIBLE);
                                                }
                                                else {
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
                                // Errors are reported by the activity; the button's visibility is
                                // left unchanged.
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

    // IsHierarchyWise: "0" own search, "1" hierarchy wise, "2" all employees
    void getEmployeeTripSummary(String EmpId,String IsHierarchyWise,String EmpName) {
        // The progress indicator is shown only after the online check passes, and the success,
        // failure and catch paths each hide it again.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The org ids come from the stored login user, while EmpId comes from the caller,
                // so a row tap can query another employee within the same org.
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                // The same converted day is sent as both start and end, and the second argument is
                // always "0".
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .gettripsummaryemployeewise(EmpId,"0",methods.convertDateFormat(tvCalRightSide.getText().toString().trim()),methods.convertDateFormat(tvCalRightSide.getText().toString().trim()),IsHierarchyWise,loginResponseTable.getOrgGroupId(),loginResponseTable.getOrgId(),EmpName, new Callback<EmpTripSummaryResponse>() {
                            @Override
                            public void success(EmpTripSummaryResponse empTripSummaryResponse, Response response) {
                                methods.isProgressHide();
                                // The list is shown only when StatusCode is 1 and at least one row
                                // came back; an empty list or any other status shows the no-data
                                // text instead.
                                if (empTripSummaryResponse.StatusCode == 1) {
                                    if(empTripSummaryResponse.tripSummaryEmpWiseList.size()>0) {
                                        llMain.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A new layout manager and a new adapter are built on each
                                        // load, so the previous rows and scroll position are
                                        // replaced rather than updated.
                                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvEmployeeStatusList.setLayoutManager(mLayoutManager);
                                        contentAdapter = new ContentAdapter(empTripSummaryResponse.tripSummaryEmpWiseList);
                                        rvEmployeeStatusList.setAdapter(contentAdapter);
                                    }
                                    else
                                    {
                                        llMain.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llMain.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request hides the list, so stale rows from an earlier
                                // day are not left on screen.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llMain.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is logged, and the screen is
            // switched to the no-data state.
            e.printStackTrace();
            llMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            methods.isProgressHide();
        }
    }

    /**
     * Binds each summary row and wires its action icons; the list it is given is also passed,
     * together with the row position, to several detail screens.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        List<EmpTripSummaryResponse.TripSummaryEmpWiseList> items;

        public ContentAdapter(List<EmpTripSummaryResponse.TripSummaryEmpWiseList> items) {
            this.items = items;
        }

        @Override
        public ContentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ContentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_trip_status, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ContentAdapter.ViewHolder viewHolder, final int i) {

            // Lambdas below capture this item, and every listener is reassigned on each bind, so a
            // recycled holder always acts on the row it currently shows.
            EmpTripSummaryResponse.TripSummaryEmpWiseList item = items.get(i);

            viewHolder.txtEmployeeName.setText(item.EmployeeName);
            viewHolder.txtPhysicalCount.setText(item.PhysicalCount);
            viewHolder.txtCallCount.setText(item.CallCount);
            viewHolder.txtMailCount.setText(item.MailCount);

             // The update time uses a year-one sentinel, shown as "-", while trip times use a 1900
             // sentinel; otherwise a time part of 14:05:00 is shown as "02:05 PM" in an English
             // locale.
             if (item.UpdatedDateTime.equalsIgnoreCase("0001-01-01T00:00:00")) {
                viewHolder.txtLastUpdateTime.setText("-");
            } else {

               SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
               SimpleDateFormat outgoingFormat = new SimpleDateFormat("hh:mm a");

                Date tempDate = null;

                try {
                    // A ParseException is only logged, and the label keeps whatever text it
                    // already had.
                    tempDate = incomingFormat.parse(item.UpdatedDateTime);
                    viewHolder.txtLastUpdateTime.setText(outgoingFormat.format(tempDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            // A start time equal to the 1900 sentinel means no trip has started and is shown as
            // "-".
            if (item.TripStartTime.equalsIgnoreCase("1900-01-01T00:00:00")) {
                viewHolder.txtStartTime.setText("-");
            } else {

                SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat outgoingFormat = new SimpleDateFormat("hh:mm a");

                Date tempDate = null;

                try {
                    tempDate = incomingFormat.parse(item.TripStartTime);
                    viewHolder.txtStartTime.setText(outgoingFormat.format(tempDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            // ACTION_CALL dials directly and needs the CALL_PHONE permission. Without it
            // startActivity throws SecurityException, and the dialer opens with the number instead.
            viewHolder.ivCall.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.EmployeeMobile));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.EmployeeMobile)));
                }
            });

            // The employee id is passed as both of the first two arguments.
            viewHolder.ivHistory.setOnClickListener(view -> {
                EmployeeDetailsNewFragment employeeDetailsNewFragment = new EmployeeDetailsNewFragment();
                employeeDetailsNewFragment.setArgument(item.EmployeeId, item.EmployeeId, item.EmployeeName, item.EmployeeCode, null, 0);
                mActivity.pushFragmentDontIgnoreCurrent(employeeDetailsNewFragment, 3);
            });

            // Tapping a name reloads the list in mode "1" for that row's employee; the mode flags
            // are not changed, so a later date change reloads for the logged-in user again.
            viewHolder.txtEmployeeName.setOnClickListener(view -> getEmployeeTripSummary(items.get(i).EmployeeId,"1",edtSerchName.getText().toString().trim()));

            // This and the next few detail screens each receive the whole row list plus this row's
            // position, not just the single item.
            viewHolder.ivFollowup.setOnClickListener(view -> {
                EmpFollowupListFragment empFollowupListFragment = new EmpFollowupListFragment();
                empFollowupListFragment.setArguments(item.EmployeeId, item.EmployeeName, item.EmployeeCode, items, i, null);
                mActivity.pushFragmentDontIgnoreCurrent(empFollowupListFragment, 3);
            });

            viewHolder.iv_trip_history.setOnClickListener(view -> {
                mActivity.pushFragmentDontIgnoreCurrent(EmployeeTripHistoryFragment.newInstance(item.EmployeeId,item.EmployeeId,item.EmployeeName,item.EmployeeCode),3);
            });

            viewHolder.iv_emp_review.setOnClickListener(view -> {
                  ReviewPlanFragmentForManager reviewPlanFragmentForManager = new ReviewPlanFragmentForManager();
                  reviewPlanFragmentForManager.setArguments(item.EmployeeId, item.EmployeeName, item.EmployeeCode, items, i, null);
                  mActivity.pushFragmentDontIgnoreCurrent(reviewPlanFragmentForManager, 3);
            });

            viewHolder.ivEmpFollowupSummary.setOnClickListener(view -> {
                EmployeeFollowupSummaryFragment employeeFollowupSummaryFragment = new EmployeeFollowupSummaryFragment();
                employeeFollowupSummaryFragment.setArguments(item.EmployeeId, item.EmployeeName, item.EmployeeCode, items, i, null);
                mActivity.pushFragmentDontIgnoreCurrent(employeeFollowupSummaryFragment, 3);
            });

            viewHolder.ivFollowupPlan.setOnClickListener(view -> {
                FollowpPlanFragment followpPlanFragment = new FollowpPlanFragment();
                followpPlanFragment.setArguments(item.EmployeeId, item.EmployeeName, item.EmployeeCode, items, i, null);
                mActivity.pushFragmentDontIgnoreCurrent(followpPlanFragment, 3);
            });

            viewHolder.ivTripSummaryDetails.setOnClickListener(view -> {
                TripSummaryDetailsFragment tripSummaryDetailsFragment = new TripSummaryDetailsFragment();
                tripSummaryDetailsFragment.setArguments(item.EmployeeId, item.EmployeeName, item.EmployeeCode, items, i, null);
                mActivity.pushFragmentDontIgnoreCurrent(tripSummaryDetailsFragment, 3);
            });

            // Set before the status block below, which may overwrite this text.
            if (item.TripEndTime.equalsIgnoreCase("1900-01-01T00:00:00")) {
                viewHolder.txtEndTime.setText("-");
            } else {
                SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat outgoingFormat = new SimpleDateFormat("hh:mm a");

                Date tempDate = null;

                try {
                    tempDate = incomingFormat.parse(item.TripEndTime);
                    viewHolder.txtEndTime.setText(outgoingFormat.format(tempDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

            // The distance is appended as given, with no rounding, so 12.5 becomes "12.5 Km".
            viewHolder.txtTotalDistance.setText(item.TripDistance+" Km");


             // Statuses "1" and "2" both show a green "Started" and blank the end time set above;
             // "3" shows a red "Ended" and keeps the end time; any other value shows "To Start".
             if(item.TripStatus.equalsIgnoreCase("1"))
            {
                viewHolder.txtStatus.setText("Started");
                viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
                viewHolder.txtEndTime.setText("");
            }
             else if(item.TripStatus.equalsIgnoreCase("2")) {
                 viewHolder.txtStatus.setText("Started");
                 viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
                 viewHolder.txtEndTime.setText("");
             }
             else if(item.TripStatus.equalsIgnoreCase("3")) {
                 viewHolder.txtStatus.setText("Ended");
                 viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
             }
             else
            {
                viewHolder.txtStatus.setText("To Start");
                viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            }


        }

        @Override
        public int getItemCount() {
            // Reads the list handed to the constructor, so that list must not be null.
            return items.size();
        }

        /**
         * The fields are package-private so the generated binding class in the same package can
         * assign them directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;

            @BindView(R.id.txtLastUpdateTime)
            AppCompatTextView txtLastUpdateTime;

            @BindView(R.id.txtStartTime)
            AppCompatTextView txtStartTime;

            @BindView(R.id.txtEndTime)
            AppCompatTextView txtEndTime;

            @BindView(R.id.txtTotalDistance)
            AppCompatTextView txtTotalDistance;

            @BindView(R.id.txtPhysicalCount)
            AppCompatTextView txtPhysicalCount;

            @BindView(R.id.txtCallCount)
            AppCompatTextView txtCallCount;

            @BindView(R.id.txtMailCount)
            AppCompatTextView txtMailCount;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.ivCall)
            AppCompatImageView ivCall;

            @BindView(R.id.ivHistory)
            AppCompatImageView ivHistory;

            @BindView(R.id.ivEmpFollowupSummary)
            AppCompatImageView ivEmpFollowupSummary;

            @BindView(R.id.ivTripSummaryDetails)
            AppCompatImageView ivTripSummaryDetails;

            @BindView(R.id.iv_trip_history)
            AppCompatImageView iv_trip_history;

            @BindView(R.id.iv_emp_review)
            AppCompatImageView iv_emp_review;

            @BindView(R.id.ivFollowupPlan)
            AppCompatImageView ivFollowupPlan;

            @BindView(R.id.ivFollowup)
            AppCompatImageView ivFollowup;

            public ViewHolder(View itemView) {
                super(itemView);
                // Locates and runs the matching generated ViewBinding class for this holder; the
                // returned Unbinder is not kept.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Re-applies the title bar, drawer and title on every visibility change, on both hide and
     * show, since hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Trip Summary", 2, false,
                false,
                false,
                false,
                false,
                false);
    }

}
