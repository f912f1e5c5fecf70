/*
 * Connects the day list fragment's RecyclerView and its no-data layout to the fragment's fields by
 * view id, and sets both fields to null on unbind. A second unbind throws, because the stored
 * target is already null.
 */
package com.bravonia.marketing.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DaysListFragment_ViewBinding implements Unbinder {
  private DaysListFragment target;

  public DaysListFragment_ViewBinding(DaysListFragment target, View source) {
    this.target = target;

    // Each lookup carries the field's name, for the error raised when a required view is absent.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaysListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
