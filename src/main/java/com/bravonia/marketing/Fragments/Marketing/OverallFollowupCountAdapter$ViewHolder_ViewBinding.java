/*
 * Looks up the two text views of an OverallFollowupCountAdapter row and stores them on its
 * ViewHolder, and later clears those references through unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OverallFollowupCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverallFollowupCountAdapter.ViewHolder target;

  public OverallFollowupCountAdapter$ViewHolder_ViewBinding(OverallFollowupCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside the row and casts it. If the view is missing or is
    // not an AppCompatTextView, it fails with an exception naming the quoted field.
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtFollowpCount = Utils.findRequiredViewAsType(source, R.id.txtFollowpCount, "field 'txtFollowpCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OverallFollowupCountAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmployeeName = null;
    target.txtFollowpCount = null;
  }
}
