/*
 * Shows a daily feed in a vertical list and opens detail screens for feed rows or notifications.
 * loadDailyFeed fetches the feed for the stored login, and loadData appends it to
 * timeLineListDataArrayList, which TimeLineAdapter reads directly to bind rows, picking an icon
 * and an image grid by ScreenId. The load* methods share a pattern: check connectivity, show
 * progress, call the web API, rewrite the user's cached rows in the local DBFlow tables, hide
 * progress, then push a detail fragment or show a toast depending on a flag the caller passes. The
 * adapter's proceed* helpers first make the notification's user the current stored login and then
 * navigate or call a loader. Query navigation chains get_Query_list into get_Query_Category.
 */
package com.bravonia.marketing.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.marketing.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.marketing.Fragments.Attendance.AttendanceFragment;
import com.bravonia.marketing.Fragments.Blog.BlogDetailFragment;
import com.bravonia.marketing.Fragments.Circular.CircularDetailFragment;
import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.marketing.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.marketing.Fragments.News.NewsDetailFragment;
import com.bravonia.marketing.Fragments.Poll.PollDetailFragment;
import com.bravonia.marketing.Fragments.Query.QueryDetailFragment;
import com.bravonia.marketing.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.marketing.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.marketing.Fragments.Results.ResultsDetailFragment;
import com.bravonia.marketing.Fragments.Results.ResultsFragment;
import com.bravonia.marketing.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AssignmentList_Table;
import com.bravonia.marketing.response.AssignmentList_Table_Table;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.NewsList_Table;
import com.bravonia.marketing.response.Notification_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollList_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;
import com.bravonia.marketing.response.TimeLineListData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * rv_timeline and tvNoData are filled by ButterKnife.bind in onViewCreated. Anything that touches
 * them, such as initComponent and loadData, must run after that.
 */
public class TimeLineFragment extends BaseFragment {


    @BindView(R.id.rv_timeline)
    RecyclerView rv_timeline;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Replaced by a new adapter on every non-empty loadData. The list object it wraps stays the
     * same.
     */
    TimeLineAdapter timeLineAdapter;
    /**
     * Holds the last non-null circular list returned to loadCirculars. It is written only in that
     * method's success callback and then read in the copy loop there.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * The one list behind the feed. initComponent and loadData both hand this same object to
     * TimeLineAdapter, and the adapter's bind and count read it directly, so appending here is
     * what the adapter shows.
     */
    ArrayList<TimeLineListData.DailyFeedList> timeLineListDataArrayList = new ArrayList<>();
    /**
     * toDate and fromDate are set in onViewCreated and are sent only by loadBlogs, as the date
     * range of the blog request.
     */
    private String toDate="";
    private String fromDate = "";
    private String title = "";


    /**
     * Takes no arguments. The feed depends only on the stored login, which is read when
     * loadDailyFeed runs from onActivityCreated.
     */
    public static TimeLineFragment newInstance() {
        return new TimeLineFragment();
    }

    public TimeLineFragment() {

        // Required empty public constructor
    }

