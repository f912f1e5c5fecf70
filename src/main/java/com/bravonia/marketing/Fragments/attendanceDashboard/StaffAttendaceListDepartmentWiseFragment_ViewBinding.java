/*
 * Connects a StaffAttendaceListDepartmentWiseFragment to five views of its layout and later
 * releases them: two lists, a container, an empty-state text and a scroll view. Construction
 * assigns every field. Unbind nulls the same fields and the stored target, which makes a repeated
 * unbind throw.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StaffAttendaceListDepartmentWiseFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseFragment target;

  /**
   * Lookups run in order and stop at the first id that is absent or of the wrong class, so later
   * fields stay unset.
   */
  public StaffAttendaceListDepartmentWiseFragment_ViewBinding(
      StaffAttendaceListDepartmentWiseFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListDepartmentWiseFragment target = this.target;
    // Checking the stored target makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
  }
}
