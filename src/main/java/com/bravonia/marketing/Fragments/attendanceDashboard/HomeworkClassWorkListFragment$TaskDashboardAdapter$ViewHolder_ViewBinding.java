/*
 * Attaches the four text views of one row in the group-level task list to the ViewHolder's fields,
 * and detaches them again. The constructor looks up each view by id in the row view and fails if
 * one is missing or is of the wrong type. unbind nulls the same fields and may run only once.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkClassWorkListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkClassWorkListFragment.TaskDashboardAdapter.ViewHolder target;

  public HomeworkClassWorkListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      HomeworkClassWorkListFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an AppCompatTextView,
    // and the quoted field name goes into the error message.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeworkClassWorkListFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
