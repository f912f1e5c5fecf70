/*
 * Binds the timetable screen's view pager, no-data panel and tab strip by id, failing at once if
 * any view is missing or mistyped. The fragment needs all three bound before it can fetch or
 * render data, since setTimeTableList and the response callback write to them. unbind nulls them
 * and throws if called twice.
 */
package com.bravonia.marketing.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.marketing.R;

public class StudentTimeTableFragment_ViewBinding implements Unbinder {
  private StudentTimeTableFragment target;

  public StudentTimeTableFragment_ViewBinding(StudentTimeTableFragment target, View source) {
    this.target = target;

    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StudentTimeTableFragment target = this.target;
    // target is nulled before the fields, so only the first unbind call clears them and any later
    // call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
