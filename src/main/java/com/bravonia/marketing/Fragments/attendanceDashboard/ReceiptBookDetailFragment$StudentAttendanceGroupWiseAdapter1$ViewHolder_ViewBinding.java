/*
 * Binds one row of the receipt book detail list. The constructor fills the view holder's four text
 * fields from the row view, and unbind() nulls them and drops the holder, refusing a second call.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // All four ids must exist in the row layout as text views, or construction throws before the
    // holder can be used.
    target.txtreceiptNumber = Utils.findRequiredViewAsType(source, R.id.txtreceiptNumber, "field 'txtreceiptNumber'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtreceiptNumber = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtAmount = null;
  }
}
