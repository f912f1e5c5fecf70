/*
 * Binds the day fragment's no-data panel and its lecture RecyclerView by id from the inflated
 * layout. Each lookup fails fast if the view is missing or mistyped. unbind nulls both fields and
 * throws if called a second time.
 */
package com.bravonia.marketing.Fragments.stu_timetable;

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

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaysListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's hold on its views once the binding is released.
    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
