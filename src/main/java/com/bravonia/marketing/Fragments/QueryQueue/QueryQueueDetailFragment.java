/*
 * Shows one query-queue entry from the local DBFlow cache, lets the user add comments to it and
 * switch its status between open and closed. The query id arrives through the fragment arguments,
 * and once the views are bound setData fills the header from the cached row while get_comment_list
 * fetches fresh comments. When no cached row exists, the open-status list is fetched once and
 * setData runs again. Status changes and new comments go to the server first; only after a
 * successful reply is the cache updated and the screen redrawn. Comments are always drawn from the
 * cache table, never straight from a response. get_Query_list and get_Query_Category refresh two
 * other caches and announce the refresh by local broadcast.
 */
package com.bravonia.marketing.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.CommentListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;
import com.bravonia.marketing.response.QueryQueueList_Table;
import com.bravonia.marketing.response.QueryQueueList_Table_Table;
import com.bravonia.marketing.response.QueryQueueStatus;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnClickListener so both on-screen buttons share onClick, which tells them apart by
 * view id.
 */
public class QueryQueueDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These ButterKnife fields are null until onViewCreated binds them, so setData and
     * setCommentAdapter must not run before that.
     */
    @BindView(R.id.tvQueryTitle)
    TextView tvQueryTitle;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    /**
     * Bound to the view id tv_status but fed the query's remark text in setData; the status text
     * goes to tvStatus.
     */
    @BindView(R.id.tv_status)
    TextView tv_remark;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvQueryType)
    TextView tvQueryType;
    @BindView(R.id.tv_class_name_date)
    TextView tv_class_name_date;
    @BindView(R.id.tv_source_name)
    TextView tv_source_name;
    @BindView(R.id.tv_source_type)
    TextView tv_source_type;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    /**
     * setData switches this label between status_close and status_open; onClick handles the press.
     */
    @BindView(R.id.btn_reopen_close)
    Button btn_reopen_close;
    @BindView(R.id.btn_add_comment)
    Button btn_add_comment;

    @BindView(R.id.rv_query)
    RecyclerView rv_query_comment;

    /**
     * Kept only so initcomponent can attach a vertical, non-reversed list layout.
     */
    private RecyclerView.LayoutManager layoutManager;


    /**
     * status_open and status_close are button labels, not status values: "Reopen" shows whenever
     * the cached status id is anything but 209. QueryId keeps its initial value unless newInstance
     * stored one in the arguments.
     */
    String status_open = "Reopen", status_close = "Close", QueryId = "";
    /**
     * Null until the first setCommentAdapter call, which creates and attaches it; every later call
     * passes the new list to addData instead.
     */
    CommentListAdapter commentListAdapter = null;
    /**
     * Stops a missing cached row from fetching without end: get_QueryQueue_list_another calls
     * setData again on success and when offline, and with this flag set a still-missing row only
     * redraws comments.
     */
    private boolean queueListRequested = false;

    /**
     * Passes the id through the arguments Bundle rather than a constructor, because Android
     * restores fragment arguments when it re-creates the fragment; onCreate reads the same
     * "QueryId" key.
     */
    public static QueryQueueDetailFragment newInstance(String QueryId) {
        QueryQueueDetailFragment fragment = new QueryQueueDetailFragment();
        Bundle args = new Bundle();
        args.putString("QueryId", QueryId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no "QueryId" key, QueryId keeps its field default.
        if (getArguments() != null) {
            if (getArguments().containsKey("QueryId"))
                QueryId = getArguments().getString("QueryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_query_queue_detail, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setHeader and initcomponent, since both touch bound views.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Runs on view creation and again whenever the fragment is shown after being hidden, so the
     * drawer and title are restored after another screen changed them.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }

    /**
     * Order matters: listeners and the list are set up first, the flag is reset so this view may
     * fetch once, setData draws the cached header and comments, and then the comment request
     * starts. A queue fetch from setData and this comment fetch can be in flight at the same time.
     */
    public void initcomponent() {

        btn_add_comment.setOnClickListener(this);
        btn_reopen_close.setOnClickListener(this);

        // Tells RecyclerView that changes to the adapter's content never change the list view's
        // own size.
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        // Turns off the list's own nested scrolling.
        rv_query_comment.setNestedScrollingEnabled(false);

        queueListRequested = false;
        setData(QueryId);
        get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());
    }


    /**
     * Looks up the cached row for this query, the login user's batch and the login user. It fills
     * the header when found, or starts the one-time fetch otherwise. Both branches end by
     * redrawing comments, so each call, including those from network callbacks, refreshes the list
     * too.
     */
    public void setData(String queryId) {

        QueryQueueList_Table model = new Select().from(QueryQueueList_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(queryId)).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (model != null) {
            tvQueryTitle.setText(model.getQueryTitle());
            tv_remark.setText(model.getQueryRemark());
            // A case-insensitive match on "Open" picks green; any other status text, including
            // null, picks red.
            if ("Open".equalsIgnoreCase(model.getQueryStatus()))
                tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            else
                tvStatus.setTextColor(getResources().getColor(R.color.red));
            tvStatus.setText(model.getQueryStatus());
            tvDateTime.setText(model.getQueryCreatedDateTime());
            tvQueryType.setText(model.getQueryCategoryTitle());
            tv_class_name_date.setText(model.getClasDivOrDept());
            tv_source_name.setText(model.getSourceName());
            tv_source_type.setText(model.getSourceType());
            tv_org_title.setText(model.getOrgTitle());

            // Status id 209 shows the Close label and the comment button; any other id shows
            // Reopen and hides it. getQueryStatusId() is used here without a null check, so a row
            // with a null id throws NullPointerException.
            if (model.getQueryStatusId().equals("209")) {
                btn_reopen_close.setText(status_close);
                btn_add_comment.setVisibility(View.VISIBLE);
            } else {
                btn_reopen_close.setText(status_open);
                btn_add_comment.setVisibility(View.GONE);
            }
        } else if (!queueListRequested) {
            // No cached row for this query, so the open-status list (209) is fetched from the
            // server once per view and setData runs again once it is stored.
            queueListRequested = true;
            get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), "209", true);
        }
        // Uses the field rather than the parameter; each caller in this class passes QueryId, so
        // the two hold the same value.
        setCommentAdapter(QueryId);


    }

    /**
     * Fetches queue entries for the given batch, group, source, source type and status id,
     * replaces this user's and batch's cached rows with them, then calls setData. The API takes
     * the arguments in a different order from this method's parameters, so keep the mapping when
     * editing.
     */
    public void get_QueryQueue_list_another(final Context context, String OrgGrpBatchId, String OrgGrpID, String SourceID, String SourceTypeID, final String status_id_, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // The progress shown here is hidden in both callbacks.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryQueueList_AGAIN(OrgGrpBatchId, SourceTypeID, status_id_, SourceID, OrgGrpID, new Callback<List<QueryQueueList_Table>>() {
                            @Override
                            public void success(List<QueryQueueList_Table> queueList, Response response) {


                                // This existence check filters by user only, while the delete
                                // below also filters by batch.
                                List<QueryQueueList_Table> listdata = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                boolean hasRows = (listdata != null && listdata.size() > 0);
                                if (hasRows) {
                                    // The delete runs before the status check, so a success reply
                                    // with a status other than 200 leaves this user's and batch's
                                    // rows removed and none saved.
                                    new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();

                                }


                                if (response.getStatus() == 200) {
                                    // The user id is read once before the loop; the batch id is
                                    // read again for each row.
                                    String userId = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queueList.size(); i++) {
                                        // Each server row is copied into a new entity so the
                                        // stored row carries the login user and batch id that
                                        // setData filters on.
                                        QueryQueueList_Table model = new QueryQueueList_Table();

                                        model.setLogin_UserId(userId);
                                        model.setQueryCategoryId(queueList.get(i).getQueryCategoryId());
                                        model.setOrgTitle(queueList.get(i).getOrgTitle());
                                        model.setQueryRemark(queueList.get(i).getQueryRemark());
                                        model.setQueryStatusId(queueList.get(i).getQueryStatusId());
                                        model.setQueryId(queueList.get(i).getQueryId());
                                        model.setQueryStatus(queueList.get(i).getQueryStatus());
                                        model.setClasDivOrDept(queueList.get(i).getClasDivOrDept());
                                        model.setSourceType(queueList.get(i).getSourceType());
                                        model.setQueryCreatedDateTime(queueList.get(i).getQueryCreatedDateTime());
                                        model.setSourceName(queueList.get(i).getSourceName());
                                        model.setQueryTitle(queueList.get(i).getQueryTitle());
                                        model.setQueryCategoryTitle(queueList.get(i).getQueryCategoryTitle());
                                        // A row saved under a different batch would not match
                                        // setData's batch filter and the header would stay empty.
                                        model.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                        model.save();
                                    }
                                }
                                methods.isProgressHide();
                                // If the row is still missing, queueListRequested is already true,
                                // so setData only redraws comments and sends no further request.
                                setData(QueryId);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // setData is not re-run on failure, so the header stays blank
                                // while comments from initcomponent's call remain.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, setData is called again with the flag already set, so only cached
                // comments are drawn.
                setData(QueryId);
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the request reach this catch; the callbacks
            // run later, outside this try.
            e.printStackTrace();
        }
    }


    /**
     * Reads the cached comments for the query and the login user, puts them in ascending
     * comment-id order and hands them to the adapter. It needs the views bound, since it sets the
     * adapter on rv_query_comment.
     */
    public void setCommentAdapter(String QueryId) {
        List<QueryCommentRemarkList_Table> list = new Select().from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.QueryId.eq(QueryId))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false)
                .queryList();
        // The query orders by comment id descending, and this sort then reorders by numeric value
        // ascending. Ids 100, 10 and 9 end up as 9, 10, 100 even if the column compares as text.
        Collections.sort(list, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table lhs, QueryCommentRemarkList_Table rhs) {

                return Long.valueOf(lhs.getQueryCommentId()).compareTo(Long.valueOf(rhs.getQueryCommentId()));

            }
        });
        // What addData does with items from earlier calls is decided in CommentListAdapter.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, list);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            // already added
            commentListAdapter.addData(list);
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setHeader();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_add_comment:
                showDialogue();
                break;

            case R.id.btn_reopen_close:

                // Unlike setData, this lookup filters by query and user but not batch. If no
                // cached row is found, the press does nothing.
                QueryQueueList_Table model_ = new Select().from(QueryQueueList_Table.class)
                        .where(QueryListResponse_Table_Table.QueryId.eq(QueryId)).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
                if (model_ != null) {

                    // The request is the toggle of the cached id: 209 sends 210; anything else,
                    // including null, sends 209. For example, a cached "210" sends 209 to reopen.
                    String status_ = "209";
                    if (model_.getQueryStatusId() != null && model_.getQueryStatusId().equals("209")) {
                        status_ = "210";
                    }
                    getChangeStatus(mActivity, QueryId, status_);
                }

                break;
        }

    }

    /**
     * Builds a new dialog on each press; it is not stored in a field, and it is passed on so the
     * request callback can close it.
     */
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only what the dialog layout draws itself.
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            // This local button shadows the field of the same name, so inside this method it
            // refers to the dialog's button.
            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text made only of spaces counts as empty and is not sent.
                    if (edt_comment.getText().toString().trim().length() > 0) {
                        // The text is sent untrimmed, and IsQueryQueue is passed as the string
                        // "true".
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), common_methods.getLoginUser(mActivity).getUserId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(), "true", add_comment_dialog);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog without a request; touching outside it also cancels
                    // it.
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the query status (209 open, 210 closed) and refreshes the local copy.
     **/
    public void getChangeStatus(Context context, final String Query_id, final String Status_id) {
        // The local row changes only after the server replies with status 200 and a result of "1",
        // so the screen never shows a status the server rejected.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryStatusUpdate(Query_id, Status_id, new retrofit.Callback<QueryQueueStatus>() {
                            @Override
                            public void success(QueryQueueStatus result_value, Response response) {

                                if (response.getStatus() == 200) {
                                    // Any other result leaves the cache untouched and sends no
                                    // broadcast; only the progress is hidden.
                                    if (result_value.getResult().equals("1")) {
                                        // The same "Close" label and code are logged whether the
                                        // query was closed or reopened.
                                        setActivityLog("Close", "20107");
                                        // For an id with no % or _ characters, this like filter
                                        // matches the exact id; SQLite's LIKE ignores case for
                                        // ASCII letters.
                                        QueryQueueList_Table model_ = new Select().from(QueryQueueList_Table.class)
                                                .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                                .and(QueryQueueList_Table_Table.QueryId.like(Query_id)).querySingle();
                                        if (model_ != null) {
                                            // The stored text follows setData's check: for
                                            // example, Status_id 210 stores "Closed", which
                                            // setData shows in red with the Reopen label and the
                                            // comment button hidden.
                                            if (Status_id.equals("209")) {
                                                model_.setQueryStatusId("209");
                                                model_.setQueryStatus("Open");
                                            } else {
                                                model_.setQueryStatusId("210");
                                                model_.setQueryStatus("Closed");
                                            }
                                            model_.save();
                                            // Redraws the header, button and comments from the row
                                            // just saved.
                                            setData(Query_id);
                                        }
                                        // Sent after any confirmed change, even when no cached row
                                        // was found to update.
                                        methods.send_Loc_BroadCast("QueryQueueListFragment_Br_Update", mActivity);
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });

            } else {
                // Offline nothing is sent and the status stays as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a new comment. On success it re-fetches the whole comment list so the new comment
     * appears from the cache.
     */
    public void get_comment_Create(final Context context, final String Query_id, final String Remark, String UserId,
                                   String OrgGrpID, String OrgId, String IsQueryQueue, final Dialog add_comment_dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryRemarkCommentCreate(Query_id, Remark, UserId, OrgGrpID, OrgId, IsQueryQueue, new retrofit.Callback<String>() {
                            @Override
                            public void success(String result_value, Response response) {
                                // The response body is not inspected. A non-200 status leaves the
                                // dialog open, with the progress hidden.
                                if (response.getStatus() == 200) {

                                    get_comment_list(mActivity, Query_id, common_methods.getLoginUser(mActivity).getUserId());
                                    // The refetch has only been started at this point; the dialog
                                    // closes before new comments arrive.
                                    add_comment_dialog.dismiss();
                                    setActivityLog("Submit", "20107");
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // Failure closes the dialog, so the typed text is lost; the
                                // activity reports the error.
                                add_comment_dialog.dismiss();
                            }
                        });
            } else {
                // Offline the dialog stays open, so the user can retry with the same text.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the comments for a query, caches them under the login user and redraws from the
     * cache. The list is redrawn on success with 200, on failure and when offline; a success with
     * any other status redraws nothing.
     */
    public void get_comment_list(final Context context, final String queryId, String UserID) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryCommentList(queryId, UserID, new retrofit.Callback<List<QueryCommentRemarkList_Table>>() {
                            @Override
                            public void success(List<QueryCommentRemarkList_Table> queryCommentRemarkListTables, Response response) {
                                if (response.getStatus() == 200) {
                                    String userID = common_methods.getLoginUser(mActivity).getUserId();
                                    // Nothing is deleted first, so cached comments missing from
                                    // this response stay in the table and are still shown.
                                    for (int i = 0; i < queryCommentRemarkListTables.size(); i++) {
                                        QueryCommentRemarkList_Table model_ = new QueryCommentRemarkList_Table();
                                        model_.setQueryCreatedUserId(queryCommentRemarkListTables.get(i).getQueryCreatedUserId());
                                        model_.setQueryCommentId(queryCommentRemarkListTables.get(i).getQueryCommentId());
                                        model_.setCreatedDateTime(queryCommentRemarkListTables.get(i).getCreatedDateTime());
                                        model_.setUserName(queryCommentRemarkListTables.get(i).getUserName());
                                        model_.setQueryId(queryCommentRemarkListTables.get(i).getQueryId());
                                        model_.setRemark(queryCommentRemarkListTables.get(i).getRemark());
                                        model_.setCommentCreatedUserId(queryCommentRemarkListTables.get(i).getCommentCreatedUserId());
                                        // Stamped with the login user because setCommentAdapter
                                        // filters on it.
                                        model_.setLogin_UserId(userID);
                                        model_.save();
                                    }
                                    // Reads back from the table rather than using the response
                                    // list, so the order and filters match the offline path.
                                    setCommentAdapter(queryId);
                                }

                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // On failure, the cached comments are still drawn.
                                setCommentAdapter(queryId);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(queryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes this user's QueryListResponse_Table cache and, when isToCallCategoryApi is true,
     * then refreshes the categories.
     */
    public void get_Query_list(final Context context, String OrgGrpBatchId, String UserID, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryList(OrgGrpBatchId, UserID, new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(List<QueryListResponse_Table> queryListResponse_tables, Response response) {

                                // Existence check and delete both filter by user only; the delete
                                // runs before the status check, so a non-200 success leaves the
                                // cache empty.
                                List<QueryListResponse_Table> listdata = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                boolean hasRows = (listdata != null && listdata.size() > 0);
                                if (hasRows) {
                                    new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();

                                }


                                if (response.getStatus() == 200) {
                                    // Each row is stamped with the login user so later reads
                                    // filtered by user find it.
                                    String userId = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryListResponse_tables.size(); i++) {
                                        QueryListResponse_Table model = new QueryListResponse_Table();
                                        model.setLogin_UserId(userId);
                                        model.setQueryCategoryId(queryListResponse_tables.get(i).getQueryCategoryId());
                                        model.setCreatedDateTime(queryListResponse_tables.get(i).getCreatedDateTime());
                                        model.setQueryId(queryListResponse_tables.get(i).getQueryId());
                                        model.setStatusMaster(queryListResponse_tables.get(i).getStatusMaster());
                                        model.setRemark(queryListResponse_tables.get(i).getRemark());
                                        model.setTitle(queryListResponse_tables.get(i).getTitle());
                                        model.setQueryCategoryMaster(queryListResponse_tables.get(i).getQueryCategoryMaster());
                                        model.setIsUserView(queryListResponse_tables.get(i).getIsUserView());
                                        model.save();
                                    }
                                }
                                methods.isProgressHide();
                                // The category call follows only a successful callback with the
                                // flag set, whatever the status; failure ends the chain.
                                if (isToCallCategoryApi)
                                    get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());//call category api

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, the category call still runs; it checks the connection itself and shows
                // the same snackbar, so the message appears twice.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());//call category api
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces this user's cached query categories with the server's list and then broadcasts so
     * listeners reload.
     */
    public void get_Query_Category(String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient
                        .getInstance(mActivity)
                        .getWebApi_gson()
                        .getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_table, Response response) {
                                // Unlike the other callbacks, this one has no status check: any
                                // success reply replaces the cache, and an empty list leaves it
                                // empty.
                                List<QueryCategoryRespo_Table> list = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                boolean hasRows = (list != null && list.size() > 0);
                                if (hasRows) {
                                    new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                String userId = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < queryCategoryRespo_table.size(); i++) {
                                    // Only the id and title are copied, each stamped with the
                                    // login user for per-user reads.
                                    QueryCategoryRespo_Table model = new QueryCategoryRespo_Table();
                                    model.setQueryCategoryId(queryCategoryRespo_table.get(i).getQueryCategoryId());
                                    model.setTitle(queryCategoryRespo_table.get(i).getTitle());
                                    model.setLogin_UserId(userId);
                                    model.save();
                                }

                                // Broadcast after the saves, so listeners that reload on it read
                                // the new rows.
                                methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure keeps the old category rows and sends no broadcast.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline, the cache stays as it was and no broadcast is sent.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
