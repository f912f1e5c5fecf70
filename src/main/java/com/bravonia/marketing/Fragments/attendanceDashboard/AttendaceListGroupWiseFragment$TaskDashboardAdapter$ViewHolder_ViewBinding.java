/*
 * Binds a TaskDashboardAdapter row's four text views (org name, attendance, homework and class
 * work) to the ViewHolder fields of the same names. The constructor finds them by id in the row
 * view. unbind nulls the holder reference first and then each field, and it is valid only once per
 * binding.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.TaskDashboardAdapter.ViewHolder target;

  /**
   * Each lookup throws on a missing id or a view that is not an AppCompatTextView, so the row
   * layout must define all four.
   */
  public AttendaceListGroupWiseFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
