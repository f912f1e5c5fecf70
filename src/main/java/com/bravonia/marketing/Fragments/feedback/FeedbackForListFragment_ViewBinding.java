/*
 * Binds the fragment's list and no-data views from its inflated layout and clears both references
 * on unbind. A second unbind throws, because the target is already null.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FeedbackForListFragment_ViewBinding implements Unbinder {
  private FeedbackForListFragment target;

  public FeedbackForListFragment_ViewBinding(FeedbackForListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, during the ButterKnife.bind call in
    // onCreateView.
    target.rvFeedbackFor = Utils.findRequiredViewAsType(source, R.id.rvFeedbackFor, "field 'rvFeedbackFor'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackForListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeedbackFor = null;
    target.llNoDataFound = null;
  }
}
