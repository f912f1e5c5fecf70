/*
 * Binds the nine views of a StaffAttendanceGroupWiseAdapter1 row to its ViewHolder. These are the
 * llHeader LinearLayout and eight AppCompatTextViews: totals, present, absent, txtHundAtten,
 * txtabgraterten, leave, txtabthree and txtleavethree. The constructor resolves them all from the
 * row view in one pass. unbind later nulls the holder reference and all nine fields, so it must
 * follow the constructor and may run only once.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * The row view must carry all nine ids with matching view types. The first lookup that fails
   * throws, and the holder fields set before it stay assigned. Adding a view to the holder means
   * adding its lookup here and its null in unbind, keeping the two lists in step.
   */
  public AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled. The check makes a
    // second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields the constructor set, header first, matching its order.
    target.llHeader = null;
    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtLeave = null;
    target.txtabthree = null;
    target.txtleavethree = null;
  }
}
