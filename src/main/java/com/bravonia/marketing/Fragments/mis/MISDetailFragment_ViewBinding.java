/*
 * Connects MISDetailFragment's wvMIS field to the WebView with id wvMIS in the given view, and
 * clears that field again on unbind.
 */
package com.bravonia.marketing.Fragments.mis;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MISDetailFragment_ViewBinding implements Unbinder {
  private MISDetailFragment target;

  public MISDetailFragment_ViewBinding(MISDetailFragment target, View source) {
    this.target = target;

    // Fails if the view has no child with this id or that child is not a WebView.
    target.wvMIS = Utils.findRequiredViewAsType(source, R.id.wvMIS, "field 'wvMIS'", WebView.class);
  }

  @Override
  public void unbind() {
    MISDetailFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMIS = null;
  }
}
