/*
 * Shows the individual receipts of one receipt book and collection group. A caller hands in a
 * summary row through setArgument(), and onCreateView() sets up a vertical list. When online, it
 * calls getReceiptBookDetails(), which sends a 'ReceiptBookCollectionGroupDetail' request built
 * from that row's ids. The Retrofit callback then fills the list through the inner adapter or
 * shows the empty-state text, setting both llAttendancboard and no_data_found on every reply or
 * error.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookDetailFragment extends BaseFragment {

    /**
     * The summary row chosen in the caller's list. Its orgGroupId, receiptBookId and
     * collectionGroupId become the request parameters, so it must be set before the view is
     * created.
     */
    FeesResponse.FeeConsolidateList feeConsolidateList;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;


    public ReceiptBookDetailFragment() {
    }

    /**
     * Stores the row by reference only. Nothing goes into the fragment's arguments Bundle, so a
     * fragment recreated by the system starts with this field null.
     */
    public void setArgument(FeesResponse.FeeConsolidateList feeConsolidateList) {
        this.feeConsolidateList = feeConsolidateList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_book_detail, container, false);
        ButterKnife.bind(this, view);

        // Title, title bar and drawer state are set here for the first show and repeated in
        // onHiddenChanged() for later returns.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The layout manager is attached now, but the adapter only arrives in the success
        // callback, so the list stays empty until data is in.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // This repeats the check inside getReceiptBookDetails(). When offline, only a snackbar
        // appears and neither the list nor the empty-state text changes.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getReceiptBookDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden, the header is left to whichever fragment is now showing; it is reset only
        // when this fragment becomes visible again.
        if (hidden) {
            return;
        }
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /**
     * Sends the detail request and routes the outcome to the views; the last id argument is always
     * '0'. The try block covers only building and sending the call. The callbacks run after this
     * method returns, so exceptions inside them are not caught here.
     */
    void getReceiptBookDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getfeestatusorg("ReceiptBookCollectionGroupDetail",
                                feeConsolidateList.orgGroupId, feeConsolidateList.receiptBookId
                                , feeConsolidateList.collectionGroupId, "0",
                                new Callback<FeesResponse>() {
                                    @Override
                                    public void success(FeesResponse feesResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only statusCode 1 with at least one row shows the list;
                                        // any other status, or an empty list, shows the no-data
                                        // text.
                                        if (feesResponse.statusCode == 1) {
                                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // A new adapter is made for each reply and replaces
                                                // any earlier one on the list.
                                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feesResponse.feeConsolidateLists);
                                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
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
            // Reached when the request cannot even be built, for example when feeConsolidateList
            // is null because setArgument() was never called. The progress indicator shown above
            // is hidden again.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Lists the receipts from one detail reply, one row per entry, each showing receipt number,
     * code, name and amount.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> feeConsolidateLists;

        /**
         * Instantiates a new adapter.
         *
         * @param taskList the list to show
         */
        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> taskList) {
            feeConsolidateLists = taskList;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book_details, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final StudentAttendanceGroupWiseAdapter1.ViewHolder viewHolder, final int i) {

            final FeesResponse.FeeConsolidateList feeConsolidateList = feeConsolidateLists.get(i);
            viewHolder.txtreceiptNumber.setText(feeConsolidateList.receiptNumber);
            viewHolder.txtCode.setText(feeConsolidateList.code);
            viewHolder.txtName.setText(feeConsolidateList.name);
            // String.valueOf turns the amount into text whatever its declared type; if it is a
            // null object, the row shows 'null'.
            viewHolder.txtAmount.setText(String.valueOf(feeConsolidateList.receiptAmount));

        }

        @Override
        public int getItemCount() {
            return feeConsolidateLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtreceiptNumber)
            AppCompatTextView txtreceiptNumber;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
