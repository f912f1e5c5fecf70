/*
 * Binds the six views of one circular row into the fields of
 * CircularNewFragment.CircularAdapter.ViewHolder by resource id, and clears them again on unbind.
 * ButterKnife.bind(this, itemView) in that ViewHolder's constructor creates this binding. The
 * Utils lookups throw when a view is missing or has the wrong type, and the quoted field name is
 * used in the message. The binding works once: after unbind, target is null and a second unbind
 * throws IllegalStateException.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularNewFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private CircularNewFragment.CircularAdapter.ViewHolder target;

  public CircularNewFragment$CircularAdapter$ViewHolder_ViewBinding(
      CircularNewFragment.CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.acibDownload = Utils.findRequiredViewAsType(source, R.id.acibDownload, "field 'acibDownload'", AppCompatImageButton.class);
    target.viewColorIdentifier = Utils.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularNewFragment.CircularAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails at the null check above rather
    // than touching the holder again.
    this.target = null;

    target.actvTitle = null;
    target.actvRemarks = null;
    target.acibDownload = null;
    target.viewColorIdentifier = null;
    target.llDelete = null;
    target.llCircular = null;
  }
}
