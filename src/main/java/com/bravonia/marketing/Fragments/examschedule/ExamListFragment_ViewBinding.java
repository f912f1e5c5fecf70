/*
 * Finds the no-data panel and the exam RecyclerView in the fragment's root view, assigns them to
 * its fields, and clears them on unbind. This binding must happen before onCreateView configures
 * the list, which is why ButterKnife.bind is the first thing that method does after inflating.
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

public class ExamListFragment_ViewBinding implements Unbinder {
  private ExamListFragment target;

  @UiThread
  public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
    this.target = target;

    // Throws an exception that names the field if either id is missing from the layout or has the
    // wrong view class.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_examList = Utils.findRequiredViewAsType(source, R.id.rv_examList, "field 'rv_examList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.llNoDataFound = null;
    target.rv_examList = null;
  }
}
