/*
 * Binds the three text views of one not-taken class row to the adapter's ViewHolder fields by
 * resource id, and clears them again in unbind. The constructor finds each view in the row's root
 * view and casts it to AppCompatTextView.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated row layout, so txtClass,
    // txtClassTeacher and txtContact must all exist there.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtClassTeacher = Utils.findRequiredViewAsType(source, R.id.txtClassTeacher, "field 'txtClassTeacher'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The holder reference is dropped before the fields are nulled, so a second unbind call throws
    // here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtClassTeacher = null;
    target.txtContact = null;
  }
}
