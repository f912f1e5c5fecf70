/*
 * Connects an AttendanceListAdapter.ViewHolder to its row. The constructor looks up the six text
 * views, the donut progress view, the month container and the side bar by id and stores them in
 * the holder's fields; unbind sets them all back to null. A missing view, or one of another type,
 * makes the lookup fail with an error naming the field.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.marketing.R;

public class AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AttendanceListAdapter.ViewHolder target;

    @UiThread
    public AttendanceListAdapter$ViewHolder_ViewBinding(AttendanceListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_total_working_days = Utils.findRequiredViewAsType(source, R.id.tv_total_working_days, "field 'tv_total_working_days'", TextView.class);
        target.tv_total_present_days = Utils.findRequiredViewAsType(source, R.id.tv_total_present_days, "field 'tv_total_present_days'", TextView.class);
        target.tv_total_absent_days = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_days, "field 'tv_total_absent_days'", TextView.class);
        target.tv_total_average_present = Utils.findRequiredViewAsType(source, R.id.tv_total_average_present, "field 'tv_total_average_present'", TextView.class);
        target.tv_total_absent_dates = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_dates, "field 'tv_total_absent_dates'", TextView.class);


        target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
        target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
        // side_view is declared as a plain View, so it is found without a type check.
        target.side_view = Utils.findRequiredView(source, R.id.side_view, "field 'side_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws here rather than clearing an already-cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_month = null;
        target.tv_total_working_days = null;
        target.tv_total_present_days = null;
        target.tv_total_absent_days = null;
        target.tv_total_average_present = null;
        target.tv_total_absent_dates = null;

        target.donutProgress = null;
        target.ll_month = null;
        target.side_view = null;
    }
}
