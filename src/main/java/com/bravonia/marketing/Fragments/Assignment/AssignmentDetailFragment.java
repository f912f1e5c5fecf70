/*
 * Shows one assignment's details above its list of attachments, and keeps a local database cache
 * of assignments and attachments for each user and batch in step with the web API. The id comes in
 * the fragment arguments. onViewCreated binds the list and builds a header view that is kept apart
 * from the layout. onActivityCreated then either shows the cached assignment at once or first
 * refetches the user's assignment list. Once the row exists, attachments are fetched and merged
 * into the cache when online, or read from the cache when offline. The adapter is filled only from
 * the cache, and showing the header marks the assignment as read.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.AssignmentAttachmentAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AssignmentAttachments_Table;
import com.bravonia.marketing.response.AssignmentAttachments_Table_Table;
import com.bravonia.marketing.response.AssignmentList_Table;
import com.bravonia.marketing.response.AssignmentList_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentDetailFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    TextView tvSubject, tvDetails, tvCreatedBy, tvStartDateTime, tvEndDateTime, tvCircularTitle, tvAttachment;
    AssignmentAttachmentAdapter attachmentAdapter;
    /**
     * Header view inflated with no parent in onViewCreated and passed to every new adapter, so the
     * detail text is shown together with the attachment rows.
     */
    LinearLayout header;
    /**
     * Backing list given to the adapter; loadAttachmentsFromDb clears and refills it from the
     * cache.
     */
    List<AssignmentAttachments_Table> attachments = new ArrayList<>();
    /**
     * Filters for the assignment list request: onActivityCreated sets both dates before any
     * request is made, and title stays empty in this class.
     */
    String fromDate = "", toDate = "", title = "";
    private String assignmentId;
    private RecyclerView.LayoutManager layoutManager;

    public AssignmentDetailFragment() {
    }

    /**
     * Stores the id under the key CircularId, the same key onCreate reads back.
     */
    public static AssignmentDetailFragment newInstance(String assignmentId) {

        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", assignmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assignmentId = getArguments().getString("CircularId");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_detail, container, false);
    }

    /**
     * Reads the assignment again from the cache for the login user's batch, saves Read as 1 to
     * mark it read, and fills the header text views. It makes the list visible before the lookup,
     * and shows a toast if no row matches. It runs again after every attachment fetch, so the
     * header always shows the latest cached row.
     */
    void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        AssignmentList_Table assignment = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        if (assignment != null) {
            assignment.setRead(1);
            assignment.update();

            tvSubject.setText(assignment.getSubjectName());
            tvDetails.setText(assignment.getRemark());
            tvCreatedBy.setText(assignment.getCreatedUserName());
            tvStartDateTime.setText(assignment.getStartDate());
            tvEndDateTime.setText(assignment.getEndDate());
            tvCircularTitle.setText(assignment.getTitle());
        } else {
            Toast.makeText(mActivity, "Invalid assignment id", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both dates must be set before loadAssignmentData, which passes them through
        // convertDateFormat.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();


        AssignmentList_Table assignment = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // The list stays hidden unless setHeaderData runs, because that is the call that makes it
        // visible again.
        rvCircular.setVisibility(View.GONE);

        // If a cached row is found it is shown now; if not, the whole list has to be fetched
        // first.
        if (assignment != null) {
            setHeaderData();
            // Online, the attachments are refreshed from the server; offline, only the cached ones
            // are shown, with a connection message.
            if (ConnectionUtil.isInternetAvailable(getActivity()))
                loadAttachmets();
            else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {

            loadAssignmentData();
        }
    }

    /**
     * Refetches the user's assignment list for the batch and date range, replaces that user's
     * cached rows with the result, and then continues with the requested id the same way
     * onActivityCreated does. Without a connection there is nothing to show, so a dialog that
     * cannot be cancelled takes the user back out of the screen.
     */
    private void loadAssignmentData() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {


            methods.isProgressShow(mActivity);
            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            List<AssignmentList_Table> cachedAssignments = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId())).queryList();

            Collections.sort(cachedAssignments, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                    /* Newest assignment first */
                    return (Long.valueOf(o2.getAssignmentId())).compareTo(Long.valueOf(o1.getAssignmentId()));
                }
            });

            String lastRecordId = "0";
            if (cachedAssignments != null && cachedAssignments.size() > 0) {
                lastRecordId = String.valueOf(cachedAssignments.get(0).getAssignmentId());
            }

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(loginUser.getBatchId(), methods.convertDateFormat(fromDate), "0", title, methods.convertDateFormat(toDate), loginUser.getUserId(), loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> assignmentList, Response response) {
                    // Deletes this user's and batch's cached assignments before inserting the
                    // server list, so rows the server no longer returns are removed; each inserted
                    // row starts as unread with Read set to 0.
                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId())).query();
                    for (int i = 0; i < assignmentList.size(); i++) {
                        AssignmentList_Table assignment = new AssignmentList_Table();
                        assignment.setUserId(loginUser.getUserId());
                        assignment.setAssignmentId(assignmentList.get(i).getAssignmentId());
                        assignment.setTitle(assignmentList.get(i).getTitle());
                        assignment.setCreatedUserName(assignmentList.get(i).getCreatedUserName());
                        assignment.setEndDate(assignmentList.get(i).getEndDate());
                        assignment.setRemark(assignmentList.get(i).getRemark());
                        assignment.setStartDate(assignmentList.get(i).getStartDate());
                        assignment.setSubjectName(assignmentList.get(i).getSubjectName());
                        assignment.setAttachmentCount(assignmentList.get(i).getAttachmentCount());
                        assignment.setRead(0);
                        assignment.setBatchId(loginUser.getBatchId());
                        assignment.save();
                    }

                    // The id may still be missing from the fresh list; in that case nothing is
                    // drawn and the progress indicator is simply hidden.
                    AssignmentList_Table assignment = new Select().from(AssignmentList_Table.class)
                            .where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    rvCircular.setVisibility(View.GONE);

                    if (assignment != null) {
                        setHeaderData();
                        if (ConnectionUtil.isInternetAvailable(getActivity()))
                            loadAttachmets();
                        else {
                            loadAttachmentsFromDb();
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the cache is not touched and the list stays hidden.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            }


            );

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);

            // The dialog cannot be cancelled, so the only way out is Ok, which dismisses it and
            // navigates back.
            alertDialogBuilder.setCancelable(false);
            // set dialog message
            alertDialogBuilder.setMessage("No data available.").setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            mActivity.onBackPressed();

                        }
                    }).show();
        }

    }

    /**
     * Fetches the assignment's attachments by organisation id, merges them into the cache for this
     * user, and then redraws the header and the list from the cache. On failure the existing cache
     * is shown instead.
     */
    private void loadAttachmets() {

        methods.isProgressShow(mActivity);
        final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentAttachmentListv2(loginUser.getOrgId(), assignmentId, new Callback<List<AssignmentAttachments_Table>>() {
                    @Override
                    public void success(final List<AssignmentAttachments_Table> attachmentList, Response response) {
                        try {
                            // File names act as the key: any cached attachment of this assignment
                            // whose name the server no longer lists is deleted. For example, if
                            // the cache holds a.pdf and b.pdf and the server returns b.pdf and
                            // c.pdf, then a.pdf is removed.
                            List<String> fileList = new ArrayList<>();
                            for (int i = 0; i < attachmentList.size(); i++) {
                                fileList.add(attachmentList.get(i).getFileName());
                            }
                            new Delete().from(AssignmentAttachments_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(AssignmentAttachments_Table_Table.FileName.notIn(fileList)).query();
                            AssignmentList_Table assignment = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentAttachments_Table_Table.UserId.eq(loginUser.getUserId())).querySingle();
                            // The stored count is a string and is compared to the list size as
                            // text. For example, a cached "2" against 3 returned files does not
                            // match, so the count becomes "3", tvAttachment is shown and a BR_Ass
                            // local broadcast is sent. When the counts match, nothing changes.
                            if (assignment != null && !assignment.getAttachmentCount().equalsIgnoreCase("" + attachmentList.size())) {

                                tvAttachment.setVisibility(View.VISIBLE);
                                assignment.setAttachmentCount("" + attachmentList.size());
                                assignment.save();
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Ass"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Inserts or updates each returned file, keyed by user, file name and
                        // assignment. New rows get an empty download path, while existing rows
                        // keep theirs and only refresh the name and path. In the example above,
                        // b.pdf is updated and c.pdf is inserted.
                        for (int i = 0; i < attachmentList.size(); i++) {
                            try {
                                AssignmentAttachments_Table cachedAttachment = new Select().from(AssignmentAttachments_Table.class)
                                        .where(AssignmentAttachments_Table_Table.UserId.eq(loginUser.getUserId())).and(AssignmentAttachments_Table_Table.FileName.eq((attachmentList.get(i)).getFileName())).and(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId)).querySingle();

                                if (cachedAttachment == null) {
                                    AssignmentAttachments_Table newAttachment = new AssignmentAttachments_Table();
                                    newAttachment.setDownloadPath("");
                                    newAttachment.setAssignmentId(assignmentId);
                                    newAttachment.setFileName(attachmentList.get(i).getFileName());
                                    newAttachment.setFilePath(attachmentList.get(i).getFilePath());
                                    newAttachment.setUserId(loginUser.getUserId());
                                    newAttachment.save();
                                } else {
                                    cachedAttachment.setFileName(attachmentList.get(i).getFileName());
                                    cachedAttachment.setFilePath(attachmentList.get(i).getFilePath());
                                    cachedAttachment.save();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        }
                        // The header is filled first because setHeaderData makes the list visible
                        // before the adapter is replaced.
                        setHeaderData();
                        loadAttachmentsFromDb();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // Falls back to whatever the cache holds, so the header and the stored
                        // attachments are still shown.
                        setHeaderData();
                        loadAttachmentsFromDb();
                    }
                }
        );
    }

    /**
     * Rebuilds the list from the cache for this assignment and user, creating a new adapter on
     * each call and attaching the header again. With zero cached rows, tvAttachment keeps whatever
     * visibility it already had.
     */
    private void loadAttachmentsFromDb() {
        if (attachments != null) attachments.clear();
        attachments.addAll(new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList());

        if (attachments.size() > 0)
            tvAttachment.setVisibility(View.GONE);
        attachmentAdapter = new AssignmentAttachmentAdapter(mActivity, attachments);
        rvCircular.setAdapter(attachmentAdapter);
        attachmentAdapter.setHeader(header);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen here, before onActivityCreated uses rvCircular.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment", 2);
        mActivity.drawerdisable(true);

        // The header is inflated with no parent and is not added to the fragment layout;
        // loadAttachmentsFromDb hands it to the adapter instead.
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header = (LinearLayout) inflater.inflate(R.layout.assignment_detail_header, null);

        tvStartDateTime = header.findViewById(R.id.tvStartDateTime);
        tvSubject = header.findViewById(R.id.tvSubject);
        tvCircularTitle = header.findViewById(R.id.tvQueryTitle);
        tvEndDateTime = header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = header.findViewById(R.id.tvCreatedBy);
        tvDetails = header.findViewById(R.id.tvDetails);
        tvAttachment = header.findViewById(R.id.tvAttachment);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);

        rvCircular.setLayoutManager(layoutManager);
    }


}
