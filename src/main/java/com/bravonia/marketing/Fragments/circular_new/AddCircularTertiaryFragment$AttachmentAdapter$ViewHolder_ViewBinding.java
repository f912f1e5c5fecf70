/*
 * Connects an attachment row's views to the fields of the attachment adapter's ViewHolder. The
 * constructor finds the card, the file name text and the remove area by id in the row view and
 * stores them on the holder, and unbind sets those fields back to null. Each lookup is required,
 * so a row layout without one of these ids fails while the holder is being built.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target;

  public AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
