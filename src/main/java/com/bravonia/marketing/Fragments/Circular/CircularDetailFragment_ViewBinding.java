/*
 * Assigns the fragment's rvCircular field from the given view when constructed, and sets it back
 * to null on unbind.
 */
package com.bravonia.marketing.Fragments.Circular;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.marketing.R;

public class CircularDetailFragment_ViewBinding implements Unbinder {
  private CircularDetailFragment target;

  public CircularDetailFragment_ViewBinding(CircularDetailFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists in source, or if it is another type.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  public void unbind() {
    CircularDetailFragment target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}
