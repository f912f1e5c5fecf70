/*
 * Fills the StaffAttendanceGroupWiseAdapter row holder with one LinearLayout header and two text
 * views, then clears them on unbind. The constructor finds each view by id inside the row view.
 * unbind must be called at most once, since it nulls its own target.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // llHeader is cast to LinearLayout, not a text view, so the layout must use a LinearLayout (or
    // subclass) for that id or the lookup throws.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A repeated call sees the target already nulled and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
