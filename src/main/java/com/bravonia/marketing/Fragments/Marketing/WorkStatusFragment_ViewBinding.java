/*
 * Binds WorkStatusFragment's view fields to the views in its layout and releases them again under
 * ButterKnife's Unbinder contract. The constructor resolves every id in the given source view,
 * checking each view's type. It keeps the fragment so that unbind can later null the same set of
 * fields. Binding must happen after the layout is inflated, and after unbind those fields are
 * null.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what marks the bindings as
   * already cleared.
   */
  private WorkStatusFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of another
   * class at one, makes the constructor throw before the fragment can use it.
   */
  public WorkStatusFragment_ViewBinding(WorkStatusFragment target, View source) {
    this.target = target;

    // The no-data labels and totals are looked up as AppCompatTextView, so the layout views at
    // these ids must be that class or a subclass.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtEffectiveTotal = Utils.findRequiredViewAsType(source, R.id.txtEffectiveTotal, "field 'txtEffectiveTotal'", AppCompatTextView.class);
    target.txtSchoolTotal = Utils.findRequiredViewAsType(source, R.id.txtSchoolTotal, "field 'txtSchoolTotal'", AppCompatTextView.class);
    target.txtTotalNew = Utils.findRequiredViewAsType(source, R.id.txtTotalNew, "field 'txtTotalNew'", AppCompatTextView.class);
    target.txtSchoolStatusTotal = Utils.findRequiredViewAsType(source, R.id.txtSchoolStatusTotal, "field 'txtSchoolStatusTotal'", AppCompatTextView.class);
    target.txtStatusTotal = Utils.findRequiredViewAsType(source, R.id.txtStatusTotal, "field 'txtStatusTotal'", AppCompatTextView.class);
    target.no_data_found_type = Utils.findRequiredViewAsType(source, R.id.no_data_found_type, "field 'no_data_found_type'", AppCompatTextView.class);
    target.no_data_found_status = Utils.findRequiredViewAsType(source, R.id.no_data_found_status, "field 'no_data_found_status'", AppCompatTextView.class);
    target.no_data_found_leave = Utils.findRequiredViewAsType(source, R.id.no_data_found_leave, "field 'no_data_found_leave'", AppCompatTextView.class);
    target.no_data_found_for_with_manager = Utils.findRequiredViewAsType(source, R.id.no_data_found_for_with_manager, "field 'no_data_found_for_with_manager'", AppCompatTextView.class);
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.ivReview, "field 'ivReview'", AppCompatImageView.class);
    target.llTripList = Utils.findRequiredViewAsType(source, R.id.llTripList, "field 'llTripList'", LinearLayout.class);
    target.llWithManager = Utils.findRequiredViewAsType(source, R.id.llWithManager, "field 'llWithManager'", LinearLayout.class);
    target.llTypeList = Utils.findRequiredViewAsType(source, R.id.llTypeList, "field 'llTypeList'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.llLeve = Utils.findRequiredViewAsType(source, R.id.llLeve, "field 'llLeve'", LinearLayout.class);
    // A RecyclerView shows nothing until a layout manager and adapter are set, and this binding
    // sets neither.
    target.rvEmployeeStatusList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeStatusList, "field 'rvEmployeeStatusList'", RecyclerView.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rvTypeList, "field 'rvTypeList'", RecyclerView.class);
    target.rvStatusList = Utils.findRequiredViewAsType(source, R.id.rvStatusList, "field 'rvStatusList'", RecyclerView.class);
    target.rvWithManagerList = Utils.findRequiredViewAsType(source, R.id.rvWithManagerList, "field 'rvWithManagerList'", RecyclerView.class);
    // The layout ids ll_to_date and ll_from_date are spelled differently from their fields, so
    // searching the layout for the field names will not find them.
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'llToDate'", LinearLayout.class);
    target.llFromDate = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'llFromDate'", LinearLayout.class);
    // Bound as AppCompatEditText, not text views; tvCalRightSide maps to tv_cal_view_right_side
    // and tvCalLeftSide to tv_cal_view_left_side.
    target.tvCalRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvCalRightSide'", AppCompatEditText.class);
    target.tvCalLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvCalLeftSide'", AppCompatEditText.class);
    // These are the same employeeName and employeeCode ids that the follow-up list layout uses,
    // bound here to txtEmployeeName and txtEmployyeCode.
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtEmployyeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtEmployyeCode'", AppCompatTextView.class);
    // txtNext and txtPrevious are bound as AppCompatImageView, so the fragment must treat them as
    // image views.
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatImageView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    WorkStatusFragment target = this.target;
    // Same guard as in the follow-up list binding: a repeated unbind throws here because target
    // was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty fields the constructor set; a field added to one list must be added to
    // the other.
    target.no_data_found = null;
    target.txtTotal = null;
    target.txtEffectiveTotal = null;
    target.txtSchoolTotal = null;
    target.txtTotalNew = null;
    target.txtSchoolStatusTotal = null;
    target.txtStatusTotal = null;
    target.no_data_found_type = null;
    target.no_data_found_status = null;
    target.no_data_found_leave = null;
    target.no_data_found_for_with_manager = null;
    target.ivReview = null;
    target.llTripList = null;
    target.llWithManager = null;
    target.llTypeList = null;
    target.llStatus = null;
    target.llLeve = null;
    target.rvEmployeeStatusList = null;
    target.rvLeaveList = null;
    target.rvTypeList = null;
    target.rvStatusList = null;
    target.rvWithManagerList = null;
    target.llToDate = null;
    target.llFromDate = null;
    target.tvCalRightSide = null;
    target.tvCalLeftSide = null;
    target.txtEmployeeName = null;
    target.txtEmployyeCode = null;
    target.txtNext = null;
    target.txtPrevious = null;
  }
}
