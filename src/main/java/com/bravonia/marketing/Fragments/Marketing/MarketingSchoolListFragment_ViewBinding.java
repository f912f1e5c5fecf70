/*
 * Attaches the school list fragment to its layout. Eleven views are looked up and stored in the
 * fragment's fields, and the fabSearch button is wired to call the fragment's onSearchClicked. The
 * search button is kept in a field of this binding rather than on the fragment, because unbind
 * needs it to detach the listener after the fragment's fields are cleared.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class MarketingSchoolListFragment_ViewBinding implements Unbinder {
  private MarketingSchoolListFragment target;

  /**
   * Held only so that unbind can remove the click listener; the fragment has no matching field.
   */
  private View fabSearchView;

  public MarketingSchoolListFragment_ViewBinding(final MarketingSchoolListFragment target,
      View source) {
    this.target = target;

    target.rvMarketingSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_marketing_school_list_frgmnt, "field 'rvMarketingSchoolList'", RecyclerView.class);
    // The tvNoData id fills no_data_found, so the field and id names differ.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'no_data_found'", AppCompatTextView.class);
    target.fabLeadAdd = Utils.findRequiredViewAsType(source, R.id.fabLeadAdd, "field 'fabLeadAdd'", FloatingActionButton.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.btnSearchhierarchyWise = Utils.findRequiredViewAsType(source, R.id.btnSearchhierarchyWise, "field 'btnSearchhierarchyWise'", AppCompatButton.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.btnSearchAll = Utils.findRequiredViewAsType(source, R.id.btnSearchAll, "field 'btnSearchAll'", AppCompatButton.class);
    target.spnSearchLead = Utils.findRequiredViewAsType(source, R.id.spnSearchLead, "field 'spnSearchLead'", AppCompatSpinner.class);
    target.employeeLayout = Utils.findRequiredViewAsType(source, R.id.employeeLayout, "field 'employeeLayout'", LinearLayout.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    // Looked up as a plain View because only a click listener is attached to it. The description
    // names the method, so a missing id reports onSearchClicked in the error.
    View view = Utils.findRequiredView(source, R.id.fabSearch, "method 'onSearchClicked'");
    fabSearchView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the target captured when binding and passes along the clicked view.
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSchoolListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.rvMarketingSchoolList = null;
    target.no_data_found = null;
    target.fabLeadAdd = null;
    target.btnSearch = null;
    target.btnSearchhierarchyWise = null;
    target.llSearch = null;
    target.btnSearchAll = null;
    target.spnSearchLead = null;
    target.employeeLayout = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;

    // Removing the listener breaks the link from the button back to the fragment. This step relies
    // on the constructor having set fabSearchView.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
