/*
 * Finds the no-data text and the list by id in a root view and assigns them to a fees fragment's
 * fields, which its @BindView annotations declare. Unbinding nulls both fields and the stored
 * target.
 */
package com.bravonia.marketing.Fragments.Fees;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FeesFragment_ViewBinding implements Unbinder {
  private FeesFragment target;

  public FeesFragment_ViewBinding(FeesFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeesFragment target = this.target;
    // Calling unbind again throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
  }
}
