/*
 * Fills the seven view fields of a task row's view holder by finding each id inside the given row
 * view and casting it to the declared widget type, and clears those fields again on unbind. The
 * constructor does all lookups at once, so the holder's fields are set only after it returns, and
 * unbind may run only once.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target;

  public AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding(
      AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description names the field in the error raised when the id is missing or has another
    // type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null from the first call and throws instead of clearing
    // the fields twice.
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
