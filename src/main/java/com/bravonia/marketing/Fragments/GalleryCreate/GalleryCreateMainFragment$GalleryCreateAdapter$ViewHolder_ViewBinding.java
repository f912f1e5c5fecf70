/*
 * Wires a gallery row's ViewHolder fields to the views in its inflated row layout, and clears them
 * again later. The constructor looks up each of the four views by id and casts it to the field's
 * type, failing if a view is absent. unbind nulls the same four fields and drops the holder
 * reference, so it can succeed only once.
 */
package com.bravonia.marketing.Fragments.GalleryCreate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target;

  public GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding(
      GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already nulled by the first call and throws, rather than
    // succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_delete = null;
    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
  }
}
