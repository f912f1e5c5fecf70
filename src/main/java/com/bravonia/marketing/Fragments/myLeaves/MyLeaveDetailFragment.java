/*
 * Shows one leave request in detail and lists the files attached to it. The leave comes in through
 * setArguments or, after recreation, from the saved state, and it must be present before
 * onCreateView runs. onCreateView binds the views, copies the leave's fields into them, shows the
 * time rows only for some leave periods and colours the status. It then calls getAttachmentList,
 * which asks the web API for the leave's attachments and shows any that come back through
 * AttachmentEditAdapter. Each row checks whether the file is already on external storage to pick
 * its icon, and a tap passes the file path to openOrDownloadFile.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.LeaveAttachmentResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyLeaveDetailFragment extends BaseFragment {


    /**
     * The leave being shown. onCreateView and getAttachmentList read it without a null check.
     */
    LeaveListResponse leaveBean;
    /**
     * The logged-in user, loaded in onCreateView. Its org group id is sent with the attachment
     * request.
     */
    Login_Response_Table userBean;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.statusIcon)
    ImageView statusIcon;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;

    public MyLeaveDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the leave on this instance; onSaveInstanceState puts it in the saved state.
     */
    public void setArguments(LeaveListResponse leaveDetails) {
        this.leaveBean = leaveDetails;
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
        // Storing the leave as a Parcelable here is what lets onCreate restore it after
        // recreation. The key must match the one read in onCreate.
        outState.putParcelable("leaveBean", leaveBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_leave_detail, container, false);
        // Binding must come before any view field below is used, because until then those fields
        // are null.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The list needs a layout manager before an adapter is set, otherwise RecyclerView lays
        // out no rows.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());
        // The time rows appear only when the leave period id is the string "2" or "3". For
        // example, "1" hides both rows.
        if (leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // Status matching ignores case, so "Approved" and "APPROVED" both take the second branch.
        // A status that matches none of the three keeps the layout's default colour and icon.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.r1));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.ed));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));

        }

        // The request starts every time the view is created, so a recreated view loads the
        // attachments again.
        getAttachmentList();
        return view;
    }

    /**
     * Fetches the leave's attachments and fills rvAttachment when the answer arrives. Without a
     * connection it only shows a snackbar and sends no request.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator shown here is hidden in both success and failure, so each
            // callback path must keep its isProgressHide call.
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .employeeLeaveAttachmentList(
                            userBean.getOrgGroupId(),
                            leaveBean.getLeaveId() + "",
                            "",
                            new Callback<List<LeaveAttachmentResponse>>() {
                                @Override
                                public void success(List<LeaveAttachmentResponse> leaveAttachmentResponseList, Response response) {
                                    try {
                                        methods.isProgressHide();
                                        // An empty list leaves the title and list visibility as
                                        // they were. Any exception here, including one from a null
                                        // list, is only printed, and by then the progress
                                        // indicator is already hidden.
                                        if (leaveAttachmentResponseList.size() > 0) {
                                            rvAttachment.setVisibility(View.VISIBLE);
                                            actvAttachmentTitle.setVisibility(View.VISIBLE);
                                            AttachmentEditAdapter adapterEdit = new AttachmentEditAdapter(leaveAttachmentResponseList);
                                            rvAttachment.setAdapter(adapterEdit);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Showing the error is left to the activity's errorType, which
                                    // receives the raw RetrofitError.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Lists the attachments of one leave. It keeps the reference it was given, so delete removes
     * items from that same list object.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            // notifyDataSetChanged makes the rows bind again, so rows after the removed one shift
            // down by one position.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the row_attachment_circular_detail layout, whose views the ViewHolder
            // binds.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // Local copies are looked for under external storage / app name / user id / Leave. For
            // example, user id 42 and file "a.pdf" give <external>/<app name>/42/Leave/a.pdf.
            String root = Environment.getExternalStorageDirectory() + File.separator
                    + getString(R.string.app_name) + File.separator
                    + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator
                    + "Leave";

            String attachmentPath = root + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            // An existing file gets the view icon and a missing one gets the download icon. This
            // check runs on every bind.
            if (new File(attachmentPath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // The card and the icon do the same thing. Each passes the server file path and the
            // same "Leave" folder name used above to openOrDownloadFile, then switches the icon to
            // view straight away.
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
            // Counts the list passed in, so removals made through delete show up here.
            return leaveAttachmentResponseList.size();
        }

        /**
         * Holds one row's views. ButterKnife.bind in the constructor fills the fields through the
         * matching ViewHolder binding class.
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
