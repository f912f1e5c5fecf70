/*
 * Copies the three views of one photo row (code text, name text and photo image) from the row's
 * root view into the holder's fields, and nulls them again on unbind. ButterKnife's
 * findRequiredViewAsType throws if an id is missing from the row layout, so binding fails at once
 * rather than leaving a field null.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoUploadFragment.UploadPhotoAdapter.ViewHolder target;

  public PhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding(
      PhotoUploadFragment.UploadPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatTextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PhotoUploadFragment.UploadPhotoAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call finds null and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetCode = null;
    target.acetName = null;
    target.imgPhoto = null;
  }
}
