/*
 * Connects the fields of the leave-list row holder to the views inside one row layout, and later
 * lets go of them. The constructor keeps the holder as its target and fills each view field by
 * looking up its id under the given source view. unbind then clears the target reference and every
 * view field. A second unbind call finds the target already null and throws.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListingFragment.MyLeaveListAdapter.ViewHolder target;

  public LeaveListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(
      LeaveListingFragment.MyLeaveListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row or the view is not of
    // the requested class, and the quoted field name goes into the message.
    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvactionby = Utils.findRequiredViewAsType(source, R.id.actvactionby, "field 'actvactionby'", AppCompatTextView.class);
    target.llActionBy = Utils.findRequiredViewAsType(source, R.id.llActionBy, "field 'llActionBy'", LinearLayout.class);
    target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", ImageView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaveListingFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    // Clearing the target first is what makes unbinding one-shot: a repeated call sees null here
    // and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.actvFromDate = null;
    target.actvStatus = null;
    target.cvLeaveInfo = null;
    target.actvToDate = null;
    target.actvactionby = null;
    target.llActionBy = null;
    target.llApproveReject = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
