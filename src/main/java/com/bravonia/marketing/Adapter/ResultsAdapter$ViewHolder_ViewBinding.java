/*
 * Looks up the exam name text and the card by id in the row view and stores them in a
 * ResultsAdapter.ViewHolder. unbind clears both fields and the held target. Both lookups are
 * required, so a layout without either id fails when the holder is created.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the result row's exam name and card.
 */
public class ResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ResultsAdapter.ViewHolder target;

    public ResultsAdapter$ViewHolder_ViewBinding(ResultsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tvExamName, "field 'tvExamName'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        ResultsAdapter.ViewHolder target = this.target;
        // Guards against a second unbind; by then target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExamName = null;
        target.cardView = null;
    }
}
