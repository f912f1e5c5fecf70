/*
 * Attaches PaymentFinalFragment to its inflated layout: the constructor writes each found view
 * into a fragment field and hooks two debounced click listeners, and unbind reverses both. The two
 * clicked views are kept here so unbind can reach them; after unbind the fragment's view fields
 * read null.
 */
package com.bravonia.marketing.Fragments.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.SpinnerCustomized;

/**
 * Binds the payment form's fields and routes taps on the terms check box to
 * onTermsAndConditionClicked and on btnPay to onPayClicked. The total is bound from
 * actvTotalPendingAmount into the field actvTotalAmount.
 */
public class PaymentFinalFragment_ViewBinding implements Unbinder {
    private PaymentFinalFragment target;

    /**
     * btnPay has no fragment field, so this reference is the only way unbind can take its listener
     * off.
     */
    private View accTermsAndConditionView;
    private View btnPayView;

    public PaymentFinalFragment_ViewBinding(final PaymentFinalFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is absent or the view has
        // another type, so a layout change fails at bind time.
        target.spPaytype = Utils.findRequiredViewAsType(source, R.id.spPaytype, "field 'spPaytype'", SpinnerCustomized.class);
        target.spPaymode = Utils.findRequiredViewAsType(source, R.id.spPaymode, "field 'spPaymode'", SpinnerCustomized.class);
        target.rl_sp_query_cat = Utils.findRequiredViewAsType(source, R.id.rl_sp_query_cat, "field 'rl_sp_query_cat'", RelativeLayout.class);
        target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
        target.actvStaticTerms = Utils.findRequiredViewAsType(source, R.id.actvStaticTerms, "field 'actvStaticTerms'", AppCompatTextView.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        // Looked up once as a plain view, then cast for the field, so the field and the listener
        // share one view.
        View view = Utils.findRequiredView(source, R.id.accTermsAndCondition, "field 'accTermsAndCondition' and method 'onTermsAndConditionClicked'");
        target.accTermsAndCondition = Utils.castView(view, R.id.accTermsAndCondition, "field 'accTermsAndCondition'", AppCompatCheckBox.class);
        accTermsAndConditionView = view;
        // Butterknife's debouncing listener drops a tap posted in the same frame as one already
        // handled, so a quick double tap reaches onPayClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTermsAndConditionClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPay, "method 'onPayClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentFinalFragment target = this.target;
        // target is cleared first, so a second unbind throws here rather than touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spPaytype = null;
        target.spPaymode = null;
        target.rl_sp_query_cat = null;
        target.actvTotalAmount = null;
        target.actvStaticTerms = null;
        target.etPersonName = null;
        target.etEmail = null;
        target.etMobile = null;
        target.accTermsAndCondition = null;

        // Without this, a late tap would call into the fragment after its fields are null.
        accTermsAndConditionView.setOnClickListener(null);
        accTermsAndConditionView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
