/*
 * Connects the views in one row of the list of tasks assigned to the user to the matching fields
 * of TaskToMeAdapter.ViewHolder, and clears them on unbind. It differs from the by-me binding in
 * holding the completion checkbox in place of the delete and edit buttons.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignedTaskListFragment$TaskToMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedTaskListFragment.TaskToMeAdapter.ViewHolder target;

  public AssignedTaskListFragment$TaskToMeAdapter$ViewHolder_ViewBinding(AssignedTaskListFragment.TaskToMeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    // As with every lookup here, a missing or differently typed accbIsCompleted view in the row
    // layout makes ButterKnife throw when the row is created.
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignedTaskListFragment.TaskToMeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. Clearing target first drops this binding's reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
  }
}
