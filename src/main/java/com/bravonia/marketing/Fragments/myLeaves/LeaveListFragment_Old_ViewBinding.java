/*
 * Binds LeaveListFragment_Old's RecyclerView and no-data TextView by id when constructed. unbind
 * nulls both fields and releases the fragment.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveListFragment_Old_ViewBinding implements Unbinder {
  private LeaveListFragment_Old target;

  public LeaveListFragment_Old_ViewBinding(LeaveListFragment_Old target, View source) {
    this.target = target;

    target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveListFragment_Old target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_list = null;
    target.tv_no_data_found = null;
  }
}
