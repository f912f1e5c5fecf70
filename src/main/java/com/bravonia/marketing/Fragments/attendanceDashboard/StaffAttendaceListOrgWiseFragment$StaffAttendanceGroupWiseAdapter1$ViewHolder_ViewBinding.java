/*
 * Binds the header strip and eight count texts of one row holder in the figures list, and drops
 * them on unbind. The constructor runs while the holder is being created, before any bind call
 * sets text, so every field is non-null by the time the adapter writes to it.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * All nine ids must be present in the row layout passed as source; a missing or mistyped view
   * throws, and no holder is created.
   */
  public StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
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
    StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nine assignments mirror the constructor one for one; a field added there must also be
    // cleared here, or the holder keeps a view reference after unbind.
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
