/*
 * Shows the logged-in user's circulars in a vertical list backed by a local DBFlow table filtered
 * by user id and batch id. With a connection, loadCirculars sends the newest cached circular id
 * (or "0" when nothing is cached) to the web API, saves each returned circular as a row, then
 * rereads the table. Offline, or after a failed request, it shows only the cached rows.
 * loadDataFromDb fills the shared circularDataTable newest first, and setData pushes it into the
 * adapter and switches between the list and the empty-state text. A BR_Cir local broadcast
 * triggers the same reread and redisplay.
 */
package com.bravonia.marketing.Fragments.Circular;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.CircularAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.DashBoard_Data;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    List<DashBoard_Data> list;
    private RecyclerView.LayoutManager layoutManager;
    CircularAdapter circularAdapter;
    /**
     * Shared by loadDataFromDb, the request callback, setData and initComponent. It starts empty
     * so initComponent can build an adapter before any load, and each load replaces it rather than
     * appending to it.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();
    /*Variables*/
    private String mParam1;
    private String mParam2;

    /**
     * Delivered on the main thread while registered, from onActivityCreated until onDestroy; it
     * redisplays the stored rows without any network call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };

    public CircularFragment() {

    }

    /**
     * The strings travel in the arguments bundle, which the system restores when it recreates the
     * fragment through the empty constructor. onCreate reads them back, leaving both fields null
     * if no arguments were set.
     */
    public static CircularFragment newInstance(String param1, String param2) {
        CircularFragment fragment = new CircularFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here matters because onActivityCreated runs later, and its initComponent and
        // loadCirculars both touch rv_circular.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: register the receiver, set up the RecyclerView and an adapter over the
        // still-empty list, then load. Every outcome of loadCirculars ends in setData, which needs
        // rv_circular configured.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Cir"));
        initComponent();
        loadCirculars();
    }

    /**
     * With a logged-in user, replaces circularDataTable with all rows matching that user's id and
     * batch id, sorted by descending circular id; with no user, the list is left as it was.
     * getBatchId must parse as a long, or Long.parseLong throws NumberFormatException.
     */
    void loadDataFromDb() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            circularDataTable = new Select()
                    .from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId())))
                    .queryList();
            if (circularDataTable != null && circularDataTable.size() > 0) {
                // Newest circular first
                Collections.sort(circularDataTable, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                        // Swapped operands give descending order: for ids 9 and 5, compare(5, 9)
                        // returns Long(9).compareTo(5), which is positive, so 9 sorts first.
                        return Long.valueOf(rhs.getCircularId()).compareTo(Long.valueOf(lhs.getCircularId()));
                    }
                });
            }

        }
    }

    /**
     * The cached rows are read here only to pick the id to send, and the asynchronous callback
     * does the saving. Each of the callback's outcomes, like the offline branch, ends in
     * loadDataFromDb then setData, which redisplay from the table.
     */
    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            List<CircularData_Table> list = new Select()
                    .from(CircularData_Table.class).
                            where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId())).
                            and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId()))).
                            queryList();

            Collections.sort(list, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                    return Long.valueOf(rhs.getCircularId()).compareTo(Long.valueOf(lhs.getCircularId()));
                }
            });

            // Only circulars newer than the latest cached one are requested; "0" fetches all
            String circularID;

            // Example: cached ids 12 and 7 sort to [12, 7], so "12" is sent; an empty cache sends
            // "0".
            if (list != null && list.size() > 0) {
                circularID = list.get(0).getCircularId() + "";
            } else {
                circularID = "0";
            }

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularList(login_response_table.getOrgGroupBatchId(), circularID, login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularDataList, Response response) {
                    if (circularDataList != null)
                        circularDataTable = circularDataList;

                    // A "0" request also clears every stored row for this user and batch before
                    // the returned circulars are inserted.
                    if (circularID.equals("0")) {
                        new Delete().from(CircularData_Table.class)
                                .where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId())))
                                .query();
                    }

                    if (circularDataList != null) {
                        for (int i = 0; i < circularDataList.size(); i++) {
                            // Each circular becomes a fresh row marked unread with 0. It is
                            // stamped with the logged-in user id and the parsed batch id, the
                            // columns loadDataFromDb filters on.
                            CircularData_Table circularDataItem = new CircularData_Table();
                            circularDataItem.setUserId(login_response_table.getUserId());
                            circularDataItem.setCircularId(circularDataList.get(i).getCircularId());
                            circularDataItem.setCreatedUserName(circularDataList.get(i).getCreatedUserName());
                            circularDataItem.setHighlightColor(circularDataList.get(i).getHighlightColor());
                            circularDataItem.setRemark(circularDataList.get(i).getRemark());
                            circularDataItem.setStartDate(circularDataList.get(i).getStartDate());
                            circularDataItem.setTitle(circularDataList.get(i).getTitle());
                            circularDataItem.setAttachmentCount(circularDataList.get(i).getAttachmentCount());
                            circularDataItem.setCircularType(circularDataList.get(i).getCircularType());
                            circularDataItem.setBatchId(Long.parseLong(login_response_table.getBatchId()));
                            circularDataItem.setRead(0);
                            circularDataItem.save();
                        }
                    }
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The table is left untouched on failure; after errorType handles the error,
                    // the previously stored rows are shown.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    loadDataFromDb();
                    setData();
                }
            });
        } else {
            // Offline, no request is made and no progress indicator is shown; the cached rows are
            // displayed instead.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Null and empty lists both hide the RecyclerView and show tvNoData; a non-empty list does the
     * reverse. A new adapter is made only when none exists. After initComponent one already
     * exists, so the list normally goes to the existing adapter through addData.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else
                circularAdapter.addData(circularDataTable);
            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void initComponent() {
        // setHasFixedSize tells RecyclerView that changes in adapter content do not change its own
        // size.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transitions do not rerun onViewCreated, so the title and title bar are applied
        // again whenever the fragment becomes visible.
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
