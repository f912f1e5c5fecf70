/*
 * Shows, in a vertical list, the classwork rows held in the local Homework_Table for the logged-in
 * user and one WorkStartDate, leaving out rows whose ClassWork is the empty string. The date comes
 * in through the fragment arguments and is read in onCreate. onViewCreated builds the list through
 * initComponent, and onActivityCreated then fills it through loadData. Each later broadcast
 * overwrites the shared date field and reloads the list for the new date. No network call is made
 * here, so the rows must already be in the database.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.ClassworkAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.Homework_Table_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the locally stored classwork rows for one date: the date given to newInstance, then any
 * date a "HomeWorkClassWork" local broadcast carries.
 */
public class ClassworkListFragment extends BaseFragment {
    private static final String ARG_DATE = "date";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    ClassworkAdapter classworkAdapter;
    /**
     * Starts empty so initComponent can give the adapter a list; loadData replaces this reference
     * with each query result rather than filling it.
     */
    List<Homework_Table> hwDataTable = new ArrayList<>();
    private String date;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    public ClassworkListFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments Bundle, which onCreate reads back, so they survive the
     * system recreating the fragment.
     */
    public static ClassworkListFragment newInstance(String date, String param2) {
        ClassworkListFragment fragment = new ClassworkListFragment();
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach and removed in onDetach, so br only hears the HomeWorkClassWork
        // action while the fragment is attached to its activity.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra replaces the shared date field before the reload, so the field holds the
            // date of the latest reload.
            date = intent.getExtras().getString("date");

            loadData(date);
        }
    };
    /**
     * Runs from onViewCreated, after ButterKnife has bound rvHomeWork, and sets up the adapter
     * over the current list, which is empty at first. Because it runs before onActivityCreated,
     * loadData normally finds the adapter already present.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        classworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(classworkAdapter);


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
     * Queries the database synchronously on the calling thread and hands the new list to the
     * existing adapter through addData. The adapter is created here only if initComponent has not
     * made one yet. A null result leaves the list as it was.
     */
    private void loadData(String date) {
        hwDataTable = new Select().from(Homework_Table.class)
                .where(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Homework_Table_Table.ClassWork.notEq(""))
                .and(Homework_Table_Table.WorkStartDate.eq(date))
                .queryList();

        if (hwDataTable != null) {
            if (classworkAdapter == null) {
                classworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(classworkAdapter);
            } else {
                classworkAdapter.addData(hwDataTable);
            }
        }
    }
}
