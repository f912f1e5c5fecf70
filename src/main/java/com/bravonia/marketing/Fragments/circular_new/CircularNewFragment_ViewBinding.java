/*
 * Takes the month spinner, date and circular lists, empty-state panel and floating menu views out
 * of an inflated layout and stores them in CircularNewFragment's fields. Four views also get click
 * listeners that call the fragment's handlers. The menu button calls onFabMenuClicked, the
 * backdrop calls onBlureClicked, and the two menu rows call onFilterCircularClicked and
 * onCreateCircularClicked. Those four views are kept in fields of the binding itself, so unbind
 * can still reach them after the fragment's fields are cleared and remove their listeners.
 * Construction must follow inflation of the layout, and unbind may run only once.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the month strip, circular list and floating menu of CircularNewFragment, and routes
 * taps on the menu button, its two entries and the dimmed backdrop to their handlers.
 */
public class CircularNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null so that a repeated unbind throws.
   */
  private CircularNewFragment target;

  /**
   * These hold the four clickable views apart from the fragment's typed fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View llBlureView;
  private View fabMenuView;
  private View llCreateCircularView;
  private View llFilterCircularView;

  public CircularNewFragment_ViewBinding(final CircularNewFragment target, View source) {
    this.target = target;

    // This variable is reused for each view that has a handler. The view is fetched untyped, cast
    // to the field's type, remembered, and then given its listener.
    View view;
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The error text names both the field and the method, so a missing id shows that the menu
    // field and its click handler both depend on it.
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acsMonth, "field 'acsMonth'", AppCompatSpinner.class);
    // The dimmed backdrop takes taps so that a touch outside the open menu reaches onBlureClicked.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    // The filter button and its label get no listener here; only the enclosing row
    // llFilterCircular handles the tap. The create button and label below work the same way.
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterCircularClicked(p0);
      }
    });
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    llCreateCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateCircularClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The binding copies target into a local before clearing its own field, so it can still null
    // the fragment's fields afterwards.
    CircularNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.rvCircular = null;
    target.llNoDataFound = null;
    target.fabMenu = null;
    target.acsMonth = null;
    target.llBlure = null;
    target.fabFilterCircular = null;
    target.actvFilterCircular = null;
    target.llFilterCircular = null;
    target.fabCreateCircular = null;
    target.actvCreateCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.actvYear = null;

    // The anonymous listeners capture target, so removing them from the held views stops those
    // views from keeping the fragment alive.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
    llCreateCircularView.setOnClickListener(null);
    llCreateCircularView = null;
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
  }
}
