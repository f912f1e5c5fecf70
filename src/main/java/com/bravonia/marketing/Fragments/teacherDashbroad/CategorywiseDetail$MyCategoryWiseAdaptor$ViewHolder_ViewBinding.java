/*
 * Assigns the division text view and the clickable row container of one category row's holder from
 * the inflated row view, and clears both again on unbind.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target;

  public CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding(CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given type, and throws if the view is
    // missing or of another type; the quoted field name appears in that error message.
    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target = this.target;
    // Only one unbind is allowed, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
  }
}
