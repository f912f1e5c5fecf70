/*
 * Gives StaffListFragment its recycler and its no-data text, taken from the rvHomeWork and
 * tvNoData ids of the fragment_homework_list layout the fragment inflates.
 */
package com.bravonia.marketing.Fragments.Staff;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StaffListFragment_ViewBinding implements Unbinder {
  private StaffListFragment target;

  public StaffListFragment_ViewBinding(StaffListFragment target, View source) {
    this.target = target;

    target.rvStaffList = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvStaffList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffListFragment target = this.target;
    // Because the first unbind nulls the stored target, unbinding twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaffList = null;
    target.tvNoData = null;
  }
}
