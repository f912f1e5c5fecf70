/*
 * Attaches the two text views of one AdmissionInqAdapter row to its ViewHolder fields, and
 * detaches them when unbind is called. The constructor does all the lookups against the row view
 * it is given. unbind releases the holder, so calling it twice is an error.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.AdmissionInqAdapter.ViewHolder target;

  /**
   * source must already contain both ids. Either lookup throws on a missing or wrongly typed view,
   * so a successfully built binding always leaves both fields non-null.
   */
  public AttendaceListGroupWiseFragment$AdmissionInqAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.AdmissionInqAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so this throws IllegalStateException
    // rather than clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
