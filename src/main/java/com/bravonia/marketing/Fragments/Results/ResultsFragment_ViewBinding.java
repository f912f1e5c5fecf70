/*
 * Looks up the no-data TextView and the RecyclerView by id in the inflated view and assigns them
 * to the ResultsFragment's fields; unbind nulls both fields again.
 */
package com.bravonia.marketing.Fragments.Results;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ResultsFragment_ViewBinding implements Unbinder {
  private ResultsFragment target;

  public ResultsFragment_ViewBinding(ResultsFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultsFragment target = this.target;
    // Clearing target makes unbind single-use: a second call finds null and throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
  }
}
