/*
 * Connects the fragment's nine view fields to the views in its layout and routes clicks on the
 * blur overlay, the two filter rows and the floating button to the fragment's handler methods.
 * unbind reverses this: it clears every field, removes the four click listeners and drops its own
 * references, and it may run only once.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class AvailableETestListingFragment_ViewBinding implements Unbinder {
  private AvailableETestListingFragment target;

  /**
   * These four views are held here so unbind can remove the click listeners it set, even after the
   * fragment's own fields are cleared.
   */
  private View llBlureView;

  private View llAssignView;

  private View llCompletedView;

  private View fabMenuView;

  public AvailableETestListingFragment_ViewBinding(final AvailableETestListingFragment target,
      View source) {
    this.target = target;

    target.rveTestList = Utils.findRequiredViewAsType(source, R.id.rveTestList, "field 'rveTestList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    View view;
    // findRequiredView throws with this description if the id is missing, and castView then checks
    // the type, so the layout and the field must agree.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on the overlay toggles the menu once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAssign, "field 'llAssign' and method 'onFilterClicked'");
    target.llAssign = Utils.castView(view, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    llAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.actvAssign = Utils.findRequiredViewAsType(source, R.id.actvAssign, "field 'actvAssign'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    llCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    target.actvCompleted = Utils.findRequiredViewAsType(source, R.id.actvCompleted, "field 'actvCompleted'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AvailableETestListingFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rveTestList = null;
    target.llNoDataFound = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAssign = null;
    target.actvAssign = null;
    target.llCompleted = null;
    target.actvCompleted = null;
    target.fabMenu = null;

    // Clearing the listeners stops these views from calling back into a fragment whose view fields
    // are now null.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
    llCompletedView.setOnClickListener(null);
    llCompletedView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}
