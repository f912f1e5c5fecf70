/*
 * Generated ButterKnife binding that fills the fragment's list, container, empty-state and title
 * fields from its inflated layout, and nulls them on unbind. The constructor runs during
 * ButterKnife.bind in onCreateView, before any of these fields is used.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DivisionWiseStudentListFragment_ViewBinding implements Unbinder {
  private DivisionWiseStudentListFragment target;

  public DivisionWiseStudentListFragment_ViewBinding(DivisionWiseStudentListFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, so each field type must
    // match fragment_attendance_dashboard_divisionwise.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DivisionWiseStudentListFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
