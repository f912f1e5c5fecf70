/*
 * Looks up StaffFragment's tab layout, department row, pager and department label by id in the
 * inflated view and assigns them to its fields; unbind nulls all four and may run only once.
 */
package com.bravonia.marketing.Fragments.Staff;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.marketing.R;

public class StaffFragment_ViewBinding implements Unbinder {
  private StaffFragment target;

  public StaffFragment_ViewBinding(StaffFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlDept = Utils.findRequiredViewAsType(source, R.id.rlDept, "field 'rlDept'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tvDept, "field 'tvDept'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rlDept = null;
    target.viewPager = null;
    target.tvDept = null;
  }
}
