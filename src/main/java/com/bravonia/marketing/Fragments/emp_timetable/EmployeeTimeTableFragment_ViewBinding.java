/*
 * Connects the pager, the tab strip and the no-data layout of the employee timetable screen to the
 * fragment's fields by view id. Unbind sets all three to null, after which the fragment must not
 * use them.
 */
package com.bravonia.marketing.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.marketing.R;

public class EmployeeTimeTableFragment_ViewBinding implements Unbinder {
  private EmployeeTimeTableFragment target;

  public EmployeeTimeTableFragment_ViewBinding(EmployeeTimeTableFragment target, View source) {
    this.target = target;

    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeTimeTableFragment target = this.target;
    // Unbind works only once: the null target left by the first call makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
