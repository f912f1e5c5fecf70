/*
 * Connects the five views of an attachment row to the matching fields of its holder, and later
 * clears them. The constructor finds each view by id in the inflated row. It fails if an id is
 * missing or the view has the wrong class. unbind may run only once: a second call finds the
 * target already gone and throws.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null. That null is what marks the bindings as
   * cleared.
   */
  private CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target;

  public CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class. The quoted text names
    // the field in the error raised when it isn't.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a later failure leaves this binding marked
    // as cleared.
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
