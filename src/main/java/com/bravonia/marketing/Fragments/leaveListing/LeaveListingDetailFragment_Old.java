/*
 * Shows one leave request read-only and lets the reviewer approve or reject it with a remark. A
 * LeaveListResponse given to newInstance travels in the fragment arguments and is read back in
 * onCreate. After the views are bound in onViewCreated, setData copies its fields into disabled
 * inputs and leaves the remark editable. The approve and reject buttons go through onClick, which
 * requires a remark and takes a status id from leaveStatus. getApproveRejectLeave then sends the
 * decision with the logged-in user's org, batch and source ids, and on an HTTP 200 reply returns
 * toward LeaveListingFragment_Old.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ApproveRejectedRequestResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveStatus;
import com.bravonia.marketing.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment_Old extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.btn_report_date)
    Button btn_report_date;
    @BindView(R.id.btn_leave_period)
    Button btn_leave_period;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_available_leave)
    Button btn_available_leave;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btn_no_of_leave)
    Button btn_no_of_leave;
    @BindView(R.id.btn_approved)
    Button btn_approved;
    @BindView(R.id.btn_rejected)
    Button btn_rejected;
    @BindView(R.id.edt_remark_value)
    EditText edt_remark_value;
    /**
     * Created fresh in onCreate; onClick reads entry 1 of its getLeaveStatus() list for approve
     * and entry 2 for reject, so that list must hold at least three entries when a button is
     * tapped.
     */
    LeaveStatus leaveStatus = null;
    /**
     * The record on screen, taken from the arguments; its leave id is what getApproveRejectLeave
     * sends, so it stays null when no record was passed in.
     */
    private LeaveListResponse leave_response = null;

    public LeaveListingDetailFragment_Old() {
        // Required empty public constructor
    }

    /**
     * Puts the record in the arguments Bundle under "LEAVE_RESPONSE", the same key onCreate
     * checks. Android keeps arguments when it re-creates the fragment, so the record is still
     * there afterwards.
     */
    public static LeaveListingDetailFragment_Old newInstance(LeaveListResponse leaveListResponse) {
        LeaveListingDetailFragment_Old fragment = new LeaveListingDetailFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable("LEAVE_RESPONSE", leaveListResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the record only when arguments exist and hold the key; otherwise leave_response stays
     * null and setData leaves the form empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("LEAVE_RESPONSE")) {
                leave_response = getArguments().getParcelable("LEAVE_RESPONSE");
            }
        }
        leaveStatus = new LeaveStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setData, which writes into the bound fields and would
        // otherwise find them null.
        ButterKnife.bind(this, view);
        setData(leave_response);
        setHeader();
    }

    /**
     * Fragments swapped with show/hide get no new onViewCreated, so the title is set again each
     * time this one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approved:
                // A blank remark blocks the request and shows a snackbar instead; the check is
                // Methods.isValidString on the remark's current text.
                if (Methods.isValidString(edt_remark_value.getText().toString())) {
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(1).getLeave_status_id());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                }
                break;

            case R.id.btn_rejected:
                if (Methods.isValidString(edt_remark_value.getText().toString())) {
                    // Same remark check as approve, but takes the status id at index 2 rather than
                    // index 1.
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(2).getLeave_status_id());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                }

                break;
        }
    }

    /**
     * leave_status_id is the value onClick took from leaveStatus. With no connection only a
     * snackbar is shown and no request is made. Any exception thrown while the request is built is
     * caught below and printed.
     */
    public void getApproveRejectLeave(String leave_status_id) {
        try {
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Arguments go in this order: org id, batch id, leave id, remark text, status id,
                // user source id. The remark is read from the field at send time, so later edits
                // are not sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveApproveReject(user.getOrgId(), user.getBatchId(), leave_response.getLeaveId(), edt_remark_value.getText().toString(), leave_status_id, user.getUserSourceId(), new Callback<ApproveRejectedRequestResponse>() {
                    @Override
                    public void success(ApproveRejectedRequestResponse result, Response response) {
                        // The progress indicator is hidden before the status check, so it also
                        // goes away on non-200 replies, which otherwise do nothing.
                        methods.isProgressHide();

                        if (response.getStatus() == 200) {
                            // Clears the back stack down to the list screen and then goes back one
                            // step, so this screen closes after a successful decision.
                            mActivity.clearBackStackUpToMyLeave(LeaveListingFragment_Old.class);
                            mActivity.onBackPressed();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Hides progress first, then hands the Retrofit error to the activity's
                        // errorType.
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

    /**
     * Only a non-null record fills the form. Every field except the remark is disabled so it can
     * be read but not changed.
     */
    public void setData(LeaveListResponse leave_response) {

        if (leave_response != null) {
            edt_id_no.setText(leave_response.getEmployeeCode());
            edt_id_no.setEnabled(false);
            edt_name.setText(leave_response.getEmployeeName());
            edt_name.setEnabled(false);
            // The existing remark is prefilled. If the record already has one, approve or reject
            // passes the remark check without the user typing anything.
            edt_remark_value.setText(leave_response.getLeaveRemark());
            btn_report_date.setText(leave_response.getReportDate());
            btn_report_date.setEnabled(false);
            btn_leave_period.setText(leave_response.getLeavePeriod());
            btn_leave_period.setEnabled(false);
            btnLeaveType.setText(leave_response.getLeaveType());
            btnLeaveType.setEnabled(false);
            btnFromDate.setText(leave_response.getFromDate());
            btnFromDate.setEnabled(false);
            btnToDate.setText(leave_response.getToDate());
            btnToDate.setEnabled(false);
            btn_no_of_leave.setText(leave_response.getNoOfLeave());
            btn_no_of_leave.setEnabled(false);
            // The click listeners are set only in this branch, so with no record the approve and
            // reject buttons do nothing.
            btn_approved.setOnClickListener(this);
            btn_rejected.setOnClickListener(this);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
