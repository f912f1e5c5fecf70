/*
 * Looks up the three views of a GalleryDetailAdapter.ViewHolder in its item view and stores them
 * in the holder's fields, then clears them on unbind. findRequiredViewAsType throws if an id is
 * absent or has another type.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class GalleryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryDetailAdapter.ViewHolder target;

  @UiThread
  public GalleryDetailAdapter$ViewHolder_ViewBinding(GalleryDetailAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder later.
    this.target = target;

    target.ivGalleryItem = Utils.findRequiredViewAsType(source, R.id.ivGalleryItem, "field 'ivGalleryItem'", SimpleDraweeView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryItem = null;
    target.rlDownload = null;
    target.rlMain = null;
  }
}
