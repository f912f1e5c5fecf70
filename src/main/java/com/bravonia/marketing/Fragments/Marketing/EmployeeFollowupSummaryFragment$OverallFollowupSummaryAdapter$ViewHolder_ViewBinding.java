/*
 * Attaches the six views of one summary-list row to the matching fields of that row's ViewHolder
 * by looking each one up by resource id inside the row view, and detaches them again on unbind.
 * The constructor must run before unbind; a second unbind call throws instead of doing nothing.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmployeeFollowupSummaryFragment$OverallFollowupSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeFollowupSummaryFragment.OverallFollowupSummaryAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not of the named
   * class, and the quoted field label goes into that error message.
   */
  public EmployeeFollowupSummaryFragment$OverallFollowupSummaryAdapter$ViewHolder_ViewBinding(
      EmployeeFollowupSummaryFragment.OverallFollowupSummaryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtPhysicalCount, "field 'txtPhysicalCount'", AppCompatTextView.class);
    target.txtFollowpCount = Utils.findRequiredViewAsType(source, R.id.txtFollowpCount, "field 'txtFollowpCount'", AppCompatTextView.class);
    target.txtCallCount = Utils.findRequiredViewAsType(source, R.id.txtCallCount, "field 'txtCallCount'", AppCompatTextView.class);
    target.txtMailCount = Utils.findRequiredViewAsType(source, R.id.txtMailCount, "field 'txtMailCount'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeFollowupSummaryFragment.OverallFollowupSummaryAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind call is caught by
    // the check above.
    this.target = null;

    target.txtEmployeeName = null;
    target.txtPhysicalCount = null;
    target.txtFollowpCount = null;
    target.txtCallCount = null;
    target.txtMailCount = null;
    target.llMain = null;
  }
}
