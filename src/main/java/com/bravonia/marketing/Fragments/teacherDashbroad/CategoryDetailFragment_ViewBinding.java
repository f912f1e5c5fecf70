/*
 * Binds the fragment's three summary text views and its category RecyclerView to
 * CategoryDetailFragment's fields by resource id, as ButterKnife.bind in onCreateView needs, and
 * clears those fields on unbind.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CategoryDetailFragment_ViewBinding implements Unbinder {
  private CategoryDetailFragment target;

  @UiThread
  public CategoryDetailFragment_ViewBinding(CategoryDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or has another view type,
    // naming the field in its message.
    target.actvTotMale = Utils.findRequiredViewAsType(source, R.id.actvTotMale, "field 'actvTotMale'", AppCompatTextView.class);
    target.actvtotFemale = Utils.findRequiredViewAsType(source, R.id.actvtotFemale, "field 'actvtotFemale'", AppCompatTextView.class);
    target.actvTotTotal = Utils.findRequiredViewAsType(source, R.id.actvTotTotal, "field 'actvTotTotal'", AppCompatTextView.class);
    target.rvCategoryList = Utils.findRequiredViewAsType(source, R.id.rvCategoryList, "field 'rvCategoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailFragment target = this.target;
    // target is set to null on the first unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotMale = null;
    target.actvtotFemale = null;
    target.actvTotTotal = null;
    target.rvCategoryList = null;
  }
}
