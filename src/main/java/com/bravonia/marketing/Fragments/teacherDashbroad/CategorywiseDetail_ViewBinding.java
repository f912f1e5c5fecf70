/*
 * Assigns the no-data container and the division list from the fragment's inflated layout to
 * CategorywiseDetail's fields, and sets both back to null in unbind.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CategorywiseDetail_ViewBinding implements Unbinder {
  private CategorywiseDetail target;

  public CategorywiseDetail_ViewBinding(CategorywiseDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_categorywise = Utils.findRequiredViewAsType(source, R.id.rv_categorywise, "field 'rv_categorywise'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategorywiseDetail target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
