/*
 * Binds the fragment's grid RecyclerView and create button from the inflated layout, and unbind
 * later nulls both fields. The button field is looked up under the fbtn_create_gallery id, though
 * it is named fb_create_query.
 */
package com.bravonia.marketing.Fragments.GalleryCreate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class GalleryCreateMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment target;

  public GalleryCreateMainFragment_ViewBinding(GalleryCreateMainFragment target, View source) {
    this.target = target;

    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    GalleryCreateMainFragment target = this.target;
    // Guards against unbinding twice: the target is nulled just below, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
    target.fb_create_query = null;
  }
}