    /**
     * Requests the feed for the current date and the stored login. The call is asynchronous, so
     * this returns at once and rows appear only when the success callback runs loadData. Offline,
     * it shows a snackbar, makes no request and leaves the list as it was.
     */
    public void loadDailyFeed() {
        try {

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Progress is hidden again on success, on failure, and when an exception is thrown
                // before the request goes out.
                methods.isProgressShow(mActivity);


                try {
                    // Long.parseLong on the org group and org ids throws NumberFormatException for
                    // non-numeric values, and a null login throws NullPointerException. In both
                    // cases the inner catch hides progress and no request is sent.
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // This is the only request in the class that uses getWebApi_gson_With_Header.
                    // The loaders below use getWebApi_gson.
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header()
                            .getdailyfeedget(login.getBatchId(), getCurrentDateForDashboard(), login.getOrgGroupBatchId(),
                                    Long.parseLong(login.getOrgGroupId()), Long.parseLong(login.getOrgId()), "PASSWORD_PLACEHOLDER", login.getUserId(), new Callback<TimeLineListData>() {
                                        @Override
                                        public void success(TimeLineListData timeLineListData, Response response) {

                                            // The rows are built here rather than in loadDailyFeed
                                            // because the response only exists once this callback
                                            // runs.
                                            loadData(timeLineListData);
                                            methods.isProgressHide();


                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // The host activity's errorType decides how the
                                            // Retrofit error is reported. The list and its
                                            // visibility are left unchanged.
                                            mActivity.errorType(error);
                                        }
                                    });


                } catch (Exception e) {

                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends rather than replaces. Entries accumulate across calls, and the same feed item
     * returned twice is kept twice. A null dailyFeedLists adds nothing.
     */
    private void loadData(TimeLineListData timeLineListData) {
        if (timeLineListData.dailyFeedLists != null)
            timeLineListDataArrayList.addAll(timeLineListData.dailyFeedLists);

        // The null test always passes, since the field is initialised at declaration and never
        // reassigned in this class. The size alone decides between the list and the empty-state
        // text.
        if (timeLineListDataArrayList != null && timeLineListDataArrayList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rv_timeline.setVisibility(View.VISIBLE);
            // Every non-empty load sets a fresh adapter, replacing the one from initComponent.
            // Because it wraps the same list object, only the adapter instance changes, and the
            // RecyclerView rebinds all rows from the start.
            timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
            rv_timeline.setAdapter(timeLineAdapter);

        } else {
            // With no entries, the list is hidden and tvNoData is shown. After a non-empty load
            // this branch is unreachable, because nothing in this class removes entries.
            tvNoData.setVisibility(View.VISIBLE);
            rv_timeline.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the layout. Binding happens in onViewCreated and list setup in
     * onActivityCreated, both of which the framework calls after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_timeline, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dates are recomputed on every view creation, so recreating the view moves the blog
        // request's range to the new current date.
        toDate = getCurrentDate();
        fromDate=getDateBeforeMonth();
        // Must come before initComponent in onActivityCreated touches rv_timeline. The framework
        // calls onViewCreated before onActivityCreated, which keeps that order.
        ButterKnife.bind(this, view);
        // The same title, title-bar and drawer settings are applied again in onHiddenChanged, so
        // they come back when the fragment is shown after being hidden.
        mActivity.setTitle("TimeLine", 1, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. Hiding it changes nothing here.
        if (!hidden) {
            mActivity.setTitle("TimeLine", 1, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }

    public void initComponent() {

        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it can skip requesting a parent layout when items change.
        rv_timeline.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_timeline.setLayoutManager(layoutManager);
        // This first adapter shows an empty list until loadData swaps in a new one over the same
        // list.
        timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
        rv_timeline.setAdapter(timeLineAdapter);

    }

    /**
     * initComponent must run before loadDailyFeed, so that the layout manager exists when
     * loadData attaches its adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();

        // Each time this runs, the dashboard button is rebound to push DashBoardFragment.
        // setOnClickListener replaces whatever listener the button had before.
        mActivity.ib_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            }
        });
        loadDailyFeed();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Downloads the news list, replaces the user's cached news rows and then opens
     * NewsDetailFragment for id when proceedFurther is true, or toasts when it is false.
     * messageTitle is sent as a request parameter. Offline, it only shows a snackbar.
     */
    public void loadNewsList(final boolean proceedFurther, final String id, String messageTitle) {
        try {

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);


                // login is final because the callback, which runs later, reads its ids to stamp
                // the saved rows and to scope the delete.
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                try {

                    List<NewsList> listNewsListTable = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(login.getOrgId()))
                            .and(NewsList_Table.UserId.eq(login.getUserId()))
                            .queryList();

                    Collections.sort(listNewsListTable, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList first, NewsList second) {

                            return Long.valueOf(second.getNewsId()).compareTo(Long.valueOf(first.getNewsId()));
                        }
                    });

                    String newsIDVal = "0";

                    if (listNewsListTable != null) {
                        if (listNewsListTable.size() > 0) {
                            String newsID = listNewsListTable.get(0).getNewsId();
                            newsIDVal = String.valueOf(newsID);
                        }
                    }


                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList("",
                            login.getOrgGroupBatchId(), login.getOrgId(), "0", messageTitle, "", new Callback<List<NewsList>>() {
                                @Override
                                public void success(List<NewsList> newsList, Response response) {
                                    // The delete is keyed on UserId alone, so this user's cached
                                    // news under any other org or batch is removed as well. Only
                                    // the freshly returned list is saved after it.
                                    new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();

                                    for (int i = 0; i < newsList.size(); i++) {

                                        // Each item is stamped with the login's batch, org and
                                        // user ids before save, so a local select filtered on
                                        // those three ids finds the saved rows.
                                        newsList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        newsList.get(i).setOrgId(login.getOrgId());
                                        newsList.get(i).setUserId(login.getUserId());
                                        newsList.get(i).save();

                                    }
                                    methods.isProgressHide();

                                    // proceedFurther is fixed by the caller before the request.
                                    // The download and the cache rewrite happen either way, and
                                    // only the final step differs.
                                    if (proceedFurther)
                                        mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(id), 3);
                                    else
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadNewsList, but for circulars, ending in CircularDetailFragment. It has no
     * try/catch, so a null login or a non-numeric batch id in Long.parseLong throws to the caller.
     * proceedCirculars and the row click both catch this.
     */
    public void loadCirculars(final boolean proceedFurther, final String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);


            // Reads the cached circulars for this user and batch, only to learn whether any exist
            // and which id is highest.
            List<CircularData_Table> circularlistTable = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                    .queryList();

            // Sorts by circularId in descending order, so index 0 holds the largest id. For
            // example, cached ids 7, 40 and 12 sort to 40, 12, 7, and circularIDVal becomes "40".
            Collections.sort(circularlistTable, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table first, CircularData_Table second) {

                    return Long.valueOf(second.getCircularId()).compareTo(Long.valueOf(first.getCircularId()));
                }
            });

            // circularIDVal is "0" only when the select found no cached circulars for this user
            // and batch.
            final String circularIDVal = circularlistTable != null && circularlistTable.size() > 0
                    ? String.valueOf(circularlistTable.get(0).getCircularId()) : "0";


            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularList(login.getOrgGroupBatchId(), "0", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularList, Response response) {


                            if (circularList != null) {
                                // A null response leaves circularDataTable2 holding the list from
                                // an earlier call, and the copy loop below is skipped.
                                circularDataTable2 = circularList;

                            }

                            // The delete runs only when circularIDVal is "0", that is, when the
                            // select above found no rows. When cached rows exist, the new rows are
                            // saved without a delete first.
                            if (circularIDVal.equals("0")) {
                                new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                        .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                                        .query();
                            }
                            if (circularList != null) {
                                for (int i = 0; i < circularDataTable2.size(); i++) {
                                    // Copies chosen fields into a new row rather than saving the
                                    // response object. UserId and batchId therefore come from the
                                    // login, and setRead(0) is applied to every saved circular.
                                    CircularData_Table circularData = new CircularData_Table();
                                    circularData.setUserId(login.getUserId());
                                    circularData.setCircularId(circularDataTable2.get(i).getCircularId());
                                    circularData.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                                    circularData.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                                    circularData.setRemark(circularDataTable2.get(i).getRemark());
                                    circularData.setStartDate(circularDataTable2.get(i).getStartDate());
                                    circularData.setTitle(circularDataTable2.get(i).getTitle());
                                    circularData.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                                    circularData.setCircularType(circularDataTable2.get(i).getCircularType());
                                    circularData.setBatchId(Long.parseLong(login.getBatchId()));
                                    circularData.setRead(0);
                                    circularData.save();

                                }

                            }

                            // Progress is hidden only after every row is saved, so the spinner
                            // covers the whole cache rewrite.
                            methods.isProgressHide();
                            if (proceedFurther)
                                mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(id), 3);
                            else
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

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
     * Same flow for assignments, ending in AssignmentDetailFragment. The feed row click calls it
     * with proceedFurther true for Homework items, and proceedAssignments calls it with its own
     * flag.
     */
    public void loadAssignment(final boolean proceedFurther, final String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);


            // BatchId is compared as a string here, whereas loadCirculars parses the batch id to a
            // long first.
            List<AssignmentList_Table> assignmentTableList = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                    .queryList();

            Collections.sort(assignmentTableList, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table first, AssignmentList_Table second) {

                    return Long.valueOf(second.getAssignmentId()).compareTo(Long.valueOf(first.getAssignmentId()));
                }
            });

            String assignmentIDVal = "0";

            if (assignmentTableList != null) {
                if (assignmentTableList.size() > 0) {
                    String assignmentId = assignmentTableList.get(0).getAssignmentId();
                    assignmentIDVal = String.valueOf(assignmentId);
                }
            }

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(login.getBatchId(), "", "0",
                    "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                        @Override
                        public void success(List<AssignmentList_Table> assignmentList, Response response) {


                            // Unlike loadCirculars, this delete always runs before saving and is
                            // scoped to this user and batch. Afterwards the table holds the
                            // returned assignments for them and none of the old rows.
                            new Delete().from(AssignmentList_Table.class)
                                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                                    .query();
                            for (int i = 0; i < assignmentList.size(); i++) {

                                // Builds a fresh row per item with the login's user and batch ids.
                                // setRead(0) is applied to every row, including assignments the
                                // user already had before this download.
                                AssignmentList_Table assignmentListTable = new AssignmentList_Table();
                                assignmentListTable.setUserId(login.getUserId());
                                assignmentListTable.setAssignmentId(assignmentList.get(i).getAssignmentId());
                                assignmentListTable.setTitle(assignmentList.get(i).getTitle());
                                assignmentListTable.setCreatedUserName(assignmentList.get(i).getCreatedUserName());
                                assignmentListTable.setEndDate(assignmentList.get(i).getEndDate());
                                assignmentListTable.setRemark(assignmentList.get(i).getRemark());
                                assignmentListTable.setStartDate(assignmentList.get(i).getStartDate());
                                assignmentListTable.setSubjectName(assignmentList.get(i).getSubjectName());
                                assignmentListTable.setAttachmentCount(assignmentList.get(i).getAttachmentCount());
                                assignmentListTable.setRead(0);
                                assignmentListTable.setBatchId(login.getBatchId());
                                assignmentListTable.save();

                            }
                            methods.isProgressHide();
                            if (proceedFurther)
                                mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(id), 3);
                            else
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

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
     * Downloads polls, rewrites this user's cached polls, broadcasts "OpenPoll" and then opens
     * PollDetailFragment or toasts. Unlike the other loaders, the offline branch also broadcasts
     * and navigates, using whatever is already cached.
     */
    public void loadPolls(final boolean proceedFurther, final String id) {
        try {

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);


                    // The request sends only the batch, user and source-type ids. There is no
                    // local select beforehand to find the highest cached id.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(),
                            login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                                @Override
                                public void success(List<PollList> pollRes, Response response) {
                                    // Progress is hidden before the cache is rewritten here,
                                    // whereas the other loaders hide it after saving.
                                    methods.isProgressHide();
                                    // The delete is keyed on UserId alone, across batches. Each
                                    // returned poll is then saved with the login's batch id.
                                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < pollRes.size(); i++) {
                                        // Each save has its own try, so a poll that fails is
                                        // printed and skipped while the remaining polls are still
                                        // saved.
                                        try {
                                            PollList poll = new PollList();
                                            poll.setIsOpen(pollRes.get(i).getIsOpen());
                                            poll.setPollCreatedDateTime(pollRes.get(i).getPollCreatedDateTime());
                                            poll.setPollId(pollRes.get(i).getPollId());
                                            poll.setPollRemark(pollRes.get(i).getPollRemark());
                                            poll.setPollResultUserId(pollRes.get(i).getPollResultUserId());
                                            poll.setPollTitle(pollRes.get(i).getPollTitle());
                                            poll.setUserId(login.getUserId());
                                            poll.setBatchId(login.getBatchId());
                                            poll.setTotalPollVote(pollRes.get(i).getTotalPollVote());
                                            poll.save();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }


                                    // The broadcast goes through LocalBroadcastManager, so only
                                    // receivers registered in this app process get it. It is sent
                                    // after the cache rewrite, so those receivers can read the new
                                    // rows.
                                    Intent intent = new Intent("OpenPoll");
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

                                    if (proceedFurther)
                                        mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                                    else
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();


                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });


                } catch (Exception e) {


                    methods.isProgressHide();

                    e.printStackTrace();
                }

            } else {

                // Offline, the broadcast, the snackbar and the navigation choice all still happen,
                // with no download.
                Intent intent = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (proceedFurther)
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

            }


        } catch (Exception e) {

            // The outer catch covers exceptions from the connectivity check and the offline
            // branch. Progress is hidden here in case it had already been shown.
            methods.isProgressHide();

            e.printStackTrace();
        }
    }

    /**
     * Same flow for blogs, ending in BlogDetailFragment. The request also carries the highest
     * cached BlogId, messageTitle, and the date range set in onViewCreated.
     */
    public void loadBlogs(final boolean proceedFurther, final String id, String messageTitle) {
        try {


            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);


                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                try {

                    // Selects only the BlogId column from this user's cached blogs in the login's
                    // batch and org. The highest value becomes BlogIDVal.
                    List<BlogList> listBlogListTable = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();

                    // For example, cached ids "3", "15" and "9" sort to 15, 9, 3, and BlogIDVal
                    // becomes "15". A non-numeric id makes Long.valueOf throw
                    // NumberFormatException, and the catch below prints it, so no request is sent.
                    Collections.sort(listBlogListTable, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList first, BlogList second) {

                            return Long.valueOf(second.getBlogId()).compareTo(Long.valueOf(first.getBlogId()));
                        }
                    });

                    // Stays "0" when no blogs are cached for this user, batch and org.
                    String BlogIDVal = "0";

                    if (listBlogListTable != null) {
                        if (listBlogListTable.size() > 0) {
                            String blogID = listBlogListTable.get(0).getBlogId();
                            BlogIDVal = String.valueOf(blogID);
                        }
                    }


                    // fromDate, the org ids, BlogIDVal, messageTitle and toDate are passed in this
                    // order to blogList.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(fromDate,
                            login.getOrgGroupBatchId(), login.getOrgId(), BlogIDVal, messageTitle, toDate, new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogList, Response response) {
                                    // Deletes by UserId only, then stamps each blog with the
                                    // login's batch, org and user ids before saving, so the rows
                                    // match the select filter above.
                                    new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();

                                    for (int i = 0; i < blogList.size(); i++) {

                                        blogList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        blogList.get(i).setOrgId(login.getOrgId());
                                        blogList.get(i).setUserId(login.getUserId());
                                        blogList.get(i).save();

                                    }
                                    methods.isProgressHide();

                                    if (proceedFurther)
                                        mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(id), 3);
                                    else
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Downloads the user's queries, rewrites their cached rows, then always hands off to
     * get_Query_Category, which does the navigation. isToCallCategoryApi becomes that method's
     * isProceed flag. Offline, it still calls get_Query_Category, which checks connectivity again
     * and shows a second snackbar. On request failure, nothing is chained.
     */
    public void get_Query_list(Context context, String OrgGrpBatchId, String UserID, boolean toCallCategoryApi, final boolean isToCallCategoryApi, final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());


