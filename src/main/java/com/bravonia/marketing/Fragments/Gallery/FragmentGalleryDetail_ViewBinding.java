/*
 * Assigns FragmentGalleryDetail's four view fields from views found by id under a given root view,
 * and sets them back to null on unbind.
 */
package com.bravonia.marketing.Fragments.Gallery;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FragmentGalleryDetail_ViewBinding implements Unbinder {
  private FragmentGalleryDetail target;

  @UiThread
  public FragmentGalleryDetail_ViewBinding(FragmentGalleryDetail target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type, so a layout change fails at bind time.
    target.rlGalleryDetail = Utils.findRequiredViewAsType(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'", RecyclerView.class);
    target.btnDwonloadAll = Utils.findRequiredViewAsType(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'", Button.class);
    target.txtCategroyName = Utils.findRequiredViewAsType(source, R.id.txtCategroyName, "field 'txtCategroyName'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FragmentGalleryDetail target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGalleryDetail = null;
    target.btnDwonloadAll = null;
    target.txtCategroyName = null;
    target.txtRemark = null;
  }
}
