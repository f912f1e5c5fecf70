/*
 * Binds the fragment's attendance RecyclerView field from an inflated layout on construction and
 * clears it on unbind. Each binding instance serves one target and can be unbound once.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendanceListFragment_ViewBinding implements Unbinder {
  private AttendanceListFragment target;

  public AttendanceListFragment_ViewBinding(AttendanceListFragment target, View source) {
    this.target = target;

    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceListFragment target = this.target;
    // Unbind nulls target first, so a second unbind finds null here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_attendance = null;
  }
}
