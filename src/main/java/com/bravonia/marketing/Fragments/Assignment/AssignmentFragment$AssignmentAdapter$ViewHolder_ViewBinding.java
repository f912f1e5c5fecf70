/*
 * Looks up the six views of one assignment row by resource id and stores each in the matching
 * field of an AssignmentFragment.AssignmentAdapter.ViewHolder, then sets those fields back to null
 * on unbind. A lookup fails when its view is missing or has another type, and the field
 * description string is used in that failure.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so a null value here means the bindings
   * were already cleared.
   */
  private AssignmentFragment.AssignmentAdapter.ViewHolder target;

  public AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding(AssignmentFragment.AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.asgTitle = Utils.findRequiredViewAsType(source, R.id.asgTitle, "field 'asgTitle'", TextView.class);
    target.asgSubject = Utils.findRequiredViewAsType(source, R.id.asgSubject, "field 'asgSubject'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AssignmentFragment.AssignmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above
    // instead of nulling the fields again.
    this.target = null;

    target.asgTitle = null;
    target.asgSubject = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llMain = null;
    target.rlPin = null;
  }
}
