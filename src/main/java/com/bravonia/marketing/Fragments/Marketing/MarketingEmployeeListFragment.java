/*
 * Shows a marketing employee list in a RecyclerView and lets the user switch between three list
 * modes using three toggle buttons. When the view is created, it loads the signed-in user and
 * requests the list in mode "0". It also fetches organisation configuration to decide whether the
 * hierarchy button appears, and checks a stored permission row to decide whether the all button
 * appears. Each button marks itself selected, resets the other two and calls getMasterList with
 * its own mode string. A per-fragment request counter lets only the latest list request update the
 * screen, and an empty result or a failure swaps the list for a no-data label.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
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
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingMasterListResponse;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MarketingEmployeeListFragment extends BaseFragment {
    /**
     * Host activity taken from MainActivity's static instance in onCreate; title changes, network
     * calls, error handling and snackbars all go through it.
     */
    MainActivity mActivity;
    @BindView(R.id.rView_marketing_emp_list)
    RecyclerView rViewEmpList;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Signed-in user read in onCreateView; its source, organisation group and organisation ids
     * feed both requests and the permission query, so it must be set before getMasterList or
     * getConfigrationList runs.
     */
    private Login_Response_Table userBean;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.btnSearchhierarchyWise)
    AppCompatButton btnSearchhierarchyWise;
    @BindView(R.id.btnSearchAll)
    AppCompatButton btnSearchAll;
    public AppPermission_Table permissionBean;
    /**
     * Counts getMasterList calls that reach the network; each call keeps its own number and its
     * callbacks compare it with this field, so after requests 1 then 2 a late reply to request 1
     * sees 1 != 2 and is dropped.
     */
    private int masterListRequestId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreateView and onHiddenChanged both call mActivity without a null
        // check.
        mActivity = MainActivity.getInstance();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, but the title is set again only when the fragment becomes
        // visible.
        if (!hidden) {
            mActivity.setTitle("Marketing", 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketing_employee_list_layout, container, false);
        // Binding must come before any use of the annotated views below, which are null until
        // then.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Marketing", 2);
        LinearLayoutManager llManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rViewEmpList.setLayoutManager(llManager);
        userBean = Common_Methods.getLoginUser(mActivity);
        getMasterList("0");
        getConfigrationList();
        // The "search all" button is shown only if the user may execute this task
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560")))
                .querySingle();
        // A missing row (querySingle gives null) and an Execute value other than 1 both hide the
        // button.
        if (permissionBean != null) {
            if (permissionBean.getExecute() == 1) {
                btnSearchAll.setVisibility(View.VISIBLE);
            } else {
                btnSearchAll.setVisibility(View.GONE);
            }
        } else {
            btnSearchAll.setVisibility(View.GONE);
        }
        // Each of the three listeners gives its own button the filled primary background and white
        // text, resets the other two to the outlined style with black text, then reloads with its
        // mode: "0" here, "1" for hierarchy-wise, "2" for all.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearch.setTextColor(getResources().getColor(R.color.white));
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));
                getMasterList("0");
            }
        });
        btnSearchhierarchyWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.white));
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));
                getMasterList("1");
            }
        });
        btnSearchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchAll.setTextColor(getResources().getColor(R.color.white));
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));

                // The current adapter is not cleared first, so the old list stays visible until
                // the new response or failure replaces it.
                getMasterList("2");
            }
        });
        return view;
    }

    /**
     * Asks the server for the organisation's configuration items and uses only the one keyed
     * sErp.IsShowLeadByHierarchy to show or hide the hierarchy button; when offline it only shows
     * a snackbar and leaves the button as the layout defines it.
     */
    void getConfigrationList() {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "YOUR_API_PASSWORD",
                        userBean.getUserSourceId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationLists, Response response) {
                                // A status other than 1 or an empty list leaves the button
                                // unchanged.
                                if (configrationLists.statusCode == 1 && configrationLists.myTimeTableList.size()>0){
                                    for (int i = 0; i < configrationLists.myTimeTableList.size(); i++){
                                        // Key match ignores case, and the loop stops at the first
                                        // match, so a later duplicate key has no effect.
                                        if (configrationLists.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sErp.IsShowLeadByHierarchy")){
                                            // Boolean.parseBoolean is true only for "true" in any
                                            // letter case; every other value, including null,
                                            // hides the button.
                                            if (Boolean.parseBoolean(configrationLists.myTimeTableList.get(i).ItemValue)){
                                                btnSearchhierarchyWise.setVisibility(View.VISIBLE);
                                            }else {
                                                btnSearchhierarchyWise.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                }

                            }


                            @Override
                            public void failure(RetrofitError error) {
                                // Error reporting is left to the activity; the button keeps its
                                // current visibility.
                                mActivity.errorType(error);
                            }
                        });
            }else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Exceptions while building the call, such as Long.parseLong on a non-numeric
            // organisation id, are only logged.
            e.printStackTrace();
        }


    }

    /**
     * Fetches the employee list for the given mode string and shows either a fresh adapter or the
     * no-data label; the progress indicator shown before the call is hidden on success, failure
     * and exception.
     */
    public void getMasterList(String isSearcHierarchyWise) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Pre-increment gives the first request 1 and each later call a number above every
                // earlier one.
                final int requestId = ++masterListRequestId;
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getMasterList(userBean.getUserSourceId(), isSearcHierarchyWise, userBean.getOrgGroupId(), userBean.getOrgId(),
                                new Callback<MarketingMasterListResponse>() {
                                    @Override
                                    public void success(MarketingMasterListResponse response, Response response2) {
                                        // Progress is hidden before the staleness check, so a
                                        // stale reply also dismisses the indicator even while a
                                        // newer request is still pending.
                                        methods.isProgressHide();
                                        if (requestId != masterListRequestId) {
                                            return;
                                        }
                                        // An empty list hides the RecyclerView and shows the
                                        // no-data label instead.
                                        if(response.masterEmployeeList.size()>0){
                                            rViewEmpList.setVisibility(View.VISIBLE);
                                            no_data_found.setVisibility(View.GONE);
                                            // A new adapter replaces the previous one on each
                                            // non-empty response rather than updating it.
                                            MarketingEmployeeListAdapter adpterEmp = new MarketingEmployeeListAdapter(mActivity, response.masterEmployeeList);
                                            rViewEmpList.setAdapter(adpterEmp);
                                        }else{
                                            rViewEmpList.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }



                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        if (requestId != masterListRequestId) {
                                            return;
                                        }
                                        rViewEmpList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);

                                    }
                                });
            } else {
                // No request number is taken when offline, so an earlier request still in flight
                // keeps a matching number and can still overwrite this no-data state.
                rViewEmpList.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception before the call is queued falls back to the no-data state and clears
            // the progress indicator that may already be showing.
            rViewEmpList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            e.printStackTrace();
            methods.isProgressHide();
        }
    }
}
