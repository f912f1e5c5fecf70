/*
 * Connects the class, code, name, contact and amount text views of one fee row holder to its
 * fields, and clears them on unbind. Every id must exist in the row layout as an
 * AppCompatTextView; otherwise construction fails with a message naming the field. After unbind,
 * the holder's view fields are null.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public PaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A cleared binding is detected through the null target, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtContact = null;
    target.txtAmount = null;
  }
}
