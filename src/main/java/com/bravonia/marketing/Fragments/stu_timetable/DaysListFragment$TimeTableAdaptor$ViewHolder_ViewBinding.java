/*
 * Binds the three text views of a timetable row holder by looking each one up by id in the
 * inflated row view. Each lookup fails at once if its view is missing or has the wrong type.
 * unbind then clears them so the holder no longer references the row's views.
 */
package com.bravonia.marketing.Fragments.stu_timetable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DaysListFragment.TimeTableAdaptor.ViewHolder target;

  public DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding(DaysListFragment.TimeTableAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // These three assignments fill the holder fields that onBindViewHolder writes to, so they must
    // complete before the holder is bound to any position.
    target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
    target.actvLectSchedule = Utils.findRequiredViewAsType(source, R.id.actvLectSchedule, "field 'actvLectSchedule'", AppCompatTextView.class);
    target.actvLectTeacherName = Utils.findRequiredViewAsType(source, R.id.actvLectTeacherName, "field 'actvLectTeacherName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DaysListFragment.TimeTableAdaptor.ViewHolder target = this.target;
    // Nulling target before the fields makes unbind usable once per binding, and a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvexamName = null;
    target.actvLectSchedule = null;
    target.actvLectTeacherName = null;
  }
}
