/*
 * Fills the six view fields of an AssignmentAdapter.ViewHolder from its inflated row and clears
 * them on unbind. ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. It is null after unbind.
   */
  private AssignmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentAdapter$ViewHolder_ViewBinding(AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws while the holder is
    // being built.
    target.asgTitle = Utils.findRequiredViewAsType(source, R.id.asgTitle, "field 'asgTitle'", TextView.class);
    target.asgSubject = Utils.findRequiredViewAsType(source, R.id.asgSubject, "field 'asgSubject'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AssignmentAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asgTitle = null;
    target.asgSubject = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llMain = null;
    target.rlPin = null;
  }
}
