/*
 * Binds a StudentAttendanceGroupWiseAdapter1 row's llHeader LinearLayout and eight attendance text
 * views to its ViewHolder. The text views cover total, present and absent students,
 * txtLessThanSeventy, txtHundAtten, leave requests, absent count and attendance not taken. The
 * constructor resolves them all from the given row view. unbind nulls the holder reference and
 * each of the nine fields, and a repeated unbind throws.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * Lookups run top to bottom against source. If one id is missing or of the wrong type the
   * constructor throws there, and any holder fields set earlier keep their values. The same nine
   * ids must exist in every layout this holder is used with.
   */
  public AttendaceListGroupWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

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
    AttendaceListGroupWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The check comes before nulling this.target so that only the first call proceeds, and any
    // later call raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line undoes one assignment from the constructor. A field added there needs its null
    // here too, or the holder keeps that view after unbinding.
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
