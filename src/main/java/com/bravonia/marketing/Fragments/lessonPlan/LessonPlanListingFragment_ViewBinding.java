/*
 * Binds the subject listing fragment's list view and no-data panel by id and type from the
 * inflated layout, failing if either is missing or has another type. unbind nulls both fields and
 * the kept fragment reference, so calling it a second time throws.
 */
package com.bravonia.marketing.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LessonPlanListingFragment_ViewBinding implements Unbinder {
  private LessonPlanListingFragment target;

  public LessonPlanListingFragment_ViewBinding(LessonPlanListingFragment target, View source) {
    this.target = target;

    target.rvLessionPlanList = Utils.findRequiredViewAsType(source, R.id.rvLessionPlanList, "field 'rvLessionPlanList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessionPlanList = null;
    target.llNoDataFound = null;
  }
}
