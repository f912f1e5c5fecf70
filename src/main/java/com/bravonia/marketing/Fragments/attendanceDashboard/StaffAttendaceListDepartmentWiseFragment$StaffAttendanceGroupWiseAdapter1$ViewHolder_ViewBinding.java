/*
 * Binds the header layout and the eight count cells of the attendance-figures row holder, and
 * empties them again on unbind. findRequiredViewAsType looks each id up under the given source
 * view and checks its type. The quoted field name is only used in the error it throws when an id
 * is absent or of the wrong type. A row layout that lacks any of these ids therefore fails when
 * the holder is created, not later when a row is bound. The constructor must run before any of the
 * holder's fields is read, and after unbind all nine fields are null.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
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
    StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second call finds target already null and throws. Each binder can release its holder once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
