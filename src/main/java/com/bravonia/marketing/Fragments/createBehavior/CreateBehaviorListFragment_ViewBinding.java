/*
 * Connects CreateBehaviorListFragment to its inflated layout. The constructor looks up seven
 * views, stores them in the fragment's fields, and gives four of them click listeners that forward
 * to handlers on the fragment. Those four views are also kept here, so unbind can detach their
 * listeners and null every reference.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private CreateBehaviorListFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View llBlureClick;
  private View llAddBehaviourClick;
  private View llSearchClick;
  private View fabMenuClick;

  public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target,
                                                View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type. A layout change therefore fails here instead of leaving a null
    // field.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
    View view;
    // The view is fetched once and then cast, because the same instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureClick = view;
    // The debouncing listener drops clicks that arrive before the re-enable step, which is posted
    // after the previous click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
    target.llAddBehaviour = Utils.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'", LinearLayout.class);
    llAddBehaviourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateBehaviourClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBehaviorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvBehaviourList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddBehaviour = null;
    target.llSearch = null;
    target.fabMenu = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    llBlureClick.setOnClickListener(null);
    llBlureClick = null;
    llAddBehaviourClick.setOnClickListener(null);
    llAddBehaviourClick = null;
    llSearchClick.setOnClickListener(null);
    llSearchClick = null;
    fabMenuClick.setOnClickListener(null);
    fabMenuClick = null;
  }
}
