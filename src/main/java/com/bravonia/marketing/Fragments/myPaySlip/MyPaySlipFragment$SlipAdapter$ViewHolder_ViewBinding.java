/*
 * Wires the pay slip row holder's views: the constructor finds the month alias text, the month
 * text and the card in the row view by id, failing if one is missing or has another type, and
 * unbind sets them back to null.
 */
package com.bravonia.marketing.Fragments.myPaySlip;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPaySlipFragment.SlipAdapter.ViewHolder target;

  public MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding(MyPaySlipFragment.SlipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvMonthAlias = Utils.findRequiredViewAsType(source, R.id.actvMonthAlias, "field 'actvMonthAlias'", AppCompatTextView.class);
    target.actvMonth = Utils.findRequiredViewAsType(source, R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  public void unbind() {
    MyPaySlipFragment.SlipAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthAlias = null;
    target.actvMonth = null;
    target.cvMain = null;
  }
}
