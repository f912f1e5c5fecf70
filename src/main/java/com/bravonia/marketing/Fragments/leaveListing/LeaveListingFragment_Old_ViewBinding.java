/*
 * Connects LeaveListingFragment_Old's list and no-data views to its fields and nulls them on
 * unbind. The Unbinder that LeaveListingFragment_Old keeps from ButterKnife.bind is of this type,
 * and the fragment's onDestroyView releases it.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveListingFragment_Old_ViewBinding implements Unbinder {
    private LeaveListingFragment_Old target;

    public LeaveListingFragment_Old_ViewBinding(LeaveListingFragment_Old target, View source) {
        this.target = target;

        target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
        target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaveListingFragment_Old target = this.target;
        // A second unbind throws here. LeaveListingFragment_Old avoids that by nulling its
        // unbinder after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_leave_list = null;
        target.tv_no_data_found = null;
    }
}
