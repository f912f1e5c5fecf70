/*
 * Wires the five text views of one student row holder to its fields, then clears them again on
 * unbind. The constructor looks up each id inside the row view passed as source and casts it to
 * AppCompatTextView. A missing id, or a view of another type, fails at once with a message naming
 * the field. unbind is meant to follow a successful construction exactly once.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null so that a second unbind call can
   * be detected.
   */
  private LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtStudentContact = Utils.findRequiredViewAsType(source, R.id.txtStudentContact, "field 'txtStudentContact'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtStudentContact = null;
    target.txtStatus = null;
  }
}
