/*
 * Connects a TeacherDashBroad to its list view. The constructor looks up the RecyclerView by id in
 * the given root and stores it in the fragment; the lookup fails if the view is missing or has
 * another type. unbind sets that field back to null.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TeacherDashBroad_ViewBinding implements Unbinder {
  private TeacherDashBroad target;

  @UiThread
  public TeacherDashBroad_ViewBinding(TeacherDashBroad target, View source) {
    this.target = target;

    target.rv_teacherDashbroad = Utils.findRequiredViewAsType(source, R.id.rv_teacherDashbroad, "field 'rv_teacherDashbroad'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDashBroad target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_teacherDashbroad = null;
  }
}
