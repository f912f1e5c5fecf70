/*
 * Connects the view holder of the employee name and total list to the views of its row, and later
 * releases them. The constructor finds each required view by id inside the inflated row and stores
 * it in the holder's five fields; unbind sets the same five fields back to null. The holder's own
 * constructor reaches this class through ButterKnife.bind, so this runs once for each created row.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OverAllEmpSummaryFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverAllEmpSummaryFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public OverAllEmpSummaryFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(OverAllEmpSummaryFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtGrandTotalCount = Utils.findRequiredViewAsType(source, R.id.txtGrandTotalCount, "field 'txtGrandTotalCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OverAllEmpSummaryFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call clears target, so a second call finds null and
    // throws rather than touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.llFooter = null;
    target.txtTotalCount = null;
    target.txtEmployeeName = null;
    target.txtGrandTotalCount = null;
  }
}
