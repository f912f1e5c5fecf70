/*
 * Ties the views in ReviewPlanFragmentForManager's layout to that fragment's fields, and later
 * releases them. The constructor looks up each view by id inside source and casts it to the
 * field's type. unbind nulls every one of those fields and the stored target, and calling it a
 * second time throws IllegalStateException. Compared with the fields annotated in
 * ReviewPlanFragment, it also binds txtNext and txtPrevious, and it does not bind managerlayout,
 * txtWSR or txtEmp.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class ReviewPlanFragmentForManager_ViewBinding implements Unbinder {
  /**
   * A null target marks bindings that have already been cleared, and unbind checks this.
   */
  private ReviewPlanFragmentForManager target;

  public ReviewPlanFragmentForManager_ViewBinding(ReviewPlanFragmentForManager target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from source or the view has another
    // type. The quoted field name is there to make that error message clear.
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearchReview, "field 'fabSearch'", FloatingActionButton.class);
    target.rViewActivity = Utils.findRequiredViewAsType(source, R.id.rcycler_view_activity, "field 'rViewActivity'", RecyclerView.class);
    target.tvLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvLeftSide'", AppCompatEditText.class);
    target.ll_to_date = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'll_to_date'", LinearLayout.class);
    target.ll_from_date = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'll_from_date'", LinearLayout.class);
    target.tvRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvRightSide'", AppCompatEditText.class);
    target.statusNoTotal = Utils.findRequiredViewAsType(source, R.id.statusNoTotal, "field 'statusNoTotal'", AppCompatTextView.class);
    target.statusDurationTotal = Utils.findRequiredViewAsType(source, R.id.statusDurationTotal, "field 'statusDurationTotal'", AppCompatTextView.class);
    target.planDurationTotal = Utils.findRequiredViewAsType(source, R.id.planDurationTotal, "field 'planDurationTotal'", AppCompatTextView.class);
    target.leaveStatus = Utils.findRequiredViewAsType(source, R.id.leaveStatus, "field 'leaveStatus'", AppCompatTextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatImageView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatImageView.class);
    target.ivFollowupSummary = Utils.findRequiredViewAsType(source, R.id.ivFollowupSummary, "field 'ivFollowupSummary'", AppCompatImageView.class);
    target.ivFollowup = Utils.findRequiredViewAsType(source, R.id.ivFollowup, "field 'ivFollowup'", AppCompatImageView.class);
    target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.ivWorkStatus, "field 'ivWorkStatus'", AppCompatImageView.class);
    target.switchWSR = Utils.findRequiredViewAsType(source, R.id.switchWSR, "field 'switchWSR'", Switch.class);
    target.txtDatePrevious = Utils.findRequiredViewAsType(source, R.id.txtDatePrevious, "field 'txtDatePrevious'", AppCompatImageView.class);
    target.txtDateNext = Utils.findRequiredViewAsType(source, R.id.txtDateNext, "field 'txtDateNext'", AppCompatImageView.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReviewPlanFragmentForManager target = this.target;
    // Once the bindings are cleared, they cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping references to views after it has been
    // unbound.
    target.fabSearch = null;
    target.rViewActivity = null;
    target.tvLeftSide = null;
    target.ll_to_date = null;
    target.ll_from_date = null;
    target.tvRightSide = null;
    target.statusNoTotal = null;
    target.statusDurationTotal = null;
    target.planDurationTotal = null;
    target.leaveStatus = null;
    target.txtNext = null;
    target.txtPrevious = null;
    target.ivFollowupSummary = null;
    target.ivFollowup = null;
    target.ivWorkStatus = null;
    target.switchWSR = null;
    target.txtDatePrevious = null;
    target.txtDateNext = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
  }
}
