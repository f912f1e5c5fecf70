/*
 * Connects QuestionFragment to its layout. The constructor looks up each view by id, casts it into
 * the fragment's field, and hooks the Save and Previous buttons to onSaveClicked and
 * onPreviousClicked; unbind undoes all of this. The required lookups throw if an id is missing
 * from the source view, so the layout must contain every one.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bravonia.marketing.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * The button views are kept so unbind can remove their click listeners after the fragment fields
   * are nulled.
   */
  private View acbSaveView;

  private View acbPreviousView;

  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    target.acsAnswer = Utils.findRequiredViewAsType(source, R.id.acsAnswer, "field 'acsAnswer'", AppCompatSpinner.class);
    target.tilAnswer = Utils.findRequiredViewAsType(source, R.id.tilAnswer, "field 'tilAnswer'", TextInputLayout.class);
    target.acetAnswer = Utils.findRequiredViewAsType(source, R.id.acetAnswer, "field 'acetAnswer'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatButton.class);
    acbSaveView = view;
    // ButterKnife's debouncing listener ignores a click that comes in before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    target.cvPrevious = Utils.findRequiredViewAsType(source, R.id.cvPrevious, "field 'cvPrevious'", CardView.class);
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatButton.class);
    acbPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.acsAnswer = null;
    target.tilAnswer = null;
    target.acetAnswer = null;
    target.acbSave = null;
    target.cvPrevious = null;
    target.acbPrevious = null;

    // Removing the listeners drops their reference to the fragment.
    acbSaveView.setOnClickListener(null);
    acbSaveView = null;
    acbPreviousView.setOnClickListener(null);
    acbPreviousView = null;
  }
}
