/*
 * Wires a fragment's date navigation views, attendance-type button, list, spinner and empty-state
 * text from a layout, and routes attendance-type button clicks to the fragment. The constructor
 * does all lookups at once and fails if any id is missing or has the wrong widget type. unbind
 * reverses this: it clears every field and detaches the click listener, and it is valid only once.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateAttendanceFragment_New_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New target;

  /**
   * Kept only so unbind can detach the listener, because the target's btnAttType field is already
   * nulled by then.
   */
  private View btnAttTypeView;

  public CreateAttendanceFragment_New_ViewBinding(final CreateAttendanceFragment_New target, View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Fetched as a plain View so one lookup serves both the cast into the field and the click
    // handler. The description string names both uses in the error if the id is absent.
    View view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    btnAttTypeView = view;
    // The anonymous listener captures the final target, so the fragment stays reachable from the
    // view until the listener is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttTypeList();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rvAttendance, "field 'rvAttendance'", RecyclerView.class);
    target.spnAttType = Utils.findRequiredViewAsType(source, R.id.spnAttType, "field 'spnAttType'", Spinner.class);
  }

  @Override
  public void unbind() {
    CreateAttendanceFragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnAttType = null;
    target.tvNoData = null;
    target.rvAttendance = null;
    target.spnAttType = null;

    // Clearing the listener breaks the view's hold on the fragment through the captured target.
    btnAttTypeView.setOnClickListener(null);
    btnAttTypeView = null;
  }
}
