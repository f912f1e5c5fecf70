/*
 * Binds the header strip, group name text and department link of one row holder in the group-name
 * list, and releases them on unbind.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  /**
   * The holder constructor calls this through ButterKnife.bind, so the row layout passed as source
   * must hold all three ids, or creating the holder fails.
   */
  public StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A holder is unbound at most once; a second attempt finds the target already cleared and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
