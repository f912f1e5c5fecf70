/*
 * Connects ClosedPollFragment's RecyclerView and no-data TextView to the views in the inflated
 * layout by id, and clears those references again on unbind.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ClosedPollFragment_ViewBinding implements Unbinder {
  private ClosedPollFragment target;

  public ClosedPollFragment_ViewBinding(ClosedPollFragment target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when no view of that id and type is
    // found in source.
    target.rvClosed = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvClosed'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ClosedPollFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClosed = null;
    target.tvNoData = null;
  }
}
