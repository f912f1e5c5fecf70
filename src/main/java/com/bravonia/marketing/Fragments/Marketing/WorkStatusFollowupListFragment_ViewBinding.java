/*
 * Connects the follow-up list fragment's view fields to the views in its inflated layout under
 * ButterKnife's Unbinder contract. The constructor looks up each id in the source view and casts
 * it to the field's type, and unbind clears the same nine fields so the fragment holds no views
 * afterwards.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFollowupListFragment_ViewBinding implements Unbinder {
  private WorkStatusFollowupListFragment target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing or its view has another type, so the
   * layout must contain all nine views.
   */
  public WorkStatusFollowupListFragment_ViewBinding(WorkStatusFollowupListFragment target,
      View source) {
    this.target = target;

    target.rvMarketingFollowup = Utils.findRequiredViewAsType(source, R.id.rv_marketing_followup_frgmnt, "field 'rvMarketingFollowup'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'no_data_found'", AppCompatTextView.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    target.chkWithPhoto = Utils.findRequiredViewAsType(source, R.id.chkWithPhoto, "field 'chkWithPhoto'", AppCompatCheckBox.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", NestedScrollView.class);
    target.chkMail = Utils.findRequiredViewAsType(source, R.id.chkMail, "field 'chkMail'", AppCompatCheckBox.class);
    target.chkCall = Utils.findRequiredViewAsType(source, R.id.chkCall, "field 'chkCall'", AppCompatCheckBox.class);
    target.chkPhysical = Utils.findRequiredViewAsType(source, R.id.chkPhysical, "field 'chkPhysical'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    WorkStatusFollowupListFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingFollowup = null;
    target.no_data_found = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
    target.chkWithPhoto = null;
    target.nestScroll = null;
    target.chkMail = null;
    target.chkCall = null;
    target.chkPhysical = null;
  }
}
