/*
 * Connects the three text views of one timetable row to the fields of that row's view holder, and
 * clears those fields again on unbind, following ButterKnife's Unbinder contract. The constructor
 * must run before the holder's fields are read.
 */
package com.bravonia.marketing.Fragments.emp_timetable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private DaysListFragment.TimeTableAdaptor.ViewHolder target;

  public DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding(
      DaysListFragment.TimeTableAdaptor.ViewHolder target, View source) {
    this.target = target;

    target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
    target.actvLectSchedule = Utils.findRequiredViewAsType(source, R.id.actvLectSchedule, "field 'actvLectSchedule'", AppCompatTextView.class);
    target.actvLectTeacherName = Utils.findRequiredViewAsType(source, R.id.actvLectTeacherName, "field 'actvLectTeacherName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DaysListFragment.TimeTableAdaptor.ViewHolder target = this.target;
    // Unbind works only once: after the first call the target is null, so a second call throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvexamName = null;
    target.actvLectSchedule = null;
    target.actvLectTeacherName = null;
  }
}
