/*
 * Attaches the five views of one homework list row to the fields of a
 * StudentHomeworkFragment.HomeworkAdapter.ViewHolder, and clears them again on unbind. The
 * constructor looks up each view by id inside the row view and casts it to the field's type.
 * unbind drops the stored holder before nulling the fields, so a second unbind call throws.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentHomeworkFragment.HomeworkAdapter.ViewHolder target;

  public StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding(
      StudentHomeworkFragment.HomeworkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or has a view of
    // another type under it, makes construction fail instead of leaving the field null.
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkFragment.HomeworkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acivAttachment = null;
    target.actvSubject = null;
    target.tvTeacherName = null;
    target.tvDateTime = null;
    target.llMain = null;
  }
}
