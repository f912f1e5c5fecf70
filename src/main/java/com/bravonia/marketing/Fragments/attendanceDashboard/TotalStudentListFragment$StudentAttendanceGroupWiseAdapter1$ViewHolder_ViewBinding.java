/*
 * Connects one list row's holder to its inflated row view: the constructor looks up the five text
 * views by id and stores them in the holder's fields, and unbind clears them again. Each lookup is
 * required, so a row layout that lacks one of these ids, or holds it as another view type, fails
 * when the row is bound rather than later at setText.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txtMale, "field 'txtMale'", AppCompatTextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txtFemale, "field 'txtFemale'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Unbinding works only once; a second call finds the target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTotal = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtClass = null;
  }
}
