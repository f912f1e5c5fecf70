/*
 * Binds the detail fragment's list and no-data panel from its inflated layout by id and type, and
 * nulls both on unbind. The fragment reference is kept only for unbind, which throws if called
 * twice because the first call clears it.
 */
package com.bravonia.marketing.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LessonPlanDetailFragment_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment target;

  public LessonPlanDetailFragment_ViewBinding(LessonPlanDetailFragment target, View source) {
    this.target = target;

    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.llNoDataFound = null;
  }
}
