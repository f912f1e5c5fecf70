/*
 * Binds the gallery row's four views into a GalleryAdapter.ViewHolder and clears them again, as
 * ButterKnife's Unbinder. Each lookup throws an exception naming the quoted field if its id is
 * missing or the view has another class.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind.
   */
  private GalleryAdapter.ViewHolder target;

  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.btn_create_query = Utils.findRequiredViewAsType(source, R.id.btn_create_query, "field 'btn_create_query'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of repeating the clearing.
    GalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
    target.btn_create_query = null;
  }
}
