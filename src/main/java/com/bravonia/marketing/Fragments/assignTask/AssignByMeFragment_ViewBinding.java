/*
 * Binds the task list and the empty-list message of AssignByMeFragment, found by the rvToMe and
 * actvNoRecordForToMe ids, and clears both fields on unbind, which throws if called twice.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignByMeFragment_ViewBinding implements Unbinder {
    private AssignByMeFragment target;

    public AssignByMeFragment_ViewBinding(AssignByMeFragment target, View source) {
        this.target = target;

        // The rvToMe id, named after the layout the fragment inflates, fills rvByMe; a missing or
        // wrongly typed view throws here.
        target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvByMe'", RecyclerView.class);
        target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        AssignByMeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvByMe = null;
        target.actvNoRecordIAssigned = null;
    }
}
