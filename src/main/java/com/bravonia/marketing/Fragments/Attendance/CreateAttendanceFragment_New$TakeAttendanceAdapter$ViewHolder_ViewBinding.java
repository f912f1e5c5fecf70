/*
 * Binds and releases the six views of one TakeAttendanceAdapter row holder. The constructor looks
 * up each view by id in the row's root view and casts it to the field's type, failing with the
 * quoted field name if an id is missing. unbind later sets the same six fields to null so the
 * holder keeps no views.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target;

  public CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding(CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.acivCreate = Utils.findRequiredViewAsType(source, R.id.acivCreate, "field 'acivCreate'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target = this.target;
    // unbind works once per binding. The target reference is cleared first, so a second call finds
    // null and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.acivCreate = null;
    target.llMain = null;
    target.llCreate = null;
  }
}
