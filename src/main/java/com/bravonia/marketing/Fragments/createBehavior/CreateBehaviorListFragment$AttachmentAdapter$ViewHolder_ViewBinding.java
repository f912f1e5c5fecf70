/*
 * Binds the three views of one attachment row to the holder's fields by looking each up by id in
 * the row view, and clears those fields again in unbind. The constructor must run first, and
 * unbind may run only once: a second call finds target already null and throws.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target;

  public CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, and the
    // description string is used in that message.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
