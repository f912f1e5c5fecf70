/*
 * Attaches the fragment's no-data panel and date-wise RecyclerView to its fields from the inflated
 * layout, and unbind sets both back to null. The fragment reads these fields only after
 * ButterKnife.bind has run this constructor.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DatewiseFragment_ViewBinding implements Unbinder {
    private DatewiseFragment target;

    public DatewiseFragment_ViewBinding(DatewiseFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_datewiseclass = Utils.findRequiredViewAsType(source, R.id.rv_datewiseclass, "field 'rv_datewiseclass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DatewiseFragment target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoDataFound = null;
        target.rv_datewiseclass = null;
    }
}
