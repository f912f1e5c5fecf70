/*
 * Copies the fragment's RecyclerView and no-data text view from its root view into the fragment's
 * fields, and sets both to null on unbind. A second unbind throws IllegalStateException, since the
 * first call clears target.
 */
package com.bravonia.marketing.Fragments.ResultSheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ResultsheetFragment_ViewBinding implements Unbinder {
  private ResultsheetFragment target;

  public ResultsheetFragment_ViewBinding(ResultsheetFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the error.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultsheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
  }
}
