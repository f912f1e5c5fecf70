/*
 * Binds the header layout and the eight count text views of a count row to its holder, then clears
 * them on unbind. The constructor looks up each id in the row view and fails at once if any is
 * missing or has another view type. unbind() may run only once per binding, because it clears the
 * stored target before nulling the holder's fields.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListOrgWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AttendaceListOrgWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    // The target is kept so that unbind() can later reach the same holder; its fields are filled
    // one by one from the source row.
    this.target = target;

    // Each lookup is required: a row layout without this id, or with a view of another class,
    // throws here rather than leaving a null field.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLessThanSeventy = Utils.findRequiredViewAsType(source, R.id.txtLessThanSeventy, "field 'txtLessThanSeventy'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", AppCompatTextView.class);
    target.txtAbsentCount = Utils.findRequiredViewAsType(source, R.id.txtAbsentCount, "field 'txtAbsentCount'", AppCompatTextView.class);
    target.txtAttenNotTaken = Utils.findRequiredViewAsType(source, R.id.txtAttenNotTaken, "field 'txtAttenNotTaken'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, which points to a double release of
    // the same row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no reference to the
    // row's views.
    target.llHeader = null;
    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtLessThanSeventy = null;
    target.txtHundAtten = null;
    target.txtLeaveRequest = null;
    target.txtAbsentCount = null;
    target.txtAttenNotTaken = null;
  }
}
