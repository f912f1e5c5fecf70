/*
 * Shows the form for applying for a leave or editing one, on top of the form fields, pickers and
 * helpers of LeaveFragment_Old. onCreate takes an optional leave from the arguments, and
 * onViewCreated either fills the form from it or only sets today's report date. Each picked image
 * is uploaded at once with the random uniqueText and the leave id. saveLeave later sends the same
 * uniqueText and leave id, so those files can be tied to the saved leave. submitData checks the
 * fields first and calls saveLeave only when all pass; a server StatusId of "1" then closes the
 * form.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravonia.marketing.Fragments.homework.AttachmentUploadTask;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApi;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.CreateLeaveResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.io.File;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The leave-application form of the old search flow: the LeaveFragment_Old form with a submit and
 * a list of picked files. LeaveSearchFragment_Old opens it empty to apply; a row of its results
 * opens it through newInstance with that leave, to edit it.
 */
public class LeaveCreateFragment_Old extends LeaveFragment_Old {

    RelativeLayout rl_to_time;
    RelativeLayout rl_from_time;
    TextView tv_from_time;
    TextView tv_to_time;
    LinearLayout llAttFiles;

    /**
     * The leave being edited, or null when applying for a new one.
     */
    LeaveListResponse leaveBean = null;
    /**
     * Picked files are sent at once under this text, which the leave then carries.
     */
    String uniqueText = UUID.randomUUID().toString();

    public LeaveCreateFragment_Old() {
        // Required empty public constructor
    }

