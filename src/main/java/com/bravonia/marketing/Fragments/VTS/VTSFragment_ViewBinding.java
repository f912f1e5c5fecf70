/*
 * Connects a VTSFragment to the views of an inflated layout and later releases them. The
 * constructor finds each view by its resource id inside the source view and assigns it, cast to
 * the expected class, to the matching fragment field; unbind clears the same fields and drops the
 * fragment reference, so it must follow the constructor and may run only once.
 */
package com.bravonia.marketing.Fragments.VTS;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class VTSFragment_ViewBinding implements Unbinder {
    private VTSFragment target;

    public VTSFragment_ViewBinding(VTSFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the id is absent from source or
        // the view has another class, so a layout lacking any of these eight ids cannot be bound.
        target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
        target.txtBusInfo = Utils.findRequiredViewAsType(source, R.id.txtBusInfo, "field 'txtBusInfo'", AppCompatTextView.class);
        target.pathOrNot = Utils.findRequiredViewAsType(source, R.id.pathOrNot, "field 'pathOrNot'", Switch.class);
        target.fabAddOption = Utils.findRequiredViewAsType(source, R.id.fabAddOption, "field 'fabAddOption'", FloatingActionButton.class);
        target.llpolylinehideshow = Utils.findRequiredViewAsType(source, R.id.llpolylinehideshow, "field 'llpolylinehideshow'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        VTSFragment target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMap = null;
        target.webView = null;
        target.llMenuMain = null;
        target.txtDateTime = null;
        target.txtBusInfo = null;
        target.pathOrNot = null;
        target.fabAddOption = null;
        target.llpolylinehideshow = null;
    }
}
