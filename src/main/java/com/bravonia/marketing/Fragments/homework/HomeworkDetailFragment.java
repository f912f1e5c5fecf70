/*
 * Shows one homework entry, picked by the ClassworkId argument, with its attachment list, reading
 * from and refreshing the local DBFlow cache. onViewCreated binds the list and inflates a separate
 * header layout holding the text views. onActivityCreated, which runs after it, looks the entry up
 * by ClassworkId, batch and user id. If the entry is cached, setHeaderData fills the header and
 * attachments are fetched online or read from the cache. If not, loadAssignments first downloads
 * and stores the day's homework list and then repeats the lookup. The attachment list on screen is
 * built from the database by loadAttachmentsFromDb, which hands the header view to the adapter so
 * it scrolls with the list.
 */
package com.bravonia.marketing.Fragments.homework;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.HomeworkAttachmentAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.HomeworkAttachments_Table;
import com.bravonia.marketing.response.HomeworkAttachments_Table_Table;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.Homework_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkDetailFragment extends BaseFragment {
    /**
     * Argument keys; the value of ARG_PARAM2 is the same "Date" literal that onCreate checks for
     * directly.
     */
    private static final String ARG_PARAM1 = "ClassworkId";
    private static final String ARG_PARAM2 = "Date";
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;


    /**
     * Header views live in the separately inflated homework_detail_header layout, not in the
     * fragment layout, so they are looked up in onViewCreated and stay null until it has run.
     */
    TextView tvStartDateTime;
    TextView tvEndDateTime;
    TextView tvCreatedBy;
    TextView tvCircularTitle;
    TextView tvDetails;
    TextView tvClassworkDetails;
    TextView tvAttachment;
    LinearLayout header;
    LinearLayout llEndDate;
    LinearLayout cardView;
    LinearLayout cvClasswork;
    /**
     * Id of the shown homework; it is the key in every query here and in the attachment request.
     */
    private String ClassworkId;
    HomeworkAttachmentAdapter attachmentAdapter;
    /**
     * Backing list handed to the attachment adapter; loadAttachmentsFromDb clears and refills this
     * same instance.
     */
    List<HomeworkAttachments_Table> attachments = new ArrayList<>();
    /**
     * Optional day in dd/MM/yyyy form, the form loadAssignments parses; an empty value means
     * today.
     */
    String date = "";

    /**
     * Without a date, loadAssignments falls back to today's list when the entry is not already
     * cached.
     */
    public static HomeworkDetailFragment newInstance(String classworkId) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, classworkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Date must be dd/MM/yyyy; any other form makes the parse in loadAssignments throw, and its
     * catch hides the progress and shows the exception message.
     */
    public static HomeworkDetailFragment newInstance(String classworkId, String Date) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, classworkId);
        args.putString(ARG_PARAM2, Date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing id becomes "", so the queries compare against an empty string rather than
            // null.
            ClassworkId = getArguments().getString(ARG_PARAM1, "");
            // Bundle.getString with a default returns "" whether the key is absent or holds null,
            // so date is never null and loadAssignments falls back to today.
            date = getArguments().containsKey("Date") ? getArguments().getString("Date", "") : "";

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_homework_detail, container, false);
    }

    /**
     * Re-queries the entry by ClassworkId, login batch and user id, marks it read and fills the
     * header. The homework and classwork cards are each shown only when their text is non-null and
     * non-blank after trimming; text of only spaces hides the card. It is called again after each
     * download, so the header reflects the stored row.
     */
    void setHeaderData() {
        // onActivityCreated hides the list first; it is shown here once an entry exists, because
        // the header is displayed as part of the list.
        rvCircular.setVisibility(View.VISIBLE);
        Homework_Table homework_table = new Select().from(Homework_Table.class).where(Homework_Table_Table.ClassworkId.eq(ClassworkId)).and(Homework_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (homework_table != null) {
            // Read is set to 1 and written back, while loadAssignments stores fresh rows with 0.
            homework_table.setRead(1);
            homework_table.update();
            cardView.setVisibility(View.VISIBLE);
            if(homework_table.getHomeWork() != null)
            {
            if (!homework_table.getHomeWork().trim().equalsIgnoreCase("")) {
                tvDetails.setText(homework_table.getHomeWork().trim());

            } else {
                cardView.setVisibility(View.GONE);


            }
            }else{
                cardView.setVisibility(View.GONE);
            }
            cvClasswork.setVisibility(View.VISIBLE);

            if(homework_table.getClassWork() !=  null)
            {
            if (!homework_table.getClassWork().trim().equalsIgnoreCase("")) {

                tvClassworkDetails.setText(homework_table.getClassWork().trim());
            } else {
                cvClasswork.setVisibility(View.GONE);
            }
        }else{
                cvClasswork.setVisibility(View.GONE);
            }

            tvCreatedBy.setText(homework_table.getTeacherName());
            // WorkStartDate is stored as yyyy-MM-dd and shown as dd/MM/yyyy.
            SimpleDateFormat showFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat backendFormat = new SimpleDateFormat("yyyy-MM-dd");
            // If parsing fails, the exception is only printed and the start field keeps its
            // earlier text.
            try {
                tvStartDateTime.setText(showFormat.format(backendFormat.parse(homework_table.getWorkStartDate())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The end date is shown as stored, without reformatting; loadAssignments stores ""
            // when the server sends none, which hides the end-date row.
            if (!homework_table.getWorkEndDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText(homework_table.getWorkEndDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }

            tvCircularTitle.setText(homework_table.getSubjectName());

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Same lookup as in setHeaderData, used here only to decide whether the entry is already
        // cached.
        Homework_Table homework_table = new Select().from(Homework_Table.class).where(Homework_Table_Table.ClassworkId.eq(ClassworkId)).and(Homework_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // The list stays hidden until an entry is found, so a missing entry shows no empty header.
        rvCircular.setVisibility(View.GONE);
        if (homework_table != null) {
            setHeaderData();
            // Online, attachments are refreshed from the server; offline, the cached ones are
            // shown with a warning.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } else {

            // The entry is not cached, so the day's whole list is downloaded; its success handler
            // repeats the lookup.
            loadAssignments();
        }

    }

    /**
     * Fetches the homework list for the login batch, the requested day and the user source id. On
     * success it replaces the cached rows for that user and day and repeats the lookup; if the
     * entry is still missing, a non-cancelable dialog whose OK goes back closes the screen.
     * Offline, only a snackbar is shown and nothing is loaded.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            try {
                methods.isProgressShow(mActivity);
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                SimpleDateFormat backendFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat showFormat = new SimpleDateFormat("dd/MM/yyyy");

                // The request day is today in yyyy-MM-dd when date is empty, otherwise date
                // converted from dd/MM/yyyy to yyyy-MM-dd.
                final String workStartDate = date.equalsIgnoreCase("") ? backendFormat.format(new Date()) : backendFormat.format(showFormat.parse(date));

                WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(login.getBatchId(), workStartDate,
                        login.getUserSourceId(), new Callback<List<Homework_Table>>() {
                            // Before saving, every cached row for this user and start date is
                            // deleted, so entries dropped by the server vanish and the fresh
                            // copies start unread.
                            @Override
                            public void success(List<Homework_Table> homeworkList, Response response) {

                                (new Delete()).from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(login.getUserId())).and(Homework_Table_Table.WorkStartDate.eq(workStartDate)).query();
                                methods.isProgressHide();

                                // Each server item becomes a new row tagged with the login user
                                // and batch. A failing item is skipped by the catch while the rest
                                // are still saved.
                                for (int i = 0; i < homeworkList.size(); i++) {
                                    try {
                                        Homework_Table homework_table = new Homework_Table();
                                        homework_table.setRead(0);
                                        homework_table.setAttachmentCount(homeworkList.get(i).getAttachmentCount());
                                        homework_table.setClassWork(homeworkList.get(i).getClassWork());
                                        homework_table.setClassworkId(homeworkList.get(i).getClassworkId());
                                        homework_table.setHomeWork(homeworkList.get(i).getHomeWork());
                                        homework_table.setSubjectName(homeworkList.get(i).getSubjectName());
                                        homework_table.setTeacherName(homeworkList.get(i).getTeacherName());
                                        homework_table.setUserId(login.getUserId());
                                        homework_table.setBatchId(login.getBatchId());
                                        // A null or blank end date is stored as "", which
                                        // setHeaderData reads as no end date.
                                        if (homeworkList.get(i).getWorkEndDate() != null) {

                                            if (!homeworkList.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                                homework_table.setWorkEndDate(homeworkList.get(i).getWorkEndDate().trim());
                                            } else {
                                                homework_table.setWorkEndDate("");
                                            }
                                        } else {
                                            homework_table.setWorkEndDate("");
                                        }
                                        // The start date is set to the requested day rather than
                                        // taken from the server, so later queries by that day
                                        // match these rows.
                                        homework_table.setWorkStartDate(workStartDate);
                                        homework_table.save();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                // The lookup is repeated against the freshly saved rows.
                                Homework_Table homework_table = new Select().from(Homework_Table.class).where(Homework_Table_Table.ClassworkId.eq(ClassworkId)).and(Homework_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                        .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                                if (homework_table != null) {
                                    setHeaderData();
                                    if (ConnectionUtil.isInternetAvailable(getActivity())) {
                                        loadAttachmets();
                                    } else {
                                        loadAttachmentsFromDb();
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                                    }
                                } else {
                                    // setCancelable(false) keeps back presses and outside taps
                                    // from closing the dialog, so OK is the only way out and it
                                    // leaves the screen.
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialogBuilder.setCancelable(false);
                                    alertDialogBuilder.setMessage("No data available.")
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                    mActivity.onBackPressed();

                                                }
                                            })
                                            .show();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                // Date parse errors and exceptions raised while setting up the request end here.
                e.printStackTrace();
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,e.getLocalizedMessage());
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Requests the attachments for the login org, org group and ClassworkId, then syncs the cache
     * by file name. It deletes cached rows missing from the server list, updates the stored
     * attachment count, inserts or updates each server file, and redraws the header and list from
     * the database. On failure the cached list is shown.
     */
    private void loadAttachmets() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkAttachmentList(login.getOrgId(), login.getOrgGroupId(), ClassworkId, new Callback<List<HomeworkAttachments_Table>>() {
            @Override
            public void success(List<HomeworkAttachments_Table> serverAttachments, Response response) {

                try {
                    // Server file names; cached rows for this homework and user whose FileName is
                    // not among them are deleted.
                    final List<String> filenames = new ArrayList<>();
                    for (int i = 0; i < serverAttachments.size(); i++) {
                        filenames.add(serverAttachments.get(i).getFileName());
                    }
                    (new Delete()).from(HomeworkAttachments_Table.class).
                            where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId)).
                            and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                            and(HomeworkAttachments_Table_Table.FileName.notIn(filenames)).query();

                    Homework_Table homework = new Select().from(Homework_Table.class).where(Homework_Table_Table.ClassworkId.eq(ClassworkId)).and(Homework_Table_Table.UserId.eq(login.getUserId())).querySingle();
                    if (homework != null) {

                        // The count is kept as a string and saved only when it differs; for
                        // example, a stored "2" with three server files becomes "3".
                        if (!homework.getAttachmentCount().equalsIgnoreCase("" + serverAttachments.size())) {
                            homework.setAttachmentCount("" + serverAttachments.size());
                            homework.save();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Insert or update keyed by user, file name and ClassworkId. New rows start with
                // an empty DownloadPath, and existing rows keep theirs, with only the name and
                // path overwritten.
                for (int i = 0; i < serverAttachments.size(); i++) {

                    try {
                        HomeworkAttachments_Table cachedAttachment = new Select().from(HomeworkAttachments_Table.class).
                                where(HomeworkAttachments_Table_Table.UserId.eq(login.getUserId())).
                                and(HomeworkAttachments_Table_Table.FileName.eq(serverAttachments.get(i).getFileName())).
                                and(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId)).querySingle();

                        if (cachedAttachment == null) {
                            HomeworkAttachments_Table newAttachment = new HomeworkAttachments_Table();
                            newAttachment.setDownloadPath("");
                            newAttachment.setClassworkId(ClassworkId);
                            newAttachment.setFileName(serverAttachments.get(i).getFileName());
                            newAttachment.setFilePath(serverAttachments.get(i).getFilePath());
                            newAttachment.setUserId(login.getUserId());
                            newAttachment.save();
                        } else {
                            cachedAttachment.setFileName(serverAttachments.get(i).getFileName());
                            cachedAttachment.setFilePath(serverAttachments.get(i).getFilePath());
                            cachedAttachment.save();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // The header is redrawn because the stored row may have changed during the sync.
                setHeaderData();
                loadAttachmentsFromDb();
                methods.isProgressHide();


            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list falls back to whatever attachments are already cached.
                loadAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Refills attachments in place with the cached rows for this homework and user, then builds a
     * new adapter on each call. tvAttachment is made visible when at least one row exists, and
     * nothing here hides it again.
     */
    private void loadAttachmentsFromDb() {
        if (attachments != null) {
            attachments.clear();
        }
        attachments.addAll(new Select().from(HomeworkAttachments_Table.class).where(HomeworkAttachments_Table_Table.
                ClassworkId.eq(ClassworkId)).and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList());
        if (attachments.size() > 0) {
            tvAttachment.setVisibility(View.VISIBLE);
        }
        attachmentAdapter = new HomeworkAttachmentAdapter(mActivity, attachments);
        rvCircular.setAdapter(attachmentAdapter);
        // The header is passed after the adapter is set on the list, so each rebuilt adapter
        // carries it.
        attachmentAdapter.setHeader(header);

    }

    /**
     * Binds rvCircular, then inflates the header without a parent, since it is attached through
     * the adapter rather than the view tree. It must run before onActivityCreated, which uses
     * these fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header = (LinearLayout)inflater.inflate(R.layout.homework_detail_header, null);
        tvStartDateTime = header.findViewById(R.id.tvStartDateTime);
        tvCircularTitle = header.findViewById(R.id.tvCircularTitle);
        tvEndDateTime = header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = header.findViewById(R.id.tvCreatedBy);
        cardView = header.findViewById(R.id.cardView);
        cvClasswork =header.findViewById(R.id.cvClasswork);
        tvDetails = header.findViewById(R.id.tvDetails);
        tvClassworkDetails = header.findViewById(R.id.tvClassworkDetails);
        llEndDate = header.findViewById(R.id.llEndDate);
        tvAttachment = header.findViewById(R.id.tvAttachment);
        // Sets the screen title and disables the navigation drawer while this screen is shown.
        mActivity.setTitle("Homework", 2);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
    }
}
