/*
 * Shows the signed-in user's closed polls for their batch in a vertical list, or a no-data message
 * when the query finds none. onViewCreated binds the views and initComponent attaches an adapter
 * over an empty list. loadData then queries the local DBFlow PollList table, sorts the rows by
 * poll id from highest to lowest, and passes them to the adapter. The same reload runs whenever an
 * "OpenPoll" local broadcast arrives, through a receiver that onAttach registers and onDetach
 * removes.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.PollListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClosedPollFragment extends BaseFragment {

/**
 * rvClosed and tvNoData are assigned by ClosedPollFragment_ViewBinding during ButterKnife.bind, so
 * they are null until onViewCreated has run.
 */
@BindView(R.id.rvHomeWork)
    RecyclerView rvClosed;

    @BindView(R.id.tvNoData)
    TextView tvNoData;
private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Starts empty so initComponent can build the adapter before any query has run; loadData later
     * replaces this reference with each query result.
     */
    List<PollList> pollDataTableList = new ArrayList<>();
    PollListAdapter pollAdapter;
    private RecyclerView.LayoutManager layoutManager;


    public ClosedPollFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments are stored in a Bundle rather than in fields so they are restored if the
     * framework recreates the fragment; onCreate reads them back under the same keys.
     */
    public static ClosedPollFragment newInstance(String param1, String param2) {
        ClosedPollFragment fragment = new ClosedPollFragment();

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
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because setRecyclerItemDecorater and initComponent both
        // dereference rvClosed.
        ButterKnife.bind(this,view);
        mActivity.drawerdisable(true);
        setRecyclerItemDecorater(rvClosed);
        initComponent();
    }

    public void initComponent() {
        rvClosed.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvClosed.setLayoutManager(layoutManager);
        // The adapter starts over the still-empty list; rows only arrive when loadData runs.
        pollAdapter = new PollListAdapter(mActivity,pollDataTableList);
        rvClosed.setAdapter(pollAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach means a broadcast can only trigger
        // loadData while the fragment is attached.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br,new IntentFilter("OpenPoll"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    /**
     * onActivityCreated runs after onViewCreated, so the bound views and the adapter already exist
     * when the first load touches them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };
    /**
     * Takes the user id and batch id from the stored login row, so each reload shows only that
     * user's polls in that batch whose IsOpen flag is false.
     */
    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        pollDataTableList = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(login_response_table.getUserId()))
                .and(PollList_Table.BatchId.eq(login_response_table.getBatchId()))
                .and(PollList_Table.IsOpen.eq(false))
                .queryList();


        // Newest poll (highest id) first
        Collections.sort(pollDataTableList, new Comparator<PollList>() {
            // Comparing o2 against o1 reverses the natural order: ids 3, 7, 5 come out as 7, 5, 3.
            @Override
            public int compare(PollList o1, PollList o2) {
                return Long.valueOf(o2.getPollId()).compareTo(Long.valueOf(o1.getPollId()));
            }
        });

        if (pollDataTableList == null) {
            rvClosed.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        // An empty result hides the list and shows tvNoData. Otherwise a new adapter is created
        // and attached if none exists, or the existing one receives the list through addData.
        if (pollDataTableList.size() > 0) {
            if (pollAdapter == null) {
                pollAdapter = new PollListAdapter(mActivity, pollDataTableList);
                rvClosed.setAdapter(pollAdapter);
            } else {
                pollAdapter.addData(pollDataTableList);
            }
            rvClosed.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            rvClosed.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

}
