/*
 * Binds the four text views of one category row to the fields of CategoryDetailFragment's row
 * ViewHolder by resource id, and clears those fields again on unbind.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target;

  @UiThread
  public CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding(
      CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or is not an
    // AppCompatTextView; the quoted field name is used in that error message.
    target.actvcategory = Utils.findRequiredViewAsType(source, R.id.actvCategory, "field 'actvcategory'", AppCompatTextView.class);
    target.actvMale = Utils.findRequiredViewAsType(source, R.id.actvMale, "field 'actvMale'", AppCompatTextView.class);
    target.actvFemale = Utils.findRequiredViewAsType(source, R.id.actvFemale, "field 'actvFemale'", AppCompatTextView.class);
    target.actvTotalS = Utils.findRequiredViewAsType(source, R.id.actvTotalS, "field 'actvTotalS'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvcategory = null;
    target.actvMale = null;
    target.actvFemale = null;
    target.actvTotalS = null;
  }
}
