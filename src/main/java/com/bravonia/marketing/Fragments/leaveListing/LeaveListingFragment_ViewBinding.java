/*
 * Attaches a LeaveListingFragment to its inflated layout. The constructor finds the no-data
 * layout, the leave RecyclerView and the floating search button in the source view, and stores
 * them in the fragment's fields. It also routes debounced clicks on the button to onMenuClicked,
 * and unbind undoes both steps.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class LeaveListingFragment_ViewBinding implements Unbinder {
  private LeaveListingFragment target;

  private View view7f090300;

  public LeaveListingFragment_ViewBinding(final LeaveListingFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onMenuClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    // The button is also kept here so that unbind can still detach its listener after the
    // fragment's field has been nulled.
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveListingFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.fabSearch = null;

    view7f090300.setOnClickListener(null);
    view7f090300 = null;
  }
}
