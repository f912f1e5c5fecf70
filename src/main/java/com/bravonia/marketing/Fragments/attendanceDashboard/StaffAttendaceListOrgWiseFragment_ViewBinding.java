/*
 * Attaches the five annotated view fields of StaffAttendaceListOrgWiseFragment to its inflated
 * layout and detaches them on unbind. The fragment's onCreateView calls ButterKnife.bind before
 * configuring its lists, so both lists already exist when their layout managers are set.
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

public class StaffAttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment target;

  /**
   * Each lookup is required: a layout that lacks any of the five ids, or holds a different view
   * class under one, throws before the fragment gets its lists.
   */
  public StaffAttendaceListOrgWiseFragment_ViewBinding(StaffAttendaceListOrgWiseFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListOrgWiseFragment target = this.target;
    // Unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
  }
}
