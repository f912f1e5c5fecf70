/*
 * Connects the fragment's list, list container, empty-state label and title view to its fields
 * after the layout is inflated, and clears them on unbind. Each lookup is required, so the layout
 * must hold all four ids with matching view types, or construction fails with a message naming the
 * field.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LessThenSeventyOtherListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind so that a repeated call is detected.
   */
  private LessThenSeventyOtherListFragment target;

  public LessThenSeventyOtherListFragment_ViewBinding(LessThenSeventyOtherListFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessThenSeventyOtherListFragment target = this.target;
    // Because target is nulled first, any second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
