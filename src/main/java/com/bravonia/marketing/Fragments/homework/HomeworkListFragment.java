/*
 * Lists the logged-in user's cached homework entries for one start date, read only from the local
 * database, and shows a "no data" text when none match. The date comes from the "date" argument at
 * start-up. A local "HomeWorkClassWork" broadcast carrying a "date" extra can replace it, and each
 * change re-runs loadData. The receiver is registered while the fragment is attached, and entries
 * whose homework text is empty are left out.
 */
package com.bravonia.marketing.Fragments.homework;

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
import com.bravonia.marketing.Adapter.HomeworkAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.Homework_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListFragment extends BaseFragment {

    private static final String ARG_DATE = "date";
    private static final String ARG_PARAM2 = "param2";
    private String date;
    private String mParam2;
    HomeworkAdapter homeworkAdapter;
    /**
     * Starts as an empty list for the first adapter; loadData replaces the reference with each
     * query result.
     */
    List<Homework_Table> hwDataTable = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    public HomeworkListFragment() {
        // Required empty public constructor
    }

    public static HomeworkListFragment newInstance(String date, String param2) {
        HomeworkListFragment fragment = new HomeworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATE, date);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            date = getArguments().getString(ARG_DATE);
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
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    /**
     * Takes the "date" extra from the broadcast, keeps it as the current date and reloads the list
     * for it.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            date = intent.getExtras().getString("date");

            loadData(date);


        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach and removed in onDetach, so the receiver is active only while the
        // fragment is attached.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((br),
                new IntentFilter("HomeWorkClassWork")
        );

    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    /**
     * Creates the adapter with the still-empty list, so later loadData calls pass new rows to
     * addData instead of creating a new adapter.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The date given by the opener (yyyy-MM-dd, the form WorkStartDate is stored in) is shown
        // first; a later broadcast replaces it.
        if (date != null && date.length() > 0) {
            loadData(date);
        }
    }

    /**
     * Filters by login user id, non-empty HomeWork text and an exact WorkStartDate match, so the
     * date must be in the stored yyyy-MM-dd form. An empty result shows tvNoData and hides the
     * list.
     */
    private void loadData(String date) {
        hwDataTable = new Select().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Homework_Table_Table.
                HomeWork.notEq("")).and(Homework_Table_Table.WorkStartDate.eq(date)).queryList();
        if (hwDataTable != null) {
            if (homeworkAdapter == null) {
                homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(homeworkAdapter);
            } else {
                homeworkAdapter.addData(hwDataTable);
            }
            tvNoData.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
            rvHomeWork.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by ButterKnife in onViewCreated; both are null before that point.
     */
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
}
