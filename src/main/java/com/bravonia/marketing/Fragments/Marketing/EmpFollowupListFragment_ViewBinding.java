/*
 * Connects EmpFollowupListFragment to its layout. The constructor finds seventeen views by
 * resource id inside the inflated source and stores them in the fragment's fields. unbind clears
 * the same fields once the layout is no longer needed. The target reference is the only state: it
 * is set on construction and reset to null by unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpFollowupListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on this to refuse a second call.
   */
  private EmpFollowupListFragment target;

  public EmpFollowupListFragment_ViewBinding(EmpFollowupListFragment target, View source) {
    this.target = target;

    // Lookups run in order. A missing id or a wrong view class throws IllegalStateException naming
    // the quoted field, and every later field is left unset.
    target.rvMarketingFollowup = Utils.findRequiredViewAsType(source, R.id.rv_marketing_followup_frgmnt, "field 'rvMarketingFollowup'", RecyclerView.class);
    // Several fields have names unlike their ids (no_data_found reads tvNoData, txtemployeeName
    // reads employeeName). Keep both sides in step when renaming.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'no_data_found'", AppCompatTextView.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'llToDate'", LinearLayout.class);
    target.llFromDate = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'llFromDate'", LinearLayout.class);
    // Both calendar fields are bound as edit texts, so the layout must declare them as
    // AppCompatEditText or a subclass of it for the type check to pass.
    target.tvCalRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvCalRightSide'", AppCompatEditText.class);
    target.tvCalLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvCalLeftSide'", AppCompatEditText.class);
    target.chkWithPhoto = Utils.findRequiredViewAsType(source, R.id.chkWithPhoto, "field 'chkWithPhoto'", AppCompatCheckBox.class);
    target.chkMail = Utils.findRequiredViewAsType(source, R.id.chkMail, "field 'chkMail'", AppCompatCheckBox.class);
    target.chkCall = Utils.findRequiredViewAsType(source, R.id.chkCall, "field 'chkCall'", AppCompatCheckBox.class);
    target.chkPhysical = Utils.findRequiredViewAsType(source, R.id.chkPhysical, "field 'chkPhysical'", AppCompatCheckBox.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", NestedScrollView.class);
    // The class argument, not the field name, decides what the layout must provide, and these two
    // ids must be image views.
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatImageView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatImageView.class);
    target.ivFollowupSummary = Utils.findRequiredViewAsType(source, R.id.ivFollowupSummary, "field 'ivFollowupSummary'", AppCompatImageView.class);
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.ivReview, "field 'ivReview'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EmpFollowupListFragment target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingFollowup = null;
    target.no_data_found = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
    target.llToDate = null;
    target.llFromDate = null;
    target.tvCalRightSide = null;
    target.tvCalLeftSide = null;
    target.chkWithPhoto = null;
    target.chkMail = null;
    target.chkCall = null;
    target.chkPhysical = null;
    target.nestScroll = null;
    target.txtNext = null;
    target.txtPrevious = null;
    target.ivFollowupSummary = null;
    target.ivReview = null;
  }
}
