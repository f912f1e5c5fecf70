/*
 * Binds the fragment's Next button and lead source spinner to views found by id under the given
 * root. It fails when either view is missing or has another type. unbind sets both fields to null
 * and can run only once per binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class SelectContactBookFragment_ViewBinding implements Unbinder {
    private SelectContactBookFragment target;

    public SelectContactBookFragment_ViewBinding(SelectContactBookFragment target, View source) {
        this.target = target;

        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatButton.class);
        target.spnrLeadSource = Utils.findRequiredViewAsType(source, R.id.spnrLeadSource, "field 'spnrLeadSource'", Spinner.class);
    }

    @Override
    public void unbind() {
        SelectContactBookFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.spnrLeadSource = null;
    }
}
