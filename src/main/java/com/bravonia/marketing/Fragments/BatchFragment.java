/*
 * Lists the batches stored locally for the signed-in account and switches the account to another
 * one. onViewCreated binds the views, attaches a BatchAdapter over an empty list and then calls
 * loadData, which reads the account's Batch_List_Response rows and hands them to the adapter. A
 * tap on an inactive row calls changeBatch. On a usable server answer, changeBatch copies the
 * batch fields onto the stored login, moves the active flag to the chosen row and replaces the
 * back stack with a fresh dashboard. The fragment field batchList and the adapter's list point to
 * the same list after each loadData.
 */
package com.bravonia.marketing.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The drawer's Batch page: the batches (academic years) stored for the signed-in account at
 * registration, the active one marked. Tapping another asks the server for the account's record
 * in that batch, the same LoggedInUserv2 call the sign-in makes, stores it on the current login
 * and reopens the dashboard.
 */
public class BatchFragment extends BaseFragment {

    @BindView(R.id.rv_batch)
    RecyclerView rv_batch;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Created in onViewCreated, before loadData, because loadData hands its result to this
     * adapter.
     */
    BatchAdapter batchAdapter;
    /**
     * Starts empty so the adapter has a list to count before loadData replaces this reference with
     * the query result.
     */
    List<Batch_List_Response> batchList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills rv_batch and tvNoData from the inflated layout, so every line below that touches
        // them must come after it.
        ButterKnife.bind(this, view);
        setHeader();
        rv_batch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setRecyclerItemDecorater(rv_batch);
        // The adapter first wraps the empty batchList; loadData later swaps in the queried list
        // through addData.
        batchAdapter = new BatchAdapter(batchList);
        rv_batch.setAdapter(batchAdapter);
        // Runs last because it needs the adapter and tvNoData to be ready.
        loadData();
    }

    void setHeader() {
        mActivity.setTitle(getString(R.string.core_nav_batch), 1);
        mActivity.hideTitleBar(false);
    }

    void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Without a login no query runs and batchList keeps its current list, which is empty on
        // the first call, so the empty-state text shows.
        if (login != null) {
            batchList = new Select().from(Batch_List_Response.class)
                    .where(Batch_List_Response_Table.userId.eq(login.getUserId()))
                    .queryList();
        }
        // Guards the query result so the size check and the adapter never see null.
        if (batchList == null) {
            batchList = new ArrayList<>();
        }
        // For example, two stored batches hide tvNoData, and none shows it.
        tvNoData.setVisibility(batchList.size() > 0 ? View.GONE : View.VISIBLE);
        batchAdapter.addData(batchList);
    }

    /**
     * The chosen batch becomes the login's batch only when the server returns a record for it;
     * a BatchId of "0" means the account has no data in that batch.
     */
    void changeBatch(final Batch_List_Response batch) {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login == null) {
            return;
        }
        // Offline, nothing is sent and the login and the active flags stay as they were.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the login's organisation id and user id with the chosen batch's id; the answer
            // is a full login record for that batch.
            WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Login(login.getOrgId(), login.getUserId(), batch.getId(), new Callback<Login_Response_Table>() {
                @Override
                public void success(Login_Response_Table response, Response rawResponse) {
                    // The progress indicator is hidden first, so it goes away on the no-data
                    // branch, on success and when an exception is caught below.
                    methods.isProgressHide();
                    try {
                        // In either case the stored login and the active flags are left untouched
                        // and only a message is shown.
                        if (response == null || "0".equals(response.getBatchId())) {
                            methods.showSnackbar(mActivity.rl_main, getString(R.string.core_batch_no_data));
                            return;
                        }
                        // Only the batch-related fields are copied; every other field of the
                        // stored login keeps its value, and save() writes the change to the
                        // database.
                        login.setBatchId(response.getBatchId());
                        login.setOrgGroupBatchId(response.getOrgGroupBatchId());
                        login.setBatchFromDate(response.getBatchFromDate());
                        login.setBatchToDate(response.getBatchToDate());
                        login.setAcademicId(response.getAcademicId());
                        login.save();

                        // The flags change in two passes, and the order matters. For rows A
                        // (active) and B with B tapped, the first pass sets A and B to false and
                        // the second sets B to true. Swapping the passes would leave no row
                        // active.
                        new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(false))
                                .where(Batch_List_Response_Table.userId.eq(login.getUserId())).query();
                        new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true))
                                .where(Batch_List_Response_Table.Id.eq(batch.getId()))
                                .and(Batch_List_Response_Table.userId.eq(login.getUserId())).query();

                        // Saves the chosen title under the user id and shows it in the drawer
                        // header.
                        setBatchPref(login.getUserId(), batch.getTitle());
                        mActivity.setBatchNameToDrawer(batch.getTitle());
                        // Clearing the back stack before the push leaves no screen from the old
                        // batch under the new dashboard.
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        methods.showSnackbar(mActivity.rl_main, "Unable to change the batch, please try again");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The indicator is hidden here too, and the activity's errorType turns the
                    // Retrofit error into a message.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment brought back from hidden gets its title and title bar set again, because
        // another screen may have changed them.
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * One row per stored batch: its title, its date range and, for the active one, a marker.
     */
    class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.ViewHolder> {

        /**
         * After addData this is the same list object as the fragment's batchList.
         */
        List<Batch_List_Response> list;

        BatchAdapter(List<Batch_List_Response> list) {
            this.list = list;
        }

        void addData(List<Batch_List_Response> newList) {
            this.list = newList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_batch, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Batch_List_Response batch = list.get(position);
            holder.tvBatchTitle.setText(batch.getTitle());
            // Only the date part of the server's timestamps is shown.
            String from = batch.getFromDate() == null ? "" : batch.getFromDate().split("T")[0];
            String to = batch.getToDate() == null ? "" : batch.getToDate().split("T")[0];
            holder.tvBatchDates.setText(from + " - " + to);
            holder.tvBatchActive.setVisibility(batch.isActive() ? View.VISIBLE : View.GONE);
            holder.llBatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row that is already active does nothing, so no request is sent
                    // for the current batch.
                    if (!batch.isActive()) {
                        changeBatch(batch);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the four views of one row_batch row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llBatch)
            LinearLayout llBatch;
            @BindView(R.id.tvBatchTitle)
            TextView tvBatchTitle;
            @BindView(R.id.tvBatchDates)
            TextView tvBatchDates;
            @BindView(R.id.tvBatchActive)
            TextView tvBatchActive;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
