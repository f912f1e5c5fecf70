/*
 * Looks up the date circle's card and number text by id for a QuestionsAdapter row and puts them
 * into the holder's fields; unbind nulls both fields again. Both ids must exist in the inflated
 * row, or the lookup throws.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QuestionFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionFragment.QuestionsAdapter.ViewHolder target;

  public QuestionFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      QuestionFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    QuestionFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
