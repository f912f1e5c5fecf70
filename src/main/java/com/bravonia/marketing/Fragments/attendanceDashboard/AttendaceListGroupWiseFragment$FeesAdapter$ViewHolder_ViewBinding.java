/*
 * Connects the four text views of a FeesAdapter row to its ViewHolder: the org name, paid, pending
 * and total amount fields. The constructor looks each one up in the row view. unbind clears the
 * holder reference and then the four fields, so the holder stops referring to the row's views.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.FeesAdapter.ViewHolder target;

  /**
   * Lookups run in field order, and any one that finds no view or a non-AppCompatTextView throws
   * and stops the constructor. A view added to the holder needs a line here and a matching null
   * line in unbind.
   */
  public AttendaceListGroupWiseFragment$FeesAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.FeesAdapter.ViewHolder target = this.target;
    // Throws if unbind already ran, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
