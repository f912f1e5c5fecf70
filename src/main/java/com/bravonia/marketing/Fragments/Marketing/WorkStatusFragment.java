/*
 * Shows one employee's work over a date range in five lists: trips, follow-ups by type, follow-ups
 * by lead status, leaves, and counts with and without a manager. A caller passes the employee, and
 * optionally an employee list with a position, to setArguments before the view exists.
 * onCreateView then resolves the employee at that position, wires the date pickers and arrows, and
 * starts the first load. Each load runs getEmployeeTripSummary, which when online always goes on
 * to getFollowupTypeWorkStatus, and both read the range from the two date fields. Type and status
 * rows open WorkStatusFollowupListFragment for this employee; manager rows open it for the row's
 * employee.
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
import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.marketing.response.MarketingMasterListResponse;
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

/**
 * mActivity, methods and SDF_DD_SLASH_MM_SLASH_YYYY are not declared here and are inherited from
 * BaseFragment. The adapters below reach them through the enclosing instance.
 */
public class WorkStatusFragment extends BaseFragment {
    /**
     * The logged-in user, read in onCreateView. Its user id selects the permission row.
     */
    private Login_Response_Table userBean;
    /**
     * The two date fields hold the range as text. Both requests and every follow-up list click
     * read the range from here, so whatever these fields show is the range in use.
     */
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvCalRightSide;
    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvCalLeftSide;
    @BindView(R.id.ll_to_date)
    LinearLayout llToDate;
    @BindView(R.id.ll_from_date)
    LinearLayout llFromDate;
    @BindView(R.id.txtPrevious)
    AppCompatImageView txtPrevious;
    @BindView(R.id.txtNext)
    AppCompatImageView txtNext;
    String fromDate = "";
    String toDate = "";
    @BindView(R.id.employeeCode)
    AppCompatTextView txtEmployyeCode;
    @BindView(R.id.employeeName)
    AppCompatTextView txtEmployeeName;
    /**
     * Five lists, one per section. Each gets a fresh layout manager and adapter on every load that
     * returns rows.
     */
    @BindView(R.id.rvEmployeeStatusList)
    public RecyclerView rvEmployeeStatusList;
    @BindView(R.id.rvLeaveList)
    public RecyclerView rvLeaveList;
    @BindView(R.id.rvTypeList)
    public RecyclerView rvTypeList;
    @BindView(R.id.rvStatusList)
    public RecyclerView rvStatusList;
    @BindView(R.id.rvWithManagerList)
    public RecyclerView rvWithManagerList;
    /**
     * No-data labels, one per section. Each is shown in place of its section when a successful
     * response has no rows for it.
     */
    @BindView(R.id.no_data_found)
    public AppCompatTextView no_data_found;
    @BindView(R.id.no_data_found_type)
    public AppCompatTextView no_data_found_type;
    @BindView(R.id.no_data_found_status)
    public AppCompatTextView no_data_found_status;
    @BindView(R.id.no_data_found_leave)
    public AppCompatTextView no_data_found_leave;
    @BindView(R.id.no_data_found_for_with_manager)
    public AppCompatTextView no_data_found_for_with_manager;
    /**
     * Footer totals for the follow-up type section. They are computed on the device by summing the
     * rows in getFollowupTypeWorkStatus.
     */
    @BindView(R.id.txtTotal)
    public AppCompatTextView txtTotal;
    @BindView(R.id.txtEffectiveTotal)
    public AppCompatTextView txtEffectiveTotal;
    @BindView(R.id.txtSchoolTotal)
    public AppCompatTextView txtSchoolTotal;
    @BindView(R.id.txtTotalNew)
    public AppCompatTextView txtTotalNew;
    /**
     * Footer totals for the status section, also summed from the rows.
     */
    @BindView(R.id.txtStatusTotal)
    public AppCompatTextView txtStatusTotal;
    @BindView(R.id.txtSchoolStatusTotal)
    public AppCompatTextView txtSchoolStatusTotal;
    /**
     * Section containers. Their visibility is switched against the matching no-data labels
     * whenever a response arrives.
     */
    @BindView(R.id.llLeve)
    public LinearLayout llLeve;
    @BindView(R.id.llTripList)
    public LinearLayout llTripList;
    @BindView(R.id.llStatus)
    public LinearLayout llStatus;
    @BindView(R.id.llTypeList)
    public LinearLayout llTypeList;
    @BindView(R.id.llWithManager)
    public LinearLayout llWithManager;
    /**
     * Opens ReviewPlanFragmentForManager for the employee currently shown.
     */
    @BindView(R.id.ivReview)
    public AppCompatImageView ivReview;
    /**
     * The permission row for the logged-in user and a fixed task id, loaded in onCreateView.
     * querySingle leaves it null when no row matches.
     */
    public AppPermission_Table permissionBean;
    /**
     * The employee whose data is loaded. setArguments sets it first. When a list is passed, the
     * entry at position replaces it, and the arrows change it again later.
     */
    String employeeId = "";
    String employeeName = "";
    String employeeCode = "";
    /**
     * Optional lists for stepping through employees with the arrows, and position indexes
     * whichever one is non-null. When both are set, the master list is applied last, so its id,
     * name and code win.
     */
    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;
    /**
     * Zero-based index of the shown employee. Next adds one and previous subtracts one.
     */
    int position = 0;

