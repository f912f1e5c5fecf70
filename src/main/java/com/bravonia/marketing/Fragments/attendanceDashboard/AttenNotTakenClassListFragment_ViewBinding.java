/*
 * Finds the fragment's list, list container, no-data text and title views in its inflated layout
 * and stores them in the fragment's fields, then nulls them in unbind. Each lookup casts to the
 * field's type and throws if the id is missing, so the layout must hold all four ids.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttenNotTakenClassListFragment_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment target;

  public AttenNotTakenClassListFragment_ViewBinding(AttenNotTakenClassListFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttenNotTakenClassListFragment target = this.target;
    // Clearing the target before the fields means a second unbind throws here rather than running
    // again on a detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
