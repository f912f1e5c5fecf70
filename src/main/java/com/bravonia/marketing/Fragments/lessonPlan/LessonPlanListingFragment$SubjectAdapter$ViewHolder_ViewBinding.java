/*
 * Binds the single subject-name text view of a subject row holder, looking it up by id and type in
 * the row view. unbind clears that field and the kept holder reference, so a second call throws an
 * IllegalStateException.
 */
package com.bravonia.marketing.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanListingFragment.SubjectAdapter.ViewHolder target;

  public LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding(
      LessonPlanListingFragment.SubjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessonPlanListingFragment.SubjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
  }
}
