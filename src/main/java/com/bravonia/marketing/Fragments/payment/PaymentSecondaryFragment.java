/*
 * Shows the pending fees for the chosen collection groups before payment and totals them. The
 * caller sets ids, names and currency through setArgumnents, then onCreateView binds views, labels
 * the totals with the currency and, when online, calls the fee-details web API. A successful
 * response replaces feeList, decides whether the fee detail card is shown, and
 * calculateTotalAmount fills the totals. The next button turns feeList into a JSON array of fee
 * setup id and pending amount and passes it with the totals to PaymentFinalFragment.
 */
package com.bravonia.marketing.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.payment.StudentCollectionFeeDetailListResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentSecondaryFragment extends BaseFragment {

    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalPendingAmount;
    @BindView(R.id.actvTotalPendingAmountCurrencyCode)
    AppCompatTextView actvTotalPendingAmountCurrencyCode;
    @BindView(R.id.cvFees)
    CardView cvFees;
    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    @BindView(R.id.actvTotalLateFeeAmountCurrencyCode)
    AppCompatTextView actvTotalLateFeeAmountCurrencyCode;
    @BindView(R.id.actvLateFeeAmount)
    AppCompatTextView actvLateFeeAmount;
    @BindView(R.id.actvTotalAmountCurrencyCode)
    AppCompatTextView actvTotalAmountCurrencyCode;
    @BindView(R.id.actvTotalAmount)
    AppCompatTextView actvTotalAmount;
    long receiptBookId;
    String collectionGroupIds = "";
    String batchId = "";
    String collectionGroupNames = "";
    /**
     * Grand total: the sum of all pending amounts plus the late charge of the first fee row only;
     * passed on as a string.
     */
    double annualAmount = 0.0;
    double totalOfPendingAmountOnly = 0.0;
    /**
     * Holds only the first fee row's late charge, not a sum over rows.
     */
    double totalOfLateFeeAmoundOnly = 0.0;
    String currencyCode = "";
    /**
     * The success callback replaces this reference rather than filling it; the adapter reads the
     * field on every bind, so it sees the new list.
     */
    List<StudentCollectionFeeDetailListResponse.StudentCollectionGroupFeeDetailsOutList> feeList = new ArrayList<>();

    /**
     * Must be called before onCreateView; batchId must parse as a long or getFeeDetails throws
     * before any request is made.
     */
    public void setArgumnents(String collectionGroupIds, String batchId, long receiptBookId, String collectionGroupNames, String currencyCode) {
        this.collectionGroupIds = collectionGroupIds;
        this.batchId = batchId;
        this.receiptBookId = receiptBookId;
        this.collectionGroupNames = collectionGroupNames;
        this.currencyCode = currencyCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_secondary, container, false);

        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // One currency code labels all three totals.
        actvTotalPendingAmountCurrencyCode.setText(currencyCode);
        actvTotalLateFeeAmountCurrencyCode.setText(currencyCode);
        actvTotalAmountCurrencyCode.setText(currencyCode);

        // The adapter is attached later, only after a successful response with detail enabled.
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));

        // Offline, no request is sent, so feeList stays empty and the totals keep their layout
        // defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeeDetails();

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return rootView;
    }

    /**
     * Invoked through the binding's debouncing click listener. With an empty feeList the array is
     * empty and the totals are whatever the last calculation left, 0.0 if none ran.
     */
    @OnClick(R.id.acbViewDetails)
    public void onNextClicked(View view) {
        PaymentFinalFragment paymentFinalFragment = new PaymentFinalFragment();
        // If a put throws, the stack trace is printed and the array built so far is still passed
        // on.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            for (int i = 0; i < this.feeList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FeeSetupId", feeList.get(i).feeSetupId);
                jsonObject.put("Amount", feeList.get(i).pendingAmount);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // annualAmount + "" gives Java's double text, for example 1550.0 becomes "1550.0".
        paymentFinalFragment.setArguments(annualAmount + "", totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly, receiptBookId, jsonArray, collectionGroupNames, batchId);
        mActivity.pushFragmentDontIgnoreCurrent(paymentFinalFragment, 3);
    }

    /**
     * Example: pending 1000 and 500 with a first-row late charge of 50 give a pending label of
     * 1500.0, a late fee of 50.0 and a total of 1550.0. With an empty list only two labels become
     * "0"; actvTotalAmount and the fields keep earlier values.
     */
    void calculateTotalAmount() {
        if (this.feeList.size() > 0) {
            // Reset so that a repeated call does not add onto an earlier result.
            totalOfPendingAmountOnly = 0.0;
            totalOfLateFeeAmoundOnly = 0.0;
            annualAmount = 0.0;
            for (int i = 0; i < this.feeList.size(); i++) {
                annualAmount += feeList.get(i).pendingAmount;
                totalOfPendingAmountOnly += feeList.get(i).pendingAmount;
            }
            // Set before the late charge is added, so this label shows the pending sum only.
            this.actvTotalPendingAmount.setText(annualAmount + "");
            // Late charges of rows after index 0 are ignored.
            totalOfLateFeeAmoundOnly += feeList.get(0).lateCharge;
            annualAmount += feeList.get(0).lateCharge;
            actvLateFeeAmount.setText(feeList.get(0).lateCharge + "");
            actvTotalAmount.setText(annualAmount + "");

        } else {
            this.actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
        }
    }

    /**
     * Parses batchId and the login user's ids as longs before the request; a parse failure or
     * other exception there is caught, hides the progress indicator and sends nothing.
     */
    void getFeeDetails() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getFeeDetails(Long.parseLong(batchId), this.collectionGroupIds, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "API_PASSWORD_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<StudentCollectionFeeDetailListResponse>() {
                @Override
                public void success(StudentCollectionFeeDetailListResponse feeDetailResponse, Response response) {
                    // Any other status code leaves feeList, the card and the totals untouched;
                    // only the progress indicator is hidden.
                    if (feeDetailResponse.statusCode == 1) {
                        // Clears the old list just before the field is pointed at the response's
                        // list.
                        feeList.clear();
                        feeList = feeDetailResponse.studentCollectionGroupFeeDetailsOutList;
                        if (feeList.size() == 0) {
                            cvFees.setVisibility(View.GONE);
                        } else {
                            // When details are off the card is hidden, but the totals below are
                            // still computed from the full list.
                            if (feeDetailResponse.isFeewithDetail) {
                                cvFees.setVisibility(View.VISIBLE);
                                // A new adapter is created on each successful response; it reads
                                // feeList by field at bind time.
                                rvFeeDetails.setAdapter(new FeeDetailAdapter());
                            } else {
                                cvFees.setVisibility(View.GONE);
                            }

                        }
                        calculateTotalAmount();
                    }
                    // Reached for both status outcomes, so the indicator never stays up after a
                    // response.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Error display is left to the host activity.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Draws one row per feeList entry, filling name, end date, pending amount and currency; the
     * late fee, subtotal and their currency views keep their layout defaults.
     */
    class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_payment_detail, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvName.setText(feeList.get(position).feeName);
            holder.actvLastDate.setText(feeList.get(position).endDate);
            holder.actvPendingAmount.setText(feeList.get(position).pendingAmount + "");
            holder.actvPendingAmountCurrencyCode.setText(currencyCode);

        }

        @Override
        public int getItemCount() {
            return feeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvLastDate)
            AppCompatTextView actvLastDate;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;
            @BindView(R.id.actvLateFee)
            AppCompatTextView actvLateFee;
            @BindView(R.id.actvSubTotalAmount)
            AppCompatTextView actvSubTotalAmount;
            @BindView(R.id.actvPendingAmountCurrencyCode)
            AppCompatTextView actvPendingAmountCurrencyCode;
            @BindView(R.id.actvLateFeeCurrencyCode)
            AppCompatTextView actvLateFeeCurrencyCode;
            @BindView(R.id.actvTotalAmountCurrencyCode)
            AppCompatTextView actvTotalAmountCurrencyCode;

            /**
             * Binding runs once per inflated row, so every later bind reuses these fields.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
