/*
 * Connects the payment screen's fields to the views of its layout and routes clicks on the details
 * button to onViewDetailClicked. The constructor looks up each required view by id and fails if
 * one is missing. It keeps the button view so that unbind can remove the listener as well as null
 * the fields. unbind works only once; a second call throws.
 */
package com.bravonia.marketing.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PaymentPrimaryFragment_ViewBinding implements Unbinder {
    private PaymentPrimaryFragment target;

    private View acbViewDetailsView;

    public PaymentPrimaryFragment_ViewBinding(final PaymentPrimaryFragment target, View source) {
        this.target = target;

        target.spBatch = Utils.findRequiredViewAsType(source, R.id.spBatch, "field 'spBatch'", AppCompatSpinner.class);
        target.spReceiptBook = Utils.findRequiredViewAsType(source, R.id.spReceiptBook, "field 'spReceiptBook'", AppCompatSpinner.class);
        target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
        target.actvNoPendingFees = Utils.findRequiredViewAsType(source, R.id.actvNoPendingFees, "field 'actvNoPendingFees'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onViewDetailClicked'");
        target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
        acbViewDetailsView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
        // tap does not push the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewDetailClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentPrimaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spBatch = null;
        target.spReceiptBook = null;
        target.rvFeeDetails = null;
        target.actvNoPendingFees = null;
        target.acbViewDetails = null;

        // The listener is removed through the stored view because the target's button field has
        // already been nulled above.
        acbViewDetailsView.setOnClickListener(null);
        acbViewDetailsView = null;
    }
}
