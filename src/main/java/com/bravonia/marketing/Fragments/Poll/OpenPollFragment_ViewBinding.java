/*
 * Connects OpenPollFragment's RecyclerView and no-data TextView to the views in the inflated
 * layout by id, and drops both references on unbind.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OpenPollFragment_ViewBinding implements Unbinder {
  private OpenPollFragment target;

  public OpenPollFragment_ViewBinding(OpenPollFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when source has no view of that id
    // and type.
    target.rvPoll = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvPoll'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenPollFragment target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoll = null;
    target.tvNoData = null;
  }
}
