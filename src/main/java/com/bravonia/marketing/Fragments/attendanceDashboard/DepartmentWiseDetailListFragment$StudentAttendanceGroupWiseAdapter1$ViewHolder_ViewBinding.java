/*
 * Binds one staff row holder of the department detail list to its four text views, and releases
 * them later. The constructor looks up each view by id in the row view and stores it in the
 * holder's field. unbind clears the stored reference first and then the fields. It may run only
 * once, because a second call finds the reference null and throws.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DepartmentWiseDetailListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public DepartmentWiseDetailListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an AppCompatTextView, and the
    // message names the quoted field, so the row layout must contain all four ids.
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.txtEmployeeId = Utils.findRequiredViewAsType(source, R.id.txtEmployeeId, "field 'txtEmployeeId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDepartment = null;
    target.txtEmployeeId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
  }
}
