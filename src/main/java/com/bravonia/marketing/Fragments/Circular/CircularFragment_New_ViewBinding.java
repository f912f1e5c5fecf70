/*
 * Connects CircularFragment_New to its layout. The constructor finds rv_circular, tvNoData and
 * fabSearch in the source view, stores them in the fragment's fields, and routes fabSearch taps to
 * onSearchClicked through the library's debouncing click listener. unbind undoes all of this and
 * may run only once.
 */
package com.bravonia.marketing.Fragments.Circular;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class CircularFragment_New_ViewBinding implements Unbinder {
  private CircularFragment_New target;

  private View fabSearchView;

  /**
   * Each required lookup throws if its id is absent from the layout, so all three views must exist
   * there.
   */
  @UiThread
  public CircularFragment_New_ViewBinding(final CircularFragment_New target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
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
    CircularFragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
    target.fabSearch = null;

    // fabSearchView is kept separately so the listener can still be detached after the fragment's
    // fields are nulled.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
