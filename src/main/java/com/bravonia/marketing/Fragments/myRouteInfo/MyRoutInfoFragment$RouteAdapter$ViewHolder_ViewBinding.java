/*
 * Binds one route row's name, pickup-time and drop-time text views to a row holder's fields and
 * fails if any id is missing or has the wrong type. unbind sets the fields back to null.
 */
package com.bravonia.marketing.Fragments.myRouteInfo;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyRoutInfoFragment$RouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRoutInfoFragment.RouteAdapter.ViewHolder target;

  public MyRoutInfoFragment$RouteAdapter$ViewHolder_ViewBinding(
      MyRoutInfoFragment.RouteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvPickupTime = Utils.findRequiredViewAsType(source, R.id.actvPickupTime, "field 'actvPickupTime'", AppCompatTextView.class);
    target.actvDropTime = Utils.findRequiredViewAsType(source, R.id.actvDropTime, "field 'actvDropTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyRoutInfoFragment.RouteAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so this guard makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvPickupTime = null;
    target.actvDropTime = null;
  }
}
