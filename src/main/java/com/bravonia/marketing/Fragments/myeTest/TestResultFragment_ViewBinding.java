/*
 * Connects the result screen's list and no-data panel to the two fields of a TestResultFragment,
 * throwing on construction if either id is missing or has another class. unbind clears both fields
 * and throws IllegalStateException if it is called a second time.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TestResultFragment_ViewBinding implements Unbinder {
    private TestResultFragment target;

    public TestResultFragment_ViewBinding(TestResultFragment target, View source) {
        this.target = target;

        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TestResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResult = null;
        target.llNoDataFound = null;
    }
}
