/*
 * Lists the follow-ups of one lead. The caller sets the lead and employee id through setArgument
 * before the view is built. onCreateView binds the views and sets up the title bar. It wires a
 * checkbox that fetches the list again with a photo filter, and an add button that opens
 * AddFollowupFragment for the same lead. getFollowUpList checks connectivity, shows progress and
 * calls the web API with the organisation id of the logged-in user and the lead id. Its callback
 * shows either the list or the no-data text.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Adapter.FollowupListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingFollowUpResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FollowupListFragment extends BaseFragment {
    @BindView(R.id.rvFollowupList)
    RecyclerView rvFollowupList;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.chkWithPhoto)
    AppCompatCheckBox chkWithPhoto;
    @BindView(R.id.btnAdd)
    FloatingActionButton btnAdd;
    /**
     * Set by setArgument. It must be non-null before onCreateView, because the request reads its
     * LeadId.
     */
    LeadMasterResponse.LeadMasterList leadMasterList;
    FollowupListAdapter followupListAdapter;
    private LinearLayoutManager layoutManager;
    String employeeId = "";
    /**
     * Sent to the API as the text "true" or "false", not as a boolean.
     */
    String isWithPhoto = "false";

    public void setArgument(LeadMasterResponse.LeadMasterList leadMasterList, String employeeId) {
        this.leadMasterList = leadMasterList;
        this.employeeId = employeeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_followuplist, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Followup List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Every toggle sends a new request with the matching flag, and the result replaces
        // whatever the list shows.
        chkWithPhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isWithPhoto = "true";
                } else {
                    isWithPhoto = "false";
                }
                getFollowUpList(isWithPhoto);
            }
        });
        // The add button opens a new followup for the same lead.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddFollowupFragment fragment = new AddFollowupFragment();
                fragment.setArgument(leadMasterList, employeeId);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        // The request is asynchronous, so the layout manager set just below is in place before the
        // callback attaches an adapter.
        getFollowUpList(isWithPhoto);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFollowupList.setLayoutManager(layoutManager);
        return view;
    }

    /**
     * Restores the title bar and drawer state when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Followup List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

    }


    void getFollowUpList(String withPhoto) {
        try {
            // With no connection only a snackbar appears, and the list and no-data views keep
            // their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // Only the organisation id, the lead id and the photo flag vary here; the other
                // arguments are fixed.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFollowUpList("0", "0", "0", login_response_table.getOrgId(),
                        leadMasterList.LeadId, "0", withPhoto, "", "", "", new Callback<MarketingFollowUpResponse>() {
                            @Override
                            public void success(MarketingFollowUpResponse marketingFollowUpResponse, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 with at least one entry shows the list. Any
                                // other code, or an empty list, shows the no-data text instead.
                                if (marketingFollowUpResponse.statusCode == 1) {
                                    if (marketingFollowUpResponse.leadFollowupList.size() > 0) {
                                        rvFollowupList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A new adapter is created for each response, replacing
                                        // the previous one together with its data.
                                        followupListAdapter = new FollowupListAdapter(mActivity, leadMasterList, marketingFollowUpResponse.leadFollowupList, employeeId);
                                        rvFollowupList.setAdapter(followupListAdapter);
                                    } else {
                                        rvFollowupList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvFollowupList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvFollowupList.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvFollowupList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
