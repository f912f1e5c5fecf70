/*
 * Binds the fragment's rvCircular field to the view with that id under the given root, and fails
 * if the view is missing or has another type. unbind clears the field and the target once; a
 * second call throws.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.marketing.R;

public class AssignmentDetailFragment_ViewBinding implements Unbinder {
  private AssignmentDetailFragment target;

  public AssignmentDetailFragment_ViewBinding(AssignmentDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignmentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}
