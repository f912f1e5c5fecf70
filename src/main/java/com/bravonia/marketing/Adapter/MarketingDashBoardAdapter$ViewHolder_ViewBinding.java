/*
 * Looks up the image view and the clickable frame of a MarketingDashBoardAdapter row by id and
 * stores them on the holder; unbind sets both to null and drops the holder, so a second unbind
 * throws IllegalStateException.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingDashBoardAdapter.ViewHolder target;

  public MarketingDashBoardAdapter$ViewHolder_ViewBinding(MarketingDashBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view has no view with that id or the view has a different
    // type.
    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MarketingDashBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
