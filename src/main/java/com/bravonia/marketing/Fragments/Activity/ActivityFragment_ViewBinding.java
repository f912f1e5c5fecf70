/*
 * Puts the no-data text and the list view of the fragment's layout into ActivityFragment's fields,
 * and clears both on unbind. Both lookups are required, so the layout must hold views of these
 * types under these ids. A second unbind throws because target is already null.
 */
package com.bravonia.marketing.Fragments.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the list and the no-data text of ActivityFragment.
 */
public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // rvActivity is looked up by the id rv_circular, not by an id of its own name. The error
    // message names the field, so a failure here mentions rvActivity.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvActivity = null;
  }
}
