/*
 * Shows a per-receipt-book summary for the orgGroupId of the row handed in, as a receipt count,
 * receipt amount or cancel amount depending on fromWhere. onCreateView() sets the heading from
 * fromWhere and, when online, calls getReceiptBook(), which requests 'ReceiptBookCollectionGroup'.
 * A non-empty reply is listed by the inner adapter, and tapping a row's figure opens
 * ReceiptBookDetailFragment for that row.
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

public class ReceiptBookFragment extends BaseFragment {

    /**
     * Only orgGroupId is read from this row; the other three request ids are sent as '0'.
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
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Defaults to empty, which falls through to the cancel-amount branch both in the heading and
     * in each row. A null passed through setArgument() would throw at equalsIgnoreCase.
     */
    String fromWhere = "";

    public ReceiptBookFragment() {
    }

    /**
     * Must be called before the view is created, since onCreateView() reads both values. They live
     * only in fields, not in the arguments Bundle.
     */
    public void setArgument(FeesResponse.FeeConsolidateList feeConsolidateList, String fromWhere) {
        this.feeConsolidateList = feeConsolidateList;
        this.fromWhere = fromWhere;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_book, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Every branch sends the same request; only the heading differs, and matching ignores
            // case. Example: 'receiptAmount' gives 'Receipt Amount', while 'other' or '' gives
            // 'Cancel Amount'.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Count");
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Amount");
            } else {
                getReceiptBook();
                txtTitle.setText("Cancel Amount");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Unlike the detail screen, this runs the header reset on both hiding and showing, so hiding
     * this fragment also sets the title bar and drawer state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /**
     * Requests the summary rows and switches between the list and the no-data text. The try block
     * covers only building and sending the call, not the callbacks that run after this method
     * returns.
     */
    void getReceiptBook() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getfeestatusorg("ReceiptBookCollectionGroup",
                                feeConsolidateList.orgGroupId, "0"
                                , "0", "0",
                                new Callback<FeesResponse>() {
                                    @Override
                                    public void success(FeesResponse feesResponse, Response response) {
                                        methods.isProgressHide();
                                        // A list is shown only when statusCode is 1 and at least
                                        // one row came back; otherwise the no-data text replaces
                                        // the list.
                                        if (feesResponse.statusCode == 1) {
                                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Lists one summary row per receipt book. The figure shown in each row is chosen from the
     * outer fromWhere on every bind.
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
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final StudentAttendanceGroupWiseAdapter1.ViewHolder viewHolder, final int i) {

            final FeesResponse.FeeConsolidateList feeConsolidateList = feeConsolidateLists.get(i);
            // The label prefers receiptCollection and falls back to receiptBookName only when that
            // is null. Either value is trimmed, so the chosen one must not be null.
            if (feeConsolidateList.receiptCollection == null) {
                viewHolder.txtReceiptBook.setText(feeConsolidateList.receiptBookName.trim());
            } else {
                viewHolder.txtReceiptBook.setText(feeConsolidateList.receiptCollection.trim());
            }

            // Picks the same column as the heading: receiptCount is set as it is, while
            // receiptAmount and cancelAmount go through numDifferentiation() before display.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                viewHolder.txtCount.setText(feeConsolidateList.receiptCount);
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                viewHolder.txtCount.setText(numDifferentiation(feeConsolidateList.receiptAmount));
            } else {
                viewHolder.txtCount.setText(numDifferentiation(feeConsolidateList.cancelAmount));
            }
            // A new listener is set on each bind so that a recycled holder opens the row it now
            // shows, which is why feeConsolidateList is captured per bind.
            viewHolder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole row is passed on, since the detail request needs its orgGroupId,
                    // receiptBookId and collectionGroupId. Only the figure, not the whole row,
                    // responds to taps.
                    ReceiptBookDetailFragment pointListFragment = new ReceiptBookDetailFragment();
                    pointListFragment.setArgument(feeConsolidateList);
                    mActivity.pushFragmentDontIgnoreCurrent(pointListFragment, 3);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the rows of the reply this adapter was built with; the adapter is only
            // created for non-empty lists.
            return feeConsolidateLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtReceiptBook)
            AppCompatTextView txtReceiptBook;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
