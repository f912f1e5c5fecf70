/*
 * Binds the eight text views of one fee row holder from its item view and nulls them again on
 * unbind. All eight ids must be present in the row layout, even though the adapter sets only four
 * of them, because each lookup is required and throws if its view is absent. The holder's
 * constructor creates this binding once per inflated row.
 */
package com.bravonia.marketing.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target;

  public PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding(PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder and detect a repeated call.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the item view
    // or is not an AppCompatTextView.
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvLastDate = Utils.findRequiredViewAsType(source, R.id.actvLastDate, "field 'actvLastDate'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    target.actvLateFee = Utils.findRequiredViewAsType(source, R.id.actvLateFee, "field 'actvLateFee'", AppCompatTextView.class);
    target.actvSubTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvSubTotalAmount, "field 'actvSubTotalAmount'", AppCompatTextView.class);
    target.actvPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvPendingAmountCurrencyCode, "field 'actvPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvLateFeeCurrencyCode, "field 'actvLateFeeCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvLastDate = null;
    target.actvPendingAmount = null;
    target.actvLateFee = null;
    target.actvSubTotalAmount = null;
    target.actvPendingAmountCurrencyCode = null;
    target.actvLateFeeCurrencyCode = null;
    target.actvTotalAmountCurrencyCode = null;
  }
}
