/*
 * Attaches the gender-wise screen's no-data panel and RecyclerView to the fragment's fields from
 * its inflated layout, and unbind sets both back to null.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class GenderwiseDetail_ViewBinding implements Unbinder {
    private GenderwiseDetail target;

    public GenderwiseDetail_ViewBinding(GenderwiseDetail target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_genderWise = Utils.findRequiredViewAsType(source, R.id.rv_genderWise, "field 'rv_genderWise'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GenderwiseDetail target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoDataFound = null;
        target.rv_genderWise = null;
    }
}
