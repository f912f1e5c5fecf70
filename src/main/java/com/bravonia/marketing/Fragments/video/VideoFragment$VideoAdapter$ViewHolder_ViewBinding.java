/*
 * Connects a video row holder to its views. The constructor finds the card, thumbnail and title by
 * id in the row and assigns them to the holder's fields. unbind drops those references.
 */
package com.bravonia.marketing.Fragments.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class VideoFragment$VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragment.VideoAdapter.ViewHolder target;

  @UiThread
  public VideoFragment$VideoAdapter$ViewHolder_ViewBinding(VideoFragment.VideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type, so
    // the row layout must contain all three.
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment.VideoAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind stops at this check and does not
    // clear the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
