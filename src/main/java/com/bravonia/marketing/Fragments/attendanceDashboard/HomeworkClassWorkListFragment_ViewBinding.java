/*
 * Connects the fragment's list, list container, no-data text and title views to its fields after
 * inflation, and clears them in unbind. Each lookup is required, so a layout that lacks one of
 * these ids, or uses another view class, throws at bind time.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkClassWorkListFragment_ViewBinding implements Unbinder {
  private HomeworkClassWorkListFragment target;

  public HomeworkClassWorkListFragment_ViewBinding(HomeworkClassWorkListFragment target,
      View source) {
    this.target = target;

    // Each assignment depends only on source and its own id, so the order of the lookups does not
    // matter.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeworkClassWorkListFragment target = this.target;
    // Only one unbind is allowed. A repeat call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
