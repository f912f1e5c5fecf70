/*
 * Binds two text views of a StudentAttendanceGroupWiseAdapter row, txtHeader and actvSchoolName,
 * to its ViewHolder and clears them on unbind. Both are looked up as AppCompatTextView in the row
 * view. unbind releases the holder and may be called only once.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  public AttendaceListGroupWiseFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if its id is absent from source or is not an AppCompatTextView, so a
    // built binding has both fields set.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}
