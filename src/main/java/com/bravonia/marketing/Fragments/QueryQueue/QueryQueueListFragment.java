/*
 * Shows the logged-in user's queries as a list, filtered by a status spinner (Open or Closed) and
 * a category spinner, and always draws the list from rows cached with DBFlow. A status change
 * fetches that status from the server, replaces the cached rows for the user's batch and redraws;
 * a category change only refilters the cache. Categories are fetched the same way, cached per user
 * and put in the category spinner behind an All entry whose id is "0". Offline, both spinners and
 * the list fall back to the cache. The fields status_id and category_id hold the current filter,
 * and both spinner listeners share them.
 */
package com.bravonia.marketing.Fragments.QueryQueue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.QueryQueueListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.QueryQueueCategoryRespo_Table;
import com.bravonia.marketing.response.QueryQueueCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryQueueList_Table;
import com.bravonia.marketing.response.QueryQueueList_Table_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryQueueListFragment extends BaseFragment {

    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.sp_query)
    AppCompatSpinner sp_query;
    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    /**
     * Replaced by the string resource in setQueryCategory before it is used as the spinner prompt.
     */
    String select_query_prompt = "Select Query Type";
    /**
     * Status filter sent to the server and matched against cached rows; "209" goes with the Open
     * entry at index 0 and "210" with Closed, as set in setStatusAdapter.
     */
    String status_id = "209";
    /**
     * Category filter for cached rows; "0" belongs to the All entry and removes the category
     * condition in setAdapter.
     */
    String category_id = "0";
    /**
     * These two strings are both the labels shown in the status spinner and the values its
     * listener compares against.
     */
    String open_value = "Open";
    String close_value = "Closed";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with UnReg_Loc_BroadCast in onDestroy, so the receiver spans the whole fragment
        // lifetime, not just one view.
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity, "QueryQueueListFragment_Br_Update");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setHeader and initcomponent, which use the bound views; until it runs
        // those fields are null.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();

    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }

    public void initcomponent() {
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        setRecyclerItemDecorater(rv_query);
        // Setting the status adapter is what starts the first list load, because the spinner
        // reports its initial selection to the listener, which calls get_QueryQueue_list_another.
        setStatusAdapter();
        // Loads categories from the server, or from the cache when offline, into sp_query.
        get_QueryQueue_Category(common_methods.getLoginUser(mActivity).getUserSourceId(),
                common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                common_methods.getLoginUser(mActivity).getOrgGroupId(), false);
        // Both values are parsed as long, so a user id from getLoginUser that is not numeric
        // throws NumberFormatException here.
        long userId = Long.parseLong("20107");
        initializePermissionObj(userId, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()));
    }


    /**
     * Fetches the user's queries for one status, replaces the cached rows and redraws with the
     * current category_id. The list is read back from the database rather than taken from the
     * response, so the online and offline paths both end in setAdapter; on failure nothing is
     * redrawn.
     */
    public void get_QueryQueue_list_another(
            final Context context,
            String OrgGrpBatchId, String OrgGrpID,
            String SourceID, String SourceTypeID,
            final String status_id_, final boolean isToCallCategoryApi) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryQueueList_AGAIN(OrgGrpBatchId, SourceTypeID, status_id_, SourceID, OrgGrpID, new Callback<List<QueryQueueList_Table>>() {
                    @Override
                    public void success(final List<QueryQueueList_Table> queueList, Response response) {
                        final List<QueryQueueList_Table> cachedRows = new Select().from(QueryQueueList_Table.class)
                                .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        // The delete runs only when the user has cached rows, and it narrows to
                        // the current batch, so rows the user has under other batches stay.
                        boolean hasRows = cachedRows != null && cachedRows.size() > 0;
                        if (hasRows) {
                            new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                        }
                        // Rows are written only on HTTP 200; each response item is copied into a
                        // new entity tagged with the login user and batch, the two columns
                        // setAdapter filters on.
                        if (response.getStatus() == 200) {
                            String User_Id = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queueList.size(); i++) {
                                QueryQueueList_Table table = new QueryQueueList_Table();
                                table.setLogin_UserId(User_Id);
                                table.setQueryCategoryId(queueList.get(i).getQueryCategoryId());
                                table.setOrgTitle(queueList.get(i).getOrgTitle());
                                table.setQueryRemark(queueList.get(i).getQueryRemark());
                                table.setQueryStatusId(queueList.get(i).getQueryStatusId());
                                table.setQueryId(queueList.get(i).getQueryId());
                                table.setQueryStatus(queueList.get(i).getQueryStatus());
                                table.setClasDivOrDept(queueList.get(i).getClasDivOrDept());
                                table.setSourceType(queueList.get(i).getSourceType());
                                table.setQueryCreatedDateTime(queueList.get(i).getQueryCreatedDateTime());
                                table.setSourceName(queueList.get(i).getSourceName());
                                table.setQueryTitle(queueList.get(i).getQueryTitle());
                                table.setQueryCategoryTitle(queueList.get(i).getQueryCategoryTitle());
                                table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                table.save();
                            }
                        }
                        // status_id_ is the value chosen in the status spinner, and category_id is
                        // whatever category was last selected.
                        methods.isProgressHide();
                        setAdapter(category_id, status_id_);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The progress indicator is hidden, but the list keeps the adapter it
                        // already had.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline: draw the cached rows, then rebuild the category spinner from its cache,
                // which resets it to All.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setAdapter(category_id, status_id_);
                setCategoryDataFromTable(true);
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the request end up here; the callbacks run
            // later, outside this try.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the categories for the user's source and org group, replaces the user's cached
     * categories and rebuilds sp_query from the cache. The failure and offline paths rebuild it
     * from the existing cache instead.
     */
    public void get_QueryQueue_Category(
            String sourceId, String SourceTypeId, String
            OrgGroupId, final boolean isToSetListOfQueryQueue) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryQueueCategory(
                        sourceId, SourceTypeId,
                        OrgGroupId, new Callback<List<QueryQueueCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryQueueCategoryRespo_Table> categoryList, Response response) {
                                // Old categories are deleted only when the user already has some;
                                // both the select and the delete filter on Login_UserId alone.
                                final List<QueryQueueCategoryRespo_Table> cachedRows = new Select().from(QueryQueueCategoryRespo_Table.class)
                                        .where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                boolean hasRows = cachedRows != null && cachedRows.size() > 0;
                                if (hasRows) {
                                    new Delete().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                // Every response row is saved, with no status check; an empty
                                // response leaves no cached categories, and the spinner then holds
                                // only All.
                                String User_Id = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < categoryList.size(); i++) {
                                    QueryQueueCategoryRespo_Table table = new QueryQueueCategoryRespo_Table();
                                    table.setQueryCategoryId(categoryList.get(i).getQueryCategoryId());
                                    table.setQueryCategoryTitle(categoryList.get(i).getQueryCategoryTitle());
                                    table.setLogin_UserId(User_Id);
                                    table.save();
                                }
                                setCategoryDataFromTable(isToSetListOfQueryQueue);
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // After a failed request, the spinner still gets whatever
                                // categories were cached earlier.
                                setCategoryDataFromTable(isToSetListOfQueryQueue);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable(isToSetListOfQueryQueue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCategoryDataFromTable(boolean isToSetListOfQueryQueue) {
        // Categories come back in query order and are handed to setQueryCategory as they are.
        setQueryCategory(new Select().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList());
    }

    /**
     * Builds the Open/Closed spinner; the label list is final so the listener can map a position
     * back to its label.
     */
    public void setStatusAdapter() {

        final ArrayList<String> arrayList_status = new ArrayList<>();
        arrayList_status.add(open_value);
        arrayList_status.add(close_value);
        ArrayAdapter<String> listAddapter = null;
        listAddapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item,
                arrayList_status);
        listAddapter.setDropDownViewResource(R.layout.simple_spinner_item);
        sp_status.setAdapter(listAddapter);
        // Index 0 is Open, which matches the "209" default of status_id.
        sp_status.setSelection(0);
        sp_status.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {
                        // Example: choosing Closed at position 1 sets status_id to "210" and
                        // refetches from the server; only the Open label gives "209".
                        if (arrayList_status.get(position).equals(open_value)) {
                            status_id = "209";
                        } else {
                            status_id = "210";
                        }
                        // Each status change makes a request using the logged-in user's batch, org
                        // group and source ids.
                        get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                                common_methods.getLoginUser(mActivity).getOrgGroupId(),
                                common_methods.getLoginUser(mActivity).getUserSourceId(),
                                common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                                status_id,
                                true);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
    }

    /**
     * Fills sp_query with an All entry followed by the given categories. ArrayAdapter shows each
     * item through its toString, so the text depends on the row class.
     */
    private void setQueryCategory(final List<QueryQueueCategoryRespo_Table> categoryList) {
        try {
            select_query_prompt = getString(R.string.select_query);
            sp_query.setPrompt(select_query_prompt);
            ArrayAdapter<QueryQueueCategoryRespo_Table> listAddapter = null;
            final List<QueryQueueCategoryRespo_Table> spinnerCategories = new ArrayList<>();

            // The All entry is built in memory with id "0" and is not saved here; setAdapter
            // treats "0" as no category filter.
            QueryQueueCategoryRespo_Table allCategory = new QueryQueueCategoryRespo_Table();
            allCategory.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            allCategory.setQueryCategoryId("0");
            allCategory.setQueryCategoryTitle("All");
            spinnerCategories.add(allCategory);
            // A null list throws here, the catch below swallows it, and the spinner is left as it
            // was.
            for (int i = 0; i < categoryList.size(); i++) {
                spinnerCategories.add(categoryList.get(i));
            }
            mActivity.hideKeyboard();
            if (spinnerCategories.size() > 0) {
                listAddapter = new ArrayAdapter<QueryQueueCategoryRespo_Table>(mActivity, android.R.layout.simple_spinner_item,
                        spinnerCategories);
                listAddapter.setDropDownViewResource(R.layout.simple_spinner_item);
                sp_query.setAdapter(listAddapter);
                // Each rebuild returns to All; when the listener reports that selection,
                // category_id goes back to "0" and the cached list is redrawn.
                sp_query.setSelection(0);
                sp_query.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                       int position, long id) {
                                // A category change only refilters the cache with the current
                                // status_id; no request is made.
                                category_id = spinnerCategories.get(position).getQueryCategoryId();
                                setAdapter(category_id, status_id);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the user's cached rows of the current batch for the given status, optionally narrowed
     * to one category.
     */
    public void setAdapter(String QueryCategoryId, String QueryStatusId) {
        List<QueryQueueList_Table> queueList;
        // Both branches filter on user and batch. QueryStatusId uses LIKE, which for a value with
        // no wildcards, such as "209", matches only that exact value.
        if (QueryCategoryId.equals("0")) {
            queueList = new Select().from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(QueryStatusId)).queryList();
        } else {
            queueList = new Select().from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(QueryStatusId))
                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .and(QueryQueueList_Table_Table.QueryCategoryId.eq(QueryCategoryId)).queryList();
        }

        if (queueList != null) {
            // Reversed in place before display, so the adapter shows the rows in the opposite
            // order to the query.
            Collections.reverse(queueList);
            rv_query.setAdapter(new QueryQueueListAdapter(mActivity, queueList));
        }

        // A null result counts as zero, so the empty-state text shows.
        int tot = queueList == null ? 0 : queueList.size();
        if (tot == 0)
            tv_no_data_found.setVisibility(View.VISIBLE);
        else
            tv_no_data_found.setVisibility(View.GONE);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again, to restore the drawer lock and title from
        // setHeader.
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Rebuilding sp_status selects Open again, and its listener refetches the list; the categories
     * are then fetched again with the same flag as in initcomponent.
     */
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setStatusAdapter();
            get_QueryQueue_Category(common_methods.getLoginUser(mActivity).getUserSourceId(),
                    common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                    common_methods.getLoginUser(mActivity).getOrgGroupId(), false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate.
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity);

    }

}
