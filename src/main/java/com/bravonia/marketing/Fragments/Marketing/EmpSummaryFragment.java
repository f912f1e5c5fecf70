/*
 * Shows one employee's lead counts by lead status and lets the user open the schools behind a
 * status. The caller fills the employee id, hierarchy flag, name and code through setArguments
 * before the view is created. onCreateView then binds the views, sets the host's title bar, prints
 * the header and asks the web API for the summary. A reply with status code 1 and at least one row
 * fills a vertical list through ContentAdapter and shows the summed count; a failed call, an
 * exception, an empty list or another code shows the no-data label. Tapping a row's count pushes a
 * school list for that employee and status.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpSummaryFragment extends BaseFragment {

    /**
     * Both default to empty strings and go to the API unchanged if setArguments was never called.
     */
    String employeeId = "";
    String isherarchy = "";
    @BindView(R.id.actvTotal)
    public AppCompatTextView actvTotal;
    @BindView(R.id.no_data_found)
    public AppCompatTextView no_data_found;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rvEmployeeStatusList)
    public RecyclerView rvEmployeeStatusList;
    ContentAdapter contentAdapter;

    /**
     * Used for the header text and handed on to the school list opened from a row.
     */
    String employeeName, employeeCode;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;

    /**
     * Only stores the values; they are read when onCreateView runs, so this must be called before
     * the fragment's view is created.
     */
    public void setArguments(String employeeId, String isherarchy, String employeeName, String employeeCode) {
        this.employeeId = employeeId;
        this.isherarchy = isherarchy;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_employee_lead_status_summary, container, false);
        ButterKnife.bind(this, myView);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Summary", 2);
        // Html.fromHtml renders the label in blue and the value after it in the default color.
        txtemployeeName.setText(Html.fromHtml("<font color=" + "#0090ff" + ">Employee : </font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=" + "#0090ff" + ">Code : </font> " + employeeCode));

        getEmployeeSummary();
        return myView;
    }

    void getEmployeeSummary() {
        try {
            // With no connection only a snackbar appears; no progress is shown, and the list and
            // no-data views keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each later path, whether success, failure or exception, hides this progress
                // indicator again.
                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Request arguments in order: the logged-in user's organisation id, the hierarchy
                // flag, the fixed mode "WithEmployee", and this employee's id; the reply arrives
                // later on the callback.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeWiseStatusSummary(loginUser.getOrgId(),
                        isherarchy,
                        "WithEmployee",
                        employeeId,
                        new Callback<EmployeeWiseStatusSummaryResponse>() {
                            @Override
                            public void success(EmployeeWiseStatusSummaryResponse employeeWiseStatusSummaryResponse, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 counts as success; any other code is shown
                                // the same way as an empty result.
                                if (employeeWiseStatusSummaryResponse.StatusCode == 1) {
                                    if (employeeWiseStatusSummaryResponse.employeeStatusSummaryLists.size() > 0) {
                                        llMain.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A fresh layout manager and adapter are made for each
                                        // successful reply, replacing whatever the list showed
                                        // before.
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                                RecyclerView.VERTICAL, false);
                                        rvEmployeeStatusList.setLayoutManager(layoutManager);
                                        contentAdapter = new ContentAdapter(employeeWiseStatusSummaryResponse.employeeStatusSummaryLists);
                                        rvEmployeeStatusList.setAdapter(contentAdapter);

                                        // Total of all rows' LeadCount strings; for example,
                                        // counts "4", "7" and "0" put 11 in actvTotal.
                                        int sum = 0;
                                        for (int i = 0; i < employeeWiseStatusSummaryResponse.employeeStatusSummaryLists.size(); i++) {
                                            sum += Integer.parseInt(employeeWiseStatusSummaryResponse.employeeStatusSummaryLists.get(i).LeadCount);
                                        }
                                        actvTotal.setText(String.valueOf(sum));
                                    } else {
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
                                // The host activity handles the error before the progress is
                                // hidden and the no-data label is shown.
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
            e.printStackTrace();
            llMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            methods.isProgressHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Summary", 2, false, false, false, false, false, false);
    }

    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        List<EmployeeWiseStatusSummaryResponse.EmployeeStatusSummaryList> employeeStatusSummaryLists;

        public ContentAdapter(List<EmployeeWiseStatusSummaryResponse.EmployeeStatusSummaryList> employeeStatusSummaryLists
        ) {
            this.employeeStatusSummaryLists = employeeStatusSummaryLists;
        }

        @Override
        public ContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_status, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            EmployeeWiseStatusSummaryResponse.EmployeeStatusSummaryList spinnerDate = employeeStatusSummaryLists.get(position);
            viewHolder.txtTotalCount.setText(spinnerDate.LeadCount);
            viewHolder.txtLeadStatus.setText(spinnerDate.LeadStatusTitle);

            // A new listener is set on every bind and replaces the old one; it looks up the row by
            // the position captured at bind time.
            viewHolder.txtTotalCount.setOnClickListener(view -> {
                MarketingSchoolListFragment myfragment = new MarketingSchoolListFragment();
                // Hands the school list this employee, the fixed source string "FromSummary", the
                // tapped row's LeadStatusId, and the header name and code.
                myfragment.setArguments(employeeId, "FromSummary", employeeStatusSummaryLists.get(position).LeadStatusId, employeeName, employeeCode);
                mActivity.pushFragmentDontIgnoreCurrent(myfragment, 3);
            });
        }

        @Override
        public int getItemCount() {
            return employeeStatusSummaryLists.size();
        }

        /**
         * Its two text views are filled by the generated ViewHolder_ViewBinding when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalCount)
            AppCompatTextView txtTotalCount;
            @BindView(R.id.txtLeadStatus)
            AppCompatTextView txtLeadStatus;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}
