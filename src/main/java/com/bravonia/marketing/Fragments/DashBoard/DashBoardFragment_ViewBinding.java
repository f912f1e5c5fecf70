/*
 * Looks up the dashboard list and the check-in button by id in a root view and stores them in a
 * dashboard fragment's fields. On unbind it clears both fields and drops its own reference to the
 * fragment.
 */
package com.bravonia.marketing.Fragments.DashBoard;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DashBoardFragment_ViewBinding implements Unbinder {
  private DashBoardFragment target;

  public DashBoardFragment_ViewBinding(DashBoardFragment target, View source) {
    this.target = target;

    target.rv_dashboard = Utils.findRequiredViewAsType(source, R.id.rv_dashboard, "field 'rv_dashboard'", RecyclerView.class);
    target.btnCheckIn = Utils.findRequiredViewAsType(source, R.id.btnCheckIn, "field 'btnCheckIn'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    DashBoardFragment target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dashboard = null;
    target.btnCheckIn = null;
  }
}
