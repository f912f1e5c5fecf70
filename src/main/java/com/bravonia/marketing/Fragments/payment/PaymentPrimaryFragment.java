/*
 * Runs the first payment screen, where the user picks a batch, then a receipt book, then ticks one
 * or more pending fee groups before moving on to the detail screen. On creation it requests the
 * batch list and the default currency. Choosing a batch requests the receipt books for it, and
 * choosing a receipt book requests the collection groups. Each step stores its selection in
 * fragment fields that the next request reads. The nested adapter keeps a checked flag per row and
 * shows the details button while any row is checked. On click, comma-joined ids and names are
 * written into fragment fields and passed to PaymentSecondaryFragment.
 */
package com.bravonia.marketing.Fragments.payment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.DividerItemDecoration;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.payment.BatchListForPaymentResponse;
import com.bravonia.marketing.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.marketing.response.payment.ReceiptBookListResponse;
import com.bravonia.marketing.response.payment.StudentCollectionGroupListResponse;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentPrimaryFragment extends BaseFragment {
    @BindView(R.id.spBatch)
    AppCompatSpinner spBatch;
    @BindView(R.id.spReceiptBook)
    AppCompatSpinner spReceiptBook;
    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @BindView(R.id.actvNoPendingFees)
    AppCompatTextView actvNoPendingFees;
    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    /**
     * Shared by the batch, receipt-book and collection-group requests: each shows it before
     * calling and dismisses it on success, on failure, or when an exception is thrown while
     * starting the call.
     */
    AlertDialog spotProgressDialog;
    /**
     * select_batch_id holds the chosen batch id as decimal text, or empty for the placeholder row,
     * and is parsed with Long.parseLong by the receipt-book and collection-group requests; the two
     * collectionGroup strings are filled only by the adapter's getters just before navigation.
     */
    String select_batch_id = "", collectionGroupIds = "", collectionGroupNames = "";
    /**
     * Id of the chosen receipt book; 0 while the placeholder row is selected. It is sent with the
     * collection-group request and handed to the next screen.
     */
    long selectedReceiptBookId = 0;
    FeeDetailsAdapter feeDetailsAdapter;
    /**
     * Set from the default-currency response only when its status code is 1, so it stays empty
     * otherwise; whatever it holds at click time is passed to the next screen.
     */
    String currencyCode="";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_primary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getResources().getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Created before the requests below because getBatchList shows it at once.
        spotProgressDialog = new SpotsDialog(mActivity);
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        rvFeeDetails.addItemDecoration(new DividerItemDecoration(mActivity));
        // Both requests start only when a connection is reported; otherwise the spinners stay
        // without adapters and only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getBatchList();
            getDefaultCurrencySetting();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    /**
     * Reached through the binding's click listener. feeDetailsAdapter exists once a non-empty
     * collection-group list has arrived, which is also the only path in this class that can make
     * the button visible.
     */
    @OnClick(R.id.acbViewDetails)
    public void onViewDetailClicked(View view) {
        if (feeDetailsAdapter.isOrganisationSelected()) {
            // fills collectionGroupIds and collectionGroupNames from the checked rows
            feeDetailsAdapter.getCollectionGroupIds();
            // Both getters must run before the arguments are built, because they overwrite the
            // fragment fields read on the next line; e.g. checked rows with ids 5 and 9 give
            // "5,9".
            feeDetailsAdapter.getCollectionGroupNames();
            PaymentSecondaryFragment fragment = new PaymentSecondaryFragment();
            fragment.setArgumnents(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames,currencyCode);
            mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFeeSelection));
        }
    }

    /**
     * Restores the title and title bar whenever this fragment is shown again after being hidden,
     * since the next screen sets its own.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getResources().getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Fetches the organisation group's currency code through the header-carrying client without
     * the progress dialog, so it may finish before or after the batch list; failures go to the
     * activity's error handler, while parse errors of stored ids are only printed.
     */
    void getDefaultCurrencySetting() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDefaultCurrencySetting(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_SOURCE_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetDefaultCurrencyResponse>() {
                @Override
                public void success(GetDefaultCurrencyResponse feeDetailResponse, Response response) {
                    // Any other status leaves currencyCode unchanged.
                    if (feeDetailResponse.statusCode == 1L) {
                        currencyCode=feeDetailResponse.currencyCode;
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Call BatchList
    void getBatchList() {
        // Requests the batches for the user's organisation group and organisation; a
        // NumberFormatException from parsing the stored ids lands in the catch, which still
        // dismisses the dialog.
        try {
            spotProgressDialog.show();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getBatchListForPayment(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_API_SOURCE_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<BatchListForPaymentResponse>() {

                @Override
                public void success(BatchListForPaymentResponse get_batch_list_response, Response response) {
                    spotProgressDialog.dismiss();
                    // Responses with any other status leave the batch spinner without an adapter,
                    // so nothing downstream is requested.
                    if (get_batch_list_response.statusCode == 1L) {
                        ArrayList<String> list = new ArrayList<>();
                        if (get_batch_list_response != null) {
                            // The placeholder at index 0 shifts every batch by one, so spinner
                            // position p maps to batchOutList index p-1; e.g. three batches give
                            // four entries.
                            list.add("- Select -");// for add Select Batch .
                            for (int i = 0; i < get_batch_list_response.batchOutList.size(); i++) {
                                list.add(get_batch_list_response.batchOutList.get(i).title);
                            }
                            getBatch_Selected(list, get_batch_list_response.batchOutList);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    spotProgressDialog.dismiss();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            spotProgressDialog.dismiss();
            e.printStackTrace();
        }
    }

    // Call GetReceipt List
    void getReceiptBookList() {
        // Depends on select_batch_id holding a numeric id, which the batch listener sets just
        // before calling; the stored group id is parsed as int here, unlike the other requests.
        try {
            spotProgressDialog.show();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getReceiptBookList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(select_batch_id), Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_SOURCE_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<ReceiptBookListResponse>() {

                @Override
                public void success(ReceiptBookListResponse get_receipt_list_response, Response response) {
                    spotProgressDialog.dismiss();
                    if (get_receipt_list_response.statusCode == 1L) {
                        ArrayList<String> list = new ArrayList<>();
                        if (get_receipt_list_response != null) {
                            // getReceiptBook_Selected relies on this placeholder to map spinner
                            // position p to receiptBookList index p-1.
                            list.add("- Select -");
                            for (int i = 0; i < get_receipt_list_response.receiptBookList.size(); i++) {
                                list.add(get_receipt_list_response.receiptBookList.get(i).title);
                            }
                            getReceiptBook_Selected(list, get_receipt_list_response.receiptBookList);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    spotProgressDialog.dismiss();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            spotProgressDialog.dismiss();
            e.printStackTrace();
        }
    }


    // Call StudentCollectionGroup List
    void getStudentCollectionGroupList() {
        // Reads both select_batch_id and selectedReceiptBookId, and is called only from the
        // receipt-book listener after a real book has been chosen.
        try {
            spotProgressDialog.show();
            // All ids are parsed before the call, so a non-numeric value throws into the catch
            // below, which dismisses the dialog.
            long academicId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId());
            long batchId = Long.parseLong(select_batch_id);
            long orgGroupId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId());
            long studentId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentColletionGroupList(academicId, batchId, selectedReceiptBookId,orgGroupId, studentId,
                    "YOUR_API_SOURCE_KEY", new Callback<StudentCollectionGroupListResponse>() {
                        @Override
                        public void success(StudentCollectionGroupListResponse get_receipt_list_response, Response response) {
                            spotProgressDialog.dismiss();
                            if (get_receipt_list_response.statusCode == 1L) {
                                // A non-empty list replaces the adapter and so discards earlier
                                // check marks; an empty list shows the no-pending-fees text and
                                // only hides the list, leaving the previous adapter attached.
                                if (get_receipt_list_response.studentCollectionGroupList.size() > 0) {
                                    actvNoPendingFees.setVisibility(View.GONE);
                                    rvFeeDetails.setVisibility(View.VISIBLE);
                                    feeDetailsAdapter = new FeeDetailsAdapter(get_receipt_list_response.studentCollectionGroupList);
                                    rvFeeDetails.setAdapter(feeDetailsAdapter);
                                } else {
                                    actvNoPendingFees.setVisibility(View.VISIBLE);
                                    rvFeeDetails.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            spotProgressDialog.dismiss();
            e.printStackTrace();
        }
    }

    //getBatch for Selected Spinner List
    void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<BatchListForPaymentResponse.BatchOutList> batchList) {
        try {
            // The prompt text sits in select_batch_id only until the listener below replaces it
            // with an id or empty text.
            select_batch_id = getString(R.string.select_batch);
            spBatch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spBatch.setAdapter(adapter);
            // Preselects the logged-in user's own batch when it is in the list; the +1 skips the
            // placeholder, e.g. a match at batchList index 2 selects spinner row 3. A non-numeric
            // stored batch id is ignored and row 0 stays selected.
            try {
                long defaultBatchId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId());
                for (int i = 0; i < batchList.size(); i++) {
                    if (defaultBatchId == batchList.get(i).id) {
                        spBatch.setSelection(i+1);
                        break;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Attached after the preselection; a spinner reports its current selection to the
            // listener after layout, so a preselected batch still triggers the receipt-book
            // request.
            spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { // PopUP List Set and Selected Item
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (arrayList_batch_name.get(position).length() > 0) {
                        if (batchList != null && batchList.size() >= position) {
                            // Row 0 is the placeholder: it clears the batch id, hides the fee list
                            // and resets the receipt-book spinner to a lone placeholder row.
                            if (position == 0) {
                                select_batch_id = "";
                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);
                                ArrayList<String> list = new ArrayList<>();
                                list.add("- Select -");
                                ArrayAdapter adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, list);
                                adapter.setDropDownViewResource(R.layout.spinner_rows);
                                spReceiptBook.setAdapter(adapter);
                                spReceiptBook.setSelection(0);
                            } else {
                                // Maps spinner row p to batchList index p-1 and starts the
                                // receipt-book request for that batch.
                                select_batch_id = batchList.get(position - 1).id + "";
                                getReceiptBookList();
                            }
                            // Any batch selection hides the details button; it reappears only when
                            // a fee row is toggled while at least one row is checked.
                            acbViewDetails.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the receipt-book spinner and preselects the first real book when one exists, so
     * choosing a batch can lead straight to the fee list once the listener receives that
     * selection.
     */
    void getReceiptBook_Selected(final ArrayList<String> tempList, final List<ReceiptBookListResponse.BatchOutList> list) {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, tempList);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spReceiptBook.setAdapter(adapter);
            // tempList always holds the placeholder, so a size above 1 means at least one book;
            // e.g. two books give three rows and row 1 is chosen.
            if (tempList.size() > 1) {
                spReceiptBook.setSelection(1);
            } else {
                spReceiptBook.setSelection(0);
            }
            spReceiptBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (tempList.get(position).length() > 0) {
                        if (list != null && list.size() >= position) {
                            // Placeholder row: the book id returns to 0 and the list is hidden
                            // without any request.
                            if (position == 0) {
                                selectedReceiptBookId = 0;
                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);
                            } else {
                                // Row p maps to list index p-1; the id is stored before the
                                // request because getStudentCollectionGroupList reads it from the
                                // field.
                                selectedReceiptBookId = list.get(position - 1).id;
                                getStudentCollectionGroupList();
                            }
                            acbViewDetails.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Lists the collection groups of the current receipt book with one checked flag per row; as an
     * inner class it writes the fragment's id and name strings and toggles the fragment's details
     * button directly.
     */
    class FeeDetailsAdapter extends RecyclerView.Adapter<FeeDetailsAdapter.ViewHolder> {
        List<StudentCollectionGroupListResponse.StudentCollectionGroupList> studentCollectionGroupList;
        /**
         * Indexed like studentCollectionGroupList and sized from it in the constructor; the flags
         * are lost when a new adapter replaces this one.
         */
        boolean isSelected[];

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accFeeDetails)
            AppCompatCheckBox accFeeDetails;
            @BindView(R.id.actvCollectionGroupName)
            AppCompatTextView actvCollectionGroupName;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public FeeDetailsAdapter(List<StudentCollectionGroupListResponse.StudentCollectionGroupList> studentCollectionGroupList) {
            this.studentCollectionGroupList = studentCollectionGroupList;
            isSelected = new boolean[studentCollectionGroupList.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * True as soon as one flag is set; an empty list gives false.
         */
        public boolean isOrganisationSelected() {
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Writes rather than returns: collectionGroupIds receives the checked rows' ids in list
         * order, joined by commas with no leading comma; e.g. checked rows 1 and 3 with ids 12 and
         * 40 give "12,40", and no checked row gives an empty string.
         */
        public void getCollectionGroupIds() {
            collectionGroupIds = "";
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    if (collectionGroupIds.length() == 0) {
                        collectionGroupIds = collectionGroupIds + studentCollectionGroupList.get(i).collectionGroupId;
                    } else {
                        collectionGroupIds = collectionGroupIds + "," + studentCollectionGroupList.get(i).collectionGroupId;
                    }
                }
            }
        }

        /**
         * Builds collectionGroupNames the same way from the names, so both strings list the same
         * rows in the same order.
         */
        public void getCollectionGroupNames() {
            collectionGroupNames = "";
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    if (collectionGroupNames.length() == 0) {
                        collectionGroupNames = collectionGroupNames + studentCollectionGroupList.get(i).collectionGroupName;
                    } else {
                        collectionGroupNames = collectionGroupNames + "," + studentCollectionGroupList.get(i).collectionGroupName;
                    }
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fee_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvCollectionGroupName.setText(studentCollectionGroupList.get(position).collectionGroupName);
            // The label text, a space and the pending amount as the response gives it.
            holder.actvPendingAmount.setText(getString(R.string.actv_pendingAmount) + " " + studentCollectionGroupList.get(position).pendingAmount);
            // The checkbox state comes from isSelected, not from the view, so a recycled row shows
            // the flag of the position it is now bound to.
            holder.accFeeDetails.setChecked(isSelected[position]);
            holder.accFeeDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag for the bound position, then updates the button and rebinds
                    // every row so each checkbox matches the flags.
                    isSelected[position] = !isSelected[position];
                    visibleViewDetailButton();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Shows the details button when any row is checked and hides it otherwise; called after
         * each toggle.
         */
        void visibleViewDetailButton() {
            boolean enableButton = false;
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    enableButton = true;
                    break;
                }
            }
            if (enableButton) {
                acbViewDetails.setVisibility(View.VISIBLE);
            } else {
                acbViewDetails.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return studentCollectionGroupList.size();
        }
    }
}
