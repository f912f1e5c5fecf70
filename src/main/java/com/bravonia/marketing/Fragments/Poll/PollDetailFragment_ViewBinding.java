/*
 * Connects PollDetailFragment's four @BindView fields to views in its layout. The constructor
 * looks each one up by id and fails if it is missing or has the wrong type. unbind clears the
 * fields again.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PollDetailFragment_ViewBinding implements Unbinder {
  private PollDetailFragment target;

  public PollDetailFragment_ViewBinding(PollDetailFragment target, View source) {
    this.target = target;

    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    PollDetailFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDateTime = null;
    target.tvCircularTitle = null;
    target.llMain = null;
    target.tvDetails = null;
  }
}
