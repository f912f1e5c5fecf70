/*
 * Shows the user's exam results for the current batch as a list, with a no-data text when there
 * are none. When the activity is created, the stored Results rows are shown at once and a fresh
 * list is requested from the server. A successful fetch replaces the user's stored rows, stamps
 * each with the login's batch id, and loadData reads them back. The batch filter in loadData
 * relies on that stamp.
 */
package com.bravonia.marketing.Fragments.Results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.ResultsAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Results;
import com.bravonia.marketing.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ResultsFragment() {
        // Required empty public constructor
    }

    /**
     * Created in onViewCreated over the initial empty list; loadData builds another only when this
     * is still null.
     */
    ResultsAdapter resultsAdapter;

    /**
     * @return A new instance of this fragment.
     */
    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Result", 2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
       layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        resultsAdapter = new ResultsAdapter(mActivity, cachedResults);
        rv_circular.setAdapter(resultsAdapter);
    }

    /**
     * loadData shows the cache at once. loadResults reloads it after a successful fetch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
        loadResults();
    }

    /**
     * Starts empty so that the adapter has a list before any query; loadData replaces it with the
     * query result.
     */
    List<Results> cachedResults = new ArrayList<>();

    /**
     * Queries the user's rows for the login's batch, ordered by idVal descending, since false
     * means not ascending. Rows go to the adapter and the list is shown; an empty result shows
     * tvNoData and hides the list. Nothing changes when there is no login row.
     */
    private void loadData() {
        Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
        if (loginData != null) {
            cachedResults = new Select().from(Results.class)
                    .where(Results_Table.UserId.eq(loginData.getUserId()))
                    .and(Results_Table.BatchId.eq(loginData.getBatchId()))
                    .orderBy(Results_Table.idVal, false)
                    .queryList();
            // A null result and an empty result both end in the no-data state.
            if (cachedResults != null) {
                if (cachedResults.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // The adapter normally already exists from onViewCreated, so the addData
                    // branch is the usual one.
                    if (resultsAdapter == null) {
                        resultsAdapter = new ResultsAdapter(mActivity, cachedResults);
                        rv_circular.setAdapter(resultsAdapter);
                    } else {
                        resultsAdapter.addData(cachedResults);
                    }
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the result list by batch id and user source id, replaces the stored rows on success
     * and reloads the screen from the store.
     */
    public void loadResults() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {
                        @Override
                        public void success(List<Results> resultList, Response response) {
                            // Every stored row for the user is deleted, whatever its batch; the
                            // saved rows carry only the current batch id.
                            new Delete().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < resultList.size(); i++) {
                                Results table = new Results();
                                table.setUserId(login.getUserId());
                                table.setExamName(resultList.get(i).getExamName());
                                table.setExamId(resultList.get(i).getExamId());
                                table.setExamTypeId(resultList.get(i).getExamTypeId());
                                table.setResultId(resultList.get(i).getResultId());
                                // The batch id comes from the login row, not from the response, so
                                // loadData's batch filter matches these rows.
                                table.setBatchId(login.getBatchId());
                                table.save();
                            }
                            // Re-reads from the store, so the list shows exactly what was just
                            // saved, newest first.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the list from the first loadData call stays on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // Offline, only a snackbar is shown; the cached list loaded earlier remains.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Restores the "Result" title and the title bar when the fragment is shown again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Result", 2);
            mActivity.hideTitleBar(false);
        }
    }


    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
}
