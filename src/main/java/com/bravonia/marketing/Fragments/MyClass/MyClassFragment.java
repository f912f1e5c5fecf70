/*
 * Shows the logged-in user's class roster in a vertical list, first from the local database and
 * then refreshed from the server. onViewCreated binds the views and attaches an adapter over
 * myClassList. onActivityCreated calls loadData to read cached rows matching the login's user
 * source, batch and org, then calls loadMyClass. loadMyClass fetches the server list, replaces the
 * cached rows for that same key and calls loadData again. loadData sorts the rows by numeric roll
 * number and switches between the list and the no-data label.
 */
package com.bravonia.marketing.Fragments.MyClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.MyClassAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MyClass;
import com.bravonia.marketing.response.MyClass_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyClassFragment extends BaseFragment {
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvMyClass;
    /**
     * loadData reassigns this field to a fresh query result rather than filling it in place, so
     * the adapter built in onViewCreated gets later rows only through addData.
     */
    List<MyClass> myClassList = new ArrayList<>();
    MyClassAdapter myClassAdapter;

    public static MyClassFragment newInstance() {
        return new MyClassFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("My Class");
        setRecyclerItemDecorater(rvMyClass);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyClass.setLayoutManager(layoutManager);
        myClassAdapter = new MyClassAdapter(mActivity, myClassList);
        rvMyClass.setAdapter(myClassAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the cache is shown at once, and loadMyClass calls loadData again once
        // the server rows are saved.
        loadData();
        loadMyClass();
    }

    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // orderBy with false sorts by IdVal descending; because Collections.sort is stable, rows
        // with equal roll numbers keep this descending IdVal order after the sort below.
        myClassList = new Select().from(MyClass.class)
                .where(MyClass_Table.UserSourceId.eq(login.getUserSourceId()))
                .and(MyClass_Table.BatchId.eq(login.getBatchId()))
                .and(MyClass_Table.OrgId.eq(login.getOrgId()))
                .orderBy(MyClass_Table.IdVal, false)
                .queryList();
        if (myClassList != null && myClassList.size() > 0) {
            // Sorts by numeric roll number, so "9" comes before "10", where string order would put
            // "10" first. A roll number that is not an integer sorts after every one that is.
            Collections.sort(myClassList, new Comparator<MyClass>() {
                @Override
                public int compare(MyClass o1, MyClass o2) {
                    // Integer.compare is used instead of subtraction because rollNo can return
                    // Integer.MAX_VALUE; for example, MAX_VALUE minus -1 would overflow to a
                    // negative result and flip the order.
                    return Integer.compare(rollNo(o1), rollNo(o2));
                }

                int rollNo(MyClass myClass) {
                    try {
                        // A null, empty or non-digit value such as "12A" or " 12" makes parseInt
                        // throw, and the catch maps it to MAX_VALUE.
                        return Integer.parseInt(myClass.getRollNo());
                    } catch (Exception e) {
                        return Integer.MAX_VALUE;
                    }
                }

            });
        }
        // A null or empty result shows the no-data label and hides the list.
        if (myClassList != null) {
            if (myClassList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvMyClass.setVisibility(View.VISIBLE);
                // An adapter is created only if none exists yet; otherwise the new list is handed
                // to the one already attached.
                if (myClassAdapter == null) {
                    myClassAdapter = new MyClassAdapter(mActivity, myClassList);
                    rvMyClass.setAdapter(myClassAdapter);
                } else {
                    myClassAdapter.addData(myClassList);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvMyClass.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvMyClass.setVisibility(View.GONE);
        }
    }

    /**
     * Without connectivity only a snackbar is shown, and the rows from the first loadData call
     * stay on screen; the progress indicator shown here is hidden in both callbacks.
     */
    public void loadMyClass() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyClass(login.getBatchId(), login.getUserSourceId(), login.getOrgId(), new Callback<List<MyClass>>() {
                        @Override
                        public void success(List<MyClass> classListRes, Response response) {
                            // Deleting first makes the server list replace the cache for this user
                            // source, batch and org instead of adding duplicate rows; rows stored
                            // for other logins are left alone.
                            new Delete().from(MyClass.class)
                                    .where(MyClass_Table.UserSourceId.eq(login.getUserSourceId()))
                                    .and(MyClass_Table.BatchId.eq(login.getBatchId()))
                                    .and(MyClass_Table.OrgId.eq(login.getOrgId())).query();
                            // Each row copies only photo, name, roll number and gender from the
                            // response and stamps the login's keys, so loadData's where clause
                            // finds it. An empty response leaves the cache empty and the no-data
                            // label showing.
                            for (int i = 0; i < classListRes.size(); i++) {
                                MyClass mc = new MyClass();
                                mc.setOrgId(login.getOrgId());
                                mc.setBatchId(login.getBatchId());
                                mc.setUserSourceId(login.getUserSourceId());
                                mc.setPhoto(classListRes.get(i).getPhoto());
                                mc.setName(classListRes.get(i).getName());
                                mc.setRollNo(classListRes.get(i).getRollNo());
                                mc.setGenderId(classListRes.get(i).getGenderId());
                                mc.save();
                            }
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the cache is left as it was, so the rows already shown
                            // stay visible.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar each time the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("My Class", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
