/*
 * ButterKnife binding that links the trip-list fragment's fields to the views in its inflated
 * layout and clears them later. The constructor finds each view by id in the source view, checks
 * its type, and stores it in the matching fragment field. Some ids differ in form from their field
 * names, such as ll_to_date for llToDate. unbind works once: it drops the fragment reference and
 * nulls all nine fields, so the fragment must not touch those views afterwards.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MonthlyTripListFragment_ViewBinding implements Unbinder {
  private MonthlyTripListFragment target;

  /**
   * Runs from ButterKnife.bind in onCreateView, before the fragment reads any of these fields.
   */
  public MonthlyTripListFragment_ViewBinding(MonthlyTripListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type, naming the field in the
    // message.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvEmployeeStatusList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeStatusList, "field 'rvEmployeeStatusList'", RecyclerView.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'llToDate'", LinearLayout.class);
    target.llFromDate = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'llFromDate'", LinearLayout.class);
    // The right-hand field is the end date of the range and the left-hand field the start, both
    // read by the request.
    target.tvCalRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvCalRightSide'", AppCompatEditText.class);
    target.tvCalLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvCalLeftSide'", AppCompatEditText.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtEmployyeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtEmployyeCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MonthlyTripListFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the fragment outlive its view without keeping the views
    // reachable.
    target.no_data_found = null;
    target.llMain = null;
    target.rvEmployeeStatusList = null;
    target.llToDate = null;
    target.llFromDate = null;
    target.tvCalRightSide = null;
    target.tvCalLeftSide = null;
    target.txtEmployeeName = null;
    target.txtEmployyeCode = null;
  }
}
