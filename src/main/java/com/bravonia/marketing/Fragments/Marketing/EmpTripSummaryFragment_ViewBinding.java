/*
 * Binds the trip summary screen's views into the fragment's fields and nulls them again on unbind.
 * These are a no-data label, the main layout and list, three search buttons, a name search box,
 * and a to-date row with its date field. Each id is looked up under the source view with a
 * required cast, so a layout without one of them fails during binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpTripSummaryFragment_ViewBinding implements Unbinder {
  private EmpTripSummaryFragment target;

  public EmpTripSummaryFragment_ViewBinding(EmpTripSummaryFragment target, View source) {
    this.target = target;

    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvEmployeeStatusList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeStatusList, "field 'rvEmployeeStatusList'", RecyclerView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.btnSearchhierarchyWise = Utils.findRequiredViewAsType(source, R.id.btnSearchhierarchyWise, "field 'btnSearchhierarchyWise'", AppCompatButton.class);
    target.edtSerchName = Utils.findRequiredViewAsType(source, R.id.edtSerchName, "field 'edtSerchName'", AppCompatEditText.class);
    target.btnSearchAll = Utils.findRequiredViewAsType(source, R.id.btnSearchAll, "field 'btnSearchAll'", AppCompatButton.class);
    // Field names do not follow the ids here: ll_to_date feeds llToDate, and
    // tv_cal_view_right_side feeds tvCalRightSide, which is typed as an edit text rather than a
    // text view.
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'llToDate'", LinearLayout.class);
    target.tvCalRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvCalRightSide'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    EmpTripSummaryFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_found = null;
    target.llMain = null;
    target.rvEmployeeStatusList = null;
    target.btnSearch = null;
    target.btnSearchhierarchyWise = null;
    target.edtSerchName = null;
    target.btnSearchAll = null;
    target.llToDate = null;
    target.tvCalRightSide = null;
  }
}
