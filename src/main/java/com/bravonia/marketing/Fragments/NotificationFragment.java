/*
 * Shows the logged-in user's notifications for the current batch from a local DBFlow table, and
 * opens what each one refers to. loadNotifications sends the server the last notification id kept
 * in shared preferences and saves the reply on a background thread. LoadNotifications then reads
 * the user's rows, newest first, into the list that NotificationAdapter displays, and a local
 * "NOTIFICATION" broadcast repeats that read. A tap checks the notification's date against the
 * active batch and may make the notification's owner the current user. It then opens a detail
 * screen directly, or first has one of the load methods refresh that type's cache.
 */
package com.bravonia.marketing.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.marketing.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.marketing.Fragments.Attendance.AttendanceFragment;
import com.bravonia.marketing.Fragments.Blog.BlogDetailFragment;
import com.bravonia.marketing.Fragments.Circular.CircularDetailFragment;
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
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.NewsList_Table;
import com.bravonia.marketing.response.Notification_Table;
import com.bravonia.marketing.response.Notification_Table_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollList_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods, which this class does not declare. mActivity is the host
 * MainActivity: it holds rl_main and ib_clearAll, sets the title, pushes fragments and reports
 * Retrofit errors. methods shows and hides progress and snackbars. Each request below shows
 * progress before it is sent and hides it in both its success and failure callbacks.
 */
public class NotificationFragment extends BaseFragment {

    /**
     * Bound by ButterKnife.bind in onViewCreated and null before that. initComponent and
     * LoadNotifications.onPostExecute touch rv_circular and tvNoData without a null check, so they
     * depend on binding having happened first.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * The rows on screen. initComponent hands this same list object to the adapter.
     * LoadNotifications clears it on the main thread, then reassigns the field to a fresh query
     * result and passes that to the adapter through addData, so the field and the adapter can
     * briefly hold different lists.
     */
    List<Notification_Table> notifications = new ArrayList<>();
    /**
     * Overwritten by each non-null circular response in loadCirculars and read by that method's
     * save loop straight afterwards. No other method here reads it.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();
    /**
     * Created in initComponent. LoadNotifications creates one itself if the field is still null
     * when results arrive, and DeleteAll uses it without a check.
     */
    NotificationAdapter notificationAdapter;

