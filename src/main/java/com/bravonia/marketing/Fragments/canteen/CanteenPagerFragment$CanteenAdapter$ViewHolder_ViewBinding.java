/*
 * Wires the four views of a canteen day row into CanteenPagerFragment.CanteenAdapter.ViewHolder
 * and clears them again. The constructor finds each view by id in the inflated row and stores it
 * in the holder's field. unbind nulls those fields and the stored target, so it can run only once
 * per binding.
 */
package com.bravonia.marketing.Fragments.canteen;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.CanteenAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding(
      CanteenPagerFragment.CanteenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, and the
    // quoted string names the field in that error.
    target.actvDayName = Utils.findRequiredViewAsType(source, R.id.actvDayName, "field 'actvDayName'", AppCompatTextView.class);
    target.actvMenuDate = Utils.findRequiredViewAsType(source, R.id.actvMenuDate, "field 'actvMenuDate'", AppCompatTextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.cvDayMenu = Utils.findRequiredViewAsType(source, R.id.cvDayMenu, "field 'cvDayMenu'", CardView.class);
  }

  @Override
  public void unbind() {
    CanteenPagerFragment.CanteenAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDayName = null;
    target.actvMenuDate = null;
    target.rvDetail = null;
    target.cvDayMenu = null;
  }
}
