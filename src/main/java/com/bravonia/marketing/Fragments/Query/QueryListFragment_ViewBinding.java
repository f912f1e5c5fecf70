/*
 * Connects QueryListFragment to its inflated layout: the constructor looks up four views by id and
 * assigns them to the fragment's fields, failing if one is missing or has another type. unbind
 * clears those fields and can run only once.
 */
package com.bravonia.marketing.Fragments.Query;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class QueryListFragment_ViewBinding implements Unbinder {
    private QueryListFragment target;

    public QueryListFragment_ViewBinding(QueryListFragment target, View source) {
        this.target = target;

        target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
        target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
        target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
        target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryListFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_query = null;
        target.acsQuery = null;
        target.fb_create_query = null;
        target.tv_no_data_found = null;
    }
}