    /**
     * Registered in onActivityCreated for the local "NOTIFICATION" action and unregistered in
     * onDestroy. Each broadcast only rereads the database through LoadNotifications; it does not
     * contact the server.
     */
    BroadcastReceiver brnoti = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new LoadNotifications().execute();
        }
    };

    private RecyclerView.LayoutManager layoutManager;
    /**
     * toDate and fromDate are filled in onViewCreated from getCurrentDate and getDateBeforeMonth.
     * loadBlogs sends them as the first and last arguments of its blog request, so they keep the
     * values from when the view was created.
     */
    private String toDate = "";
    private String fromDate = "";
    private String title = "";

    public NotificationFragment() {
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    /**
     * Incremental sync. The last stored id lives in a private preferences file named by joining
     * "NOTIFICATION_ID", the user id and the batch id, so each user and batch pair keeps its own
     * value. For example, user 7 in batch 3 uses "NOTIFICATION_ID73" and sends its saved id, or
     * "0" if nothing was stored yet. A null login, or any other exception thrown before the
     * request goes out, is caught below and only printed.
     */
    public void loadNotifications() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                final String lastNotiId = mActivity.getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE).getString("NOTIFICATION_ID", "0");
                // Progress stays visible until the background save finishes (hidden in
                // onPostExecute) or the request fails.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getNotificationsList("1", login.getUserId(), login.getUserSourceTypeId(), login.getUserSourceId(), lastNotiId,

                        new Callback<List<Notification_Table>>() {
                            @Override
                            public void success(final List<Notification_Table> notificationTableList, Response response) {

                                // The database writes and the delete run in doInBackground, away
                                // from the main thread. Only onPostExecute touches the UI and the
                                // preferences.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {

                                        // A first fetch replaces everything stored for this user and batch
                                        if (lastNotiId.equalsIgnoreCase("0")) {
                                            // This delete matches on UserId and BatchId, so the
                                            // user's rows in other batches stay.
                                            new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).and(Notification_Table_Table.BatchId.eq(login.getBatchId())).query();
                                        }
                                        // Each server item is copied into a new row, and the
                                        // current user and batch are attached, because the
                                        // response objects carry neither. A null or empty list
                                        // saves nothing, but onPostExecute still runs.
                                        if (notificationTableList != null && notificationTableList.size() > 0) {
                                            for (int i = 0; i < notificationTableList.size(); i++) {
                                                Notification_Table notification_table = new Notification_Table();
                                                notification_table.setUserId(login.getUserId());
                                                notification_table.setCreatedDateTime(notificationTableList.get(i).getCreatedDateTime());
                                                notification_table.setDocumentId(notificationTableList.get(i).getDocumentId());
                                                notification_table.setEventId(notificationTableList.get(i).getEventId());
                                                notification_table.setMessage(notificationTableList.get(i).getMessage());
                                                notification_table.setMessageTitle(notificationTableList.get(i).getMessageTitle());
                                                notification_table.setNotificationId(notificationTableList.get(i).getNotificationId());
                                                notification_table.setBatchId(login.getBatchId());
                                                notification_table.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Hidden before the query below, so even if the query or
                                        // the preferences write throws, the progress indicator
                                        // does not stay up.
                                        methods.isProgressHide();
                                        try {
                                            // orderBy with false sorts descending, so querySingle
                                            // returns the row with the highest NotificationId for
                                            // this user and batch. If the pair has no rows, the
                                            // result is null and getNotificationId below throws;
                                            // the catch prints it and the stored id is left
                                            // unchanged.
                                            Notification_Table notification_table = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).and(Notification_Table_Table.BatchId.eq(login.getBatchId())).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                                            // The reload is started before the preferences write
                                            // and does not depend on it. It refreshes the list
                                            // from the rows just saved.
                                            new LoadNotifications().execute();
                                            // Remember the newest id so the next request only fetches newer notifications
                                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE).edit();
                                            // commit writes synchronously, so the next
                                            // loadNotifications reads this id. getActivity()
                                            // returns null once the fragment is detached; the
                                            // exception that follows is caught and the id is not
                                            // saved.
                                            editor.putString("NOTIFICATION_ID", notification_table.getNotificationId());
                                            editor.commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.execute();


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request changes neither the table nor the stored id, so
                                // the next call repeats the same request.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflated here; the @BindView fields are filled later in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The date range is computed before binding because it does not depend on any view. It is
        // fixed for the life of this view.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();


        ButterKnife.bind(this, view);

        // Looks for any notification in the whole table, of any user or batch, to choose which
        // setTitle overload to call. The three-argument form with true is used whenever at least
        // one row exists. The same check repeats in onHiddenChanged and in
        // LoadNotifications.onPostExecute.
        Notification_Table notylatest = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
        if (notylatest != null) {
            mActivity.setTitle("Notifications", 1, true);

        } else {
            mActivity.setTitle("Notifications", 1);

        }

        mActivity.hideTitleBar(false);
    }

    /**
     * A fragment that is hidden and shown again does not pass through onViewCreated again, so the
     * activity's title and title bar are reset here each time this one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Notification_Table notylatest = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
            if (notylatest != null) {
                mActivity.setTitle("Notifications", 1, true);

            } else {
                mActivity.setTitle("Notifications", 1);

            }
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * The adapter shares the notifications list instead of copying it. setHasFixedSize tells
     * the RecyclerView that content changes never change its own size.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        notificationAdapter = new NotificationAdapter(mActivity, notifications);
        rv_circular.setAdapter(notificationAdapter);
    }

    /**
     * Order matters. initComponent needs rv_circular, which is bound in onViewCreated, and runs
     * before the sync so the adapter exists when results arrive. setOnClickListener replaces any
     * listener another screen put on the activity's shared clear-all button.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();

        mActivity.ib_clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is deleted until the user confirms. Only Yes starts DeleteAll; No just
                // dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("Are you sure you want to remove all notifications?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // DeleteAll empties the entire notification table, for every user and
                        // batch, not only the rows on screen.
                        new DeleteAll().execute();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();


            }
        });
        // Paired with unregisterReceiver in onDestroy, so broadcasts still reload the list while
        // the fragment is hidden.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(brnoti,
                new IntentFilter("NOTIFICATION"));

        // Nothing in this method reads the cached rows directly. The list fills when the sync's
        // onPostExecute starts LoadNotifications or when a "NOTIFICATION" broadcast arrives, so
        // when offline only the snackbar appears.
        loadNotifications();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses mActivity to reach the same LocalBroadcastManager instance the receiver was
        // registered with.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(brnoti);
    }

    /**
     * Refreshes the current user's news cache, then opens NewsDetailFragment for id. The refresh
     * runs whether or not proceedFurther is set; false only swaps the navigation for a "Something
     * went wrong" toast. messageTitle, the notification's title, is passed through to the request
     * unchanged.
     */
    public void loadNewsList(final boolean proceedFurther, final String id, String messageTitle) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // Selecting only NewsId yields objects with just their ids set, which is all
                    // the descending sort by id needs.
                    List<NewsList> newsLists = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.UserId.eq(login.getUserId())).queryList();
                    Collections.sort(newsLists, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList first, NewsList second) {
                            return Long.valueOf(second.getNewsId()).compareTo(Long.valueOf(first.getNewsId()));
                        }
                    });
                    if (newsLists != null && newsLists.size() > 0) {
                        String.valueOf(newsLists.get(0).getNewsId());
                    }
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", messageTitle, "",
                            new Callback<List<NewsList>>() {
                                @Override
                                public void success(List<NewsList> newsList, Response response) {
                                    // The delete filters on UserId alone, so it clears the user's
                                    // news for every org and batch before the response is saved
                                    // with the current org group batch, org and user ids attached.
                                    new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < newsList.size(); i++) {
                                        newsList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        newsList.get(i).setOrgId(login.getOrgId());
                                        newsList.get(i).setUserId(login.getUserId());
                                        newsList.get(i).save();
                                    }
                                    methods.isProgressHide();
                                    // The push comes after the save loop, so the refreshed rows
                                    // are already written when the detail fragment is created.
                                    if (proceedFurther) {
                                        mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(id), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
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
     * Syncs circulars for the current user and batch, then opens CircularDetailFragment for id.
     * Unlike the other loaders, it keeps existing rows and inserts only circulars whose id is not
     * cached yet, so a stored read flag survives the sync. The method has no try block; an
     * exception such as a non-numeric batch id reaches the caller, proceedCirculars, which prints
     * it.
     */
    public void loadCirculars(final boolean proceedFurther, final String id) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // The circular table keys batch as a number, hence Long.parseLong on the login's batch
            // id. The other tables here compare the batch id as it is stored on the login.
            final List<CircularData_Table> circulars = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).queryList();
            // Sorts by id in descending order (second compared with first), so index 0 holds the
            // highest cached circular id.
            Collections.sort(circulars, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table first, CircularData_Table second) {
                    return Long.valueOf(second.getCircularId()).compareTo(Long.valueOf(first.getCircularId()));
                }
            });
            // circularIDVal is "0" only when no circular is cached for this user and batch. For
            // example, cached ids 12 and 9 sort to 12, 9, giving "12".
            final String circularIDVal = circulars != null && circulars.size() > 0 ? String.valueOf(circulars.get(0).getCircularId()) : "0";
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularList(login.getOrgGroupBatchId(), "0", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularList, Response response) {
                            if (circularList != null) {
                                circularDataTable2 = circularList;
                            }
                            // Nothing cached yet, so clear any stale rows for this user and batch
                            if (circularIDVal.equals("0")) {
                                new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                            }
                            if (circularList != null) {
                                // The set holds the string form of every cached id, so membership
                                // works whatever numeric type getCircularId returns. For example,
                                // with cached {12, 9} and a response of {14, 12, 9}, only 14 is
                                // saved.
                                Set<String> cachedIds = new HashSet<>();
                                for (CircularData_Table cached : circulars) {
                                    cachedIds.add(String.valueOf(cached.getCircularId()));
                                }
                                // At this point circularDataTable2 is the same list as
                                // circularList, assigned above.
                                for (int i = 0; i < circularDataTable2.size(); i++) {
                                    if (cachedIds.contains(String.valueOf(circularDataTable2.get(i).getCircularId()))) {
                                        continue;
                                    }
                                    CircularData_Table circularData_table = new CircularData_Table();
                                    circularData_table.setUserId(login.getUserId());
                                    circularData_table.setCircularId(circularDataTable2.get(i).getCircularId());
                                    circularData_table.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                                    circularData_table.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                                    circularData_table.setRemark(circularDataTable2.get(i).getRemark());
                                    circularData_table.setStartDate(circularDataTable2.get(i).getStartDate());
                                    circularData_table.setTitle(circularDataTable2.get(i).getTitle());
                                    circularData_table.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                                    circularData_table.setCircularType(circularDataTable2.get(i).getCircularType());
                                    // Built field by field rather than saving the response object,
                                    // so the user and batch are attached and nothing else from the
                                    // server row is stored.
                                    circularData_table.setBatchId(Long.parseLong(login.getBatchId()));
                                    // Every newly saved circular starts unread (0); circulars
                                    // cached before keep their stored row.
                                    circularData_table.setRead(0);
                                    circularData_table.save();
                                }
                            }
                            methods.isProgressHide();
                            // Navigation waits for the save loop, so the new circulars are written
                            // before the detail fragment is created.
                            if (proceedFurther) {
                                mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(id), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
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
     * Full refresh for the current user and batch. Every assignment row for the pair is deleted
     * and the whole response saved, each with read set to 0. As with news, a false proceedFurther
     * still refreshes the cache and ends in a toast.
     */
    public void loadAssignment(final boolean proceedFurther, final String id) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Selecting whole rows and sorting by id descending puts the highest assignment id at
            // index 0.
            List<AssignmentList_Table> assignments = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).queryList();
            Collections.sort(assignments, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table first, AssignmentList_Table second) {
                    return Long.valueOf(second.getAssignmentId()).compareTo(Long.valueOf(first.getAssignmentId()));
                }
            });
            if (assignments != null && assignments.size() > 0) {
                String.valueOf(assignments.get(0).getAssignmentId());
            }
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(login.getBatchId(), "", "0", "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<AssignmentList_Table>>() {
                        @Override
                        public void success(List<AssignmentList_Table> assignmentList, Response response) {
                            // Filtering on both UserId and BatchId leaves the user's assignments
                            // in other batches untouched.
                            new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).query();
                            for (int i = 0; i < assignmentList.size(); i++) {
                                AssignmentList_Table assignment_table = new AssignmentList_Table();
                                assignment_table.setUserId(login.getUserId());
                                assignment_table.setAssignmentId(assignmentList.get(i).getAssignmentId());
                                assignment_table.setTitle(assignmentList.get(i).getTitle());
                                assignment_table.setCreatedUserName(assignmentList.get(i).getCreatedUserName());
                                assignment_table.setEndDate(assignmentList.get(i).getEndDate());
                                assignment_table.setRemark(assignmentList.get(i).getRemark());
                                assignment_table.setStartDate(assignmentList.get(i).getStartDate());
                                assignment_table.setSubjectName(assignmentList.get(i).getSubjectName());
                                assignment_table.setAttachmentCount(assignmentList.get(i).getAttachmentCount());
                                assignment_table.setRead(0);
                                assignment_table.setBatchId(login.getBatchId());
                                assignment_table.save();
                            }
                            methods.isProgressHide();
                            if (proceedFurther) {
                                mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(id), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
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
     * Refreshes polls for the logged-in user and then opens PollDetailFragment for id. No local id
     * is read; the request is built from the org group batch, user id and user source type only.
     */
    public void loadPolls(final boolean proceedFurther, final String id) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(),
                            new Callback<List<PollList>>() {
                                @Override
                                public void success(List<PollList> pollRes, Response response) {
                                    // Progress is hidden before the save loop, unlike the other
                                    // loaders, so the indicator is gone while rows are still being
                                    // written.
                                    methods.isProgressHide();
                                    // The delete filters on UserId alone, so the user's polls in
                                    // every batch are removed; the saved rows carry the current
                                    // batch id.
                                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < pollRes.size(); i++) {
                                        // Each item is saved in its own try, so one item that
                                        // throws is skipped and the rest are still stored before
                                        // the broadcast.
                                        try {
                                            PollList pollList = new PollList();
                                            pollList.setIsOpen(pollRes.get(i).getIsOpen());
                                            pollList.setPollCreatedDateTime(pollRes.get(i).getPollCreatedDateTime());
                                            pollList.setPollId(pollRes.get(i).getPollId());
                                            pollList.setPollRemark(pollRes.get(i).getPollRemark());
                                            pollList.setPollResultUserId(pollRes.get(i).getPollResultUserId());
                                            pollList.setPollTitle(pollRes.get(i).getPollTitle());
                                            pollList.setUserId(login.getUserId());
                                            pollList.setBatchId(login.getBatchId());
                                            pollList.setTotalPollVote(pollRes.get(i).getTotalPollVote());
                                            pollList.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The "OpenPoll" local broadcast goes out after the save and
                                    // before navigation, so any receiver sees the refreshed rows.
                                    Intent intent = new Intent("OpenPoll");
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                    if (proceedFurther) {
                                        mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    // This catch covers building the request. Progress was already shown above, so
                    // it is hidden here.
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // Offline: open the poll from the local data
                Intent intent = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the blog cache and then opens BlogDetailFragment for id. Besides the org group
     * batch and org ids, it sends the newest cached blog id, the notification title, and fromDate
     * and toDate from onViewCreated.
     */
    public void loadBlogs(final boolean proceedFurther, final String id, String messageTitle) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // Selecting only BlogId loads objects with just their ids set, which is enough
                    // for the descending sort.
                    List<BlogList> blogLists = SQLite.select(BlogList_Table.BlogId).from(BlogList.class).where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(BlogList_Table.OrgId.eq(login.getOrgId())).and(BlogList_Table.UserId.eq(login.getUserId())).queryList();
                    Collections.sort(blogLists, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList first, BlogList second) {
                            return Long.valueOf(second.getBlogId()).compareTo(Long.valueOf(first.getBlogId()));
                        }
                    });
                    // "0" when the user has nothing cached. For example, cached ids 3, 11 and 7
                    // sort to 11, 7, 3, so lastBlogId is "11".
                    String lastBlogId = blogLists != null && blogLists.size() > 0 ? String.valueOf(blogLists.get(0).getBlogId()) : "0";
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(fromDate, login.getOrgGroupBatchId(), login.getOrgId(), lastBlogId, messageTitle, toDate,
                            new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogList, Response response) {
                                    // All of the user's blog rows are deleted (UserId only, across
                                    // orgs) before the response is saved. The cache afterwards
                                    // holds exactly what this response returned, tagged with the
                                    // current org group batch, org and user ids.
                                    new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < blogList.size(); i++) {
                                        blogList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        blogList.get(i).setOrgId(login.getOrgId());
                                        blogList.get(i).setUserId(login.getUserId());
                                        blogList.get(i).save();
                                    }
                                    methods.isProgressHide();
                                    if (proceedFurther) {
                                        mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(id), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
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
     * First step of the query chain. It saves the query list and then calls get_Query_Category,
     * which makes the final decision to navigate. isToCallCategoryApi is forwarded there as
     * isProceed, so it picks between opening the detail and the toast. Success and the offline
     * branch both continue to get_Query_Category; failure ends the chain.
     */
    public void get_Query_list(Context context, String OrgGrpBatchId, String UserID, boolean toCallCategoryApi, final boolean isToCallCategoryApi, final String id) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(OrgGrpBatchId, UserID,
                        new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(List<QueryListResponse_Table> queryListResponse_tables, Response response) {
                                // The check looks at the user's rows in the current batch, but the
                                // delete below filters on Login_UserId only. For example, with
                                // rows in batches 3 and 5 and batch 3 current, both sets are
                                // removed; with rows only in batch 5, nothing is removed.
                                List<QueryListResponse_Table> storedQueries = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).queryList();
                                if (storedQueries != null && storedQueries.size() > 0) {
                                    new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                // Rows are saved only for status 200. The delete above has already
                                // run, so a successful response with another status leaves nothing
                                // cached for the user.
                                if (response.getStatus() == 200) {
                                    String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryListResponse_tables.size(); i++) {
                                        QueryListResponse_Table query_table = new QueryListResponse_Table();
                                        query_table.setLogin_UserId(userId);
                                        query_table.setStatusId(queryListResponse_tables.get(i).getStatusId());
                                        query_table.setQueryCategoryId(queryListResponse_tables.get(i).getQueryCategoryId());
                                        query_table.setCreatedDateTime(queryListResponse_tables.get(i).getCreatedDateTime());
                                        query_table.setQueryId(queryListResponse_tables.get(i).getQueryId());
                                        query_table.setStatusMaster(queryListResponse_tables.get(i).getStatusMaster());
                                        query_table.setRemark(queryListResponse_tables.get(i).getRemark());
                                        query_table.setTitle(queryListResponse_tables.get(i).getTitle());
                                        query_table.setQueryCategoryMaster(queryListResponse_tables.get(i).getQueryCategoryMaster());
                                        query_table.setIsUserView(queryListResponse_tables.get(i).getIsUserView());
                                        query_table.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                        query_table.save();
                                    }
                                }
                                methods.isProgressHide();
                                // Progress was hidden just above and get_Query_Category shows it
                                // again for its own request.
                                get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, id);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // get_Query_Category repeats the connectivity check, so offline this ends with its
                // own snackbar and no navigation.
                get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the query chain. It replaces the logged-in user's category cache and then
     * either pushes QueryDetailFragment for id or shows a toast, depending on isProceed.
     * Categories are stored per user only; no batch is recorded on them.
     */
    public void get_Query_Category(final String OrgId, final boolean isProceed, final String id) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId,
                        new Callback<List<QueryCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_table, Response response) {
                                // The delete only runs when the user already has rows. The
                                // response is then saved in full, so afterwards the user's
                                // categories match the response.
                                List<QueryCategoryRespo_Table> storedCategories = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                                if (storedCategories != null && storedCategories.size() > 0) {
                                    new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < queryCategoryRespo_table.size(); i++) {
                                    QueryCategoryRespo_Table category_table = new QueryCategoryRespo_Table();
                                    category_table.setQueryCategoryId(queryCategoryRespo_table.get(i).getQueryCategoryId());
                                    category_table.setTitle(queryCategoryRespo_table.get(i).getTitle());
                                    category_table.setLogin_UserId(userId);
                                    category_table.save();
                                }
                                methods.isProgressHide();
                                if (isProceed) {
                                    mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(id), 3);
                                } else {
                                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inner class, so row taps can call the fragment's load methods directly. Its own mActivity
     * field hides the fragment's. Taps on circulars, assignments, polls, blogs, news and queries
     * refresh that cache first; the other types push their fragment straight away.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        /**
         * Starts as the list handed to the constructor; addData replaces the reference. The delete
         * button removes from it, and because initComponent passes the fragment's own
         * notifications object, that removal also shows in the fragment's list until the next
         * reload.
         */
        List<Notification_Table> list = new ArrayList<>();
        MainActivity mActivity;

        public NotificationAdapter(MainActivity mActivity, List<Notification_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
        }


        /**
         * Returns the default type for every position, so all rows share the row_notification
         * layout created in onCreateViewHolder.
         */
        @Override
        public int getItemViewType(int position) {

            return super.getItemViewType(position);

        }

        /**
         * Swaps the whole list reference and rebinds every row, with no item-level change events.
         */
        public void addData(List<Notification_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the row itself. parent is still
            // passed so the layout's parameters are applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            return new ViewHolder(view);
        }

        /**
         * The whole bind sits in one try. If a created time fails to parse or an event id is null,
         * the steps after the failure are skipped. The recycled holder then keeps the date, icon
         * and click listeners from the row it showed before.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            try {
                holder.tvTitle.setText(list.get(position).getMessageTitle());
                holder.tvMessage.setText(list.get(position).getMessage());
                // Locale.ENGLISH makes the AM/PM marker of the pattern parse regardless of the
                // device language.
                final SimpleDateFormat df_Date = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                // The parsed Date is not kept. The call only makes a time in another format throw
                // before tvDate and the listeners are set.
                df_Date.parse(list.get(position).getCreatedDateTime());

                df_Date.parse(df_Date.format(Calendar.getInstance().getTime()));
                // Shows the server's text as stored, without reformatting.
                holder.tvDate.setText(list.get(position).getCreatedDateTime());

                // Event ids are compared as strings. Any id not listed gets ic_noti_noti. The same
                // ids drive navigation in the click handler below, so adding a type means changing
                // both chains.
                String eventId = list.get(position).getEventId();
                if (eventId.equals("14")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);
                } else if (eventId.equals("15")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                } else if (eventId.equals("44")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                } else if (eventId.equals("16")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                } else if (eventId.equals("45")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);
                } else if (eventId.equals("48")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result_sheet);
                } else if (eventId.equals("47")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result);
                } else if (eventId.equals("46")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                } else if ((eventId.equals("13")) || eventId.equals("13")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);
                } else if ((eventId.equals("49")) || (eventId.equals("52"))) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query);
                } else if ((eventId.equals("53"))) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query_query);
                } else if (eventId.equals("54")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                } else if (eventId.equals("55")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                } else {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_noti);
                }

                // position is captured at bind time. notifyDataSetChanged after a removal rebinds
                // every visible row, which gives each handler its new index.
                holder.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The delete matches NotificationId alone, so a row with the same id for
                        // another user or batch is removed too. The stored last-id preference is
                        // not changed.
                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId())).query();
                        list.remove(position);
                        // A full rebind rather than notifyItemRemoved, because rows below the
                        // removed one would otherwise keep the old positions captured by their
                        // listeners and act on the wrong item.
                        notifyDataSetChanged();
                    }
                });

                // Reads the event and document ids at tap time from the current list. It then
                // loads the user's active batch and passes it, with the parsed creation date, to
                // getValidMonth; a result of -1 ends in the "Data not found!" toast.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            Login_Response_Table lr;

                            String clickedEventId = list.get(position).getEventId();
                            String clickedDocumentId = list.get(position).getDocumentId();
                            lr = Common_Methods.getLoginUser(mActivity);
                            // querySingle returns null if the user has no active batch. That null
                            // is passed on to getValidMonth as it is.
                            com.bravonia.marketing.response.Batch_List_Response batchListResponse = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();

                            // This formatter has no explicit locale, unlike the one used while
                            // binding. If parsing fails, createdDate stays null and is still passed to
                            // getValidMonth.
                            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
                            Date createdDate = null;

                            try {
                                createdDate = df.parse(list.get(position).getCreatedDateTime().toLowerCase());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }


                            // Only open notifications that fall within the active batch
                            if (getValidMonth(createdDate, batchListResponse) != -1) {

                                // Each branch hands the row, the current login and the document id
                                // to one proceed method. An event id that no branch lists passes
                                // the date check and then does nothing.
                                if (clickedEventId.equals("14")) {
                                    proceedCirculars(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("15")) {
                                    proceedAssignments(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("44")) {
                                    proceedGallery(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("16")) {
                                    proceedPoll(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("45")) {
                                    proceedActivity(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("48")) {
                                    proceedResultsheet(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("47")) {
                                    proceedResult(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("46")) {
                                    proceedHomework(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("13")) {
                                    proceedAttendance(position, list, lr, clickedDocumentId);
                                }  else if (clickedEventId.equals("14")) {
                                    proceedAttendance(position, list, lr, clickedDocumentId);
                                }  else if (clickedEventId.equals("49")) {
                                    proceedQuery(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("52")) {
                                    proceedQueryQueue(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("53")) {
                                    proceedQueryQueue(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("54")) {
                                    proceedBlog(position, list, lr, clickedDocumentId);
                                } else if (clickedEventId.equals("55")) {
                                    proceedNews(position, list, lr, clickedDocumentId);
                                }
                            }else{

                                Toast.makeText(mActivity, "Data not found!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shared pattern of every proceed method. If the notification's user id equals the current
         * login's, ignoring case, it goes ahead. Otherwise it looks up a stored login with the
         * notification's user id; if found, the current login is unmarked and that one marked
         * current, both saved, and it goes ahead. With no such login, the result is a toast.
         */
        private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                // Switch the current user when the notification belongs to another logged-in account
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        // The old user is unmarked and saved before the new one is marked, so at
                        // no point are both logins saved as current.
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                // Attendance opens without any document id or cache refresh.
                if (proceedFurther) {

                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Blog variant: loadBlogs runs even when proceedFurther is false, so a notification for an
         * unknown user still refreshes the current user's blog cache before the toast.
         */
        private void proceedBlog(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }
                // The notification's title goes along with the document id and ends up as an
                // argument of the blog request.
                loadBlogs(proceedFurther, clickedDocumentId, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * News variant of the same pattern. loadNewsList runs in both cases and gets the title as
         * well as the document id.
         */
        private void proceedNews(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }
                loadNewsList(proceedFurther, clickedDocumentId, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens ResultsFragment with no arguments, so the document id does not reach it.
         */
        private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs three steps in sequence: query list, then categories, then the query detail. The
         * list request uses the ids of the user that is current after any switch.
         */
        private void proceedQuery(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        // Only this variant replaces lr after the switch. The org group batch and
                        // user id passed to get_Query_list therefore belong to the notification's
                        // owner, not the login read at tap time.
                        lr = notificationLogin;
                        proceedFurther = true;
                    }
                }

                // false fills the toCallCategoryApi parameter. proceedFurther fills
                // isToCallCategoryApi, which get_Query_Category later uses to choose between
                // opening the detail and the toast.
                get_Query_list(mActivity, lr.getOrgGroupBatchId(), lr.getUserId(), false, proceedFurther, clickedDocumentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Used for event ids 52 and 53. It pushes QueryQueueDetailFragment with the document id
         * straight away, without refreshing any cache.
         */
        private void proceedQueryQueue(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(clickedDocumentId), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    // Passes the notification's creation time string along with the document id.
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(clickedDocumentId, list.get(position).getCreatedDateTime()), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same pattern. On success it opens ResultsDetailFragment with an empty first argument,
         * the document id and "Result".
         */
        private void proceedResults(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", clickedDocumentId, "Result"), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens ResultsheetFragment with no arguments, so the document id does not reach it.
         */
        private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Pushes ActivityDetailFragment with the document id without refreshing any cache.
         */
        private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(clickedDocumentId), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                if (proceedFurther) {

                    // The notification message serves as the second argument, with "Gallery" when
                    // the message is null; 0L and "" are passed as they stand.
                    mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(clickedDocumentId, list.get(position).getMessage() == null ? "Gallery" : list.get(position).getMessage(), 0L, ""), 3);
                } else {

                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void proceedPoll(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }
                // loadPolls runs in both cases, so even without a matching login it refreshes
                // polls for the current user before showing its toast.
                loadPolls(proceedFurther, clickedDocumentId);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void proceedAssignments(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

                // loadAssignment runs in both cases and replaces the current pair's assignments
                // before deciding between navigation and the toast.
                loadAssignment(proceedFurther, clickedDocumentId);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        private void proceedCirculars(int position, List<Notification_Table> list, Login_Response_Table lr, String clickedDocumentId) {

            try {

                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(lr.getUserId())) {
                    proceedFurther = true;
                } else {
                    Login_Response_Table notificationLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (notificationLogin != null) {
                        lr.setCurrentUser(false);
                        lr.save();
                        notificationLogin.setCurrentUser(true);
                        notificationLogin.save();
                        proceedFurther = true;
                    }
                }

               // loadCirculars runs in both cases. Exceptions it throws before sending the
               // request, such as a non-numeric batch id, land in the catch below.
               loadCirculars(proceedFurther, clickedDocumentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * addData is only called with a non-empty list, and initComponent passes a non-null one,
         * so list is never null here.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Its six fields are filled by the generated ViewHolder_ViewBinding when ButterKnife.bind
         * runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvMessage)
            TextView tvMessage;
            @BindView(R.id.tvDate)
            TextView tvDate;


            @BindView(R.id.llMain)
            LinearLayout llMain;


            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            @BindView(R.id.fabNotification)
            ImageView fabNotification;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Rereads the current user's notifications for the current batch and shows them, or shows the
     * empty state. onPreExecute and onPostExecute run on the main thread, doInBackground on a
     * worker thread. Started from the broadcast receiver and after each sync, so two runs can
     * overlap.
     */
    class LoadNotifications extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread; it empties the list the adapter shares and tells the
            // adapter, before the background read replaces the field.
            notifications.clear();
            // The adapter is told right after the shared list is emptied, so it never draws
            // positions that no longer exist while the background read runs.
            if (notificationAdapter != null) {
                notificationAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected String doInBackground(String... params) {


            Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
            com.bravonia.marketing.response.Batch_List_Response batchListResponse = lr == null ? null : new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(lr.getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();

            // With no login, the field keeps the list emptied in onPreExecute, so onPostExecute
            // shows the empty state.
            if (lr != null) {
                // Sorted by NotificationId in descending order, so the newest notification comes
                // first in the list.
                notifications = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(lr.getUserId())).and(Notification_Table_Table.BatchId.eq(lr.getBatchId())).orderBy(Notification_Table_Table.NotificationId, false).queryList();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // An empty or null result hides the list and shows tvNoData. The adapter then still
            // holds the list emptied in onPreExecute, which matches what is shown.
            if (notifications != null && notifications.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (notificationAdapter != null) {
                    // addData switches the adapter to the newly read list object, the one the
                    // fragment's field now refers to.
                    notificationAdapter.addData(notifications);
                } else {

                    notificationAdapter = new NotificationAdapter(mActivity, notifications);
                    rv_circular.setAdapter(notificationAdapter);
                }

                try {
                    // Same title logic as onViewCreated. It checks the whole table, so rows of any
                    // user or batch choose the three-argument form.
                    Notification_Table notylatest = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                    if (notylatest != null) {
                        mActivity.setTitle("Notifications", 1, true);

                    } else {
                        mActivity.setTitle("Notifications", 1);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Deletes every row of the notification table and resets the screen to its empty state. The
     * per-user last-id preference is left as it was, so the next loadNotifications sends that same
     * id.
     */
    class DeleteAll extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // No where clause: rows of every user and batch are removed, not only the ones listed.
            new Delete().from(Notification_Table.class).query();


            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // Clears the fragment's current list. After a completed LoadNotifications that is also
            // the adapter's list, so the next notify draws an empty screen.
            notifications.clear();
            // No null check is needed in the usual flow. initComponent creates the adapter before
            // the clear-all listener that starts this task is set.
            notificationAdapter.notifyDataSetChanged();
            // Hides the activity's clear-all button, since there is nothing left to clear.
            mActivity.ib_clearAll.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);

            super.onPostExecute(s);
        }
    }
}
