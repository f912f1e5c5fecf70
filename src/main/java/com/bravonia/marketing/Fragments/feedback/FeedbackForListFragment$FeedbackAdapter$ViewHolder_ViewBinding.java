/*
 * Fills the two view fields of one feedback-for row holder from its inflated row view, and clears
 * them again on unbind so the holder no longer holds the row's views.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FeedbackForListFragment$FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackForListFragment.FeedbackAdapter.ViewHolder target;

  public FeedbackForListFragment$FeedbackAdapter$ViewHolder_ViewBinding(
      FeedbackForListFragment.FeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or has a different widget type there, so a
    // renamed id fails when the row is bound.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackForListFragment.FeedbackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.llMain = null;
  }
}
