/*
 * Finds the tappable header and the collapsible detail section of a gender-wise row by id and
 * stores them on the row holder; unbind clears both.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class GenderwiseDetail$MyGenderWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
    private GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target;

    public GenderwiseDetail$MyGenderWiseAdaptor$ViewHolder_ViewBinding(GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the row layout lacks the id or holds
        // another view type there.
        target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
        target.llGenderDetail = Utils.findRequiredViewAsType(source, R.id.llGenderDetail, "field 'llGenderDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUser = null;
        target.llGenderDetail = null;
    }
}
