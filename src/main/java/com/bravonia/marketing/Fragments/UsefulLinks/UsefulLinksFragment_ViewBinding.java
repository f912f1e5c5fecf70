/*
 * Binds the fragment's view fields to the inflated layout and wires the search button to
 * onSearchClicked. unbind later reverses both steps.
 */
package com.bravonia.marketing.Fragments.UsefulLinks;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class UsefulLinksFragment_ViewBinding implements Unbinder {
  private UsefulLinksFragment target;

  private View acibSearchView;

  public UsefulLinksFragment_ViewBinding(final UsefulLinksFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type. The
    // quoted name appears in that error message.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCat = Utils.findRequiredViewAsType(source, R.id.etCat, "field 'etCat'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acibSearch, "method 'onSearchClicked'");
    // The button is kept so that unbind can detach its listener.
    acibSearchView = view;
    // A debouncing listener, so a rapid double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsefulLinksFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.etName = null;
    target.etCat = null;
    target.rlSearch = null;

    // Clearing the listener drops the button's reference to the fragment once unbound.
    acibSearchView.setOnClickListener(null);
    acibSearchView = null;
  }
}
