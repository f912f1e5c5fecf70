/*
 * Connects one dashboard tile holder's three fields to the views of its row and clears them on
 * unbind. The constructor looks up llDashboard, ivDashboard and tvDashboard by id and type,
 * failing if any is missing or has another type. unbind first nulls its own target, so the
 * holder's fields are cleared exactly once and a repeated call throws IllegalStateException.
 */
package com.bravonia.marketing.Fragments.DashBoard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the three views of one row_dashboard tile.
 */
public class DashBoardFragment$DashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashBoardFragment.DashBoardAdapter.ViewHolder target;

  public DashBoardFragment$DashBoardAdapter$ViewHolder_ViewBinding(DashBoardFragment.DashBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llDashboard = Utils.findRequiredViewAsType(source, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    target.ivDashboard = Utils.findRequiredViewAsType(source, R.id.ivDashboard, "field 'ivDashboard'", ImageView.class);
    target.tvDashboard = Utils.findRequiredViewAsType(source, R.id.tvDashboard, "field 'tvDashboard'", TextView.class);
  }

  @Override
  public void unbind() {
    DashBoardFragment.DashBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDashboard = null;
    target.ivDashboard = null;
    target.tvDashboard = null;
  }
}
