package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the three views of one attachment row of AddCircularPrimaryFragment.
 */
public class AddCircularPrimaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder target;

  public AddCircularPrimaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
