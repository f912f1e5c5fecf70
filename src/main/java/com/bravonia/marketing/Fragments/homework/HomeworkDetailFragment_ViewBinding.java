/*
 * Binds the detail fragment's rvCircular from the inflated view, failing if it is missing or of
 * the wrong type, and unbind clears the reference and throws if called a second time.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.marketing.R;

public class HomeworkDetailFragment_ViewBinding implements Unbinder {
  private HomeworkDetailFragment target;

  @UiThread
  public HomeworkDetailFragment_ViewBinding(HomeworkDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}
