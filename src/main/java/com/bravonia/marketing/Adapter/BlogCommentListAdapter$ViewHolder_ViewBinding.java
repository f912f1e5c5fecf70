/*
 * Binds the five views of one comment row into a BlogCommentListAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id in the row and stores it in the holder.
 * unbind drops its holder reference first and then nulls each field, so calling it a second time
 * fails.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BlogCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogCommentListAdapter.ViewHolder target;

  @UiThread
  public BlogCommentListAdapter$ViewHolder_ViewBinding(BlogCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the named class;
    // the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCommentListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.ll_comment = null;
  }
}
