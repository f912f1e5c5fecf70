/*
 * Fills the two text view fields of an ActivityPlanCustomDialogAdapter.ViewHolder from its row
 * view. ButterKnife.bind in the holder's constructor creates it; unbind clears the fields and may
 * run only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ActivityPlanCustomDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ActivityPlanCustomDialogAdapter.ViewHolder target;

    public ActivityPlanCustomDialogAdapter$ViewHolder_ViewBinding(ActivityPlanCustomDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout.
        target.tvCntctPrsonName = Utils.findRequiredViewAsType(source, R.id.tv_cntct_prson_name_custom_dialog, "field 'tvCntctPrsonName'", TextView.class);
        target.tvCntctNumber = Utils.findRequiredViewAsType(source, R.id.tv_cntct_number_custom_dialog, "field 'tvCntctNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityPlanCustomDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCntctPrsonName = null;
        target.tvCntctNumber = null;
    }
}
