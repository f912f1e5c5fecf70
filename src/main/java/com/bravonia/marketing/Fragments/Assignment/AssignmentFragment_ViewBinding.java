/*
 * Binds the fragment's recycler, no-data text and search button by resource id, and sends
 * search-button taps to onSearchClicked through a debouncing listener that ignores rapid repeat
 * clicks. unbind clears the three fields and removes the listener, and a second unbind throws.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class AssignmentFragment_ViewBinding implements Unbinder {
  private AssignmentFragment target;

  /**
   * Held so that unbind can remove the click listener even after target.fabSearch is set to null.
   */
  private View fabSearchView;

  public AssignmentFragment_ViewBinding(final AssignmentFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view;
    // One lookup serves both the fabSearch field and the click handler, and the description names
    // both.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching the views again.
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
    target.fabSearch = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous listener.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
