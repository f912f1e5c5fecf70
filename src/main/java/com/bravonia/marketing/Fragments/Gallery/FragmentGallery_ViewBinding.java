/*
 * Assigns FragmentGallery's rv_gallery field from the RecyclerView with id rv_gallery under the
 * given root view, and clears it on unbind, which may run only once.
 */
package com.bravonia.marketing.Fragments.Gallery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FragmentGallery_ViewBinding implements Unbinder {
  private FragmentGallery target;

  @UiThread
  public FragmentGallery_ViewBinding(FragmentGallery target, View source) {
    this.target = target;

    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
  }
}
