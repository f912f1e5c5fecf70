/*
 * Connects the tab layout and view pager fields of EmployeeDetailsFragment to the views with the
 * matching ids, and sets them back to null on unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.marketing.R;

public class EmployeeDetailsFragment_ViewBinding implements Unbinder {
  private EmployeeDetailsFragment target;

  @UiThread
  public EmployeeDetailsFragment_ViewBinding(EmployeeDetailsFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout lacks tab_layout or pager, or if either has another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeDetailsFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
