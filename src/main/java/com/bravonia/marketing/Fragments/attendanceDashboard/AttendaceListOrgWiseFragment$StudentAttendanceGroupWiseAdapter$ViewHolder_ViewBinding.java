/*
 * Binds the two text views of a school-name row to its holder, finding each by id in the row view.
 * The constructor fills the holder's fields, and unbind() clears them again so the holder no
 * longer points at the views.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListOrgWiseFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  public AttendaceListOrgWiseFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears target, so a second call finds null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}
