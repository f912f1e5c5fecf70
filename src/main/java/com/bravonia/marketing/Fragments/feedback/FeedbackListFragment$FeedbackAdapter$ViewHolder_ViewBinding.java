/*
 * Binds the single title view of a feedback list row holder and clears it on unbind.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FeedbackListFragment$FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackListFragment.FeedbackAdapter.ViewHolder target;

  public FeedbackListFragment$FeedbackAdapter$ViewHolder_ViewBinding(
      FeedbackListFragment.FeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackListFragment.FeedbackAdapter.ViewHolder target = this.target;
    // Nulling target first makes unbind a one-time call: a repeat call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
  }
}