                // OrgGrpBatchId and UserID only parameterise the request. The cache writes below
                // use whatever getLoginUser returns when the callback runs.
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(OrgGrpBatchId, UserID, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListResponse_tables, Response response) {


                        //validate user
                        boolean is_userPresent = false;
                        // The existence check covers this user and batch, but the delete below
                        // matches the user alone. So when any row exists for this batch, the
                        // user's cached queries in every batch are removed.
                        List<QueryListResponse_Table> listQueryListResponse_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();

                        if (listQueryListResponse_table != null && listQueryListResponse_table.size() > 0)
                            is_userPresent = true;
                        else
                            is_userPresent = false;

                        if (is_userPresent) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        // Rows are saved only on HTTP 200. On any other status the old rows may
                        // already have been deleted above, and nothing replaces them.
                        if (response.getStatus() == 200) {
                            String userId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryListResponse_tables.size(); i++) {

                                // Builds a fresh row per query, copying the listed fields and
                                // adding the login's user and batch ids, rather than saving the
                                // response object.
                                QueryListResponse_Table queryListResponse_table = new QueryListResponse_Table();
                                queryListResponse_table.setLogin_UserId(userId);
                                queryListResponse_table.setStatusId(queryListResponse_tables.get(i).getStatusId());
                                queryListResponse_table.setQueryCategoryId(queryListResponse_tables.get(i).getQueryCategoryId());
                                queryListResponse_table.setCreatedDateTime(queryListResponse_tables.get(i).getCreatedDateTime());
                                queryListResponse_table.setQueryId(queryListResponse_tables.get(i).getQueryId());
                                queryListResponse_table.setStatusMaster(queryListResponse_tables.get(i).getStatusMaster());
                                queryListResponse_table.setRemark(queryListResponse_tables.get(i).getRemark());
                                queryListResponse_table.setTitle(queryListResponse_tables.get(i).getTitle());
                                queryListResponse_table.setQueryCategoryMaster(queryListResponse_tables.get(i).getQueryCategoryMaster());
                                queryListResponse_table.setIsUserView(queryListResponse_tables.get(i).getIsUserView());
                                queryListResponse_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                queryListResponse_table.save();

                            }

                        }

