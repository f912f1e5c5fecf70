/*
 * Binds YoutubePlayerActivity's WebView field by id, searching the window's decor view by default.
 * unbind nulls the field and fails if it is called a second time.
 */
package com.bravonia.marketing;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no wvVideo view or that view is not a WebView.
    target.wvVideo = Utils.findRequiredViewAsType(source, R.id.wvVideo, "field 'wvVideo'", WebView.class);
  }

  @Override
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvVideo = null;
  }
}
