/*
 * Looks up the list and the no-data text by id in a root view and assigns them to a circular
 * fragment's fields, then on unbind nulls those fields and its own target reference. The lookups
 * require each view to exist with the stated type.
 */
package com.bravonia.marketing.Fragments.Circular;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularFragment_ViewBinding implements Unbinder {
  private CircularFragment target;

  public CircularFragment_ViewBinding(CircularFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CircularFragment target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
  }
}
