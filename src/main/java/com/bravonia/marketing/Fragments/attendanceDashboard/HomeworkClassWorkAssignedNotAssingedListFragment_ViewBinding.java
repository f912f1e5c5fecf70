/*
 * Binds the list screen's six views by id into the fragment's fields, and nulls them all on unbind
 * so the fragment keeps no reference to a discarded view tree. Every lookup is required, so the
 * layout must contain each id with a matching view class.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkClassWorkAssignedNotAssingedListFragment_ViewBinding implements Unbinder {
  private HomeworkClassWorkAssignedNotAssingedListFragment target;

  public HomeworkClassWorkAssignedNotAssingedListFragment_ViewBinding(HomeworkClassWorkAssignedNotAssingedListFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.mainhsv = Utils.findRequiredViewAsType(source, R.id.mainhsv, "field 'mainhsv'", HorizontalScrollView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkClassWorkAssignedNotAssingedListFragment target = this.target;
    // A second unbind throws because the first one nulled this.target, so each construction may be
    // paired with only one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.mainhsv = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.txtTaskDate = null;
    target.taskDateLayout = null;
  }
}
