/*
 * Wires a LeaveListingSearchFragment_Old to its layout. The constructor finds each required view
 * in source, stores it in the fragment's fields, and attaches debounced click listeners. These
 * call setClassList, setSearch, clearAllData or setBtnLeaveStatus, and DateDialog for both date
 * buttons. unbind clears the fragment's fields, removes the listeners and drops the target, after
 * which a second unbind throws.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveListingSearchFragment_Old_ViewBinding implements Unbinder {
  private LeaveListingSearchFragment_Old target;

  /**
   * Each clickable view is held here, apart from the fragment field, so unbind can still reach it
   * after that field is set to null.
   */
  private View view7f0901d6;

  private View view7f09020b;

  private View view7f0901fa;

  private View view7f0901e4;

  private View view7f0901d3;

  private View view7f0901e9;

  /**
   * A missing view, or one of the wrong type, fails here with the quoted field name, so the layout
   * and the field types must agree.
   */
  public LeaveListingSearchFragment_Old_ViewBinding(final LeaveListingSearchFragment_Old target,
      View source) {
    this.target = target;

    View view;
    target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    view7f0901d6 = view;
    // DebouncingOnClickListener ignores a second click that comes in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearAllData'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", Button.class);
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllData();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnLeaveStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button and passed on. This is how DateDialog knows whether
        // the from-date or the to-date button was tapped.
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    // edt_name has no click listener, so no separate reference is kept for it.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
  }

  @Override
  public void unbind() {
    LeaveListingSearchFragment_Old target = this.target;
    // target is set to null right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_id_no = null;
    target.iv_search = null;
    target.btnLeaveType = null;
    target.btn_search = null;
    target.btn_clear = null;
    target.btnStatus = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.edt_name = null;

    // The listeners are removed so the views stop referring to the fragment through these
    // callbacks.
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