    /**
     * The leave travels in the arguments under "LEAVE_RESPONSE", so it is restored with the
     * fragment.
     */
    public static LeaveCreateFragment_Old newInstance(LeaveListResponse leaveListResponse) {
        // The arguments Bundle is kept by the fragment manager, so leaveBean can be read again in
        // onCreate after the fragment is rebuilt.
        LeaveCreateFragment_Old fragment = new LeaveCreateFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable("LEAVE_RESPONSE", leaveListResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening through the empty constructor leaves no arguments, so this test keeps leaveBean
        // null and the form in create mode.
        if (getArguments() != null && getArguments().containsKey("LEAVE_RESPONSE")) {
            leaveBean = getArguments().getParcelable("LEAVE_RESPONSE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_create_old, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds this form's views and sets the title.
        super.onViewCreated(view, savedInstanceState);
        // The hidden ids LeaveTypeVal and LeavePeriodVal are set with the button texts because
        // submitData and saveLeave read the ids, not the labels.
        if (leaveBean != null) {
            LeaveTypeVal = leaveBean.getLeaveTypeId();
            LeavePeriodVal = leaveBean.getLeavePeriodId();
            btnLeaveType.setText(leaveBean.getLeaveType());
            btnLeavePeriod.setText(leaveBean.getLeavePeriod());
            btnReportDate.setText(leaveBean.getReportDate());
            btnFromDate.setText(leaveBean.getFromDate());
            btnToDate.setText(leaveBean.getToDate());
            btnFromTime.setText(leaveBean.getFromTime());
            btnToTime.setText(leaveBean.getToTime());
            etNoOfLeave.setText(leaveBean.getNoOfLeave());
            etLeaveReason.setText(leaveBean.getLeaveReason());
            // Called with the loaded leave's type id, the same id saveLeave later sends as the
            // leave type.
            checkAvailableLeave(LeaveTypeVal);
        } else {
            // A new application is reported today.
            btnReportDate.setText(dateFormat.format(Calendar.getInstance().getTime()));
        }
    }

    /**
     * Picks an image; onActivityResult sends it as CreateMyLeaveFragment does and lists it under
     * the form once sent.
     */
    void selectAttachmentOption() {
        selectImageFromGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty path skips the upload, so nothing is sent and no progress dialog is
        // shown.
        String path = getImageLoadedToImageView(requestCode, resultCode, data);
        if (path != null && path.length() > 0) {
            Login_Response_Table user = common_methods.getLoginUser(mActivity);
            LinkedHashMap<String, String> fields = new LinkedHashMap<>();
            fields.put(WebApi.ORGGROUPID, user.getOrgGroupId());
            fields.put(WebApi.ORGID, user.getOrgId());
            // The id rules match saveLeave: the edited leave's own id, or "0" for one not yet
            // saved.
            fields.put(WebApi.LEAVEID, leaveBean != null ? leaveBean.getLeaveId() : "0");
            fields.put(WebApi.UNIQUETEXT, uniqueText);
            fields.put(WebApi.USERID, user.getUserId());
            // Declared final so the listener can use the file's name after the upload.
            final File file = new File(path);
            // The dialog shown here is hidden in onUploadDone whatever status comes back.
            mActivity.showProgressDialog();
            new AttachmentUploadTask(mActivity, CreateMyLeaveFragment.UPLOAD_PATH, fields, file, new AttachmentUploadTask.OnUploadListener() {
                @Override
                public void onUploadDone(String status) {
                    mActivity.hideProgressDialog();
                    // Only the status "1" counts as sent; any other status string is shown to the
                    // user as the message.
                    if (status.equals("1")) {
                        TextView tvFile = new TextView(mActivity);
                        tvFile.setText(file.getName());
                        // One TextView is added per sent file, and nothing here removes entries,
                        // so the list only grows while the form is open.
                        llAttFiles.addView(tvFile);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, status);
                    }
                }
            }).execute();
        }
    }

    /**
     * Checks the form in order (type, period, dates, number of days, reason), stopping at the
     * first gap, then sends the application. Editing sends the leave's own id, a new one "0".
     */
    void submitData() {
        // An empty id means no leave type was picked; the check needs LeaveTypeVal to be non-null.
        if (LeaveTypeVal.equals("")) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_selectLeaveType));
        } else if (LeavePeriodVal.equals("")) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_selectLeavePeriod));
        } else if (!isValidFromAndToDates(btnFromDate.getText().toString(), btnToDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidLeaveDates));
        } else if (etNoOfLeave.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidNoOfLeave));
        } else if (etLeaveReason.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidLeaveReason));
        } else {
            saveLeave();
        }
    }

    void saveLeave() {
        try {
            // A number of days such as "1.5" is parsed to 1.5 while the call's arguments are
            // built. Text such as "abc" throws first, after the progress dialog is already shown,
            // so the catch below must hide it.
            Login_Response_Table user = common_methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.showProgressDialog();
                // The dates go through convertDateFormat, but the times are sent as shown. Every
                // save, new or edited, is sent with the WebApi.PENDING_LEAVE status.
                WebApiClient.getInstance(mActivity).getWebApi_gson().createorupdateemployeeleave(user.getOrgId(), AvailableLeave, user.getBatchId(),
                        methods.convertDateFormat(btnFromDate.getText().toString()), methods.convertDateFormat(btnToDate.getText().toString()),
                        btnFromTime.getText().toString(), btnToTime.getText().toString(),
                        leaveBean != null ? leaveBean.getLeaveId() : "0", etLeaveReason.getText().toString().trim(),
                        LeavePeriodVal, LeaveTypeVal, Double.parseDouble(etNoOfLeave.getText().toString().trim()),
                        methods.convertDateFormat(btnReportDate.getText().toString()), WebApi.PENDING_LEAVE, uniqueText,
                        user.getUserId(), user.getUserSourceId(), new Callback<CreateLeaveResponse>() {
                            @Override
                            public void success(final CreateLeaveResponse createLeaveResponse, Response response) {
                                // The dialog is hidden before the alert so both never show at
                                // once.
                                mActivity.hideProgressDialog();
                                // The server's text is always shown; only StatusId "1" leaves the
                                // form.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(createLeaveResponse.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Comparing from the literal means a null StatusId
                                                // just keeps the form open, so the user can correct
                                                // and resend.
                                                if ("1".equals(createLeaveResponse.getStatusId())) {
                                                    // Popping the back stack returns to the screen that
                                                    // opened the form.
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or server error the form stays open with its
                                // entries, and errorType on the activity reports the error.
                                mActivity.hideProgressDialog();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // No progress dialog was shown on this path, so none needs hiding.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // A number of days that is not a number ends here without a request.
            e.printStackTrace();
            // hideProgressDialog runs even if the exception was thrown before the dialog was
            // shown.
            mActivity.hideProgressDialog();
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidNoOfLeave));
        }
    }
}
