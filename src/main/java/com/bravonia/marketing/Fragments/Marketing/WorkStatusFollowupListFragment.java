/*
 * Shows one employee's lead follow-ups for a date range in a list fetched from the web API, with a
 * count per follow-up type on three checkboxes. The host passes the employee and filter values
 * through setArguments before the view is built. onCreateView binds the views, shows the name and
 * code, fetches once, and wires the four checkboxes so that each toggle fetches again.
 * getFollowUpList sends the stored fields plus the photo flag. Its callback either fills a new
 * adapter and the counts, or switches to the no-data text with zero counts. The static type flags
 * are shared by every instance and reset to true on each view creation.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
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
import com.bravonia.marketing.response.MarketingFollowUpResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WorkStatusFollowupListFragment extends BaseFragment {

    @BindView(R.id.rv_marketing_followup_frgmnt)
    RecyclerView rvMarketingFollowup;
    /**
     * Replaced by a new adapter on every successful non-empty fetch rather than updated in place.
     */
    WorkStatusFollowupAdapter mAdptr;

    // tv
    @BindView(R.id.tvNoData)
    AppCompatTextView no_data_found;

    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    /**
     * Header values that come only from setArguments, not from the fragment's arguments Bundle.
     */
    String employeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    String employeeCode;

    @BindView(R.id.chkWithPhoto)
    AppCompatCheckBox chkWithPhoto;
    @BindView(R.id.nestScroll)
    NestedScrollView nestScroll;

    @BindView(R.id.chkMail)
    AppCompatCheckBox chkMail;
    @BindView(R.id.chkCall)
    AppCompatCheckBox chkCall;
    @BindView(R.id.chkPhysical)
    AppCompatCheckBox chkPhysical;

    /**
     * Static, so the last value set by any instance is what every reader sees; each type checkbox
     * listener keeps its flag in step with its box, but the counts in getFollowUpList read the
     * checkboxes directly, not these flags.
     */
    public static boolean isPhysical = true;
    public static boolean isCall = true;
    public static boolean isMail = true;

    /**
     * Request filters; the dates pass through methods.convertDateFormat before sending, so they
     * must be in the form that method reads, and these empty defaults are sent if setArguments is
     * never called.
     */
    String fromDate = "";
    String toDate = "";
    String employeeId="";
    /**
     * Held as the text "true" or "false" because the API call takes it as a string.
     */
    String isWithPhoto = "false";
    String followupTypeId = "";
    String leadStatusId = "";
    /**
     * Sent unchanged as the last filter of the request.
     */
    String managerFlag = "0";
    /**
     * Loaded in onCreateView; the request reads the login user again into its own loginBean
     * instead of using this field.
     */
    private Login_Response_Table userBean;

    public WorkStatusFollowupListFragment() {

    }
    /**
     * Overload of Fragment.setArguments taking plain strings; it only stores them in fields, so it
     * must run before onCreateView, which displays the name and code and fires the first request
     * from these values.
     */
    public void setArguments(String employeeId,String employeeName, String employeeCode,String fromDate, String toDate, String followupTypeId, String leadStatusId, String managerFlag ) {
        this.employeeId=employeeId;
        this.employeeName=employeeName;
        this.employeeCode=employeeCode;
        this.fromDate=fromDate;
        this.toDate=toDate;
        this.followupTypeId=followupTypeId;
        this.leadStatusId=leadStatusId;
        this.managerFlag=managerFlag;
    }
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_followup_workstatus, container, false);
        ButterKnife.bind(this, view);
        // Title bar shown, drawer disabled and title set for this screen; onHiddenChanged repeats
        // the same setup when the fragment is shown again.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Followup List", 2);

        userBean = Common_Methods.getLoginUser(getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvMarketingFollowup.setLayoutManager(linearLayoutManager);


        // Setting a listener does not fire it, so registering this before the first fetch does not
        // cause an extra request.
        chkWithPhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isWithPhoto = "true";
                } else {
                    isWithPhoto = "false";
                }

                getFollowUpList(isWithPhoto);
            }
        });
        // Html.fromHtml colours only the label; the value is appended as is, so a null name or
        // code shows as the text null.
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));

        // Initial fetch with the photo flag at its current value, "false" for a new instance.
        getFollowUpList(isWithPhoto);



        // Reset here because the flags are static and may still hold values left by an earlier
        // instance.
        isMail=true;
        isCall=true;
        isPhysical=true;

        // Each type checkbox updates its flag and refetches with the unchanged photo flag; the
        // type boxes are not sent to the API, so the refetch differs only in the counts the
        // callback computes.
        chkMail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    isMail = true;
                } else {
                    isMail = false;
                }
                getFollowUpList(isWithPhoto);
            }
        });

        chkPhysical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    isPhysical = true;
                } else {
                    isPhysical = false;
                }
                getFollowUpList(isWithPhoto);
            }
        });

        chkCall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    isCall= true;
                } else {
                    isCall = false;
                }
                getFollowUpList(isWithPhoto);

            }
        });

        return view;
    }

    /**
     * Checks the connection, shows progress and starts an asynchronous Retrofit call whose
     * callback updates the screen; without a connection it only shows a snackbar, leaving the
     * list, counts and progress as they were.
     */
    void getFollowUpList(String withPhoto){

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Only the organisation id is taken from the login user.
                final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFollowUpList(
                        employeeId,methods.convertDateFormat(fromDate),methods.convertDateFormat(toDate),
                        loginBean.getOrgId(),
                        "0", "0", withPhoto,
                        followupTypeId,leadStatusId,managerFlag, new Callback<MarketingFollowUpResponse>() {
                            @Override
                            public void success(MarketingFollowUpResponse leadFollowupResponse, Response response) {
                                // statusCode 1 means there is a result; any other code is handled
                                // like an empty list.
                                if(leadFollowupResponse.statusCode==1)
                                {
                                    if(leadFollowupResponse.leadFollowupList.size()>0){

                                        // Counts start at zero for each response, so the checkbox
                                        // labels always reflect the latest fetch only.
                                        int physical=0;
                                        int call=0;
                                        int mail=0;

                                        nestScroll.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // Example: types Physical, CALL and Visit with Call
                                        // unchecked give Physical (1), Call (0), Mail (1), since
                                        // matching ignores case and any type other than physical
                                        // or call is counted as mail.
                                        for (int i=0;i<leadFollowupResponse.leadFollowupList.size();i++){
                                            if(leadFollowupResponse.leadFollowupList.get(i).FollowupType.equalsIgnoreCase("physical")){
                                                if(chkPhysical.isChecked())
                                                    physical=physical+1;
                                            }else if(leadFollowupResponse.leadFollowupList.get(i).FollowupType.equalsIgnoreCase("call")){
                                                if(chkCall.isChecked())
                                                        call=call+1;
                                            }else{
                                                if(chkMail.isChecked())
                                                    mail=mail+1;
                                            }

                                        }

                                        chkPhysical.setText("Physical ("+physical+")");
                                        chkCall.setText("Call ("+call+")");
                                        chkMail.setText("Mail ("+mail+")");

                                        // The adapter gets the whole list whichever type boxes are
                                        // checked; only the counts depend on the boxes.
                                        mAdptr = new WorkStatusFollowupAdapter(mActivity, leadFollowupResponse.leadFollowupList);
                                        rvMarketingFollowup.setAdapter(mAdptr);
                                        // Progress is hidden at the end of every callback branch,
                                        // so a dialog shown by the request never stays open after
                                        // a reply.
                                        methods.isProgressHide();
                                    }else{
                                        // Empty list: zero counts, list hidden and the no-data
                                        // text shown.
                                        chkPhysical.setText("Physical (0)");
                                        chkCall.setText("Call (0)");
                                        chkMail.setText("Mail (0)");
                                        nestScroll.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                        methods.isProgressHide();
                                    }
                                }else{
                                    chkPhysical.setText("Physical (0)");
                                    chkCall.setText("Call (0)");
                                    chkMail.setText("Mail (0)");
                                    nestScroll.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                    methods.isProgressHide();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                chkPhysical.setText("Physical (0)");
                                chkCall.setText("Call (0)");
                                chkMail.setText("Mail (0)");
                                methods.isProgressHide();
                                nestScroll.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            chkPhysical.setText("Physical (0)");
            chkCall.setText("Call (0)");
            chkMail.setText("Mail (0)");
            methods.isProgressHide();
            nestScroll.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            // Uses the eight-argument setTitle instead of the two-argument form used in
            // onCreateView.
            mActivity.setTitle("Followup List", 2, false, false, false, false, false,false);
        }
    }
}
