/*
 * Connects the six view fields of a circular list row holder to views found by id in the row's
 * root view, and clears them again on unbind. The constructor fills every field at once. Unbind
 * drops the holder reference before nulling the fields, so calling it a second time throws instead
 * of clearing twice.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularDesignNewFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDesignNewFragment.CircularAdapter.ViewHolder target;

  public CircularDesignNewFragment$CircularAdapter$ViewHolder_ViewBinding(
      CircularDesignNewFragment.CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class, so the layout and these field types must change together.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.acibDownload = Utils.findRequiredViewAsType(source, R.id.acibDownload, "field 'acibDownload'", AppCompatImageButton.class);
    target.viewColorIdentifier = Utils.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDesignNewFragment.CircularAdapter.ViewHolder target = this.target;
    // The reference is taken into a local first so the fields can still be cleared after the
    // shared field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvRemarks = null;
    target.acibDownload = null;
    target.viewColorIdentifier = null;
    target.llDelete = null;
    target.llCircular = null;
  }
}
