/*
 * Shows one circular's details and its attachments for the logged-in user, reading the local
 * DBFlow tables first and filling them through Retrofit calls when needed. onCreate reads the
 * circular id from the arguments, onViewCreated binds the list and builds the header views, and
 * onActivityCreated then looks the circular up. If it is stored, setHeaderData fills the header,
 * and attachments come from the server when online or from the database when offline. If it is not
 * stored, loadCirculars fetches and saves the user's circulars, and setData repeats the same path.
 * Each attachment path ends by building a new CircularAttachmentAdapter over the shared list and
 * giving it the header.
 */
package com.bravonia.marketing.Fragments.Circular;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.CircularAttachmentAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.HexValidator;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AssignmentAttachments_Table_Table;
import com.bravonia.marketing.response.CircularAttachments_Table;
import com.bravonia.marketing.response.CircularAttachments_Table_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularDetailFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Only this view is bound by ButterKnife; the header views below live in a separately inflated
     * layout, so onViewCreated looks them up by hand.
     */
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    AppCompatTextView tvCircularType, tvCircularTitle, tvDateTime, tvCreatedBy, tvDetails;
    RelativeLayout rlColor;

    CircularAttachmentAdapter circularAttachmentAdapter;
    /**
     * Shared with every adapter created here; loadCircularAttachmentsFromDb clears and refills
     * this same list object instead of replacing it.
     */
    List<CircularAttachments_Table> circularAttachments_tableList = new ArrayList<>();

    LinearLayout header;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Read from the "CircularId" argument and used in every query, in the attachment request and
     * by each adapter.
     */
    private String circularid;


    public CircularDetailFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the id under "CircularId", the key onCreate reads back, so the id travels in the
     * fragment arguments that the framework restores on recreation.
     */
    public static CircularDetailFragment newInstance(String circularid) {
        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", circularid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stays hidden until setHeaderData runs, so the list is never shown while no stored
        // circular matches.
        rvCircular.setVisibility(View.GONE);
        // Matches the circular id plus the logged-in user's batch and user id; the batch id goes
        // through Long.parseLong, so a non-numeric batch id throws here.
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (circularData_table != null) {
            setHeaderData();
            int count = 0;
            // Null, "0" or " 0 " all leave count at 0; "3" gives 3, and any other non-numeric text
            // makes Integer.parseInt throw.
            if (circularData_table.getAttachmentCount() != null && !circularData_table.getAttachmentCount().trim().equalsIgnoreCase("0")) {
                count = Integer.parseInt(circularData_table.getAttachmentCount());
            }

            // Attachments are requested only when the stored count is positive: from the server
            // when online, otherwise from the local table with a snackbar warning.
            if (count > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                // With no attachments, the adapter still gets the list and the header, so the
                // circular's details are displayed.
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }
        } else {
            // Nothing cached for this circular, so the user's whole circular list is fetched first
            // and setData retries the lookup.
            loadCirculars();
        }
    }

    /**
     * Downloads the user's circulars between the two base-class dates, converted by
     * convertDateFormat, and replaces this user's cached circulars for the batch.
     */
    private void loadCirculars() {
        String enddate = getCurrentDate();
        String startdate = getDateBeforeMonth();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // The "0" and "" arguments are passed as fixed values on every call.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(startdate), login.getOrgGroupBatchId(), "0", "", methods.convertDateFormat(enddate),
                    login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(final List<CircularData_Table> circularDataList, Response response) {
                            // Saving data in table
                            //Deleting old data
                            new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                                    .query();
                            // The old rows for this user and batch were deleted just above, so a
                            // null response leaves none stored and setData then finds nothing.
                            if (circularDataList != null) {
                                for (int i = 0; i < circularDataList.size(); i++) {
                                    // Each row copies selected fields from the response, stamps
                                    // the user and batch, and starts unread (read 0);
                                    // setHeaderData later marks the one shown as read.
                                    CircularData_Table circularTable = new CircularData_Table();
                                    circularTable.setUserId(login.getUserId());
                                    circularTable.setCircularId(circularDataList.get(i).getCircularId());
                                    circularTable.setCreatedUserName(circularDataList.get(i).getCreatedUserName());
                                    circularTable.setHighlightColor(circularDataList.get(i).getHighlightColor());
                                    circularTable.setRemark(circularDataList.get(i).getRemark());
                                    circularTable.setStartDate(circularDataList.get(i).getStartDate());
                                    circularTable.setTitle(circularDataList.get(i).getTitle());
                                    circularTable.setAttachmentCount(circularDataList.get(i).getAttachmentCount());
                                    circularTable.setCircularType(circularDataList.get(i).getCircularType());
                                    circularTable.setBatchId(Long.parseLong(login.getBatchId()));
                                    circularTable.setRead(0);
                                    circularTable.save();
                                }
                            }
                            // Runs after every save, so the lookup sees the refreshed rows.
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress is hidden, the error goes to the activity,
                            // and the list stays hidden.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline with nothing cached: the dialog can't be cancelled, and its Ok button
            // dismisses it and navigates back.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
            alertDialog.setCancelable(false);
            alertDialog.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    mActivity.onBackPressed();
                }
            }).show();
        }

    }

    /**
     * Same branch as onActivityCreated, but a circular still missing after the download does
     * nothing here, so the flow ends instead of fetching again.
     */
    private void setData() {
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (circularData_table != null) {
            setHeaderData();
            int count = 0;
            if (circularData_table.getAttachmentCount() != null && !circularData_table.getAttachmentCount().trim().equalsIgnoreCase("0")) {
                count = Integer.parseInt(circularData_table.getAttachmentCount());
            }

            if (count > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }
        }
    }

    /**
     * Fills the header views from the stored circular and marks it read.
     */
    private void setHeaderData() {
        // Shown before the lookup, so the list is visible even if the circular turns out to be
        // missing.
        rvCircular.setVisibility(View.VISIBLE);
        // Unlike the other lookups, this one does not filter by batch id.
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (circularData_table != null) {
            // Each display writes read = 1 back to the row.
            circularData_table.setRead(1);
            circularData_table.update();

            tvDetails.setText(circularData_table.getRemark() != null ? circularData_table.getRemark().trim() : "");
            tvCreatedBy.setText(circularData_table.getCreatedUserName() != null ? circularData_table.getCreatedUserName().trim() : "");
            if (circularData_table.getStartDate() != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM, yyyy");
                try {
                    // Parses and formats with the same pattern, which pads a single-digit day or
                    // month to two digits; text that fails to parse leaves the previous date text
                    // unchanged.
                    String stringDate = dateFormat.format(dateFormat.parse(circularData_table.getStartDate().trim()));
                    tvDateTime.setText(stringDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tvDateTime.setText("");
            }
            tvCircularTitle.setText(circularData_table.getTitle() != null ? circularData_table.getTitle().trim() : "");
            tvCircularType.setText(circularData_table.getCircularType() != null ? circularData_table.getCircularType() : "");

            try {
                String color = circularData_table.getHighlightColor();
                if (color != null) {
                    if (color.trim().length() > 0) {
                        // A value such as "1A2B3C" becomes "#1A2B3C" before validation; one
                        // already starting with "#" is kept as it is.
                        String hexColor = color.trim();
                        if (!hexColor.startsWith("#"))
                            hexColor = "#" + hexColor;
                        HexValidator hexValidator = new HexValidator();
                        // Colors are checked first because Color.parseColor throws on text it
                        // cannot read. Null, blank or invalid values give Color.TRANSPARENT.
                        if (hexValidator.validate(hexColor)) {
                            rlColor.setBackgroundColor(Color.parseColor(hexColor));
                        } else
                            rlColor.setBackgroundColor(Color.TRANSPARENT);
                    } else
                        rlColor.setBackgroundColor(Color.TRANSPARENT);
                } else
                    rlColor.setBackgroundColor(Color.TRANSPARENT);

            } catch (Exception e) {
                // Any other exception while colouring is only logged, and the previous background
                // stays.
                e.printStackTrace();
            }
        } else {
            // Reached when no row matches the id for this user.
            Toast.makeText(mActivity, "Invalid circular id", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds the adapter from this circular's stored attachment rows for the logged-in user.
     */
    private void loadCircularAttachmentsFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        // Clearing and refilling keeps the same list object that earlier adapters were given.
        if (circularAttachments_tableList != null)
            circularAttachments_tableList.clear();
        circularAttachments_tableList.addAll(new Select().from(CircularAttachments_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                .queryList());
        // A new adapter is created and attached on every reload, and the header is set again each
        // time.
        circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.setHeader(header);
    }

    /**
     * Syncs the stored attachments with the server's list, keeps the circular's stored count in
     * step, and then shows the result from the database.
     */
    private void loadCircularAttachments() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularAttachmentListv2(login.getOrgGroupId(), circularid, new Callback<List<CircularAttachments_Table>>() {
            @Override
            public void success(List<CircularAttachments_Table> circularAttachmentList, Response response) {

                try {
                    // The file names in this list decide which stored rows survive the delete
                    // below.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < circularAttachmentList.size(); i++) {
                        list.add(circularAttachmentList.get(i).getFileName());
                    }
                    // Removes stored rows whose file name the server no longer returns. For
                    // example, with a.pdf and b.pdf stored and b.pdf and c.pdf returned, only
                    // a.pdf is deleted here.
                    new Delete().from(CircularAttachments_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(circularid))
                            .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                            .and(CircularAttachments_Table_Table.FileName.notIn(list))
                            .query();

                    CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(circularid))
                            .and(CircularData_Table_Table.UserId.eq(login.getUserId()))
                            .querySingle();
                    if (circularData_table != null) {
                        // The count is a string, so it is compared as text; with two files
                        // returned, a stored "3" becomes "2".
                        if (!circularData_table.getAttachmentCount().equalsIgnoreCase("" + circularAttachmentList.size())) {
                            circularData_table.setAttachmentCount("" + circularAttachmentList.size());
                            circularData_table.save();

                            // Sent only when the count changed, so local receivers of "BR_Cir" can
                            // refresh.
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Cir"));
                        }
                    }

                } catch (Exception e) {
                    // A failure while pruning or updating the count is only logged, and the rows
                    // below are still written.
                    e.printStackTrace();
                }

                // Upserts each returned file by user, file name and circular id.
                for (int i = 0; i < circularAttachmentList.size(); i++) {
                    CircularAttachments_Table circularAttachments_table = new Select().from(CircularAttachments_Table.class)
                            .where(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                            .and(AssignmentAttachments_Table_Table.FileName.eq(circularAttachmentList.get(i).getFileName()))
                            .and(CircularAttachments_Table_Table.CircularId.eq(circularid))
                            .querySingle();

                    if (circularAttachments_table != null) {
                        circularAttachments_table.setFileName(circularAttachmentList.get(i).getFileName());
                        circularAttachments_table.setFilePath(circularAttachmentList.get(i).getFilePath());
                        // Existing rows get a new name and path, and their download path is kept.
                        circularAttachments_table.save();
                    } else {
                        CircularAttachments_Table circularAttachments = new CircularAttachments_Table();
                        circularAttachments.setUserId(login.getUserId());
                        circularAttachments.setCircularId(circularid);
                        circularAttachments.setFileName(circularAttachmentList.get(i).getFileName());
                        String str = circularAttachmentList.get(i).getFilePath().replace(" ", "%20");
                        circularAttachments.setFilePath(circularAttachmentList.get(i).getFilePath());
                        // New rows start with an empty download path.
                        circularAttachments.setDownloadPath("");
                        circularAttachments.save();
                    }
                }
                // The header and the list are both refreshed from the database, so the screen
                // shows stored rows, not the raw response.
                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the stored rows are still shown, so the screen falls back to the
                // cached attachments.
                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before onActivityCreated touches rvCircular, since this is where ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and never added here; it reaches the screen only through each
        // adapter's setHeader.
        header = (LinearLayout) mInflater.inflate(R.layout.circular_detail_header, null);
        tvCircularType = header.findViewById(R.id.tvCircularType);
        tvCircularTitle = header.findViewById(R.id.tvQueryTitle);
        tvDateTime = header.findViewById(R.id.tvDateTime);
        tvCreatedBy = header.findViewById(R.id.tvCreatedBy);
        tvDetails = header.findViewById(R.id.tvDetails);
        rlColor = header.findViewById(R.id.rlColor);

        mActivity.setTitle("Circular", 2);
        mActivity.drawerdisable(true);

        // Vertical, non-reversed list for the header and the attachment rows.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);

    }
}
