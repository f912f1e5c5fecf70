/*
 * Binds the list fragment's rvHomeWork and tvNoData from its inflated view, failing if either is
 * missing or of the wrong type.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkListFragment_ViewBinding implements Unbinder {
  private HomeworkListFragment target;

  @UiThread
  public HomeworkListFragment_ViewBinding(HomeworkListFragment target, View source) {
    this.target = target;

    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  /**
   * Clears both view references, and a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeworkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeWork = null;
    target.tvNoData = null;
  }
}
