/*
 * Binds the single fee-head text view of each row holder in the fee-head name column, and releases
 * it again. The constructor looks up txtFeeHead in the row view and stores it on the holder.
 * unbind clears it and works only once per binding.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared the holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
