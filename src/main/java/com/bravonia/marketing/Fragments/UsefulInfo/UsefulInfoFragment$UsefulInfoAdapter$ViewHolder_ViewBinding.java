/*
 * Binds each useful-info row holder to its title text and its outer LinearLayout, which the
 * adapter uses as the click target that opens the detail fragment. Both lookups are required, so a
 * row layout missing either id fails when the holder is created, not when it is later bound.
 */
package com.bravonia.marketing.Fragments.UsefulInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class UsefulInfoFragment$UsefulInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target;

  public UsefulInfoFragment$UsefulInfoAdapter$ViewHolder_ViewBinding(
      UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target = this.target;
    // unbind works once per binding; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llMain = null;
  }
}
