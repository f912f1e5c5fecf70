/*
 * Attaches the marketing dashboard fragment to its layout. The constructor looks up one recycler
 * view and three buttons by id and stores them in the fragment's fields. unbind sets the same four
 * fields back to null.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingFragment_ViewBinding implements Unbinder {
  private MarketingFragment target;

  public MarketingFragment_ViewBinding(MarketingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
    target.btnStartTrip = Utils.findRequiredViewAsType(source, R.id.btnStartTrip, "field 'btnStartTrip'", AppCompatButton.class);
    target.btnCheckIn = Utils.findRequiredViewAsType(source, R.id.btnCheckIn, "field 'btnCheckIn'", AppCompatButton.class);
    target.btnUpdateCallLog = Utils.findRequiredViewAsType(source, R.id.btnUpdateCallLog, "field 'btnUpdateCallLog'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MarketingFragment target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
    target.btnStartTrip = null;
    target.btnCheckIn = null;
    target.btnUpdateCallLog = null;
  }
}
