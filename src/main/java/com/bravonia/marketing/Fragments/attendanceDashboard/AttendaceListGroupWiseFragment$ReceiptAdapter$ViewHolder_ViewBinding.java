/*
 * Binds a ReceiptAdapter row's four text views (org name, receipt amount, receipt count and cancel
 * receipt) to the ViewHolder fields of the same names. Construction does the lookups against the
 * row view. unbind undoes them once by nulling the holder reference and every field it set.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.ReceiptAdapter.ViewHolder target;

  /**
   * Every id here must exist in source as an AppCompatTextView, or the lookup throws with the
   * quoted field label in its message. No field is ever left null by a successful constructor.
   */
  public AttendaceListGroupWiseFragment$ReceiptAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.ReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
