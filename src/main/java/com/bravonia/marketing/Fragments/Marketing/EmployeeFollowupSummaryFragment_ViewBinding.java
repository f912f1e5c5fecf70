/*
 * Wires the fragment's twelve view fields to views found by id in its inflated layout, and clears
 * them all again on unbind. The fragment must be bound before any of these fields is read, and
 * each binding can be unbound only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmployeeFollowupSummaryFragment_ViewBinding implements Unbinder {
  private EmployeeFollowupSummaryFragment target;

  /**
   * Every lookup is required: an id missing from source, or a view of another class, throws at
   * bind time with the quoted field label in the message.
   */
  public EmployeeFollowupSummaryFragment_ViewBinding(EmployeeFollowupSummaryFragment target,
      View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_call_history, "field 'rView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData_call_history, "field 'tvNoData'", TextView.class);
    target.etEnterDate = Utils.findRequiredViewAsType(source, R.id.et_enter_date, "field 'etEnterDate'", AppCompatEditText.class);
    target.imgCal = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCal'", ImageView.class);
    target.et_enter_from_date = Utils.findRequiredViewAsType(source, R.id.et_enter_from_date, "field 'et_enter_from_date'", AppCompatEditText.class);
    target.img_calendar_fromDate = Utils.findRequiredViewAsType(source, R.id.img_calendar_fromDate, "field 'img_calendar_fromDate'", ImageView.class);
    target.txtTotalPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalPhysicalCount, "field 'txtTotalPhysicalCount'", AppCompatTextView.class);
    target.txtTotalFollowupCount = Utils.findRequiredViewAsType(source, R.id.txtTotalFollowupCount, "field 'txtTotalFollowupCount'", AppCompatTextView.class);
    target.txtTotalCallCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCallCount, "field 'txtTotalCallCount'", AppCompatTextView.class);
    target.txtTotalMailCount = Utils.findRequiredViewAsType(source, R.id.txtTotalMailCount, "field 'txtTotalMailCount'", AppCompatTextView.class);
    // These two fields are bound to the ids employeeName and employeeCode, not to ids matching the
    // field names, so renaming the layout ids means changing these lookups.
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtEmployyeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtEmployyeCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeFollowupSummaryFragment target = this.target;
    // A cleared target means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a later unbind call is caught by the check above, even
    // though the fragment's own fields are set to null only afterwards.
    this.target = null;

    target.rView = null;
    target.tvNoData = null;
    target.etEnterDate = null;
    target.imgCal = null;
    target.et_enter_from_date = null;
    target.img_calendar_fromDate = null;
    target.txtTotalPhysicalCount = null;
    target.txtTotalFollowupCount = null;
    target.txtTotalCallCount = null;
    target.txtTotalMailCount = null;
    target.txtEmployeeName = null;
    target.txtEmployyeCode = null;
  }
}
