/*
 * Finds the six text views of one student row by resource id and stores them in the fields of
 * BrightStudentListFragment.EmployeeAdpter.ViewHolder, then sets them back to null on unbind. The
 * ViewHolder constructor triggers this through ButterKnife.bind, so the fields are filled before
 * onBindViewHolder writes student values into them.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BrightStudentListFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BrightStudentListFragment.EmployeeAdpter.ViewHolder target;

  public BrightStudentListFragment$EmployeeAdpter$ViewHolder_ViewBinding(BrightStudentListFragment.EmployeeAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or the view is not an AppCompatTextView,
    // naming the field in the error.
    target.txtOrgCode = Utils.findRequiredViewAsType(source, R.id.txtOrgCode, "field 'txtOrgCode'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BrightStudentListFragment.EmployeeAdpter.ViewHolder target = this.target;
    // Throws on a repeat call because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgCode = null;
    target.txtClass = null;
    target.txtCode = null;
    target.txtRank = null;
    target.txtName = null;
    target.txtPercentage = null;
  }
}
