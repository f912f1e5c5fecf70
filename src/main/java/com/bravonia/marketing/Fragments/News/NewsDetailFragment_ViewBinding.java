/*
 * Binds NewsDetailFragment's five view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called and fails if a
 * required view is absent or has another type. unbind works once; because target is nulled on the
 * first call, a second call throws IllegalStateException.
 */
package com.bravonia.marketing.Fragments.News;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
    private NewsDetailFragment target;

    public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a view missing from the layout is
        // reported by field name.
        target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
        target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments, "field 'btnComments'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        NewsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQueryTitle = null;
        target.webView = null;
        target.tvStatus = null;
        target.tvDateTime = null;
        target.btnComments = null;
    }
}
