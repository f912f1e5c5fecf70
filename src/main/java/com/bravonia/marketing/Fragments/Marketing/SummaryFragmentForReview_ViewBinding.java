/*
 * Binds and releases SummaryFragmentForReview's sectioned_recycler_view. The constructor looks up
 * the RecyclerView in the inflated layout and assigns it to the target's field. unbind clears that
 * field once and throws IllegalStateException if it is called a second time.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class SummaryFragmentForReview_ViewBinding implements Unbinder {
  private SummaryFragmentForReview target;

  public SummaryFragmentForReview_ViewBinding(SummaryFragmentForReview target, View source) {
    this.target = target;

    target.sectioned_recycler_view = Utils.findRequiredViewAsType(source, R.id.sectioned_recycler_view, "field 'sectioned_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SummaryFragmentForReview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectioned_recycler_view = null;
  }
}
