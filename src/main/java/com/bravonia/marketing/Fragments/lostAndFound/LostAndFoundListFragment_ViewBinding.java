/*
 * Connects the list fragment to its layout. The list and empty-state views are stored on the
 * fragment, and filter button taps are passed, debounced, to onFilterClicked, which opens the date
 * filter dialog. unbind undoes this and may run only once.
 */
package com.bravonia.marketing.Fragments.lostAndFound;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LostAndFoundListFragment_ViewBinding implements Unbinder {
    private LostAndFoundListFragment target;

    /**
     * Held only so unbind can remove the filter listener.
     */
    private View view7f0902fb;

    @UiThread
    public LostAndFoundListFragment_ViewBinding(final LostAndFoundListFragment target, View source) {
        this.target = target;

        View view;
        target.rvLostAndFoundList = Utils.findRequiredViewAsType(source, R.id.rvLostAndFoundList, "field 'rvLostAndFoundList'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        // Required lookup: a layout that lacks the filter button throws here instead of leaving
        // the filter unreachable.
        view = Utils.findRequiredView(source, R.id.fabFilter, "method 'onFilterClicked'");
        view7f0902fb = view;
        // Repeat taps are ignored until the main thread's queue next runs, so a double tap opens
        // one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LostAndFoundListFragment target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLostAndFoundList = null;
        target.llNoDataFound = null;

        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
    }
}
