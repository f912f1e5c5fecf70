/*
 * Looks up the five views EmpHomeworkFragment uses and stores them in its fields: the two arrow
 * images, the date text, the empty-state text and the list. unbind nulls the same five fields.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpHomeworkFragment_ViewBinding implements Unbinder {
    private EmpHomeworkFragment target;

    public EmpHomeworkFragment_ViewBinding(EmpHomeworkFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, so a layout change shows
        // up as soon as the fragment binds.
        target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
        target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EmpHomeworkFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibPrevious = null;
        target.ibNext = null;
        target.tvDate = null;
        target.tvNoData = null;
        target.rvHomeWork = null;
    }
}
