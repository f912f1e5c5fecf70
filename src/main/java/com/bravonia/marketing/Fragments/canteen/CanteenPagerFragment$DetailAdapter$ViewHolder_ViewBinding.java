/*
 * Wires the title, break and item text views of a DetailAdapter.ViewHolder menu line from the row
 * view. unbind nulls them along with the target, and any further unbind then throws.
 */
package com.bravonia.marketing.Fragments.canteen;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.DetailAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding(
      CanteenPagerFragment.DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvBreak = Utils.findRequiredViewAsType(source, R.id.actvBreak, "field 'actvBreak'", AppCompatTextView.class);
    target.actvItem = Utils.findRequiredViewAsType(source, R.id.actvItem, "field 'actvItem'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CanteenPagerFragment.DetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the null check above reject every later
    // call.
    this.target = null;

    target.actvTitle = null;
    target.actvBreak = null;
    target.actvItem = null;
  }
}
