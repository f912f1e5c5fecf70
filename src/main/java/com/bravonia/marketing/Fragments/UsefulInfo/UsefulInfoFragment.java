/*
 * Lists the useful-info entries for the logged-in user's organisation and opens a detail fragment
 * for the tapped entry. onActivityCreated first starts a network fetch, then immediately shows
 * whatever the local UsefulInfo table holds for that organisation. When the fetch succeeds, the
 * organisation's rows are deleted, each new item is saved with the organisation id set, and
 * loadData runs again. The screen therefore shows cached entries first and fresh ones after.
 * Entries are sorted in memory by IdVal, highest first.
 */
package com.bravonia.marketing.Fragments.UsefulInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.UsefulInfo;
import com.bravonia.marketing.response.UsefulInfo_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulInfoFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.rv_circular)
    RecyclerView rvUsefulInfo;
    UsefulInfoAdapter usefulInfoAdapter;
    /**
     * Starts empty so the first adapter has a list. loadData assigns each query result here and
     * hands it to the existing adapter.
     */
    List<UsefulInfo> usefulInfoTableList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    public static UsefulInfoFragment newInstance() {
        return new UsefulInfoFragment();
    }

    public UsefulInfoFragment() {
        // Required empty public constructor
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
        // Views must be bound before the recycler setup below touches them.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_usefulInfo);
        rvUsefulInfo.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvUsefulInfo.setLayoutManager(layoutManager);

        // Created here with the empty list, so usefulInfoAdapter is already non-null when loadData
        // runs, and the addData branch applies.
        usefulInfoAdapter = new UsefulInfoAdapter(mActivity, usefulInfoTableList);
        rvUsefulInfo.setAdapter(usefulInfoAdapter);
        setRecyclerItemDecorater(rvUsefulInfo);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch is asynchronous, so loadData below runs first on cached rows. The success
        // callback calls loadData again after the new rows are saved.
        loadUsefulInfo();

        loadData();
    }

    private void loadData() {

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        usefulInfoTableList = new Select().from(UsefulInfo.class)
                .where(UsefulInfo_Table.OrgId.eq(loginUser.getOrgId()))
                .queryList();
        // Puts the largest IdVal first. For example, ids 3, 10 and 7 come out as 10, 7, 3.
        Collections.sort(usefulInfoTableList, new Comparator<UsefulInfo>() {
            public int compare(UsefulInfo obj1, UsefulInfo obj2) {
                // Descending order of IdVal
                return Long.valueOf(obj2.getIdVal()).compareTo(Long.valueOf(obj1.getIdVal()));
            }
        });
        if (usefulInfoTableList != null) {
            if (usefulInfoTableList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvUsefulInfo.setVisibility(View.VISIBLE);
                if (usefulInfoAdapter == null) {
                    rvUsefulInfo.setAdapter(usefulInfoAdapter);
                    usefulInfoAdapter = new UsefulInfoAdapter(mActivity, usefulInfoTableList);
                } else {
                    // addData points the adapter at the new result and redraws all rows.
                    usefulInfoAdapter.addData(usefulInfoTableList);
                }
            } else {
                // An organisation with no rows hides the list and shows the no-data text; the
                // adapter keeps its previous list.
                tvNoData.setVisibility(View.VISIBLE);
                rvUsefulInfo.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvUsefulInfo.setVisibility(View.GONE);
        }
    }

    public void loadUsefulInfo(){
        try {
            // Without a connection, no fetch starts and a snackbar asks the user to check the
            // connection. Cached rows still appear through loadData.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator shown here is hidden in both the success and failure
                // callbacks.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulInfoList(login.getOrgId(), new Callback<List<UsefulInfo>>() {
                        @Override
                        public void success(List<UsefulInfo> usefulInfoList, Response response) {
                            // Only this organisation's rows are deleted before saving, so the
                            // table mirrors the server list for it and rows of other organisations
                            // stay.
                            new Delete().from(UsefulInfo.class).where(UsefulInfo_Table.OrgId.eq(login.getOrgId())).query();
                            for (int i = 0; i < usefulInfoList.size(); i++) {
                                (usefulInfoList.get(i)).setOrgId(login.getOrgId());
                                usefulInfoList.get(i).save();
                            }

                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the cached rows stay on screen and the error goes to the
                            // activity.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_usefulInfo);
        }
    }

    /**
     * Holds the list by reference and binds each entry's trimmed title. Tapping a row pushes
     * UsefulInfoDetailFragment built from that entry's IdVal.
     */
    class UsefulInfoAdapter extends RecyclerView.Adapter<UsefulInfoAdapter.ViewHolder> {

        List<UsefulInfo> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public UsefulInfoAdapter(MainActivity mActivity, List<UsefulInfo> usefulInfos) {
            list = usefulInfos;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public void addData(List<UsefulInfo> usefulInfos) {
            list = usefulInfos;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_useful_infoa, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                holder.tvTitle.setText(list.get(position).getTitle().trim());
                // The listener is set again on every bind, so a recycled row opens the entry now
                // at its position, not the entry it first showed.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed at bind time, but list is read when the row is tapped,
                        // so the lookup uses whatever list the last addData installed.
                        mActivity.pushFragmentIgnoreCurrent(UsefulInfoDetailFragment.newInstance(list.get(position).getIdVal()), 3);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {    // view holder
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills tvTitle and llMain through the matching ViewBinding class before
                // onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
