/*
 * Connects one row holder of the date-wise class list to its row layout. The constructor finds the
 * division text and the clickable row container by id and stores them on the holder, and unbind
 * clears them again.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DatewiseFragment$MyDateclassAdaptor$ViewHolder_ViewBinding implements Unbinder {
    private DatewiseFragment.MyDateclassAdaptor.ViewHolder target;

    public DatewiseFragment$MyDateclassAdaptor$ViewHolder_ViewBinding(DatewiseFragment.MyDateclassAdaptor.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the row or the view has another
        // type, and the quoted field name is used in that error message.
        target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DatewiseFragment.MyDateclassAdaptor.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here, so the holder's fields are
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvDivision = null;
        target.llClass = null;
    }
}
