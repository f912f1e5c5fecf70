/*
 * Connects the fragment's annotated view fields to views in its inflated layout and disconnects
 * them again. The constructor looks up each id in the given root view and assigns it with a type
 * check, failing when a required view is absent; unbind nulls the same fields and may run only
 * once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingEmployeeListFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; setting it to null marks the bindings as cleared.
   */
  private MarketingEmployeeListFragment target;

  public MarketingEmployeeListFragment_ViewBinding(MarketingEmployeeListFragment target,
      View source) {
    this.target = target;

    target.rViewEmpList = Utils.findRequiredViewAsType(source, R.id.rView_marketing_emp_list, "field 'rViewEmpList'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.btnSearchhierarchyWise = Utils.findRequiredViewAsType(source, R.id.btnSearchhierarchyWise, "field 'btnSearchhierarchyWise'", AppCompatButton.class);
    target.btnSearchAll = Utils.findRequiredViewAsType(source, R.id.btnSearchAll, "field 'btnSearchAll'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MarketingEmployeeListFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewEmpList = null;
    target.no_data_found = null;
    target.btnSearch = null;
    target.btnSearchhierarchyWise = null;
    target.btnSearchAll = null;
  }
}
