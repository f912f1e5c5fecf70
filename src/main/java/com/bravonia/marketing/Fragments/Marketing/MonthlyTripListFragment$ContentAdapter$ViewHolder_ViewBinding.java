/*
 * ButterKnife binding that fills the six text fields of a trip-row ViewHolder from a row view and
 * later clears them. The constructor looks up each view by id inside the given source view and
 * casts it to AppCompatTextView. unbind drops the holder reference and nulls the same six fields,
 * and it may run only once per binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MonthlyTripListFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyTripListFragment.ContentAdapter.ViewHolder target;

  public MonthlyTripListFragment$ContentAdapter$ViewHolder_ViewBinding(MonthlyTripListFragment.ContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted string names the field in that error message.
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
    target.txtTotalDistance = Utils.findRequiredViewAsType(source, R.id.txtTotalDistance, "field 'txtTotalDistance'", AppCompatTextView.class);
    target.txtPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtPhysicalCount, "field 'txtPhysicalCount'", AppCompatTextView.class);
    target.txtTripDate = Utils.findRequiredViewAsType(source, R.id.txtTripDate, "field 'txtTripDate'", AppCompatTextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MonthlyTripListFragment.ContentAdapter.ViewHolder target = this.target;
    // A second call ends here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them reachable.
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtTotalDistance = null;
    target.txtPhysicalCount = null;
    target.txtTripDate = null;
    target.txtDuration = null;
  }
}
