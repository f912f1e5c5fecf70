/*
 * Binds the four row text views of the per-organization task list to its ViewHolder, and releases
 * them again. Construction fails fast when any id is missing from the row view, or when the view
 * found is not an AppCompatTextView. unbind drops the holder reference first, then nulls each
 * field, and throws if it is called a second time.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkClassWorkOrgListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements
    Unbinder {
  private HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder target;

  public HomeworkClassWorkOrgListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // These are the same ids the group-level holder uses, since both adapters inflate
    // row_task_list.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the fields be nulled after the binding
    // no longer holds the holder.
    HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
