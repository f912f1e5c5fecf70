/*
 * Connects FollowpPlanFragment's fields to views in its layout in ButterKnife style. The
 * constructor looks up fourteen views by resource id in the given root and assigns each to a field
 * of the target. unbind later sets the same fields back to null. The id names differ from the
 * field names in several places, such as ll_to_date for llToDate.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowpPlanFragment_ViewBinding implements Unbinder {
  private FollowpPlanFragment target;

  /**
   * Keeps the target so unbind can clear it. Every lookup below must succeed:
   * findRequiredViewAsType throws if an id is absent from source or the view has a different type.
   * The quoted field description appears in that error message.
   */
  public FollowpPlanFragment_ViewBinding(FollowpPlanFragment target, View source) {
    this.target = target;

    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvEmployeeStatusList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeStatusList, "field 'rvEmployeeStatusList'", RecyclerView.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'llToDate'", LinearLayout.class);
    // tvCalRightSide is an editable text view found under the id tv_cal_view_right_side, so a
    // layout change must keep that id and type.
    target.tvCalRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvCalRightSide'", AppCompatEditText.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'txtCount'", AppCompatTextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatImageView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatImageView.class);
    target.txtDatePrevious = Utils.findRequiredViewAsType(source, R.id.txtDatePrevious, "field 'txtDatePrevious'", AppCompatImageView.class);
    target.txtDateNext = Utils.findRequiredViewAsType(source, R.id.txtDateNext, "field 'txtDateNext'", AppCompatImageView.class);
    target.txtEmp = Utils.findRequiredViewAsType(source, R.id.txtEmp, "field 'txtEmp'", AppCompatTextView.class);
  }

  /**
   * Releases the view references so the fragment does not hold views after its layout is gone.
   */
  @Override
  public void unbind() {
    FollowpPlanFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_found = null;
    target.llMain = null;
    target.rvEmployeeStatusList = null;
    target.llToDate = null;
    target.tvCalRightSide = null;
    target.txtCount = null;
    target.btnSave = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
    target.txtNext = null;
    target.txtPrevious = null;
    target.txtDatePrevious = null;
    target.txtDateNext = null;
    target.txtEmp = null;
  }
}