                        methods.isProgressHide();

                        // Called after this request's progress is hidden. get_Query_Category shows
                        // its own progress for the second request.
                        get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, id);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);

                        methods.isProgressHide();

                    }
                });

            } else {

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // The offline branch still moves to the category step, so the flag reaches
                // get_Query_Category. That method stops at its own snackbar while offline.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Second step after get_Query_list. It downloads the org's query categories, replaces this
     * user's cached categories, and then opens QueryDetailFragment for id when isProceed is true,
     * or toasts when it is false.
     */
    public void get_Query_Category(final String OrgId, final boolean isProceed, final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);


                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_table, Response response) {


                        List<QueryCategoryRespo_Table> listQueryCategory = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

                        // The delete runs only when rows exist and is keyed on Login_UserId alone,
                        // so categories cached for this user under any org are cleared.
                        if (listQueryCategory != null && listQueryCategory.size() > 0) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String userId = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queryCategoryRespo_table.size(); i++) {


                            // Only the category id and title are copied from each response item,
                            // plus the login user id.
                            QueryCategoryRespo_Table queryCategory = new QueryCategoryRespo_Table();

                            queryCategory.setQueryCategoryId(queryCategoryRespo_table.get(i).getQueryCategoryId());
                            queryCategory.setTitle(queryCategoryRespo_table.get(i).getTitle());
                            queryCategory.setLogin_UserId(userId);

                            queryCategory.save();

                        }


                        methods.isProgressHide();

                        if (isProceed)
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(id), 3);
                        else
                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();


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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so it can call the fragment's loaders and read
     * timeLineListDataArrayList directly. Its own mActivity field shadows the fragment's field of
     * the same name inside the adapter.
     */
    class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {

        /**
         * Assigned in the constructor, but binding and the item count read the fragment's
         * timeLineListDataArrayList. Both callers pass that same object, so the two always agree.
         */
        ArrayList<TimeLineListData.DailyFeedList> list = new ArrayList<>();
        MainActivity mActivity;


        public TimeLineAdapter(MainActivity mActivity, ArrayList<TimeLineListData.DailyFeedList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_timeline with attachToRoot false, because RecyclerView attaches the row
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {

                // The final local lets the click listener and the posted runnable below read this
                // item after bind has returned.
                final TimeLineListData.DailyFeedList timeLineListData = timeLineListDataArrayList.get(position);

                holder.tvTitle.setText(timeLineListData.Title);
                holder.tvMessage.setText(timeLineListData.Remark);

                // getLineCount is 0 until the TextView has been laid out, so the check is posted
                // to run afterwards. For example, a five-line Remark makes Read More visible and
                // cuts the text to three lines, while a two-line Remark leaves tvReadMore hidden.
                holder.tvMessage.post(new Runnable() {
                    @Override
                    public void run() {
                        int linecount = holder.tvMessage.getLineCount();
                        // Only a hidden tvReadMore is examined. Once shown, it stays shown for
                        // this holder, and a rebind does not collapse text the user expanded.
                        if (holder.tvReadMore.getVisibility() == View.GONE) {
                            if (linecount > 3) {
                                holder.tvReadMore.setVisibility(View.VISIBLE);
                                holder.tvMessage.setMaxLines(3);
                            } else {
                                holder.tvReadMore.setVisibility(View.GONE);


                            }
                        }
                    }
                });


                holder.tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getText().toString() drops the underline span added by Html.fromHtml, so
                        // the text is compared as plain words. The expand branch is taken only
                        // when that text equals R.string.readmore, ignoring case.
                        if (holder.tvReadMore.getText().toString().equalsIgnoreCase(getResources().getString(R.string.readmore))) {
                            // 100 lines is the expanded limit, so a longer message is still cut at
                            // 100 lines.
                            holder.tvMessage.setMaxLines(100);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read Less</u>"));
                        } else {
                            holder.tvMessage.setMaxLines(3);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read More</u>"));

                        }

                    }
                });
                // CreatedDateTime is shown exactly as the server sent it, with no parsing or
                // formatting.
                holder.tvTime.setText(timeLineListData.CreatedDateTime);

                // A string switch on ScreenId. A null ScreenId throws NullPointerException, which
                // the catch at the end of bind prints, and the row click listener below is then
                // never attached. Some cases are names and some are numeric strings, and every
                // case only sets visuals.
                switch (timeLineListData.ScreenId) {
                    // Shows the single-photo area and hides all four grids. No image is loaded
                    // into ivPhoto in this case.
                    case "Event": {
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                        holder.llPhotoView.setVisibility(View.VISIBLE);
                        holder.ivPhoto.setVisibility(View.VISIBLE);
                        holder.photoView1.setVisibility(View.GONE);
                        holder.photoView2.setVisibility(View.GONE);
                        holder.photoView3.setVisibility(View.GONE);
                        holder.photoView4.setVisibility(View.GONE);
                    }
                    break;
                    case"Activity": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);

                    }
                    break;
                    case "Homework": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);

                    }
                    break;
                    case "16": {
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);

                    }
                    break;
                    // The attachment count picks the grid. A count of 2, 3 or 4 loads that many
                    // items, in order, into that grid's images and shows only that grid. For
                    // example, 3 attachments fill photoView3img1 to photoView3img3 and show
                    // photoView3. A count of 0 matches no branch and leaves visibilities as they
                    // were, and a null list throws and is caught at the end of bind.
                    case "Gallery": {
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                        holder.llPhotoView.setVisibility(View.VISIBLE);
                        if (timeLineListData.dailyFeedAttachmentLists.size()==1) {
                            // Every Glide load here shows icon_user_default while loading and on
                            // error, and with DiskCacheStrategy.ALL it caches both the source
                            // image and the resized image on disk.
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.ivPhoto);
                            holder.photoView1.setVisibility(View.VISIBLE);
                            holder.photoView2.setVisibility(View.GONE);
                            holder.photoView3.setVisibility(View.GONE);
                            holder.photoView4.setVisibility(View.GONE);
                            holder.rlMore.setVisibility(View.GONE);
                        }
                        else     if (timeLineListData.dailyFeedAttachmentLists.size()==2) {
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView2img1);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView2img2);

                            holder.photoView1.setVisibility(View.GONE);
                            holder.photoView2.setVisibility(View.VISIBLE);
                            holder.photoView3.setVisibility(View.GONE);
                            holder.photoView4.setVisibility(View.GONE);
                            holder.rlMore.setVisibility(View.GONE);

                        }

                        else     if (timeLineListData.dailyFeedAttachmentLists.size()==3) {
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView3img1);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView3img2);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(2)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView3img3);


                            holder.photoView1.setVisibility(View.GONE);
                            holder.photoView2.setVisibility(View.GONE);
                            holder.photoView3.setVisibility(View.VISIBLE);
                            holder.photoView4.setVisibility(View.GONE);
                            holder.rlMore.setVisibility(View.GONE);

                        }

                        else     if (timeLineListData.dailyFeedAttachmentLists.size()==4) {
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img1);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img2);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(2)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img3);
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(3)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img4);

                            holder.photoView1.setVisibility(View.GONE);
                            holder.photoView2.setVisibility(View.GONE);
                            holder.photoView3.setVisibility(View.GONE);
                            holder.photoView4.setVisibility(View.VISIBLE);
                            holder.rlMore.setVisibility(View.GONE);

                        } else if (timeLineListData.dailyFeedAttachmentLists.size() > 4) {
                            // Any count above 4 lands here. The first four entries fill
                            // the four-image grid and rlMore is shown. get(0) to get(3) require at
                            // least four entries.
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img1);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img2);

                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(2)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img3);
                            Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(3)).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default)).into(holder.photoView4img4);

                            holder.photoView1.setVisibility(View.GONE);
                            holder.photoView2.setVisibility(View.GONE);
                            holder.photoView3.setVisibility(View.GONE);
                            holder.photoView4.setVisibility(View.VISIBLE);
                            holder.rlMore.setVisibility(View.VISIBLE);

                        }
                    }
                    break;
                    case "13": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);

                    }
                    break;
                    case "20085": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);

                    }
                    break;
                    case "47": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_result);

                    }
                    break;
                    case "48": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_result_sheet);

                    }
                    break;
                    // "49" has no statements and no break, so it falls through to "52", and both
                    // get the same icon.
                    case "49":
                        //query
                    case "52": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_query);

                    }
                    break;
                    case "53": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_query_query);

                    }
                    break;
                    case "54": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);

                    }
                    break;
                    case "55": {

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_news);

                    }
                    break;
                    // Any ScreenId not matched above gets the video icon and has llVideoView
                    // hidden. No other case touches llVideoView.
                    default:
                        holder.fabNotification.setImageResource(R.drawable.video);
                        holder.llVideoView.setVisibility(View.GONE);
                        break;
                }

                // Only two ScreenIds open a screen from the feed: "20085" goes through
                // proceedCirculars, and Homework goes through loadAssignment with proceedFurther
                // true. Every other value shows a toast. Any exception thrown during the click is
                // swallowed without a log.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String screenID = timeLineListData.ScreenId;
                            if (screenID.equals("20085")) {
                                // proceedCirculars does not read its list or login arguments, so
                                // passing null for both causes no error.
                                proceedCirculars(position, null, null, timeLineListData.Id);
                            } else if (screenID.equals("Homework")) {
                                loadAssignment(true, timeLineListData.Id);


                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {

                        }

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * The login switch shared by the proceed* helpers. When the notification's UserId differs
         * from lr's, ignoring case, the stored login for that user becomes current and lr stops
         * being current. If no stored login matches, canProceed stays false and a toast appears
         * instead of AttendanceFragment.
         */
        private void proceedAttendance(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                // An out-of-range position or a null UserId throws here. The catch prints it and
                // nothing opens.
                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        // The two saves move the current flag from lr to the matching stored
                        // login. lr itself still refers to the old account.
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then loadBlogs with canProceed and the notification's message title.
         * The blog download and cache rewrite run even when no login matched, and loadBlogs
         * chooses between the detail screen and the toast afterwards.
         */
        private void proceedBlog(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                loadBlogs(canProceed, id, notification_tableList.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then loadNewsList with canProceed and the notification's message
         * title. The news download and cache rewrite run whether or not a login matched.
         */
        private void proceedNews(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                loadNewsList(canProceed, id, notification_tableList.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then ResultsFragment. No id or notification field is passed to it.
         */
        private void proceedResult(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch as proceedAttendance, then get_Query_list with the batch and user of
         * the account that is current after the switch.
         * canProceed decides, after both query requests, between QueryDetailFragment and a toast.
         */
        private void proceedQuery(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        // When no stored login matches, lr stays the old account, and
                        // get_Query_list below still runs with its ids, with canProceed false.
                        lr = loginResponseTable;
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                // canProceed travels through get_Query_list as isToCallCategoryApi and becomes
                // isProceed in get_Query_Category.
                get_Query_list(mActivity, lr.getOrgGroupBatchId(), lr.getUserId(), false, canProceed, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then QueryQueueDetailFragment for id.
         */
        private void proceedQueryQueue(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(id), 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then HomeworkDetailFragment with id and the notification's
         * CreatedDateTime.
         */
        private void proceedHomework(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(id,
                            notification_tableList.get(position).getCreatedDateTime())
                            , 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then ResultsDetailFragment with an empty first argument, id and
         * "Result".
         */
        private void proceedResults(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", id, "Result"), 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then ResultsheetFragment. No id is passed to it.
         */
        private void proceedResultsheet(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then ActivityDetailFragment for id.
         */
        private void proceedActivity(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(id), 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then FragmentGalleryDetail. The title is the notification's message,
         * or "Gallery" when the message is null, and 0L and "" fill the last two arguments.
         */
        private void proceedGallery(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(
                            FragmentGalleryDetail.newInstance(id, notification_tableList.get(position).getMessage() == null ? "Gallery" : notification_tableList.get(position).getMessage(), 0L, "")
                            , 3);


                } else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then loadPolls with canProceed. That method downloads and broadcasts
         * either way, and offline it still navigates when canProceed is true.
         */
        private void proceedPoll(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                loadPolls(canProceed, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same login switch, then loadAssignment with canProceed. The download and cache rewrite
         * run whether or not a login matched.
         */
        private void proceedAssignments(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = false;

                if (!notification_tableList.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    //particular user
                    Login_Response_Table loginResponseTable = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(notification_tableList.get(position).getUserId())).querySingle();

                    if (loginResponseTable != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        loginResponseTable.setCurrentUser(true);
                        loginResponseTable.save();
                        canProceed = true;
                    }


                } else {
                    canProceed = true;
                }

                loadAssignment(canProceed, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Skips the login switch. canProceed is fixed at true, and the list and login arguments
         * are not read. The try catches what loadCirculars throws before its request is sent, such
         * as a failed parse of the batch id.
         */
        private void proceedCirculars(int position, List<Notification_Table> notification_tableList, Login_Response_Table lr, String id) {
            try {
                boolean canProceed = true;


                loadCirculars(canProceed, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's list rather than the adapter's field, which is the same
            // object.
            return timeLineListDataArrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView reuses a holder
         * only for the same position. This keeps per-row visibilities and Read More state from
         * carrying over to other rows, but a new holder is inflated for each position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Field names and ids must match the lookups in its ViewBinding class. A field listed here
         * that is missing from row_timeline makes holder creation throw.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;
            @BindView(R.id.tvReadMore)
            AppCompatTextView tvReadMore;
            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.fabNotification)
            ImageView fabNotification;

            @BindView(R.id.photoView1)
            LinearLayout photoView1;
            @BindView(R.id.photoView2)
            LinearLayout photoView2;
            @BindView(R.id.photoView3)
            LinearLayout photoView3;
            @BindView(R.id.photoView4)
            LinearLayout photoView4;

            @BindView(R.id.photoView1img1)
            AppCompatImageView photoView1img1;
            @BindView(R.id.photoView2img1)
            AppCompatImageView photoView2img1;
            @BindView(R.id.photoView2img2)
            AppCompatImageView photoView2img2;
            @BindView(R.id.photoView3img1)
            AppCompatImageView photoView3img1;
            @BindView(R.id.photoView3img2)
            AppCompatImageView photoView3img2;
            @BindView(R.id.photoView3img3)
            AppCompatImageView photoView3img3;
            @BindView(R.id.photoView4img1)
            AppCompatImageView photoView4img1;
            @BindView(R.id.photoView4img2)
            AppCompatImageView photoView4img2;
            @BindView(R.id.photoView4img3)
            AppCompatImageView photoView4img3;
            @BindView(R.id.photoView4img4)
            AppCompatImageView photoView4img4;
            @BindView(R.id.rlMore)
            RelativeLayout rlMore;

            @BindView(R.id.llphotoview)
            LinearLayout llPhotoView;
            @BindView(R.id.ivPhoto)
            AppCompatImageView ivPhoto;

            @BindView(R.id.llVideoView)
            RelativeLayout llVideoView;
            @BindView(R.id.videothumbcontainer)
            AppCompatImageView videothumbcontainer;


            @BindView(R.id.tvTime)
            AppCompatTextView tvTime;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills every @BindView field when the holder is constructed, so onBindViewHolder
                // can use them without looking up views.
                ButterKnife.bind(this, itemView);

            }

        }
    }


}
