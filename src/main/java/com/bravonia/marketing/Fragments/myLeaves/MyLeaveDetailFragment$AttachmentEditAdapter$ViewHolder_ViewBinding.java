/*
 * Wires one attachment row's views onto a ViewHolder of the leave-detail attachment adapter, and
 * clears them again later. The constructor looks up five views by id in the row view and stores
 * them in the holder's fields. unbind nulls those fields and can run only once.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target;

  public MyLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(
      MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another class, so a
    // renamed id in the row layout fails here at bind time.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
