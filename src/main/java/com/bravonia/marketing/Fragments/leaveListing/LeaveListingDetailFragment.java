/*
 * Shows one leave request in detail, lets a user with create permission approve or reject it
 * through a web call, and lists its attachments for viewing or download. The leave bean must be
 * set through setArguments before the view is built, or restored from saved state in onCreate.
 * onCreateView fills the labels, chooses which buttons and remark views show from the status text,
 * and then starts the attachment request. A successful approve or reject updates both the bean and
 * the same views in place, so the screen shows the new status without reloading. The inner adapter
 * draws one row per attachment and marks rows whose file already exists on the device.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ApproveRejectedRequestResponse;
import com.bravonia.marketing.response.LeaveAttachmentResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment extends BaseFragment {


    @BindView(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @BindView(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.acbAbort)
    AppCompatButton acbAbort;
    @BindView(R.id.acbApproved)
    AppCompatButton acbApproved;

    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;

    @BindView(R.id.llLeaveRemark)
    LinearLayout llLeaveRemark;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;

    @BindView(R.id.acetLeaveRemark)
    AppCompatEditText acetLeaveRemark;
    @BindView(R.id.cvLeaveRemark)
    LinearLayout cvLeaveRemark;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    @BindView(R.id.actvActionBy)
    AppCompatTextView actvActionBy;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;


    Login_Response_Table userBean;
    LeaveListResponse leaveBean;
    /**
     * These are the action codes sent to the server as the approve or reject value. They are
     * compared again in the reply to choose which state the screen switches to.
     */
    final long STATUS_APPROVED = 550, STATUS_REJECTED = 551;
    /**
     * Keeps the bean in this field; onSaveInstanceState puts it in the saved state.
     */
    public void setArguments(LeaveListResponse leaveBean) {
        // This overloads the framework's Bundle-taking setArguments with a different parameter
        // type, so no Bundle is written here.
        this.leaveBean = leaveBean;
    }


    /**
     * The framework recreates the fragment through this empty public constructor. A recreated
     * fragment then depends on onCreate to restore leaveBean.
     */
    public LeaveListingDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setter call, so the leave comes back from the saved state.
        if (savedInstanceState != null) {
            leaveBean = savedInstanceState.getParcelable("leaveBean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bean is saved under the same key that onCreate reads, so both methods must keep the
        // key in step.
        outState.putParcelable("leaveBean", leaveBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leave_list_detail_new, container, false);
        // Binding has to come before every use of the annotated fields below; until it runs they
        // are null.
        ButterKnife.bind(this, view);

        // userBean must be non-null and hold numeric id strings. The parse calls here and in
        // setApprovedOrRejected throw NumberFormatException otherwise.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // The click handlers read permissionBean and treat it as missing permission while it is
        // null.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20538"));


        actvEmployeeCode.setText(leaveBean.getEmployeeCode());
        actvEmployeeName.setText(leaveBean.getEmployeeName());
        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());

        actvActionBy.setText(leaveBean.getActionByEmployee());

        // The time rows appear only for leave period ids "2" and "3"; any other id hides them.
        // getLeavePeriodId must not return null here, or equals throws.
        if (leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // Status is matched without regard to case. Pending shows the remark input and hides the
        // stored remark. Approved shows only the abort button and rejected shows only the approve
        // button. Any other status text keeps the layout's default visibility for these views.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.r1));
            cvLeaveRemark.setVisibility(View.VISIBLE);
            llLeaveRemark.setVisibility(View.GONE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.ed));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());


            acbApproved.setVisibility(View.GONE);
            acbAbort.setVisibility(View.VISIBLE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());

            acbApproved.setVisibility(View.VISIBLE);
            acbAbort.setVisibility(View.GONE);
        }

        // This call comes after binding because its callback writes rvAttachment and
        // actvAttachmentTitle.
        getAttachmentList();

        return view;
    }

    @OnClick(R.id.acbApproved)
    public void onApprovedClicked(View v) {
        // Only a create flag of exactly 1 allows the action. A null bean or any other value opens
        // the permission dialog, and no request is sent.
        if (! (permissionBean != null && permissionBean.getCreate() == 1)) {
            showAppPermissionDialog();
            return;
        }
        setApprovedOrRejected(STATUS_APPROVED);
    }

    @OnClick(R.id.acbAbort)
    public void onAbortClicked(View v) {
        // This is the same gate as approval, so a user who may approve may also reject.
        if (! (permissionBean != null && permissionBean.getCreate() == 1)) {
            showAppPermissionDialog();
            return;
        }
        setApprovedOrRejected(STATUS_REJECTED);
    }

    /**
     * Sends the approve or reject request with the leave's fields and the trimmed remark, showing
     * progress until a reply or failure arrives. The success path treats any code other than
     * STATUS_APPROVED as a rejection. With no connection, only a snackbar appears and nothing is
     * sent.
     */
    void setApprovedOrRejected(final long approvedOrRejectedCode) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            // Both dates pass through convertDateFormat before sending. The ids and the leave
            // count are parsed here, so a non-numeric value throws before any request goes out.
            // For example, a leave count of "1.5" is sent as the double 1.5.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .leaveApprovedReject(Long.parseLong(userBean.getBatchId()), methods.convertDateFormat(leaveBean.getFromDate()), Long.parseLong(leaveBean.getLeaveId()), acetLeaveRemark.getText().toString().trim(), leaveBean.getLeaveType(), Long.parseLong(leaveBean.getLeaveTypeId()), Double.parseDouble(leaveBean.getNoOfLeave()), Long.parseLong(userBean.getOrgId()), approvedOrRejectedCode, methods.convertDateFormat(leaveBean.getToDate()), Long.parseLong(leaveBean.getEmployeeId() + ""), Long.parseLong(userBean.getUserSourceId()), new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse result, Response response) {
                            // A screen left meanwhile (e.g. rotated) has no resources or window
                            // for the result, so only the progress indicator is hidden.
                            if (!isAdded()) {
                                methods.isProgressHide();
                                return;
                            }

                            if (response.getStatus() == 200) {
                                // Only a status id of "1" changes the bean and the views. Any
                                // other reply with HTTP 200 still shows its status text in the
                                // dialog below.
                                if (result.getStatusId().equals("1")) {
                                    if (approvedOrRejectedCode == STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", "20538");
                                        // The code is stored as text, so STATUS_APPROVED becomes
                                        // "550".
                                        leaveBean.setStatusId(approvedOrRejectedCode + "");
                                        actvStatus.setTextColor(getResources().getColor(R.color.ed));
                                        acbApproved.setVisibility(View.GONE);
                                        acbAbort.setVisibility(View.VISIBLE);
                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", "20538");
                                        leaveBean.setStatusId(approvedOrRejectedCode + "");
                                        actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                                        acbApproved.setVisibility(View.VISIBLE);
                                        acbAbort.setVisibility(View.GONE);
                                    }

                                    // The shown remark is read from the input when the reply
                                    // arrives. The input is then cleared so the next action starts
                                    // empty.
                                    leaveBean.setLeaveRemark(acetLeaveRemark.getText().toString());
                                    actvLeaveRemark.setText(leaveBean.getLeaveRemark());
                                    acetLeaveRemark.setText("");
                                    // Setting the status text last keeps the label in step with
                                    // the bean's new status, which was set in whichever branch
                                    // ran.
                                    actvStatus.setText(leaveBean.getStatus());
                                }


                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(result.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                // A reply whose HTTP status is not 200 shows the server's status
                                // text in a snackbar instead of the dialog.
                                methods.showSnackbar(mActivity.rl_main, result.getStatusText());
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType receives the error before the snackbar shows its message
                            // text.
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .employeeLeaveAttachmentList(userBean.getOrgGroupId(), leaveBean.getLeaveId() + "", "", new Callback<List<LeaveAttachmentResponse>>() {
                        @Override
                        public void success(List<LeaveAttachmentResponse> leaveAttachmentResponseList, Response response) {
                            // Any exception from the list handling is printed and swallowed. A
                            // null list therefore ends here, with the progress indicator already
                            // hidden.
                            try {
                                methods.isProgressHide();
                                // An empty list sets no adapter and leaves the visibility of the
                                // list and its title as the layout has them.
                                if (leaveAttachmentResponseList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);

                                    AttachmentEditAdapter adapter = new AttachmentEditAdapter(leaveAttachmentResponseList);
                                    rvAttachment.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The adapter holds the server's list and reads it by position. delete removes one item and
     * then redraws every row, because positions after the removed item shift down by one.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // The local file is looked up under external storage, the app name, the user id and a
            // Leave folder, joined with the file's full name. For example, user 7 with report.pdf
            // gives .../<app>/7/Leave/report.pdf. If that file exists the row shows the view icon;
            // otherwise it shows the download icon.
            String directoryPath = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            String attachmentPath = directoryPath + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            if (new File(attachmentPath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // A card click and a button click do the same thing. Each passes the file path and the
            // "Leave" folder to openOrDownloadFile, then switches the icon to view right after the
            // call.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The row count follows the held list directly, so delete changes it at once.
            return leaveAttachmentResponseList.size();
        }

        /**
         * Each holder keeps the five row views that onBindViewHolder fills and wires for one
         * attachment.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means every field is set before onBindViewHolder
                // first uses the holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
