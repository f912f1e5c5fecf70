/*
 * Looks up the five views of a ManageAccountsAdapter row by id, stores them on the row holder, and
 * clears them again in unbind.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.marketing.R;

public class ManageAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private ManageAccountsAdapter.ViewHolder target;

  public ManageAccountsAdapter$ViewHolder_ViewBinding(ManageAccountsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has a different type,
    // so the layout must contain all five ids.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'delete'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManageAccountsAdapter.ViewHolder target = this.target;
    // An instance can be unbound only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.swipe = null;
    target.delete = null;
    target.ivUser = null;
    target.llUser = null;
  }
}
