/*
 * Finds five views by resource id inside an inflated layout and stores them in the matching fields
 * of AttendaceListOrgWiseFragment, then sets those fields back to null on unbind. The constructor
 * does every lookup at once, so the fragment's fields can be used only after it returns. Each
 * binding instance can be unbound once.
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

public class AttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment target;

  /**
   * source must be the root view that holds all five ids. Any lookup that fails stops the
   * constructor, and the fields assigned after it keep their old values.
   */
  public AttendaceListOrgWiseFragment_ViewBinding(AttendaceListOrgWiseFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field text goes into its error message.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AttendaceListOrgWiseFragment target = this.target;
    // A second unbind on the same instance reaches this check because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are set to null, so a repeated call fails at the check
    // above and does not touch the fragment again.
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
  }
}
