/*
 * Finds the fragment's detail RecyclerView and its no-data panel in the root view and assigns them
 * to the fragment's fields, then clears them on unbind. onCreateView relies on both being set
 * before it configures the list. unbind can succeed only once.
 */
package com.bravonia.marketing.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ExamDetailFragment_ViewBinding implements Unbinder {
  private ExamDetailFragment target;

  @UiThread
  public ExamDetailFragment_ViewBinding(ExamDetailFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from the layout or the view is of
    // another class.
    target.rvexamDetail = Utils.findRequiredViewAsType(source, R.id.rvexamDetail, "field 'rvexamDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailFragment target = this.target;
    // Clearing the target first makes any second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvexamDetail = null;
    target.llNoDataFound = null;
  }
}
