/*
 * Holds NearbySchoolFragment's view lookups: the constructor fills the fragment's two view fields
 * from the inflated view, and unbind empties them again, so unbind works once per constructed
 * binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds NearbySchoolFragment's list and its no-data text. A missing id or a view of another class
 * makes the constructor throw.
 */
public class NearbySchoolFragment_ViewBinding implements Unbinder {
  private NearbySchoolFragment target;

  public NearbySchoolFragment_ViewBinding(NearbySchoolFragment target, View source) {
    this.target = target;

    target.rvNearbySchool = Utils.findRequiredViewAsType(source, R.id.rvNearbySchool, "field 'rvNearbySchool'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NearbySchoolFragment target = this.target;
    // A second unbind throws instead of passing silently, since the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields go to null so the fragment keeps no reference to views of the layout it was
    // bound to.
    target.rvNearbySchool = null;
    target.no_data_found = null;
  }
}
