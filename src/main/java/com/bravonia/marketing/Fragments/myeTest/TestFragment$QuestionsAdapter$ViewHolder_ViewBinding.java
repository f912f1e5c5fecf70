/*
 * Connects a question-number row's views to its ViewHolder. The constructor finds the card and its
 * label by id in the row view and stores them on the holder. unbind nulls both of them and the
 * stored holder.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TestFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestFragment.QuestionsAdapter.ViewHolder target;

  public TestFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      TestFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
