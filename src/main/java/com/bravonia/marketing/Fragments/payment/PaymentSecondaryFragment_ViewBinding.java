/*
 * Binds nine views of the fee summary layout to the fragment and wires the next button to
 * onNextClicked through a debouncing listener. The clicked view is kept in its own field so unbind
 * can detach the listener after the fragment's fields are nulled. Like the other bindings, unbind
 * may run only once and throws on a second call.
 */
package com.bravonia.marketing.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PaymentSecondaryFragment_ViewBinding implements Unbinder {
  private PaymentSecondaryFragment target;

  /**
   * Held apart from target.acbViewDetails because that field is nulled in unbind, while the
   * listener still has to be removed from the view itself.
   */
  private View acbViewDetailsClickView;

  public PaymentSecondaryFragment_ViewBinding(final PaymentSecondaryFragment target, View source) {
    this.target = target;

    target.actvTotalPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalPendingAmount'", AppCompatTextView.class);
    target.actvTotalPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmountCurrencyCode, "field 'actvTotalPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.cvFees, "field 'cvFees'", CardView.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    // Looked up untyped first so the same view serves as both the typed field and the click
    // source; the message names both the field and the method in case the id is missing.
    View view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onNextClicked'");
    target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
    acbViewDetailsClickView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its posted re-enable
    // runs, so a fast double tap calls onNextClicked once and pushes one PaymentFinalFragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
    target.actvTotalLateFeeAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalLateFeeAmountCurrencyCode, "field 'actvTotalLateFeeAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeAmount = Utils.findRequiredViewAsType(source, R.id.actvLateFeeAmount, "field 'actvLateFeeAmount'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentSecondaryFragment target = this.target;
    // target is cleared right after this check, so only the first unbind passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalPendingAmount = null;
    target.actvTotalPendingAmountCurrencyCode = null;
    target.cvFees = null;
    target.rvFeeDetails = null;
    target.acbViewDetails = null;
    target.actvTotalLateFeeAmountCurrencyCode = null;
    target.actvLateFeeAmount = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvTotalAmount = null;

    // Runs after the fields are nulled, using the separately held view, so the button stops
    // calling back into a fragment whose views are gone.
    acbViewDetailsClickView.setOnClickListener(null);
    acbViewDetailsClickView = null;
  }
}
