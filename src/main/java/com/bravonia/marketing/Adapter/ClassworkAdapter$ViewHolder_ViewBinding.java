/*
 * Fills a ClassworkAdapter.ViewHolder's view fields by looking each one up by id in the row view,
 * and empties them again on unbind. Each lookup is required, so a missing id or a view of another
 * type fails when the holder is built, and the message names the field. The layout and these
 * fields therefore have to change together.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the classwork row's texts, card and attachment pin from row_classwork.
 */
public class ClassworkAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; it is null afterwards, and that is how a second
     * unbind is detected.
     */
    private ClassworkAdapter.ViewHolder target;

    public ClassworkAdapter$ViewHolder_ViewBinding(ClassworkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
        target.tvClassWork = Utils.findRequiredViewAsType(source, R.id.tvClassWork, "field 'tvClassWork'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ClassworkAdapter.ViewHolder target = this.target;
        // A second call throws instead of passing quietly, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hwSubject = null;
        target.tvTeacherName = null;
        target.tvClassWork = null;
        target.cardView = null;
        target.rlPin = null;
    }
}
