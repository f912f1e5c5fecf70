/*
 * Fills the two fields of a HomeworkAttachmentAdapter.ThisViewHolder, the name text and the
 * clickable attachment row, by looking each id up under the given root view, and clears both again
 * on unbind.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private HomeworkAttachmentAdapter.ThisViewHolder target;

  public HomeworkAttachmentAdapter$ThisViewHolder_ViewBinding(
      HomeworkAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkAttachmentAdapter.ThisViewHolder target = this.target;
    // Because target is nulled on the first call, any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
