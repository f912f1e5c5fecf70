/*
 * Binds the two text views of one AdmissionAdapter row to its ViewHolder and releases them again.
 * The constructor fills the holder's fields from the row view. unbind then drops both the holder
 * and its views, and it may run only once.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.AdmissionAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to AppCompatTextView. A missing id
   * or a different view type throws instead of leaving a null field, and the quoted field label
   * goes into that error message.
   */
  public AttendaceListGroupWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.AdmissionAdapter.ViewHolder target = this.target;
    // Copying target to a local and checking it first makes a second unbind fail loudly, because
    // the next line sets the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
