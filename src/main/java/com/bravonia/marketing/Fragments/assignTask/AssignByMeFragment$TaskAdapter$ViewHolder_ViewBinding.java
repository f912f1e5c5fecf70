/*
 * Binds the eight views of one assigned-task row to the fields of AssignByMeFragment's row
 * ViewHolder, and clears them again on unbind. Each field receives the view found by id in the
 * row's source view, cast to its declared class; unbind nulls the same fields and the holder
 * reference, and calling it a second time throws IllegalStateException.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AssignByMeFragment.TaskAdapter.ViewHolder target;

    public AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding(AssignByMeFragment.TaskAdapter.ViewHolder target, View source) {
        this.target = target;

        // llMain is a CardView, the class the adapter needs in order to set the card background
        // colour.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
        target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
        target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
        target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
        target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
        // The delete and edit fields are filled from the acbDelete and acbEdit ids as buttons; the
        // quoted text is only the field name shown in the message when a lookup fails.
        target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acivDelete'", AppCompatButton.class);
        target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acivEdit'", AppCompatButton.class);
        target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AssignByMeFragment.TaskAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any repeated call hits the null check
        // above.
        this.target = null;

        target.llMain = null;
        target.actvRemarks = null;
        target.actvStartDate = null;
        target.actvDueDate = null;
        target.actvAssigneTo = null;
        target.acivDelete = null;
        target.acivEdit = null;
        target.actvStatus = null;
    }
}
