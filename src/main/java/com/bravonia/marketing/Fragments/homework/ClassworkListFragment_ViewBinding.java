/*
 * Binds rvHomeWork into ClassworkListFragment when ButterKnife.bind runs and nulls it in unbind,
 * which throws if called twice.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ClassworkListFragment_ViewBinding implements Unbinder {
    private ClassworkListFragment target;

    public ClassworkListFragment_ViewBinding(ClassworkListFragment target, View source) {
        this.target = target;

        // Fails at once if the layout has no RecyclerView with this id, rather than leaving a null
        // field.
        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassworkListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHomeWork = null;
    }
}
