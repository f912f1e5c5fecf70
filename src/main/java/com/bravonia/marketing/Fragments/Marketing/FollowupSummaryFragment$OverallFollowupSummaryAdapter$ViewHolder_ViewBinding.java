/*
 * Wires the five text views of one summary row into the row holder's fields, and clears them
 * again. The constructor looks up each view by id in the inflated row. If a view is missing or has
 * the wrong type, it fails with an error naming the field. unbind nulls the same fields and may
 * run only once per binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowupSummaryFragment$OverallFollowupSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowupSummaryFragment.OverallFollowupSummaryAdapter.ViewHolder target;

  /**
   * ButterKnife runs this when the row holder binds. source must be the inflated row layout that
   * contains all five ids.
   */
  public FollowupSummaryFragment$OverallFollowupSummaryAdapter$ViewHolder_ViewBinding(FollowupSummaryFragment.OverallFollowupSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtPhysicalCount, "field 'txtPhysicalCount'", AppCompatTextView.class);
    target.txtFollowpCount = Utils.findRequiredViewAsType(source, R.id.txtFollowpCount, "field 'txtFollowpCount'", AppCompatTextView.class);
    target.txtCallCount = Utils.findRequiredViewAsType(source, R.id.txtCallCount, "field 'txtCallCount'", AppCompatTextView.class);
    target.txtMailCount = Utils.findRequiredViewAsType(source, R.id.txtMailCount, "field 'txtMailCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FollowupSummaryFragment.OverallFollowupSummaryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmployeeName = null;
    target.txtPhysicalCount = null;
    target.txtFollowpCount = null;
    target.txtCallCount = null;
    target.txtMailCount = null;
  }
}
