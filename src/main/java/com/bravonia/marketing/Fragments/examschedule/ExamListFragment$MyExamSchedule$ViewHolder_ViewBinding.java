/*
 * Finds the clickable container and the exam name text of one exam list row, stores them on the
 * row holder, and clears them on unbind. MyExamSchedule.onBindViewHolder uses both of them: it
 * sets the name text and attaches the click listener that opens the exam's detail screen.
 */
package com.bravonia.marketing.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ExamListFragment$MyExamSchedule$ViewHolder_ViewBinding implements Unbinder {
  private ExamListFragment.MyExamSchedule.ViewHolder target;

  @UiThread
  public ExamListFragment$MyExamSchedule$ViewHolder_ViewBinding(
      ExamListFragment.MyExamSchedule.ViewHolder target, View source) {
    this.target = target;

    // A missing id or an unexpected view class throws an exception that names the field.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListFragment.MyExamSchedule.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so calling unbind a second time throws IllegalStateException.
    this.target = null;

    target.llMain = null;
    target.actvexamName = null;
  }
}
