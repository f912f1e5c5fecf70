/*
 * Binds the two text views of one organization row in the admission adapter to its view holder
 * fields and clears them again on unbind, which throws if called a second time.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target;

  public AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding(AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout and resolve to AppCompatTextView instances, or the
    // lookup throws.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
