/*
 * Binds the list screen's recycler view, its two spinners and its empty-state text from the
 * inflated layout into QueryQueueListFragment, and sets them back to null on unbind. Each lookup
 * is required, so a missing id or wrong view class fails at bind time; a second unbind throws.
 */
package com.bravonia.marketing.Fragments.QueryQueue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QueryQueueListFragment_ViewBinding implements Unbinder {
  private QueryQueueListFragment target;

  public QueryQueueListFragment_ViewBinding(QueryQueueListFragment target, View source) {
    this.target = target;

    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.sp_query = Utils.findRequiredViewAsType(source, R.id.sp_query, "field 'sp_query'", AppCompatSpinner.class);
    target.sp_status = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryQueueListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder first makes any later unbind fail the null check above.
    this.target = null;

    target.rv_query = null;
    target.sp_query = null;
    target.sp_status = null;
    target.tv_no_data_found = null;
  }
}
