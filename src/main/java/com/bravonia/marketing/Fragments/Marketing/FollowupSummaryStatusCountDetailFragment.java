/*
 * Shows a list of follow-up count details for one employee, lead status and date range. A caller
 * sets these values through setArguments before the view is created, and onCreate brings them back
 * from saved state after recreation. onViewCreated binds the views, sets up the title bar and
 * sends one request of type "FollowupDetails". Its callback either fills the list with an
 * OverallFollowupCountDetailsAdapter or shows the no-data text, and failures and exceptions also
 * end on the no-data text.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FollowupSummaryStatusCountDetailFragment extends BaseFragment {


    /**
     * These request values default to empty strings, so a fragment that was never given arguments
     * sends empty parameters.
     */
    String employeeId = "";
    String isHerarchy = "";
    String employeeCode = "";
    String employeeName = "";
    String leadStatusId = "";
    String startDate = "";
    String endDate = "";

    @BindView(R.id.rView_call_history)
    RecyclerView rView;
    @BindView(R.id.tvNoData_call_history)
    TextView tvNoData;
    Login_Response_Table userBean;



    /**
     * The empty public constructor lets the system recreate the fragment, after which the values
     * come back only through onCreate.
     */
    public FollowupSummaryStatusCountDetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current field value serves as the default for each key, so a key missing from the
        // bundle leaves the field unchanged.
        if (savedInstanceState != null) {
            employeeId = savedInstanceState.getString("employeeId", employeeId);
            isHerarchy = savedInstanceState.getString("isHerarchy", isHerarchy);
            leadStatusId = savedInstanceState.getString("leadStatusId", leadStatusId);
            startDate = savedInstanceState.getString("startDate", startDate);
            endDate = savedInstanceState.getString("endDate", endDate);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same five keys that onCreate reads. Renaming a key in one place but not the
        // other loses that value on recreation.
        outState.putString("employeeId", employeeId);
        outState.putString("isHerarchy", isHerarchy);
        outState.putString("leadStatusId", leadStatusId);
        outState.putString("startDate", startDate);
        outState.putString("endDate", endDate);
    }


    /**
     * This overload does not touch the Bundle-based Fragment arguments. The values live in
     * fields and are kept across recreation through the saved instance state. It must be called
     * before the view is created, because onViewCreated sends the request with these values.
     */
    public void setArguments(String employeeId, String isHerarchy, String leadStatusId, String startDate, String endDate) {


        this.employeeId = employeeId;
        this.isHerarchy = isHerarchy;
        this.leadStatusId = leadStatusId;
        this.startDate = startDate;
        this.endDate = endDate;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here (false) because the fragment manager adds
        // it itself.
        return inflater.inflate(R.layout.fragment_followp_summary_status_count_lead_detail, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the title bar and drawer setup from onViewCreated, so the header is restored
        // when the fragment is shown again. It is skipped when the fragment is being hidden.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle("Overall Followup Summary", 2, false, false, false, false, false, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the request below, since its callbacks write to rView and
        // tvNoData.
        ButterKnife.bind(FollowupSummaryStatusCountDetailFragment.this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Followup Summary", 2, false, false, false, false, false, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.drawerdisable(true);

        // The request is sent before the layout manager is set. This works because the Retrofit
        // callback arrives later on the main thread, after this method has returned.
        getEmployeeOverallSummary();

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rView.setLayoutManager(manager);


    }

    /**
     * A new adapter is created for each non-empty successful response, replacing the previous one.
     */
    private OverallFollowupCountDetailsAdapter mAdptr;

    private void getEmployeeOverallSummary() {
        try {

            // Without a connection, only a snackbar is shown. No request or progress indicator
            // starts, and the list and no-data views keep the visibility set in the layout.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getFollowupSummaryCount(employeeId, startDate, endDate, "FollowupDetails", leadStatusId, new Callback<FollowupSummaryCountResponse>() {
                            @Override
                            public void success(FollowupSummaryCountResponse followupSummaryResponse, Response response) {
                                methods.isProgressHide();

                                // For example, a response with three entries shows the list with
                                // three rows, while an empty list hides the list and shows the
                                // no-data text.
                                if (followupSummaryResponse.employeeStatusFollowupSummaryLists.size() > 0) {
                                    rView.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);
                                    mAdptr = new OverallFollowupCountDetailsAdapter(mActivity, followupSummaryResponse.employeeStatusFollowupSummaryLists);
                                    rView.setAdapter(mAdptr);
                                } else {
                                    rView.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity interprets the error first, then the progress
                                // indicator closes and the no-data text replaces the list.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rView.setVisibility(View.GONE);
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
