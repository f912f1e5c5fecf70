/*
 * Connects MISListFragment's rvMis and llNoDataFound fields to the RecyclerView and LinearLayout
 * with those ids in the fragment's root view. On unbind it nulls both fields, so the fragment no
 * longer holds those views.
 */
package com.bravonia.marketing.Fragments.mis;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MISListFragment_ViewBinding implements Unbinder {
  private MISListFragment target;

  public MISListFragment_ViewBinding(MISListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the view or belongs to a view of another type.
    target.rvMis = Utils.findRequiredViewAsType(source, R.id.rvMis, "field 'rvMis'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISListFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMis = null;
    target.llNoDataFound = null;
  }
}
