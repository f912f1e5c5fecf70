/*
 * Connects the leave-request form's widgets in an inflated layout to the fields of a
 * LeaveFragment_Old and routes their taps to its handler methods. The constructor looks up each
 * required view by id, casts it to its widget type and stores it on the target. For clickable
 * widgets it also keeps the view locally and attaches a debouncing listener. unbind reverses this:
 * it clears the target's fields and removes every listener it attached. The binding is meant to be
 * built once per inflated view and unbound once, since a second unbind throws
 * IllegalStateException.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveFragment_Old_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private LeaveFragment_Old target;

  /**
   * These view fields are kept only for widgets that get a click listener, so that unbind can
   * detach them; views bound by type alone are not kept.
   */
  private View reportDateView;

  private View leaveTypeView;

  private View fromDateView;

  private View toDateView;

  private View fromTimeView;

  private View toTimeView;

  private View leavePeriodView;

  private View selReasonsView;

  public LeaveFragment_Old_ViewBinding(final LeaveFragment_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent from
    // the layout, so a layout missing any of these widgets breaks binding immediately.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    reportDateView = view;
    // The debouncing base class calls doClick for a tap and filters out repeated taps that arrive
    // too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The report, from and to date buttons all share DateDialog, so the tapped view is cast to
        // Button and passed along to tell the handler which button to update.
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    leaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setClassList takes no argument, so the tapped view is ignored here.
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    fromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // From-time and to-time share timeDialog in the same way the date buttons share
        // DateDialog.
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    toTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // The available-leave button has no click handler, so it is only looked up and cast, and it is
    // not kept for unbind.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    leavePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    // This reason picker is bound as a TextView rather than a Button, although it is still
    // clickable.
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    selReasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    LeaveFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;

    // Each anonymous listener captures the fragment, so removing it keeps views from holding the
    // fragment after unbinding.
    reportDateView.setOnClickListener(null);
    reportDateView = null;
    leaveTypeView.setOnClickListener(null);
    leaveTypeView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    fromTimeView.setOnClickListener(null);
    fromTimeView = null;
    toTimeView.setOnClickListener(null);
    toTimeView = null;
    leavePeriodView.setOnClickListener(null);
    leavePeriodView = null;
    selReasonsView.setOnClickListener(null);
    selReasonsView = null;
  }
}
