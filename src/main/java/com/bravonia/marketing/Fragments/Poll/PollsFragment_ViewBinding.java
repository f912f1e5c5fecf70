/*
 * Assigns PollsFragment's tab layout and view pager from the given view by id, failing if either
 * is missing. unbind sets both back to null and refuses a second call.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.marketing.R;

public class PollsFragment_ViewBinding implements Unbinder {
  private PollsFragment target;

  public PollsFragment_ViewBinding(PollsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PollsFragment target = this.target;
    // target is cleared before the fields, so this binding no longer holds the fragment after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
