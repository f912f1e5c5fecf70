/*
 * Wires the four views of one student-list row to a view holder's fields and clears them again.
 * The constructor looks each view up in the inflated row by id and type and fails at once if a
 * view is missing. unbind() drops both the holder reference and the view fields.
 */
package com.bravonia.marketing.Fragments.takeAttendance;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target;

  public SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding(SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an AppCompatTextView,
    // naming the field in the message.
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRollno = Utils.findRequiredViewAsType(source, R.id.actvRollno, "field 'actvRollno'", AppCompatTextView.class);
    target.accbIsPresent = Utils.findRequiredViewAsType(source, R.id.accbIsPresent, "field 'accbIsPresent'", AppCompatCheckBox.class);
    target.accbSelect = Utils.findRequiredViewAsType(source, R.id.accbSelect, "field 'accbSelect'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvRollno = null;
    target.accbIsPresent = null;
    target.accbSelect = null;
  }
}
