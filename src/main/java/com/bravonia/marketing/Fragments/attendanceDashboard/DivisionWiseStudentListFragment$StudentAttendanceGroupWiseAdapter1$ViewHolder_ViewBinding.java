/*
 * Generated ButterKnife binding that fills the three text fields of a student row holder from an
 * inflated row view and clears them again on unbind. The constructor does the lookups once, and
 * unbind drops both the target and its view references.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the row layout lacks the id or the view is of another
    // type, so the layout and the field types must stay in step.
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind call throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
