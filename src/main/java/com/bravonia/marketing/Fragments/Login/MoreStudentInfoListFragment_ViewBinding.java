/*
 * Fills the list fragment's recycler view and empty-state panel from the inflated layout when the
 * fragment calls ButterKnife.bind. It clears both fields on unbind, which may run only once.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MoreStudentInfoListFragment_ViewBinding implements Unbinder {
    private MoreStudentInfoListFragment target;

    public MoreStudentInfoListFragment_ViewBinding(MoreStudentInfoListFragment target, View source) {
        this.target = target;

        target.rv_stumorelist = Utils.findRequiredViewAsType(source, R.id.rv_stumorelist, "field 'rv_stumorelist'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreStudentInfoListFragment target = this.target;
        // Calling unbind again throws, since the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_stumorelist = null;
        target.llNoDataFound = null;
    }
}