    /**
     * Overloads Fragment.setArguments with plain fields and must run before onCreateView, which
     * reads them. The values live only on this instance and are not in the fragment's argument
     * Bundle.
     */
    public void setArguments(String employeeId, String EmployeeName, String employeeCode, List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists, int position, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.employeeId = employeeId;
        this.employeeName = EmployeeName;
        this.employeeCode = employeeCode;
        this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
        this.position = position;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;

    }

    /**
     * Adapter for the trip list. It is replaced on every load that returns trip rows.
     */
    ContentAdapter contentAdapter;

    /**
     * Steps run in a fixed order: bind views, set the header and title, fill the range, wire the
     * pickers, resolve the employee from the list and position, set the arrows, wire the clicks,
     * and only then start the first load. This order makes the first request use the resolved
     * employee and filled dates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_work_status, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Work Status", 2);
        userBean = Common_Methods.getLoginUser(getActivity());

        // Html.fromHtml renders the blue caption. The name from setArguments follows it in the
        // same string and is replaced below when a list supplies the employee.
        txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));


        // When BravoniaApplication.ISWSR is set, the range held in WSRFROMDATE and WSRTODATE is
        // reused. Otherwise both ends start at today, giving a one-day range.
        if (BravoniaApplication.ISWSR) {
            tvCalLeftSide.setText(BravoniaApplication.WSRFROMDATE);
            tvCalRightSide.setText(BravoniaApplication.WSRTODATE);
        } else {
            tvCalRightSide.setText(getCurrentDate());
            tvCalLeftSide.setText(getCurrentDate());
        }

        // Choosing a date in either dialog rewrites its field and reloads at once, so each change
        // triggers a new pair of requests.
        llToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openToDialogue();
            }
        });

        llFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromDialogue();
            }
        });

        // Fetches the permission row for the logged-in user and the fixed task id. Long.parseLong
        // throws NumberFormatException if the stored user id is not numeric, which ends view
        // creation here.
        permissionBean = new Select().
                from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Long.parseLong(userBean.getUserId())))).
                and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560"))).querySingle();

        // With neither list there is nothing to step through, so both arrows are hidden and the
        // setArguments employee stays.
        if (this.tripSummaryEmpWiseLists == null && this.masterEmployeeListArrayList == null) {
            txtPrevious.setVisibility(View.GONE);
            txtNext.setVisibility(View.GONE);
        } else {
            txtPrevious.setVisibility(View.VISIBLE);
            txtNext.setVisibility(View.VISIBLE);

            if (this.tripSummaryEmpWiseLists != null) {
                // The loop scans for index position instead of calling get(position). An
                // out-of-range position therefore matches nothing and leaves the setArguments
                // employee in place.
                for (int i = 0; i < this.tripSummaryEmpWiseLists.size(); i++) {
                    if (i == position) {
                        this.employeeId = this.tripSummaryEmpWiseLists.get(i).EmployeeId;
                        this.employeeName = this.tripSummaryEmpWiseLists.get(i).EmployeeName;
                        this.employeeCode = this.tripSummaryEmpWiseLists.get(i).EmployeeCode;
                        txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + this.tripSummaryEmpWiseLists.get(i).EmployeeName));
                        txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + this.tripSummaryEmpWiseLists.get(i).EmployeeCode));
                        break;
                    }
                }
            }

            if (this.masterEmployeeListArrayList != null) {
                for (int i = 0; i < this.masterEmployeeListArrayList.size(); i++) {
                    if (i == position) {
                        this.employeeId = this.masterEmployeeListArrayList.get(i).EmployeeId;
                        this.employeeName = this.masterEmployeeListArrayList.get(i).EmployeeName;
                        this.employeeCode = this.masterEmployeeListArrayList.get(i).EmployeeCode;
                        txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + this.masterEmployeeListArrayList.get(i).EmployeeName));
                        txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + this.masterEmployeeListArrayList.get(i).EmployeeCode));
                        break;
                    }
                }
            }

            // Edge arrows: at index 0 only next shows, and at the last index only previous shows.
            // Example: a list of one with position 0 first hides previous here, then the check
            // below also hides next, leaving no arrows.
            if (position == 0) {
                txtPrevious.setVisibility(View.GONE);
                txtNext.setVisibility(View.VISIBLE);
            }

            if (this.tripSummaryEmpWiseLists != null && position == this.tripSummaryEmpWiseLists.size() - 1) {
                txtNext.setVisibility(View.GONE);
                txtPrevious.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            if (this.masterEmployeeListArrayList != null && position == this.masterEmployeeListArrayList.size() - 1) {
                txtNext.setVisibility(View.GONE);
                txtPrevious.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
        }

        // Hands the current employee, both lists and position to ReviewPlanFragmentForManager,
        // using pushFragmentIgnoreCurrent rather than the variant the follow-up lists use.
        ivReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewPlanFragmentForManager reviewPlanFragmentForManager = new ReviewPlanFragmentForManager();
                reviewPlanFragmentForManager.setArguments(employeeId, employeeName, employeeCode, tripSummaryEmpWiseLists, position,masterEmployeeListArrayList);
                mActivity.pushFragmentIgnoreCurrent(reviewPlanFragmentForManager, 2);
            }
        });

        // Next always reshows previous, moves position up by one, and hides itself when the new
        // position is the last index. Example: with size 4 and position 2, position becomes 3,
        // which equals 4 - 1, so next hides. The matching entry becomes the employee and both
        // requests run for it.
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtPrevious.setVisibility(View.VISIBLE);
                position = position + 1;
                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (position == tripSummaryEmpWiseLists.size() - 1) {
                            txtNext.setVisibility(View.GONE);
                        } else {
                            txtNext.setVisibility(View.VISIBLE);
                        }

                        if (i == position) {
                            employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getEmployeeTripSummary(employeeId);
                            break;
                        }

                    }
                }

                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (position == masterEmployeeListArrayList.size() - 1) {
                            txtNext.setVisibility(View.GONE);
                        } else {
                            txtNext.setVisibility(View.VISIBLE);
                        }
                        if (i == position) {
                            employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getEmployeeTripSummary(employeeId);
                            break;
                        }
                    }
                }
            }
        });


        // Previous mirrors next: it reshows next, steps back, and hides itself on reaching 0.
        // Example: position 1 becomes 0, so previous hides and the first entry's data loads.
        txtPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtNext.setVisibility(View.VISIBLE);
                position = position - 1;
                if (position == 0) {
                    txtPrevious.setVisibility(View.GONE);
                } else {
                    txtPrevious.setVisibility(View.VISIBLE);
                }

                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (i == position) {
                            employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getEmployeeTripSummary(employeeId);
                            break;
                        }
                    }
                }

                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (i == position) {
                            employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtEmployyeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getEmployeeTripSummary(employeeId);
                            break;
                        }
                    }
                }
            }
        });

        // The first load, for the employee resolved above. Later loads come only from the arrows
        // and the date pickers.
        getEmployeeTripSummary(employeeId);

        return view;
    }


    /**
     * Lets the user pick the start of the range. The dialog opens on today whatever the field
     * holds. A pick rewrites the field with SDF_DD_SLASH_MM_SLASH_YYYY and reloads data for the
     * current employee.
     */
    public void openFromDialogue() {
        try {
            DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar myCal = Calendar.getInstance();
                    // DatePicker reports a zero-based month, the same convention Calendar.set
                    // uses, so the value passes straight through.
                    myCal.set(selectedYear, selectedMonth, selectedDay);
                    tvCalLeftSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCal.getTime()));
                    fromDate = tvCalLeftSide.getText().toString();
                    getEmployeeTripSummary(employeeId);
                }
            };
            Calendar now = Calendar.getInstance();
            now.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, pickerListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // The maximum is the current instant, so today stays selectable and no later day can
            // be chosen.
            dpd.getDatePicker().setMaxDate(now.getTimeInMillis());
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like openFromDialogue but for the end of the range: it writes tvCalRightSide and
     * toDate, opens on today and blocks future days.
     */
    public void openToDialogue() {
        try {
            DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar myCal = Calendar.getInstance();
                    myCal.set(selectedYear, selectedMonth, selectedDay);
                    tvCalRightSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCal.getTime()));
                    toDate = tvCalRightSide.getText().toString();
                    getEmployeeTripSummary(employeeId);
                }
            };
            Calendar now = Calendar.getInstance();
            now.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, pickerListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dpd.getDatePicker().setMaxDate(now.getTimeInMillis());
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on both hiding and showing, so the title bar, drawer lock and title are reapplied in
     * either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Work Status", 2, false, false, false, false, false, false);
    }


    /**
     * Loads trips for employeeId over the range in the date fields, each converted by
     * methods.convertDateFormat. Offline it only shows a snackbar and nothing reloads. Otherwise
     * the success, failure and catch paths each go on to getFollowupTypeWorkStatus, so the
     * work-status lists load after the trip request ends or fails to start.
     */
    void getEmployeeTripSummary(final String employeeId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shows here. On success it is hidden before the chained
                // request shows its own.
                methods.isProgressShow(mActivity);
                final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettripsummaryemployeewise(
                        "0",
                        employeeId,
                        methods.convertDateFormat(tvCalLeftSide.getText().toString().trim()),
                        methods.convertDateFormat(tvCalRightSide.getText().toString().trim()),
                        "false",
                        login_response_table.getOrgGroupId(),
                        login_response_table.getOrgId(),
                        "",
                        new Callback<EmpTripSummaryResponse>() {
                            @Override
                            public void success(EmpTripSummaryResponse response, Response response2) {
                                methods.isProgressHide();

                                // The second request starts before the status code is examined, so
                                // the work-status lists load whatever this result was.
                                getFollowupTypeWorkStatus(employeeId);

                                // A StatusCode of 1 with rows fills the trip list. A 1 with no
                                // rows, any other code, a failure or an exception all hide
                                // llTripList and show no_data_found instead.
                                if (response.StatusCode == 1) {
                                    if (response.tripSummaryEmpWiseList.size() > 0) {
                                        llTripList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvEmployeeStatusList.setLayoutManager(layoutManager);
                                        // A new adapter is built for each load rather than
                                        // updating the old one, so no rows from a previous
                                        // employee or range remain.
                                        contentAdapter = new ContentAdapter(response.tripSummaryEmpWiseList);
                                        rvEmployeeStatusList.setAdapter(contentAdapter);
                                    } else {
                                        llTripList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    getFollowupTypeWorkStatus(employeeId);
                                    llTripList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Even on failure the work-status request still runs, while the
                                // error goes to mActivity.errorType and the trip section switches
                                // to no-data.
                                getFollowupTypeWorkStatus(employeeId);
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llTripList.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            getFollowupTypeWorkStatus(employeeId);
            llTripList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            methods.isProgressHide();
        }
    }

    /**
     * Loads four lists in one response for the same employee and range. WorkStatusList feeds the
     * type section, WorkStatusList1 the status section, WorkStatusList2 the leave list and
     * WorkStatusList3 the manager section. On success each section shows its rows or its own
     * no-data label, independently of the others.
     */
    void getFollowupTypeWorkStatus(String employeeId) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeWorkStatus(
                        employeeId,
                        methods.convertDateFormat(tvCalLeftSide.getText().toString().trim()),
                        methods.convertDateFormat(tvCalRightSide.getText().toString().trim()),
                        login_response_table.getOrgId(),
                        new Callback<EmpWorkStatusResponse>() {
                            @Override
                            public void success(EmpWorkStatusResponse response, Response response2) {
                                methods.isProgressHide();

                                // Any code other than 1, a failure or an exception hides every
                                // section and every no-data label as well, so the area is left
                                // blank rather than showing no data.
                                if (response.StatusCode == 1) {

                                    if (response.WorkStatusList.size() > 0) {
                                        llTypeList.setVisibility(View.VISIBLE);
                                        no_data_found_type.setVisibility(View.GONE);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvTypeList.setLayoutManager(layoutManager);

                                        // The server sends no type totals, so they are summed from
                                        // the rows here. Example: TypeTotal values "3" and "5"
                                        // give txtTotal 8. Each value goes through
                                        // Integer.parseInt, so a blank or non-numeric string
                                        // throws NumberFormatException inside the callback.
                                        int totalNewSchoolVisit = 0;
                                        int totalNewSchoolVisitEff = 0;
                                        int totalNewSchoolVisitSch = 0;
                                        int totalNewSchoolVisitSchNew = 0;

                                        for (int i = 0; i < response.WorkStatusList.size(); i++) {
                                            totalNewSchoolVisit = totalNewSchoolVisit + Integer.parseInt(response.WorkStatusList.get(i).TypeTotal);
                                            totalNewSchoolVisitEff = totalNewSchoolVisitEff + Integer.parseInt(response.WorkStatusList.get(i).TypeEffective);
                                            totalNewSchoolVisitSch = totalNewSchoolVisitSch + Integer.parseInt(response.WorkStatusList.get(i).TypeSchool);
                                            totalNewSchoolVisitSchNew = totalNewSchoolVisitSchNew + Integer.parseInt(response.WorkStatusList.get(i).TypenewSchool);
                                        }


                                        txtTotal.setText(String.valueOf(totalNewSchoolVisit));
                                        txtEffectiveTotal.setText(String.valueOf(totalNewSchoolVisitEff));
                                        txtSchoolTotal.setText(String.valueOf(totalNewSchoolVisitSch));
                                        txtTotalNew.setText(String.valueOf(totalNewSchoolVisitSchNew));


                                        contentAdapterForType = new ContentAdapterForType(response.WorkStatusList);
                                        rvTypeList.setAdapter(contentAdapterForType);
                                    } else {
                                        llTypeList.setVisibility(View.GONE);
                                        no_data_found_type.setVisibility(View.VISIBLE);
                                    }


                                    if (response.WorkStatusList1.size() > 0) {
                                        llStatus.setVisibility(View.VISIBLE);
                                        no_data_found_status.setVisibility(View.GONE);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvStatusList.setLayoutManager(layoutManager);

                                        // The status section is summed the same way. Example:
                                        // StatusSchool "2" and "4" give 6, and StatusTotal "5" and
                                        // "7" give 12.
                                        int statustotalSchool = 0;
                                        int statustotalTotal = 0;

                                        for (int i = 0; i < response.WorkStatusList1.size(); i++) {
                                            statustotalSchool = statustotalSchool + Integer.parseInt(response.WorkStatusList1.get(i).StatusSchool);
                                            statustotalTotal = statustotalTotal + Integer.parseInt(response.WorkStatusList1.get(i).StatusTotal);
                                        }

                                        txtSchoolStatusTotal.setText(String.valueOf(statustotalSchool));
                                        txtStatusTotal.setText(String.valueOf(statustotalTotal));


                                        contentAdapterForStatus = new ContentAdapterForStatus(response.WorkStatusList1);
                                        rvStatusList.setAdapter(contentAdapterForStatus);
                                    } else {
                                        llStatus.setVisibility(View.GONE);
                                        no_data_found_status.setVisibility(View.VISIBLE);
                                    }


                                    if (response.WorkStatusList2.size() > 0) {
                                        // The leave section toggles its RecyclerView directly,
                                        // while the other sections toggle a LinearLayout
                                        // container.
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        no_data_found_leave.setVisibility(View.GONE);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvLeaveList.setLayoutManager(layoutManager);
                                        contentAdapterForLeave = new ContentAdapterForLeave(response.WorkStatusList2);
                                        rvLeaveList.setAdapter(contentAdapterForLeave);
                                    } else {
                                        rvLeaveList.setVisibility(View.GONE);
                                        no_data_found_leave.setVisibility(View.VISIBLE);
                                    }

                                    if (response.WorkStatusList3.size() > 0) {
                                        llWithManager.setVisibility(View.VISIBLE);
                                        no_data_found_for_with_manager.setVisibility(View.GONE);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvWithManagerList.setLayoutManager(layoutManager);
                                        contentAdapterForWithManager = new ContentAdapterForWithManager(response.WorkStatusList3);
                                        rvWithManagerList.setAdapter(contentAdapterForWithManager);
                                    } else {
                                        llWithManager.setVisibility(View.GONE);
                                        no_data_found_for_with_manager.setVisibility(View.VISIBLE);
                                    }


                                } else {
                                    llTypeList.setVisibility(View.GONE);
                                    no_data_found_type.setVisibility(View.GONE);
                                    llStatus.setVisibility(View.GONE);
                                    no_data_found_status.setVisibility(View.GONE);
                                    rvLeaveList.setVisibility(View.GONE);
                                    no_data_found_leave.setVisibility(View.GONE);
                                    llWithManager.setVisibility(View.GONE);
                                    no_data_found_for_with_manager.setVisibility(View.GONE);
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();

                                llTypeList.setVisibility(View.GONE);
                                no_data_found_type.setVisibility(View.GONE);
                                llStatus.setVisibility(View.GONE);
                                no_data_found_status.setVisibility(View.GONE);
                                rvLeaveList.setVisibility(View.GONE);
                                no_data_found_leave.setVisibility(View.GONE);
                                llWithManager.setVisibility(View.GONE);
                                no_data_found_for_with_manager.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            llTypeList.setVisibility(View.GONE);
            no_data_found_type.setVisibility(View.GONE);
            llStatus.setVisibility(View.GONE);
            no_data_found_status.setVisibility(View.GONE);
            rvLeaveList.setVisibility(View.GONE);
            no_data_found_leave.setVisibility(View.GONE);
            llWithManager.setVisibility(View.GONE);
            no_data_found_for_with_manager.setVisibility(View.GONE);
            methods.isProgressHide();
        }
    }

    /**
     * Trip rows. Each row shows start and end times, distance, physical count, trip date, and a
     * duration computed from the two times.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        /**
         * The ButterKnife.bind call in the constructor runs the matching _ViewBinding class, which
         * fills these fields from the row view.
         */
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
                ButterKnife.bind(this, v);
            }
        }

        List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryLists;

        public ContentAdapter(List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryLists) {
            this.tripSummaryLists = tripSummaryLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            return new ViewHolder(inflater.inflate(R.layout.row_employee_trip_month_list, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Rows are read by adapter position from the list given at construction. The reference
            // is kept as is, so later changes to that list show up here.
            final EmpTripSummaryResponse.TripSummaryEmpWiseList tripSummaryList = tripSummaryLists.get(position);


            holder.txtPhysicalCount.setText(tripSummaryList.PhysicalCount);


            Date startDate = null;
            // This timestamp marks an empty time and is shown as "-", and so is the duration
            // below.
            if (tripSummaryList.TripStartTime.equalsIgnoreCase("1900-01-01T00:00:00")) {
                holder.txtStartTime.setText("-");

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                try {
                    startDate = simpleDateFormat.parse(tripSummaryList.TripStartTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // Times are parsed from yyyy-MM-dd'T'HH:mm:ss in the device's default time zone
                // and shown in 12-hour form. Example: T14:05:00 becomes 02:05 followed by the
                // locale's PM marker.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a");
                Date d2 = null;
                try {
                    d2 = simpleDateFormat1.parse(tripSummaryList.TripStartTime);
                    holder.txtStartTime.setText(simpleDateFormat2.format(d2));
                    startDate = d2;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Date endDate = null;
            if (tripSummaryList.TripEndTime.equalsIgnoreCase("1900-01-01T00:00:00")) {
                holder.txtEndTime.setText("-");

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                try {
                    endDate = simpleDateFormat.parse(tripSummaryList.TripEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a");
                Date d2 = null;
                try {
                    d2 = simpleDateFormat1.parse(tripSummaryList.TripEndTime);
                    holder.txtEndTime.setText(simpleDateFormat2.format(d2));
                    endDate = d2;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            // TripDistance is shown exactly as sent, with " Km" appended; nothing is rounded or
            // converted.
            holder.txtTotalDistance.setText(tripSummaryList.TripDistance + " Km");

            // PassingDate uses the same empty-time value and is reformatted to dd-MM-yy.
            if (tripSummaryList.PassingDate.equalsIgnoreCase("1900-01-01T00:00:00")) {
                holder.txtTripDate.setText("-");

            } else {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yy");

                Date d2 = null;
                try {
                    d2 = simpleDateFormat1.parse(tripSummaryList.PassingDate);
                    holder.txtTripDate.setText(simpleDateFormat2.format(d2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            // A duration needs both real times. If either is the empty-time value, the cell shows
            // "-" and binding stops here, before the subtraction.
            if (tripSummaryList.TripStartTime.equalsIgnoreCase("1900-01-01T00:00:00")
                    || tripSummaryList.TripEndTime.equalsIgnoreCase("1900-01-01T00:00:00")) {
                holder.txtDuration.setText("-");
                return;
            }

            // Duration worked example: start 09:15:00 and end 17:05:00 give diff 28,200,000 ms.
            // That is 7 hours after the modulo-24 step and 470 % 60 = 50 minutes, so the cell
            // reads "7:50". Minutes are not zero-padded, so five minutes reads "0:5", and whole
            // days are left out of the displayed text.
            long diff = endDate.getTime() - startDate.getTime();

            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            holder.txtDuration.setText(diffHours + ":" + diffMinutes);


            // Writes the full breakdown, days included, to standard output. diffDays and
            // diffSeconds are used only here.
            System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                    diffDays,
                    diffHours,
                    diffMinutes,
                    diffSeconds);

        }

        @Override
        public int getItemCount() {
            return tripSummaryLists.size();
        }


    }


    /**
     * Adapter for the follow-up type section, rebuilt on each work-status load that has type rows.
     */
    ContentAdapterForType contentAdapterForType;

    /**
     * Follow-up type rows. Counts are shown as the server's strings; only the footer totals are
     * computed, in getFollowupTypeWorkStatus.
     */
    class ContentAdapterForType extends RecyclerView.Adapter<ContentAdapterForType.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFollowupType)
            AppCompatTextView txtFollowupType;
            @BindView(R.id.txtTotalType)
            AppCompatTextView txtTotalType;
            @BindView(R.id.txtTotalEffective)
            AppCompatTextView txtTotalEffective;
            @BindView(R.id.txtTotalSchool)
            AppCompatTextView txtTotalSchool;
            @BindView(R.id.txtNewSchool)
            AppCompatTextView txtNewSchool;


            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        List<EmpWorkStatusResponse.WorkStatusList> workStatusLists;

        public ContentAdapterForType(List<EmpWorkStatusResponse.WorkStatusList> workStatusLists) {
            this.workStatusLists = workStatusLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            return new ViewHolder(inflater.inflate(R.layout.row_employee_work_type_list, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final EmpWorkStatusResponse.WorkStatusList workStatusList = workStatusLists.get(position);


            holder.txtFollowupType.setText(workStatusList.FollowupType);
            holder.txtTotalType.setText(workStatusList.TypeTotal);
            holder.txtTotalEffective.setText(workStatusList.TypeEffective);
            holder.txtTotalSchool.setText(workStatusList.TypeSchool);
            holder.txtNewSchool.setText(workStatusList.TypenewSchool);


            // Only the total cell is clickable. It opens WorkStatusFollowupListFragment for this
            // screen's employee with the range text as displayed, passing the row's
            // FollowupTypeId, an empty string and "0".
            holder.txtTotalType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(employeeId, employeeName, employeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), workStatusLists.get(position).FollowupTypeId, "", "0");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return workStatusLists.size();
        }


    }


    ContentAdapterForStatus contentAdapterForStatus;

    /**
     * Lead status rows: the status name, the school count and the total count, displayed as sent.
     */
    class ContentAdapterForStatus extends RecyclerView.Adapter<ContentAdapterForStatus.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtSchool)
            AppCompatTextView txtSchool;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;


            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        List<EmpWorkStatusResponse.WorkStatusList1> workStatusLists;

        public ContentAdapterForStatus(List<EmpWorkStatusResponse.WorkStatusList1> workStatusLists) {
            this.workStatusLists = workStatusLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            return new ViewHolder(inflater.inflate(R.layout.row_employee_work_status_list, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final EmpWorkStatusResponse.WorkStatusList1 workStatusList = workStatusLists.get(position);


            holder.txtStatus.setText(workStatusList.LeadStatusType);
            holder.txtSchool.setText(workStatusList.StatusSchool);
            holder.txtTotal.setText(workStatusList.StatusTotal);

            // Same target as the type list, but it passes "0" where the type list passes the type
            // id, and the row's LeadStatusId where the type list passes an empty string.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(employeeId, employeeName, employeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), "0", workStatusLists.get(position).LeadStatusId, "0");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            return workStatusLists.size();
        }


    }


    ContentAdapterForLeave contentAdapterForLeave;

    /**
     * Leave rows, for display only, with no click handlers.
     */
    class ContentAdapterForLeave extends RecyclerView.Adapter<ContentAdapterForLeave.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtLeaveType)
            AppCompatTextView txtLeaveType;
            @BindView(R.id.txtLeaveFromDate)
            AppCompatTextView txtLeaveFromDate;
            @BindView(R.id.txtLeaveToDate)
            AppCompatTextView txtLeaveToDate;


            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        List<EmpWorkStatusResponse.WorkStatusList2> workStatusLists;

        public ContentAdapterForLeave(List<EmpWorkStatusResponse.WorkStatusList2> workStatusLists) {
            this.workStatusLists = workStatusLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            return new ViewHolder(inflater.inflate(R.layout.row_employee_work_status_leave_list, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final EmpWorkStatusResponse.WorkStatusList2 workStatusList = workStatusLists.get(position);

            holder.txtLeaveType.setText(workStatusList.LeaveType);
            // A null date is shown empty. Non-null dates go through
            // methods.convertDateFormatForDisplay.
            if (workStatusList.LeaveFromDate != null)
                holder.txtLeaveFromDate.setText(methods.convertDateFormatForDisplay(workStatusList.LeaveFromDate));
            else
                holder.txtLeaveFromDate.setText("");
            if (workStatusList.LeaveToDate != null)
                holder.txtLeaveToDate.setText(methods.convertDateFormatForDisplay(workStatusList.LeaveToDate));
            else
                holder.txtLeaveToDate.setText("");


        }

        @Override
        public int getItemCount() {
            return workStatusLists.size();
        }

    }


    ContentAdapterForWithManager contentAdapterForWithManager;

    /**
     * One row per employee, with call and physical counts each split by with and without the
     * manager. Every count cell opens the follow-up list for the row's own employee rather than
     * this screen's.
     */
    class ContentAdapterForWithManager extends RecyclerView.Adapter<ContentAdapterForWithManager.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtPhyWithManager)
            AppCompatTextView txtPhyWithManager;
            @BindView(R.id.txtCallWithManager)
            AppCompatTextView txtCallWithManager;
            @BindView(R.id.txtCall)
            AppCompatTextView txtCall;
            @BindView(R.id.txtPhy)
            AppCompatTextView txtPhy;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;


            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        List<EmpWorkStatusResponse.WorkStatusList3> workStatusLists;

        public ContentAdapterForWithManager(List<EmpWorkStatusResponse.WorkStatusList3> workStatusLists) {
            this.workStatusLists = workStatusLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            return new ViewHolder(inflater.inflate(R.layout.row_employee_work_status_with_manager, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final EmpWorkStatusResponse.WorkStatusList3 workStatusList = workStatusLists.get(position);

            holder.txtEmployeeName.setText(workStatusList.EmployeeName);
            holder.txtCallWithManager.setText(workStatusList.CallWithManager);
            holder.txtPhyWithManager.setText(workStatusList.PhysicalWithManager);
            holder.txtCall.setText(workStatusList.CallManager);
            holder.txtPhy.setText(workStatusList.PhysicalManager);

            // The total is computed on the device. Example: CallManager 2, CallWithManager 1,
            // PhysicalManager 3 and PhysicalWithManager 0 give 6. All four must be numeric
            // strings, or Integer.parseInt throws while the row is bound.
            int total = Integer.parseInt(workStatusList.CallManager)+Integer.parseInt(workStatusList.CallWithManager)+Integer.parseInt(workStatusList.PhysicalManager)+Integer.parseInt(workStatusList.PhysicalWithManager);
            holder.txtTotal.setText(String.valueOf(total));

            // The five cells differ only in their last three arguments. Physical cells pass "1"
            // first and call cells "2"; the with-manager pair ends in "1" and the other pair in
            // "2"; the total passes "0" for all three. The range is read from the date fields at
            // click time.
            holder.txtPhyWithManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(workStatusLists.get(position).EmployeeId, workStatusLists.get(position).EmployeeName, workStatusLists.get(position).EmployeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), "1", "0", "1");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });

            holder.txtCallWithManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(workStatusLists.get(position).EmployeeId, workStatusLists.get(position).EmployeeName, workStatusLists.get(position).EmployeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), "2", "0", "1");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });
            holder.txtCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(workStatusLists.get(position).EmployeeId, workStatusLists.get(position).EmployeeName, workStatusLists.get(position).EmployeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), "2", "0", "2");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });

            holder.txtPhy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(workStatusLists.get(position).EmployeeId, workStatusLists.get(position).EmployeeName, workStatusLists.get(position).EmployeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), "1", "0", "2");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });

            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkStatusFollowupListFragment workStatusFollowupListFragment = new WorkStatusFollowupListFragment();
                    workStatusFollowupListFragment.setArguments(workStatusLists.get(position).EmployeeId, workStatusLists.get(position).EmployeeName, workStatusLists.get(position).EmployeeCode, tvCalLeftSide.getText().toString(), tvCalRightSide.getText().toString(), "0", "0", "0");
                    mActivity.pushFragmentDontIgnoreCurrent(workStatusFollowupListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return workStatusLists.size();
        }

    }

}
