/*
 * Binds the title, from-date and row container views of one poll row into a
 * PollListAdapter.ViewHolder. The constructor throws if any id is missing or has another type.
 * unbind nulls the fields and throws if it is called a second time.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PollListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollListAdapter.ViewHolder target;

  public PollListAdapter$ViewHolder_ViewBinding(PollListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PollListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference here is what makes a repeat unbind fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.llMain = null;
  }
}
