/*
 * Binds the fragment's four view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails if a view is missing or has another
 * type.
 */
package com.bravonia.marketing.Fragments.canteen;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.bravonia.marketing.R;

public class CanteenSearchListFragment_ViewBinding implements Unbinder {
  private CanteenSearchListFragment target;

  public CanteenSearchListFragment_ViewBinding(CanteenSearchListFragment target, View source) {
    this.target = target;

    target.acsCanteenMenu = Utils.findRequiredViewAsType(source, R.id.acsCanteenMenu, "field 'acsCanteenMenu'", AppCompatSpinner.class);
    target.acsBreak = Utils.findRequiredViewAsType(source, R.id.acsBreak, "field 'acsBreak'", AppCompatSpinner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    CanteenSearchListFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsCanteenMenu = null;
    target.acsBreak = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}
