/*
 * Binds the five views of one blog row into a BlogListAdapter.ViewHolder and clears them again.
 * The constructor finds each view by id in the row and stores it on the holder. unbind forgets the
 * holder before nulling its fields, so calling it twice throws.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BlogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogListAdapter.ViewHolder target;

  @UiThread
  public BlogListAdapter$ViewHolder_ViewBinding(BlogListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view has another class,
    // and the quoted field name goes into the message.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDateLapsed = Utils.findRequiredViewAsType(source, R.id.actvDateLapsed, "field 'actvDateLapsed'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDateLapsed = null;
    target.actvDesc = null;
    target.actvCreatedBy = null;
  }
}
