/*
 * Connects BlogDetailFragment's five bound fields to views in its inflated layout and clears them
 * on unbind. It sets no click listener, because BlogDetailFragment attaches the btnComments
 * listener itself in initcomponent.
 */
package com.bravonia.marketing.Fragments.Blog;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
  private BlogDetailFragment target;

  public BlogDetailFragment_ViewBinding(BlogDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments, "field 'btnComments'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    BlogDetailFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryTitle = null;
    target.webView = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btnComments = null;
  }
}
