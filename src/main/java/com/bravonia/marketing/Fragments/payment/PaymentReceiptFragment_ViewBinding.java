/*
 * Binds the receipt fragment's three views from its inflated layout in the constructor and clears
 * them in unbind. Each lookup throws if the id is missing from the layout or has a different view
 * type. A binding can be unbound only once.
 */
package com.bravonia.marketing.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PaymentReceiptFragment_ViewBinding implements Unbinder {
  private PaymentReceiptFragment target;

  public PaymentReceiptFragment_ViewBinding(PaymentReceiptFragment target, View source) {
    this.target = target;

    target.actvMessage = Utils.findRequiredViewAsType(source, R.id.actvMessage, "field 'actvMessage'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cvMessage, "field 'cvMessage'", CardView.class);
  }

  @Override
  public void unbind() {
    PaymentReceiptFragment target = this.target;
    // target is nulled right after this check, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMessage = null;
    target.actvTitle = null;
    target.cvMessage = null;
  }
}
