/*
 * Connects LeaveSearchFragment_Old to its layout. The constructor looks up each button by id,
 * stores it in the fragment's field and, for every button except btn_clear, attaches a click
 * listener that forwards to the fragment's handler. The forwarding listeners are ButterKnife
 * DebouncingOnClickListener instances, which drop repeat clicks fired in quick succession. unbind
 * reverses this, nulling the fragment fields and detaching each listener it attached.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class LeaveSearchFragment_Old_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LeaveSearchFragment_Old target;

  /**
   * These view references are kept only so that unbind can remove the listeners set here.
   */
  private View btnFromDateView;
  private View btnToDateView;
  private View btnLeaveTypeView;
  private View btnSearchView;
  private View btnStatusView;
  private View fbtnCreateLeaveView;

  public LeaveSearchFragment_Old_ViewBinding(final LeaveSearchFragment_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    btnFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button, which is how DateDialog learns which date
        // button was pressed.
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    btnToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    btnLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSearch();
      }
    });
    // btn_clear is looked up and cast in one step and gets no listener here; the fragment attaches
    // its own in initComponent.
    target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnLeaveStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.fbtn_create_leave, "field 'fbtn_create_leave' and method 'callCreateLeave'");
    target.fbtn_create_leave = Utils.castView(view, R.id.fbtn_create_leave, "field 'fbtn_create_leave'", FloatingActionButton.class);
    fbtnCreateLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCreateLeave();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveSearchFragment_Old target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnLeaveType = null;
    target.btn_search = null;
    target.btn_clear = null;
    target.btnStatus = null;
    target.fbtn_create_leave = null;

    // Listeners are detached before the view references are dropped, so the views no longer reach
    // the fragment through them.
    btnFromDateView.setOnClickListener(null);
    btnFromDateView = null;
    btnToDateView.setOnClickListener(null);
    btnToDateView = null;
    btnLeaveTypeView.setOnClickListener(null);
    btnLeaveTypeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    fbtnCreateLeaveView.setOnClickListener(null);
    fbtnCreateLeaveView = null;
  }
}
