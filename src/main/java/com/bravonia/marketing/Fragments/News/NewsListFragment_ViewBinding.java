/*
 * Binds NewsListFragment's three view fields by id and routes taps on the search button to
 * onSearchClicked. The listener is a ButterKnife DebouncingOnClickListener, which drops taps that
 * arrive in quick succession, so a double tap opens one search dialog. unbind clears the fields
 * and removes that listener; a second unbind throws IllegalStateException.
 */
package com.bravonia.marketing.Fragments.News;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class NewsListFragment_ViewBinding implements Unbinder {
    private NewsListFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's fabSearch field is
     * cleared.
     */
    private View fabSearchView;

    public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
        this.target = target;

        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
        // The view is found once as a plain View, then cast for the field, so the field and the
        // click listener share the same instance.
        View view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
        target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
        fabSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.rv_circular = null;
        target.fabSearch = null;

        fabSearchView.setOnClickListener(null);
        fabSearchView = null;
    }
}
