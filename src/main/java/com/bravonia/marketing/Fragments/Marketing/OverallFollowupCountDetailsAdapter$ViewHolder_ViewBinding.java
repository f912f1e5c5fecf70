/*
 * Looks up the two text views of an OverallFollowupCountDetailsAdapter row, stores them on its
 * ViewHolder, and nulls them again on unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OverallFollowupCountDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverallFollowupCountDetailsAdapter.ViewHolder target;

  public OverallFollowupCountDetailsAdapter$ViewHolder_ViewBinding(
      OverallFollowupCountDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout as AppCompatTextView. Otherwise the lookup throws, and
    // the quoted field name appears in the message.
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtFollowpCount = Utils.findRequiredViewAsType(source, R.id.txtFollowpCount, "field 'txtFollowpCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OverallFollowupCountDetailsAdapter.ViewHolder target = this.target;
    // The null target marks bindings already cleared, so unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmployeeName = null;
    target.txtFollowpCount = null;
  }
}
