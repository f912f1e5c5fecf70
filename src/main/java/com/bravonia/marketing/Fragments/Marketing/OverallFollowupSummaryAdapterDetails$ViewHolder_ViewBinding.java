/*
 * Finds the five text views of an OverallFollowupSummaryAdapterDetails row and assigns them to its
 * ViewHolder. Each lookup goes by id inside the given row view and casts the result to
 * AppCompatTextView. unbind sets all five back to null.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OverallFollowupSummaryAdapterDetails$ViewHolder_ViewBinding implements Unbinder {
  private OverallFollowupSummaryAdapterDetails.ViewHolder target;

  public OverallFollowupSummaryAdapterDetails$ViewHolder_ViewBinding(
      OverallFollowupSummaryAdapterDetails.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the summary row layout. A missing or wrongly typed view throws, and
    // the message names the quoted field.
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtPhysicalCount, "field 'txtPhysicalCount'", AppCompatTextView.class);
    target.txtFollowpCount = Utils.findRequiredViewAsType(source, R.id.txtFollowpCount, "field 'txtFollowpCount'", AppCompatTextView.class);
    target.txtCallCount = Utils.findRequiredViewAsType(source, R.id.txtCallCount, "field 'txtCallCount'", AppCompatTextView.class);
    target.txtMailCount = Utils.findRequiredViewAsType(source, R.id.txtMailCount, "field 'txtMailCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OverallFollowupSummaryAdapterDetails.ViewHolder target = this.target;
    // Guarding on the held target makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled so the holder no longer references the row's views.
    target.txtEmployeeName = null;
    target.txtPhysicalCount = null;
    target.txtFollowpCount = null;
    target.txtCallCount = null;
    target.txtMailCount = null;
  }
}
