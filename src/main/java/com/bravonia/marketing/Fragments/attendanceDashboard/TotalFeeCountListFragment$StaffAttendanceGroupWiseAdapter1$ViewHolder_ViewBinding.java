/*
 * Binds the three amount text views of each row holder in a collection block's list, and clears
 * them on unbind. Utils.findRequiredViewAsType looks each view up by id in the row view and casts
 * it to AppCompatTextView. If an id is missing from row_fees_dynamic, the lookup fails with an
 * error that names the quoted field.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind stop at the null check, so the
    // views are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}
