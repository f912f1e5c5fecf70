/*
 * Looks up the five views of one exam detail row inside the row's root view, stores them on the
 * row holder's fields, and clears them again on unbind. The constructor has to run before
 * ExamDetailAdaptor.onBindViewHolder reads those fields. unbind may be called only once, because a
 * second call finds the target already cleared and throws.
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

public class ExamDetailFragment$ExamDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ExamDetailFragment.ExamDetailAdaptor.ViewHolder target;

  @UiThread
  public ExamDetailFragment$ExamDetailAdaptor$ViewHolder_ViewBinding(
      ExamDetailFragment.ExamDetailAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has a different class. Layout ids and field types therefore have to change
    // together.
    target.actvExamSubject = Utils.findRequiredViewAsType(source, R.id.actvExamSubject, "field 'actvExamSubject'", AppCompatTextView.class);
    target.llExamTopic = Utils.findRequiredViewAsType(source, R.id.llExamTopic, "field 'llExamTopic'", LinearLayout.class);
    target.actvExamTopic = Utils.findRequiredViewAsType(source, R.id.actvExamTopic, "field 'actvExamTopic'", AppCompatTextView.class);
    target.actvExamDate = Utils.findRequiredViewAsType(source, R.id.actvExamDate, "field 'actvExamDate'", AppCompatTextView.class);
    target.actvExamTime = Utils.findRequiredViewAsType(source, R.id.actvExamTime, "field 'actvExamTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailFragment.ExamDetailAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind throws IllegalStateException
    // instead of quietly nulling the fields again.
    this.target = null;

    target.actvExamSubject = null;
    target.llExamTopic = null;
    target.actvExamTopic = null;
    target.actvExamDate = null;
    target.actvExamTime = null;
  }
}
