/*
 * Fills AcitivityStatusFragment's four bound view fields from the inflated layout and clears them
 * again. ButterKnife.bind in onCreateView creates it, and unbind nulls the fields.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AcitivityStatusFragment_ViewBinding implements Unbinder {
    private AcitivityStatusFragment target;

    public AcitivityStatusFragment_ViewBinding(AcitivityStatusFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id, or if the view has
        // another type.
        target.sectioned_recycler_view = Utils.findRequiredViewAsType(source, R.id.sectioned_recycler_view, "field 'sectioned_recycler_view'", RecyclerView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
        target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
        target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AcitivityStatusFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectioned_recycler_view = null;
        target.btnSave = null;
        target.staffDateLayout = null;
        target.txtstaffDate = null;
    }
}
