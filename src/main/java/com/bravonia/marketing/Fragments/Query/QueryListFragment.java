/*
 * Shows the logged-in user's queries in a list that a category spinner filters, using local DBFlow
 * tables as the cache between server and screen. On first display it downloads the queries,
 * replaces the cached rows, then loads categories (from the server or the cache) and builds the
 * spinner with an "All" entry in front. Picking a spinner entry reads the matching cached queries
 * and shows them newest first. A local broadcast, registered in onCreate and removed in onDestroy,
 * reloads the queries but reuses cached categories. Cached rows are keyed by login user id and,
 * for queries, batch id.
 */
package com.bravonia.marketing.Fragments.Query;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.QueryListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryListFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_query)
    RecyclerView rv_query;

    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;

    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;

    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    /**
     * Vertical linear layout for the query list, created in initcomponent.
     */
    private RecyclerView.LayoutManager layoutManager;

    String select_query_prompt = "Select Query Type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver stays registered until onDestroy, so a broadcast reloads the list even
        // while this fragment is hidden behind another one.
        methods.Reg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity, "QueryListFragment_Br_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initcomponent, which uses the bound views straight away.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        // Also rerun from onHiddenChanged, because a fragment pushed on top may change the title
        // and drawer.
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);
    }

    public void initcomponent() {
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        fb_create_query.setOnClickListener(this);
        // The first load passes true, so categories are also fetched from the server.
        get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), true);
    }

    /**
     * Downloads the user's queries and replaces the cached ones. isToCallCategoryApi chooses
     * whether categories are fetched again or read from the cache. On failure the error is shown;
     * the first load then builds the spinner and list from the cache, while a reload keeps their
     * previous state.
     */
    public void get_Query_list(final Context context, String OrgGrpBatchId, String UserID, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // The progress indicator is hidden again in both callbacks.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(OrgGrpBatchId, UserID, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListResponse_table, Response response) {

                        // Replace the cached queries of the logged-in user with the fresh ones
                        List<QueryListResponse_Table> list_queryList = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
                        // Old rows are deleted only if the user already has cached queries for the
                        // current batch. The delete matches on user id alone, so it also clears
                        // the user's rows for other batches.
                        boolean hasRow = false;
                        if (list_queryList != null && list_queryList.size() > 0) {
                            hasRow = true;
                        }
                        if (hasRow) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        // The delete has already run, so a reply with any other status leaves no
                        // cached queries for this user.
                        if (response.getStatus() == 200) {
                            String user_id = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryListResponse_table.size(); i++) {
                                QueryListResponse_Table table = new QueryListResponse_Table();
                                // Each saved row is stamped with the login user id and batch id,
                                // which are the keys that setAdapter and the delete step filter
                                // on.
                                table.setLogin_UserId(user_id);
                                table.setStatusId(queryListResponse_table.get(i).getStatusId());
                                table.setQueryCategoryId(queryListResponse_table.get(i).getQueryCategoryId());
                                table.setCreatedDateTime(queryListResponse_table.get(i).getCreatedDateTime());
                                table.setQueryId(queryListResponse_table.get(i).getQueryId());
                                table.setStatusMaster(queryListResponse_table.get(i).getStatusMaster());
                                table.setRemark(queryListResponse_table.get(i).getRemark());
                                table.setTitle(queryListResponse_table.get(i).getTitle());
                                table.setQueryCategoryMaster(queryListResponse_table.get(i).getQueryCategoryMaster());
                                table.setIsUserView(queryListResponse_table.get(i).getIsUserView());
                                table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                table.save();
                            }
                        }
                        methods.isProgressHide();

                        // On a reload the categories come from the cache and the server is not
                        // asked again.
                        if (isToCallCategoryApi) {
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                        } else {
                            setCategoryDataFromTable();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // Only the first load rebuilds the screen from the cache after a failure,
                        // and it also shows what was cached before.
                        if (isToCallCategoryApi) {
                            setCategoryDataFromTable();
                        }
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, this call ignores isToCallCategoryApi; get_Query_Category finds no
                // connection as well and falls back to the cached categories.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the organisation's query categories and replaces the user's cached ones. It then
     * always ends in setCategoryDataFromTable, on success, on failure and offline, so the spinner
     * and list are built in every case.
     */
    public void get_Query_Category(String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_table, Response response) {
                        // Replace the cached categories of the logged-in user with the fresh ones
                        List<QueryCategoryRespo_Table> lst_query = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean hasRow = false;
                        if (lst_query != null && lst_query.size() > 0) {
                            hasRow = true;
                        }
                        if (hasRow) {
                            // Categories are cleared by user id only, with no batch filter.
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String user_id = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queryCategoryRespo_table.size(); i++) {
                            QueryCategoryRespo_Table table = new QueryCategoryRespo_Table();
                            table.setQueryCategoryId(queryCategoryRespo_table.get(i).getQueryCategoryId());
                            table.setTitle(queryCategoryRespo_table.get(i).getTitle());
                            table.setLogin_UserId(user_id);
                            table.save();
                        }
                        // The spinner is built from the table just written, not from the response
                        // list, so it shows what was saved.
                        setCategoryDataFromTable();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure the categories cached earlier are still shown.
                        setCategoryDataFromTable();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads every cached category of the logged-in user and passes them to setQueryCategory to
     * build the spinner.
     */
    public void setCategoryDataFromTable() {
        setQueryCategory(new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList());
    }

    /**
     * Builds the spinner from an "All" entry followed by categoryList, and wires each selection to
     * setAdapter.
     */
    private void setQueryCategory(final List<QueryCategoryRespo_Table> categoryList) {

        try {
            select_query_prompt = getString(R.string.select_query);
            List<QueryCategoryRespo_Table> spinnerCategories;
            spinnerCategories = new ArrayList<>();
            // Category id "0" stands for all categories
            QueryCategoryRespo_Table table = new QueryCategoryRespo_Table();
            table.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            table.setQueryCategoryId("0");
            table.setTitle("All");
            spinnerCategories.add(table);
            for (int i = 0; i < categoryList.size(); i++) {
                spinnerCategories.add(categoryList.get(i));
            }

            mActivity.hideKeyboard();
            // Always true, because the "All" entry has already been added.
            if (spinnerCategories.size() > 0) {
                final ArrayAdapter<QueryCategoryRespo_Table> categoryAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, spinnerCategories);
                categoryAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(categoryAdapter);

                // Every rebuild, including one after a broadcast, resets the choice to "All".
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // The adapter was built from spinnerCategories, so position indexes the
                        // same list.
                        setAdapter(spinnerCategories.get(position).getQueryCategoryId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the cached queries of the current user and batch, all of them for id "0" or only those
     * of one category otherwise, sorted by descending query id.
     */
    public void setAdapter(String QueryCategoryId) {
        List<QueryListResponse_Table> queryListResponse_table;
        if (QueryCategoryId.equals("0")) {
            queryListResponse_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
        } else {
            queryListResponse_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryCategoryId.eq(QueryCategoryId)).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
        }

        // Newest queries first
        Collections.sort(queryListResponse_table, new Comparator<QueryListResponse_Table>() {
            @Override
            public int compare(QueryListResponse_Table first, QueryListResponse_Table second) {
                // Ids are compared as numbers, so "12" comes before "9", which a string comparison
                // would reverse. Every query id must parse as a long, or Long.valueOf throws.
                return Long.valueOf(second.getQueryId()).compareTo(Long.valueOf(first.getQueryId()));
            }
        });
        // A new adapter is set on each call, replacing the previous list.
        rv_query.setAdapter(new QueryListAdapter(mActivity, queryListResponse_table));

        // An empty result shows the no-data text in place of the list.
        if (queryListResponse_table.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again are the title and drawer state restored.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View view) {
        // The only click this fragment registers is the floating create button.
        if (view.getId() == R.id.fbtn_create_gallery) {
            mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(), 3);
        }
    }

    BroadcastReceiver QueryListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes false, so the reload keeps the cached categories and makes a single server
            // call.
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate.
        methods.UnReg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity);
    }
}
