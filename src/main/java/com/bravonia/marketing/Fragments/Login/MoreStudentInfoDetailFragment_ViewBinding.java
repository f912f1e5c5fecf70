/*
 * Connects MoreStudentInfoDetailFragment's list and empty-state views to their layout ids, and
 * sets both fields back to null on unbind.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MoreStudentInfoDetailFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment target;

  public MoreStudentInfoDetailFragment_ViewBinding(MoreStudentInfoDetailFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or has the wrong view type, before
    // onCreateView goes on to use them.
    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
