/*
 * Binds a lesson-plan row holder's five text views by looking each id up in the inflated row and
 * checking its type, and clears them again on unbind. The constructor fills the holder's fields
 * and keeps the holder so that unbind can null the same fields. A second unbind throws, because
 * the first call clears the kept reference.
 */
package com.bravonia.marketing.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target;

  public LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding(LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or is not an
    // AppCompatTextView. The quoted field name is used in that failure's message.
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
    target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTopicName = null;
    target.actvObjective = null;
    target.actvAssesmentQuestion = null;
    target.actvDate = null;
    target.actvIsCompleted = null;
  }
}
