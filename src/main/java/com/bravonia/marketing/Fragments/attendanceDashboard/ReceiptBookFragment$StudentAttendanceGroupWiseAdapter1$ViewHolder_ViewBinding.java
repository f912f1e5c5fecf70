/*
 * Binds one row of the receipt book summary list. It stores the row's label and count text views
 * on the view holder, and unbind() nulls them again and throws if called twice.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // txtCount is the view that ReceiptBookFragment's adapter makes clickable, so a missing or
    // mistyped id here fails the whole row at creation.
    target.txtReceiptBook = Utils.findRequiredViewAsType(source, R.id.txtReceiptBook, "field 'txtReceiptBook'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptBook = null;
    target.txtCount = null;
  }
}
