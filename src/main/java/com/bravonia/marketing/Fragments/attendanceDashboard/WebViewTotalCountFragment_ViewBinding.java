package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WebViewTotalCountFragment_ViewBinding implements Unbinder {
  private WebViewTotalCountFragment target;

  public WebViewTotalCountFragment_ViewBinding(WebViewTotalCountFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewTotalCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
