/*
 * Shows the logged-in user's events as a vertical list, filling it first from the local DBFlow
 * table and then refreshing it from the web API. When the activity is created, loadData reads the
 * cached rows that match the user's batch, org, user source, user id and source type, and
 * loadEvents requests the server's list. On success, loadEvents deletes those cached rows, stamps
 * each fetched event with the same five keys, saves it, and calls loadData again so the list is
 * rebuilt from the database. The eventList field and the adapter are shared between onViewCreated
 * and loadData, which replaces both.
 */
package com.bravonia.marketing.Fragments.MyEvents;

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
import com.bravonia.marketing.Adapter.MyEventListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MyEventList;
import com.bravonia.marketing.response.MyEventList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsListFragment extends BaseFragment {

    /**
     * Filled by MyEventsListFragment_ViewBinding during ButterKnife.bind, so it is null until
     * onViewCreated has run.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvEvent;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty, so the adapter created in onViewCreated shows nothing until loadData assigns
     * the queried list.
     */
    List<MyEventList> eventList = new ArrayList<>();
    MyEventListAdapter myEventListAdapter;

    public static MyEventsListFragment newInstance() {
        return new MyEventsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvEvent.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvEvent.setLayoutManager(layoutManager);

        // specify an adapter
        myEventListAdapter = new MyEventListAdapter(mActivity, eventList);
        rvEvent.setAdapter(myEventListAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached events go on screen first, and the network refresh then replaces them if it
        // succeeds.
        loadData();
        loadEvents();
    }

    private void loadData() {

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Without a logged-in user the query is skipped, and the list and the empty-state views
        // keep their previous state.
        if (loginUser != null) {
            eventList = new Select().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(loginUser.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(loginUser.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(loginUser.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(loginUser.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(loginUser.getUserSourceTypeId())).queryList();

            // A null or empty query result shows tvNoData and hides the list.
            if (eventList != null) {
                if (eventList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rvEvent.setVisibility(View.VISIBLE);
                    // A new adapter is needed because eventList is now a different list from the
                    // one the earlier adapter holds.
                    myEventListAdapter = new MyEventListAdapter(mActivity, eventList);
                    rvEvent.setAdapter(myEventListAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvEvent.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvEvent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns at once; the server result arrives later in the callback. Without a connection, only
     * a snackbar appears and the cached list stays.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator is hidden again in success, in failure or in the inner
                // catch; every path after this call reaches one of them.
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request sends four of the user's keys; UserId is not sent but is still
                    // used below to select and stamp the cached rows.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> events, Response response) {

                            // This delete uses the same five conditions as loadData's select, so
                            // it replaces only this user's cached events. Rows saved for another
                            // batch or org stay in the table.
                            new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                    .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                    .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                    .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                    .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();

                            // The server rows are stamped with the user's keys before saving
                            // because loadData filters on exactly these columns. Without this, the
                            // saved events would not match the query and the list would come back
                            // empty.
                            for (int i = 0; i < events.size(); i++) {
                                events.get(i).setUserSourceId(login.getUserSourceId());
                                events.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                events.get(i).setUserId(login.getUserId());
                                events.get(i).setBatchId(login.getBatchId());
                                events.get(i).setOrgId(login.getOrgId());
                                events.get(i).save();
                            }
                            // The list is read back from the database instead of showing events
                            // directly, so the screen always reflects what was stored.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            methods.isProgressHide();
                            // Any network or HTTP error is passed to the activity, which decides
                            // how to report it; the cached list stays on screen.
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                    methods.isProgressHide();
                    // Reached when building or sending the request throws, for example when
                    // getLoginUser returns nothing and its getters fail.
                    methods.showSnackbar(mActivity.rl_main, "Unable to load events");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Title and title bar are shared by the activity, so they are set again each time this
     * fragment is shown after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
