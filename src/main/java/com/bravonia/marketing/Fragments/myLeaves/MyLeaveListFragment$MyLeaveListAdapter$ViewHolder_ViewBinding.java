/*
 * Connects the fifteen view fields of a leave-list row holder to the views inside one row layout,
 * and later releases them. The constructor looks up each id in the source view, checks that it has
 * the expected widget type, and stores it on the target holder. unbind drops the target and sets
 * every field back to null, and it can run only once for each binding.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.marketing.R;

public class MyLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target;

  /**
   * The source must contain every listed id with the expected type, because
   * Utils.findRequiredViewAsType throws when a view is missing or has another class. The quoted
   * field text is the description used in that error.
   */
  public MyLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(
      MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvReportedDate = Utils.findRequiredViewAsType(source, R.id.actvReportedDate, "field 'actvReportedDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvTypeOfLeave = Utils.findRequiredViewAsType(source, R.id.actvTypeOfLeave, "field 'actvTypeOfLeave'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.actvNotAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNotAuthorize, "field 'actvNotAuthorize'", AppCompatTextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llleaveBalanaceBack = Utils.findRequiredViewAsType(source, R.id.llleaveBalanaceBack, "field 'llleaveBalanaceBack'", CardView.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so a binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, which makes the check above catch any
    // repeat call even though the local copy is still used below.
    this.target = null;

    target.actvDate = null;
    target.actvReportedDate = null;
    target.actvNoOfLeave = null;
    target.actvTypeOfLeave = null;
    target.actvStatus = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.actvNotAuthorize = null;
    target.llDelete = null;
    target.llleaveBalanaceBack = null;
    target.cvLeaveInfo = null;
    target.llUser = null;
    target.slDetail = null;
    target.actvToDate = null;
    target.statusIcon = null;
  }
}
