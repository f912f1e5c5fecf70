/*
 * Binds six views of the employee summary layout into the fragment's fields and nulls them again
 * on unbind. Each id is looked up under the source view with a required cast, so a missing id or a
 * wrong view type fails during binding rather than on first use.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpSummaryFragment_ViewBinding implements Unbinder {
  private EmpSummaryFragment target;

  public EmpSummaryFragment_ViewBinding(EmpSummaryFragment target, View source) {
    this.target = target;

    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvEmployeeStatusList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeStatusList, "field 'rvEmployeeStatusList'", RecyclerView.class);
    // Here the layout ids employeeName and employeeCode differ from the field names, which carry a
    // txt prefix; renaming either side must keep this pairing.
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmpSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the fragment that reads these fields sees null.
    target.actvTotal = null;
    target.no_data_found = null;
    target.llMain = null;
    target.rvEmployeeStatusList = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
  }
}
