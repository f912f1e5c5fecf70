/*
 * Looks up the title text and the web view for UsefulInfoDetailFragment in the given root view and
 * assigns them to its fields. unbind nulls both fields and the stored target.
 */
package com.bravonia.marketing.Fragments.UsefulInfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class UsefulInfoDetailFragment_ViewBinding implements Unbinder {
  private UsefulInfoDetailFragment target;

  public UsefulInfoDetailFragment_ViewBinding(UsefulInfoDetailFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UsefulInfoDetailFragment target = this.target;
    // A cleared target marks bindings already released, so any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
  }
}
