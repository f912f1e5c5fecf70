/*
 * Copies the four views of one gallery grid cell into the matching fields of the given ViewHolder,
 * looking each one up by resource id inside the row view. Each lookup throws if the id is missing
 * or the view is not of the expected class, so a broken layout fails when the holder is built
 * rather than when a row is bound. unbind() then releases those view references so the holder no
 * longer keeps the row's views.
 */
package com.bravonia.marketing.Fragments.Gallery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentGallery.GalleryAdapter.ViewHolder target;

  public FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding(FragmentGallery.GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.btn_create_query = Utils.findRequiredViewAsType(source, R.id.btn_create_query, "field 'btn_create_query'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FragmentGallery.GalleryAdapter.ViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
    target.btn_create_query = null;
  }
}
