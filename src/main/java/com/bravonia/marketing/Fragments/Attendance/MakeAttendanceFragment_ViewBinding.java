/*
 * Binds MakeAttendanceFragment's view fields to the views of its inflated layout and wires the
 * submit button to updateRegister. The constructor looks up each view by id and assigns it to the
 * target. unbind clears those fields and the click listener, and works only once.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MakeAttendanceFragment_ViewBinding implements Unbinder {
  private MakeAttendanceFragment target;

  private View viewBtnSubmit;

  /**
   * Required lookups throw if a view is missing or of the wrong type, naming the field in the
   * message. The debouncing listener ignores a second click delivered within the same frame, so a
   * quick double tap submits once.
   */
  public MakeAttendanceFragment_ViewBinding(final MakeAttendanceFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tvAttType, "field 'tvAttType'", TextView.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvAttendance'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'updateRegister'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateRegister();
      }
    });
  }

  @Override
  public void unbind() {
    MakeAttendanceFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.tvDate = null;
    target.tvClass = null;
    target.tvSubject = null;
    target.tvAttType = null;
    target.rvAttendance = null;
    target.btn_submit = null;

    // Removing the listener drops the button's hold on the fragment, which the anonymous listener
    // captures.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
