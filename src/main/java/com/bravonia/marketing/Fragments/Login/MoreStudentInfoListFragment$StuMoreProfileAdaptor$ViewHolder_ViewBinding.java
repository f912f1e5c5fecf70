/*
 * Binds the two views of one row in the more-info list to its view holder and clears them on
 * unbind. The constructor runs when the holder calls ButterKnife.bind, and unbind may run only
 * once.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
    private MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target;

    public MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding(MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the row layout lacks the id or holds a view of another
        // type.
        target.actvconfigName = Utils.findRequiredViewAsType(source, R.id.actvconfigName, "field 'actvconfigName'", AppCompatTextView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target = this.target;
        // A second unbind call throws, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvconfigName = null;
        target.llClass = null;
    }
}
