/*
 * Ties the route screen's fields to views in its layout. The constructor finds each view by id
 * under the given root and stores it, throwing if an id is missing or the view has the wrong type.
 * unbind sets the fields back to null. Only view fields are bound and no click handlers are
 * attached, so unbind has no listeners to remove.
 */
package com.bravonia.marketing.Fragments.myRouteInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyRoutInfoFragment_ViewBinding implements Unbinder {
  private MyRoutInfoFragment target;

  /**
   * All fourteen lookups must succeed against the inflated fragment layout. The string argument
   * names the field in the exception message.
   */
  public MyRoutInfoFragment_ViewBinding(MyRoutInfoFragment target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvRouteCode = Utils.findRequiredViewAsType(source, R.id.actvRouteCode, "field 'actvRouteCode'", AppCompatTextView.class);
    target.actvRouteNumber = Utils.findRequiredViewAsType(source, R.id.actvRouteNumber, "field 'actvRouteNumber'", AppCompatTextView.class);
    target.actvBusRoute = Utils.findRequiredViewAsType(source, R.id.actvBusRoute, "field 'actvBusRoute'", AppCompatTextView.class);
    target.actvRouteRemarks = Utils.findRequiredViewAsType(source, R.id.actvRouteRemarks, "field 'actvRouteRemarks'", AppCompatTextView.class);
    target.actvDriverName = Utils.findRequiredViewAsType(source, R.id.actvDriverName, "field 'actvDriverName'", AppCompatTextView.class);
    target.actvDriverMo = Utils.findRequiredViewAsType(source, R.id.actvDriverMo, "field 'actvDriverMo'", AppCompatTextView.class);
    target.actvConductorName = Utils.findRequiredViewAsType(source, R.id.actvConductorName, "field 'actvConductorName'", AppCompatTextView.class);
    target.actvConductorMo = Utils.findRequiredViewAsType(source, R.id.actvConductorMo, "field 'actvConductorMo'", AppCompatTextView.class);
    target.actvVehicleNo = Utils.findRequiredViewAsType(source, R.id.actvVehicleNo, "field 'actvVehicleNo'", AppCompatTextView.class);
    target.actvPickUpLocation = Utils.findRequiredViewAsType(source, R.id.actvPickUpLocation, "field 'actvPickUpLocation'", AppCompatTextView.class);
    target.actvDropLocation = Utils.findRequiredViewAsType(source, R.id.actvDropLocation, "field 'actvDropLocation'", AppCompatTextView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rvRoute, "field 'rvRoute'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRoutInfoFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be garbage-collected while the fragment lives on.
    // Any later use of these fields in the fragment would throw NullPointerException.
    target.llMain = null;
    target.actvRouteCode = null;
    target.actvRouteNumber = null;
    target.actvBusRoute = null;
    target.actvRouteRemarks = null;
    target.actvDriverName = null;
    target.actvDriverMo = null;
    target.actvConductorName = null;
    target.actvConductorMo = null;
    target.actvVehicleNo = null;
    target.actvPickUpLocation = null;
    target.actvDropLocation = null;
    target.rvRoute = null;
    target.llNoDataFound = null;
  }
}
