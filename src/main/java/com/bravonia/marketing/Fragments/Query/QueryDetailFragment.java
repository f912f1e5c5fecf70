/*
 * Shows one query with its comment thread and lets the user post a new comment. Every screen value
 * is read from the local DBFlow tables, filtered by the logged-in user's id in Login_UserId. The
 * network calls only refresh those tables and then run the readers again. On view creation the
 * header is filled from the cached query row while the comment list is fetched from the server. A
 * missing query row triggers a single query-list fetch, which then refreshes the query categories.
 * Posting a comment reloads the whole thread from the server.
 */
package com.bravonia.marketing.Fragments.Query;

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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.CommentListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener; only the add-comment button is registered with it, in
 * initcomponent.
 */
public class QueryDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_query)
    RecyclerView rv_query_comment;

    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;

    @BindView(R.id.tvQueryType)
    AppCompatTextView tvQueryType;

    /**
     * Bound to the view with id tv_status, but setData and setData2 put the query's remark text in
     * it.
     */
    @BindView(R.id.tv_status)
    AppCompatTextView tv_remark;

    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;

    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;

    @BindView(R.id.btn_add_comment)
    AppCompatButton btn_add_comment;

    /**
     * Filled from the "QueryId" argument in onCreate and kept as the empty string when that
     * argument is absent; every table lookup and API call on this screen uses it.
     */
    String QueryId="";
    /**
     * Stays null until the first setCommentAdapter call, which creates it and attaches it to the
     * list. Later refreshes hand their rows to addData instead of building a new adapter.
     */
    CommentListAdapter commentListAdapter = null;
    /**
     * Allows setData's fallback fetch to run only once per fragment instance. get_Query_list calls
     * setData again after storing its results, so without this flag a query still missing after
     * the fetch would start another fetch each time.
     */
    boolean isQueryListRequested = false;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Stores the id under the "QueryId" key, which is the key onCreate reads back.
     */
    public static QueryDetailFragment newInstance(String QueryId) {
        QueryDetailFragment fragment = new QueryDetailFragment();
        Bundle args = new Bundle();
        args.putString("QueryId", QueryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("QueryId")) {
           QueryId = getArguments().getString("QueryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before setHeader and initcomponent, because both of them use the
        // bound views.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
        setRecyclerItemDecorater(rv_query_comment);
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);
    }

    public void initcomponent(){
        btn_add_comment.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        // A vertical, non-reversed list, so the adapter's first item is drawn at the top.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);

        // setData runs first so the cached header and comments show at once. get_comment_list then
        // refreshes the comments from the server and reads them again through setCommentAdapter.
        setData(QueryId);
        get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());

    }

    /**
     * Fills the header from the cached query row that matches both the id and the user's Login_UserId.
     * If that row is absent, the whole query list is fetched instead, at most once per screen, and
     * that request calls setData again once it has stored its results.
     */
    public void setData(String queryID){
        // Returns the single row that matches both the query id and the current user, or null when
        // there is none.
        QueryListResponse_Table queryListResponse_table = new Select().from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(queryID))
                .and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (queryListResponse_table!=null){
            tvQueryTitle.setText(queryListResponse_table.getTitle());
            tv_remark.setText(queryListResponse_table.getRemark());
            tvStatus.setText(queryListResponse_table.getStatusMaster());
            // The comparison ignores case, so "OPEN" and "open" also turn the status green. Any
            // other value, including null, turns it red.
            if ("Open".equalsIgnoreCase(queryListResponse_table.getStatusMaster())){
                tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            }else {
                tvStatus.setTextColor(getResources().getColor(R.color.red));
            }
            tvDateTime.setText(queryListResponse_table.getCreatedDateTime());
            tvQueryType.setText(queryListResponse_table.getQueryCategoryMaster());
            // A status id of exactly "210" hides the add-comment button; every other id shows it.
            if (queryListResponse_table.getStatusId().equals("210")){
                btn_add_comment.setVisibility(View.GONE);
            }else {
                btn_add_comment.setVisibility(View.VISIBLE);
            }
        }else if (!isQueryListRequested) {
            isQueryListRequested = true;
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), true);
        }
        // Runs whether or not the query row was found, so cached comments appear even while the
        // query-list fetch is still pending.
        setCommentAdapter(QueryId);
    }

    /**
     * Fills the same header fields as setData but leaves the status colour and the add-comment
     * button alone. It also never starts a fetch when the row is missing.
     */
    public void setData2(String queryID){
        QueryListResponse_Table queryListResponse_table = new Select().from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(queryID))
                .and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (queryListResponse_table!=null){
            tvQueryTitle.setText(queryListResponse_table.getTitle());
            tv_remark.setText(queryListResponse_table.getRemark());
            tvStatus.setText(queryListResponse_table.getStatusMaster());
            tvDateTime.setText(queryListResponse_table.getCreatedDateTime());
            tvQueryType.setText(queryListResponse_table.getQueryCategoryMaster());
        }
        setCommentAdapter(QueryId);
    }

    public void setCommentAdapter(String query_id){
        // The rows are filtered by both query id and user, so comments cached under another login
        // are never shown.
        List<QueryCommentRemarkList_Table> queryComment_tables = new Select().from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.QueryId.eq(query_id))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();

        // Sort comments by their numeric id, oldest first
        Collections.sort(queryComment_tables, new Comparator<QueryCommentRemarkList_Table>() {
            // Compares the ids as longs, so "9" comes before "10", while a text comparison would
            // put "10" first. An id that is not a decimal number makes Long.valueOf throw
            // NumberFormatException.
            public int compare(QueryCommentRemarkList_Table obj1, QueryCommentRemarkList_Table obj2) {
                return Long.valueOf(obj1.getQueryCommentId())
                        .compareTo(Long.valueOf(obj2.getQueryCommentId()));
            }
        });

        // The first call creates the adapter with this list. Later calls pass the freshly read
        // list to the existing adapter.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, queryComment_tables);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(queryComment_tables);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and the drawer lock whenever this fragment is shown again after being
        // hidden.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add_comment:
                 showDialogue();
                break;
        }
    }

    public void showDialogue(){
        try {
            // setContentView must run before the findViewById lookups below, or those lookups
            // would find nothing.
            Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            EditText edt_comment = add_comment_dialog.findViewById(R.id.edt_comment);
            Button btn_add = add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the trimmed text is checked for emptiness. The untrimmed text is what
                    // gets sent, so "  hi " is posted with its spaces.
                    if (edt_comment.getText().toString().trim().length()>0){
                        // The dialog is passed along so the request callbacks can close it.
                        // IsQueryQueue is always sent as the string "false" from this screen.
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), common_methods.getLoginUser(mActivity).getUserId(),
                                common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(),
                                "false", add_comment_dialog);
                    }else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void get_comment_Create(Context mContext, String Query_id_, String Remark, String UserId,
                                   String OrgGrpID, String OrgID, String IsQueryQueue, Dialog add_comment_dialog) {
        try {
            // When offline, only a snackbar is shown and the dialog stays open, so the typed text
            // is kept.
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryRemarkCommentCreate(Query_id_, Remark, UserId,
                        OrgGrpID, OrgID, IsQueryQueue, new Callback<String>() {
                    @Override
                    public void success(String result_value, Response response) {
                        // With status 200 the thread is reloaded before the dialog closes. Any
                        // other status leaves the dialog open, but the progress indicator is
                        // hidden in both cases.
                        if (response.getStatus() == 200) {
                            get_comment_list(mActivity, Query_id_, common_methods.getLoginUser(mActivity).getUserId());
                            add_comment_dialog.dismiss();
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        add_comment_dialog.dismiss();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void get_comment_list(Context mContext, final String query_id, String UserID) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                // The progress indicator shown above is hidden in both callbacks.
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryCommentList(query_id, UserID, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> comment_table, Response response) {
                        if (response.getStatus() == 200) {
                            String userID = common_methods.getLoginUser(mActivity).getUserId();
                            // Each returned comment is copied into a new row stamped with the
                            // current user's id, so the Login_UserId filter in setCommentAdapter
                            // can find it.
                            for (int i = 0; i < comment_table.size(); i++) {
                                QueryCommentRemarkList_Table comment = new QueryCommentRemarkList_Table();
                                comment.setQueryCreatedUserId(comment_table.get(i).getQueryCreatedUserId());
                                comment.setQueryCommentId(comment_table.get(i).getQueryCommentId());
                                comment.setCreatedDateTime(comment_table.get(i).getCreatedDateTime());
                                comment.setUserName(comment_table.get(i).getUserName());
                                comment.setQueryId(comment_table.get(i).getQueryId());
                                comment.setRemark(comment_table.get(i).getRemark());
                                comment.setCommentCreatedUserId(comment_table.get(i).getCommentCreatedUserId());
                                comment.setLogin_UserId(userID);
                                comment.save();
                            }

                            setCommentAdapter(query_id);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setCommentAdapter(query_id);
                    }
                });
            } else {
                // When offline the cached comments are shown instead of fresh ones.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(query_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void get_Query_list(Context mContext, String OrgGrpBatchId, String UserID, boolean isToCallCategoryApi){
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryList(OrgGrpBatchId, UserID, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryResponse_table, Response response) {

                        // The user's cached query rows are cleared before the status is checked.
                        // Only a 200 response then refills them from the returned list.
                        List<QueryListResponse_Table> checkListResponse_Table  = new Select().from(QueryListResponse_Table.class)
                                .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean isTableOk = (checkListResponse_Table != null && checkListResponse_Table.size() > 0);
                        if (isTableOk) {
                            new Delete().from(QueryListResponse_Table.class)
                                    .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        if (response.getStatus() == 200) {
                            String userID = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryResponse_table.size(); i++) {
                                QueryListResponse_Table queryListResponse_table = new QueryListResponse_Table();
                                queryListResponse_table.setLogin_UserId(userID);
                                queryListResponse_table.setStatusId(queryResponse_table.get(i).getStatusId());
                                queryListResponse_table.setQueryCategoryId(queryResponse_table.get(i).getQueryCategoryId());
                                queryListResponse_table.setCreatedDateTime(queryResponse_table.get(i).getCreatedDateTime());
                                queryListResponse_table.setQueryId(queryResponse_table.get(i).getQueryId());
                                queryListResponse_table.setStatusMaster(queryResponse_table.get(i).getStatusMaster());
                                queryListResponse_table.setRemark(queryResponse_table.get(i).getRemark());
                                queryListResponse_table.setTitle(queryResponse_table.get(i).getTitle());
                                queryListResponse_table.setQueryCategoryMaster(queryResponse_table.get(i).getQueryCategoryMaster());
                                queryListResponse_table.setIsUserView(queryResponse_table.get(i).getIsUserView());
                                queryListResponse_table.save();
                            }
                        }
                        methods.isProgressHide();
                        // Runs setData again now that the table is refreshed. isQueryListRequested
                        // is already true, so a query still missing does not start another fetch.
                        setData(QueryId);
                        // When asked to, chains a category refresh once the query list has been
                        // handled.
                        if (isToCallCategoryApi){
                            get_Query_Category( common_methods.getLoginUser(mActivity).getOrgId()  );
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // setData is not called on failure, so the header keeps whatever it
                        // already showed.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // When offline, the screen is rebuilt from the cache and the category refresh is
                // attempted anyway, whatever isToCallCategoryApi says.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData( QueryId );
                get_Query_Category( common_methods.getLoginUser(mActivity).getOrgId()  );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void get_Query_Category(String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_table, Response response) {

                        // The user's cached category rows are replaced with the returned list. The
                        // response status is not checked before doing so.
                        List<QueryCategoryRespo_Table> checkCategoryResponse_table = new Select().from(QueryCategoryRespo_Table.class)
                                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean isTableOk = (checkCategoryResponse_table != null && checkCategoryResponse_table.size() > 0);
                        if (isTableOk) {
                            new Delete().from(QueryCategoryRespo_Table.class)
                                    .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        String userID = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queryCategoryRespo_table.size(); i++) {
                            QueryCategoryRespo_Table category = new QueryCategoryRespo_Table();
                            category.setQueryCategoryId(queryCategoryRespo_table.get(i).getQueryCategoryId());
                            category.setTitle(queryCategoryRespo_table.get(i).getTitle());
                            category.setLogin_UserId(userID);
                            category.save();
                        }

                        // A local broadcast named "QueryListFragment_Br_Update" is sent once the
                        // new categories are stored.
                        methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                        methods.isProgressHide();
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

}
