/*
 * Binds the fragment's views and its click handler. The constructor looks up the three views in
 * source, casts them and stores them on the target. It routes clicks on fabSearch to
 * onSearchClicked through a debouncing listener. unbind clears those fields and detaches the
 * listener, and may be called only once.
 */
package com.bravonia.marketing.Fragments.Blog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class BlogListFragment_ViewBinding implements Unbinder {
  private BlogListFragment target;

  /**
   * Keeps the fab view so unbind can remove its click listener.
   */
  private View view7f090300;

  public BlogListFragment_ViewBinding(final BlogListFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    // A required lookup, so a layout without fabSearch fails here instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlogListFragment target = this.target;
    // Calling unbind a second time throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.fabSearch = null;

    view7f090300.setOnClickListener(null);
    view7f090300 = null;
  }
}
