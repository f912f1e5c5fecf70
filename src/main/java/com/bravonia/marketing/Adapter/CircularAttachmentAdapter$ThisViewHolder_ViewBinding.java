/*
 * Binds the attachment row's views for CircularAttachmentAdapter.ThisViewHolder. The constructor
 * finds tvAttachmentName and llAttachment by id in the row view and stores them in the holder, and
 * fails if either view is missing or has another type. unbind sets both back to null.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private CircularAttachmentAdapter.ThisViewHolder target;

  public CircularAttachmentAdapter$ThisViewHolder_ViewBinding(
      CircularAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularAttachmentAdapter.ThisViewHolder target = this.target;
    // unbind works only once, because the first call sets target to null and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
