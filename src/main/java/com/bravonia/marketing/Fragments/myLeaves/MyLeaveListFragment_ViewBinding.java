/*
 * Binds MyLeaveListFragment's views and routes taps on four of them to the fragment's handlers.
 * llBlure and fabMenu both call onMenuClicked, llAddLeave calls onAddLeaveClicked and llSearch
 * calls onSearchClicked. The clickable views are also kept in private fields here, so unbind can
 * detach their listeners after it nulls the fragment's fields.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class MyLeaveListFragment_ViewBinding implements Unbinder {
  private MyLeaveListFragment target;

  /**
   * These four fields each hold a view that has a listener. unbind nulls the fragment's own fields
   * before it removes the listeners, so it needs these references.
   */
  private View llAddLeaveView;

  private View llSearchView;

  private View fabMenuView;

  private View llBlureView;

  public MyLeaveListFragment_ViewBinding(final MyLeaveListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches the view once, castView checks its
    // type for the field, and that same instance gets the listener.
    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onMenuClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread runs again after the
    // previous tap, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAddLeave, "field 'llAddLeave' and method 'onAddLeaveClicked'");
    target.llAddLeave = Utils.castView(view, R.id.llAddLeave, "field 'llAddLeave'", LinearLayout.class);
    llAddLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLeaveClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    // fabMenu shares onMenuClicked with llBlure, and the handler receives whichever view was
    // tapped as its argument.
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLeaveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddLeave = null;
    target.llSearch = null;
    target.fabMenu = null;

    // Clearing each listener means the views stop holding the anonymous listeners, which in turn
    // hold the fragment through target.
    llAddLeaveView.setOnClickListener(null);
    llAddLeaveView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
    llBlureView.setOnClickListener(null);
    llBlureView = null;
  }
}
