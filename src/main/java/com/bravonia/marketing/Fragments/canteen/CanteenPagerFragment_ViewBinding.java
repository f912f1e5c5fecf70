/*
 * Fills the fragment's list and empty-state fields from its inflated layout and nulls them again
 * on unbind. A missing or mistyped view throws in the constructor. unbind may run only once,
 * because target is cleared first and a second call throws.
 */
package com.bravonia.marketing.Fragments.canteen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CanteenPagerFragment_ViewBinding implements Unbinder {
  private CanteenPagerFragment target;

  @UiThread
  public CanteenPagerFragment_ViewBinding(CanteenPagerFragment target, View source) {
    this.target = target;

    target.rvCanteen = Utils.findRequiredViewAsType(source, R.id.rvCanteen, "field 'rvCanteen'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CanteenPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCanteen = null;
    target.llNoDataFound = null;
  }
}
