/*
 * Holds the view lookups for one row holder of the employee trip summary list, filling each of its
 * text and image fields from the inflated row layout. ButterKnife.bind(holder, itemView) finds
 * this class by the holder's binary class name, which is why the name carries the dollar-separated
 * nesting, and calls the constructor. The Unbinder contract lets a caller later clear those
 * references through unbind, which works only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpTripSummaryFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpTripSummaryFragment.ContentAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType looks up the id inside source and casts it to the given type; if
   * the id is absent or the view has another type, ButterKnife throws IllegalStateException naming
   * the quoted field, so the row layout must contain every id listed here with a matching widget
   * class.
   */
  public EmpTripSummaryFragment$ContentAdapter$ViewHolder_ViewBinding(
      EmpTripSummaryFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtLastUpdateTime = Utils.findRequiredViewAsType(source, R.id.txtLastUpdateTime, "field 'txtLastUpdateTime'", AppCompatTextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
    target.txtTotalDistance = Utils.findRequiredViewAsType(source, R.id.txtTotalDistance, "field 'txtTotalDistance'", AppCompatTextView.class);
    target.txtPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtPhysicalCount, "field 'txtPhysicalCount'", AppCompatTextView.class);
    target.txtCallCount = Utils.findRequiredViewAsType(source, R.id.txtCallCount, "field 'txtCallCount'", AppCompatTextView.class);
    target.txtMailCount = Utils.findRequiredViewAsType(source, R.id.txtMailCount, "field 'txtMailCount'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", AppCompatImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", AppCompatImageView.class);
    target.ivEmpFollowupSummary = Utils.findRequiredViewAsType(source, R.id.ivEmpFollowupSummary, "field 'ivEmpFollowupSummary'", AppCompatImageView.class);
    target.ivTripSummaryDetails = Utils.findRequiredViewAsType(source, R.id.ivTripSummaryDetails, "field 'ivTripSummaryDetails'", AppCompatImageView.class);
    target.iv_trip_history = Utils.findRequiredViewAsType(source, R.id.iv_trip_history, "field 'iv_trip_history'", AppCompatImageView.class);
    target.iv_emp_review = Utils.findRequiredViewAsType(source, R.id.iv_emp_review, "field 'iv_emp_review'", AppCompatImageView.class);
    target.ivFollowupPlan = Utils.findRequiredViewAsType(source, R.id.ivFollowupPlan, "field 'ivFollowupPlan'", AppCompatImageView.class);
    target.ivFollowup = Utils.findRequiredViewAsType(source, R.id.ivFollowup, "field 'ivFollowup'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing views makes a second
    // unbind fail fast with IllegalStateException instead of silently doing nothing; after the
    // call the holder keeps no reference to any row view.
    EmpTripSummaryFragment.ContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmployeeName = null;
    target.txtLastUpdateTime = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtTotalDistance = null;
    target.txtPhysicalCount = null;
    target.txtCallCount = null;
    target.txtMailCount = null;
    target.txtStatus = null;
    target.ivCall = null;
    target.ivHistory = null;
    target.ivEmpFollowupSummary = null;
    target.ivTripSummaryDetails = null;
    target.iv_trip_history = null;
    target.iv_emp_review = null;
    target.ivFollowupPlan = null;
    target.ivFollowup = null;
  }
}
