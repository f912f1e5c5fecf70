/*
 * Shows a fee dashboard for one organisation group: a fixed column of fee head names, and next to
 * it one inflated block per receipt collection with that collection's totals and per-head amounts.
 * onCreateView binds the views and, when online, calls getFeesTotalCount, which requests head-wise
 * totals for feeConsolidateList.orgGroupId. On success the head names feed
 * StaffAttendanceGroupWiseAdapter. Each feeConsolidateLists1 entry gets its own dyanamiclayout
 * view, filled by setDataToDyanicLayout. The org group id must be set through setArgument, or
 * restored from saved state, before the view is created.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.FeesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalFeeCountListFragment extends BaseFragment {

    /**
     * Only orgGroupId is read from this object: it is the request parameter and the one value
     * saved across recreation.
     */
    FeesResponse.FeeConsolidateList feeConsolidateList;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    private RecyclerView.LayoutManager layoutManager;

    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;

    private Map<String, ArrayList<FeesResponse.FeeConsolidateList>> stringListMap = new HashMap<>();

    /**
     * Must be called before the view is first created. getFeesTotalCount reads orgGroupId from this
     * value, and a null value ends in the catch block's no-data state. A recreated fragment takes
     * orgGroupId from its saved state.
     */
    public void setArgument( FeesResponse.FeeConsolidateList feeConsolidateList) {
        this.feeConsolidateList = feeConsolidateList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setArgument call, so the org group comes back from the saved state.
        if (savedInstanceState != null) {
            // FeeConsolidateList is an inner class, so it needs an enclosing FeesResponse
            // instance. Every field except the restored orgGroupId keeps its default.
            feeConsolidateList = new FeesResponse().new FeeConsolidateList();
            feeConsolidateList.orgGroupId = savedInstanceState.getString("orgGroupId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // feeConsolidateList must be non-null here, either set through setArgument or rebuilt in
        // onCreate.
        outState.putString("orgGroupId", feeConsolidateList.orgGroupId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fees_total_count, container, false);
        // The @BindView fields stay null until this call, so it must come before any use of
        // rvNonScrollable or the layout fields below.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager = mGridLayoutManager;
        rvNonScrollable.setLayoutManager(mGridLayoutManager);
        // When offline, only a snackbar appears. The list stays empty and nothing here retries the
        // request.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getFeesTotalCount();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");


        return rootView;


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);

    }

    void getFeesTotalCount() {
        // The try only covers starting the request. A null feeConsolidateList, for example, ends
        // in the no-data state. Exceptions inside success or failure are not caught here, because
        // Retrofit calls them after this method returns.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);
                // Requests FeeStatusTotalHeadwiseAmount for the org group, with three further
                // arguments fixed at "0". The reply arrives in success or failure.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg("FeeStatusTotalHeadwiseAmount", feeConsolidateList.orgGroupId, "0", "0", "0", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        methods.isProgressHide();
                        // statusCode 1 is the only case that builds the dashboard. Any other value
                        // hides llAttendancboard and shows the no-data text.
                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                ArrayList<FeesResponse.FeeConsolidateList> arrayList = new ArrayList<>();
                                ArrayList<String> stringArrayList = new ArrayList<>();
                                // Collects each entry's head name in response order, repeats
                                // included, as the source for the fixed name column.
                                for (int j = 0; j < feesResponse.feeConsolidateLists.size(); j++) {
                                    stringArrayList.add(feesResponse.feeConsolidateLists.get(j).feeHeadName);
                                    if (!arrayList.contains(feesResponse.feeConsolidateLists.get(j)))
                                        arrayList.add(feesResponse.feeConsolidateLists.get(j));
                                }


                                // Drop a fee head name when the next one repeats it. j steps
                                // back, so the name that moves up is checked against the next one.
                                for (int j = 0; j < stringArrayList.size() - 1; j++) {
                                    // Only neighbours are compared, ignoring case. [Tuition,
                                    // tuition, Bus, Tuition] becomes [Tuition, Bus, Tuition], so a
                                    // name that comes back after a different one stays.
                                    if (stringArrayList.get(j).equalsIgnoreCase(stringArrayList.get(j + 1)))
                                        stringArrayList.remove(j--);
                                }

                                // The reduced name list becomes the fixed left column. Each
                                // block's adapter also uses it to decide which rows to show.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(stringArrayList);
                                rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                // One block is built per feeConsolidateLists1 entry. dynamicLayout
                                // is not cleared first, so another successful call on the same
                                // view appends its blocks after the existing ones.
                                for (int z = 0; z < feesResponse.feeConsolidateLists1.size(); z++) {
                                    // Each block gets its own list holding every head-wise entry.
                                    // Its adapter then filters that full list by the block's
                                    // receiptCollection.
                                    ArrayList<FeesResponse.FeeConsolidateList> arrayList1 = new ArrayList<>();
                                    for (int j = 0; j < feesResponse.feeConsolidateLists.size(); j++) {
                                        arrayList1.add(feesResponse.feeConsolidateLists.get(j));
                                    }

                                    // Inflated with no parent, so layout parameters on the root of
                                    // dyanamiclayout are not applied before addView.
                                    View view = LayoutInflater.from(mActivity).inflate(R.layout.dyanamiclayout, null);
                                    dynamicLayout.addView(view);

                                    if (feesResponse.feeConsolidateLists2 == null) {
                                        setDataToDyanicLayout(view, arrayList1, feesResponse.feeConsolidateLists1.get(z), null, stringArrayList);
                                    } else {
                                        setDataToDyanicLayout(view, arrayList1, feesResponse.feeConsolidateLists1.get(z), null, stringArrayList);
                                    }
                                }

                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // errorType receives the Retrofit error first. Then the progress indicator
                        // is hidden and the no-data state is shown, as on a non-success status.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one collection block: its summary texts come from feeConsolidateList1, and its inner
     * list comes from the head-wise entries.
     */
    private void setDataToDyanicLayout(View view, ArrayList<FeesResponse.FeeConsolidateList> arrayList, FeesResponse.FeeConsolidateList1 feeConsolidateList1, FeesResponse.FeeConsolidateList2 feeConsolidateList2, ArrayList<String> stringArrayList) {
        Log.e("TAG--SIZE", arrayList.size() + "");
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives all entries plus this block's receiptCollection and the head names.
        // Rows that do not match are hidden, not removed.
        rvScrollable.setAdapter(new StaffAttendanceGroupWiseAdapter1(arrayList, feeConsolidateList1.receiptCollection, stringArrayList));
        AppCompatTextView txtReceiptCollection = view.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = view.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = view.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = view.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = view.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = view.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = view.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = view.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = view.findViewById(R.id.txtSixMonthPending);

        txtTotalAmount.setText(String.valueOf(feeConsolidateList1.totalAmount));
        txtPaidAmount.setText(String.valueOf(feeConsolidateList1.paidAmount));
        txtPendingAmount.setText(String.valueOf(feeConsolidateList1.pendingAmount));
        // receiptCollection is shown as given, and the same string is used to match rows in the
        // inner list.
        txtReceiptCollection.setText(feeConsolidateList1.receiptCollection);
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateList1.totalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateList1.paidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateList1.pendingStudentCount));
        // Paid students as a truncated percentage of the total. With integer counts, 37 paid of
        // 120 gives 3700 / 120 = 30 %. A collection with no students shows 0 %.
        txtAvgRev.setText(String.valueOf(feeConsolidateList1.totalStudentCount > 0 ? (feeConsolidateList1.paidStudentCount * 100L) / feeConsolidateList1.totalStudentCount : 0) + " %");
        txtLastRecDate.setText(feeConsolidateList1.endDate);
        // The six-month pending text is set only when a FeeConsolidateList2 with a count is
        // passed. Both calls in getFeesTotalCount pass null, so the layout's own text stays.
        if (feeConsolidateList2 != null && feeConsolidateList2.lastPendingCount != null)
            txtSixMonthPending.setText(feeConsolidateList2.lastPendingCount);
    }

    /**
     * Adapter for the fixed column: one row_fees_static row per fee head name, in list order.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<String> feeHeadNames;

        public StaffAttendanceGroupWiseAdapter(List<String> taskList) {
            // Keeps the caller's list rather than a copy.
            feeHeadNames = taskList;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the custom layout
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false);
            // Return a new holder instance
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(view);
        }

        // Involves populating data into the item through holder
        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, final int position) {
            // Get the data model based on position
            String dataModel = feeHeadNames.get(position);
            holder.txtFeeHead.setText(dataModel);

        }

        // Returns the total count of items in the list
        @Override
        public int getItemCount() {
            return feeHeadNames.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills txtFeeHead from the row view through the matching
                // ViewHolder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapter for one collection block: one row_fees_dynamic row per head-wise entry. A row is
     * visible only when its head is in the name list and its collection matches this block's.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeConsolidateLists;
        ArrayList<String> arrayList;
        /**
         * Matched, ignoring case, against each entry's receiptCollection. If this value is null,
         * equalsIgnoreCase returns false and every row is hidden.
         */
        String mReceiptCollection = "";

        public StaffAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> taskList, String receiptCollection, ArrayList<String> stringArrayList) {
            feeConsolidateLists = taskList;
            mReceiptCollection = receiptCollection;
            arrayList = stringArrayList;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the custom layout
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false);
            // Return a new holder instance
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(view);
        }

        // Involves populating data into the item through holder
        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            // Get the data model based on position
            FeesResponse.FeeConsolidateList dataModel = feeConsolidateLists.get(position);
            // With mReceiptCollection "Cash", an entry for head Bus with collection "CASH" is
            // shown when Bus is in the name list. An entry with collection "Online" is hidden.
            if (arrayList.contains(dataModel.feeHeadName) && dataModel.receiptCollection.equalsIgnoreCase(mReceiptCollection)) {
                // A recycled holder may have been hidden for another row.
                holder.itemView.setVisibility(View.VISIBLE);
                // An amount of zero or below is shown as the text "0". Only positive amounts are
                // shown as their own value.
                if (dataModel.paidAmount > 0)
                    holder.txtPaidAmount.setText(String.valueOf(dataModel.paidAmount));
                else
                    holder.txtPaidAmount.setText("0");
                if (dataModel.totalAmount > 0)
                    holder.txtTotalAmount.setText(String.valueOf(dataModel.totalAmount));
                else
                    holder.txtTotalAmount.setText("0");
                if (dataModel.pendingAmount > 0)
                    holder.txtPendingAmount.setText(String.valueOf(dataModel.pendingAmount));
                else
                    holder.txtPendingAmount.setText("0");
            } else {
                // A GONE row still holds an adapter position, so getItemCount below also counts
                // hidden rows.
                holder.itemView.setVisibility(View.GONE);
            }

        }

        // Returns the total count of items in the list
        @Override
        public int getItemCount() {
            return feeConsolidateLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the three amount views from the row view through the matching
                // ViewHolder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
