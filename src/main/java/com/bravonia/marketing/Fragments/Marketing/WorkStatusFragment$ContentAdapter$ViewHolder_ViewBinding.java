/*
 * Connects the six text views of a trip-summary row to the fields of
 * WorkStatusFragment.ContentAdapter.ViewHolder, and releases them again. ButterKnife.bind on that
 * holder finds this class by its name and runs the constructor, which looks up each view in the
 * inflated row. unbind then reverses the work.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkStatusFragment.ContentAdapter.ViewHolder target;

  public WorkStatusFragment$ContentAdapter$ViewHolder_ViewBinding(
      WorkStatusFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to AppCompatTextView. If a view is
    // missing or has another type, the lookup fails at once with an error that names the field, so
    // the row layout must contain all six ids.
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
    target.txtTotalDistance = Utils.findRequiredViewAsType(source, R.id.txtTotalDistance, "field 'txtTotalDistance'", AppCompatTextView.class);
    target.txtPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtPhysicalCount, "field 'txtPhysicalCount'", AppCompatTextView.class);
    target.txtTripDate = Utils.findRequiredViewAsType(source, R.id.txtTripDate, "field 'txtTripDate'", AppCompatTextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkStatusFragment.ContentAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtTotalDistance = null;
    target.txtPhysicalCount = null;
    target.txtTripDate = null;
    target.txtDuration = null;
  }
}
