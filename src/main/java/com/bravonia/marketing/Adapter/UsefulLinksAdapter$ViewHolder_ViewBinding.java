/*
 * Sets the title, tag and path text views and the row's LinearLayout on a
 * UsefulLinksAdapter.ViewHolder from the row view, and clears them on unbind. Each lookup is
 * required, so a missing id or a view of another type fails when the holder is created. unbind
 * also nulls the held target, so calling it a second time throws.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the texts and the tappable body of one row_useful_links row.
 */
public class UsefulLinksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private UsefulLinksAdapter.ViewHolder target;

  public UsefulLinksAdapter$ViewHolder_ViewBinding(UsefulLinksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLinkTag = Utils.findRequiredViewAsType(source, R.id.tvLinkTag, "field 'tvLinkTag'", TextView.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsefulLinksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLinkTag = null;
    target.tvPath = null;
    target.llMain = null;
  }
}
