/*
 * Connects OverAllEmpSummaryFragment to its layout: the constructor writes nine view fields of the
 * target from the given view, and unbind clears the same nine and forgets the target. A binding is
 * made once for a view and can be unbound only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds OverAllEmpSummaryFragment's fields. Any id missing from its layout, or a view of another
 * class, makes the constructor throw.
 */
public class OverAllEmpSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind reads null here as a sign that it has
   * already run.
   */
  private OverAllEmpSummaryFragment target;

  public OverAllEmpSummaryFragment_ViewBinding(OverAllEmpSummaryFragment target, View source) {
    this.target = target;

    // The quoted field name is the text Butter Knife puts in the exception when this id is absent
    // from the view or is bound to a view of another class.
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.btnSearchhierarchyWise = Utils.findRequiredViewAsType(source, R.id.btnSearchhierarchyWise, "field 'btnSearchhierarchyWise'", AppCompatButton.class);
    target.btnSearchAll = Utils.findRequiredViewAsType(source, R.id.btnSearchAll, "field 'btnSearchAll'", AppCompatButton.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverAllEmpSummaryFragment target = this.target;
    // Reaching this line a second time throws, because the first unbind left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order, so the fragment holds
    // none of the old views. A field added to or removed from one list must be changed in the
    // other as well.
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.btnSearch = null;
    target.btnSearchhierarchyWise = null;
    target.btnSearchAll = null;
    target.llSearch = null;
  }
}
