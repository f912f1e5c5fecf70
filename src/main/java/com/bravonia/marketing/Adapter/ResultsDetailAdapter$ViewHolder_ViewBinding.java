/*
 * Assigns the subject, obtained, grade and total text views of a ResultsDetailAdapter.ViewHolder
 * by id, and nulls them on unbind. Each lookup is required, so the ids and view types must match
 * the row layout; the string argument names the field in the error. unbind throws on a second call
 * because the first call clears target.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the four cells of a subject row in row_result_detail.
 */
public class ResultsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ResultsDetailAdapter.ViewHolder target;

    public ResultsDetailAdapter$ViewHolder_ViewBinding(ResultsDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvSubObtained = Utils.findRequiredViewAsType(source, R.id.tvSubObtained, "field 'tvSubObtained'", TextView.class);
        target.tvSubGrade = Utils.findRequiredViewAsType(source, R.id.tvSubGrade, "field 'tvSubGrade'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ResultsDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubject = null;
        target.tvSubObtained = null;
        target.tvSubGrade = null;
        target.tvSubTotal = null;
    }
}
