/*
 * Finds the list and no-data text views of FollowupSummaryStatusCountDetailFragment by id and
 * expected class, then stores them in its fields, and clears them on unbind. The constructor
 * throws if either view is missing from the inflated layout.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowupSummaryStatusCountDetailFragment_ViewBinding implements Unbinder {
  private FollowupSummaryStatusCountDetailFragment target;

  public FollowupSummaryStatusCountDetailFragment_ViewBinding(
      FollowupSummaryStatusCountDetailFragment target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_call_history, "field 'rView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData_call_history, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowupSummaryStatusCountDetailFragment target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.tvNoData = null;
  }
}
