/*
 * Attaches the fragment's date buttons, date text, no-data text and homework list to the fields of
 * a StudentHomeworkFragment, and clears them on unbind. ButterKnife.bind in onViewCreated runs
 * this constructor, so the fields can be used only after that call.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  private StudentHomeworkFragment target;

  public StudentHomeworkFragment_ViewBinding(StudentHomeworkFragment target, View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // The target is held only until the first unbind, so a repeated unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
  }
}
