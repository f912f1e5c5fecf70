/*
 * Connects the five view fields of an attachment row holder to the views with matching ids in the
 * row layout, and clears those fields again on unbind. The constructor fills every field once.
 * unbind may run only once, because a second call finds the target already gone and throws.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, which is how a later
   * unbind detects that the bindings were already cleared.
   */
  private LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target;

  public LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(
      LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A row layout missing one of these views therefore fails at bind
    // time, not at first use.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    // The reference is copied and nulled before the fields are cleared, so the holder is released
    // even though its fields are reset afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
