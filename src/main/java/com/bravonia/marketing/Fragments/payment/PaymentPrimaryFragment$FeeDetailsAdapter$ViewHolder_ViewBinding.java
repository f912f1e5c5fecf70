/*
 * Wires the three views of a fee-list row into the adapter's view holder and clears them again.
 * The constructor looks up each required view in the row by its id and casts it to the declared
 * type, failing if any is absent. unbind nulls the same fields and works only once.
 */
package com.bravonia.marketing.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target;

    public PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding(PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.accFeeDetails = Utils.findRequiredViewAsType(source, R.id.accFeeDetails, "field 'accFeeDetails'", AppCompatCheckBox.class);
        target.actvCollectionGroupName = Utils.findRequiredViewAsType(source, R.id.actvCollectionGroupName, "field 'actvCollectionGroupName'", AppCompatTextView.class);
        target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds null here and throws
        // instead of clearing the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accFeeDetails = null;
        target.actvCollectionGroupName = null;
        target.actvPendingAmount = null;
    }
}
