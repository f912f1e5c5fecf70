/*
 * Binds the two views of the department-name row holder and releases them again. The constructor
 * looks up the header layout and the name text by id under the row view and stores them in the
 * holder's fields, and unbind sets those fields back to null.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // unbind may run only once for each binder: the first call nulls target, so a second call
    // throws. Clearing target before the fields means this binder no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
  }
}
