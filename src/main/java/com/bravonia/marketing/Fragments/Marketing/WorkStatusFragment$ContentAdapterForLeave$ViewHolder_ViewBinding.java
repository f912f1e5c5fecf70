/*
 * Fills the leave type and the two leave-date text views of
 * WorkStatusFragment.ContentAdapterForLeave.ViewHolder from the inflated row when ButterKnife.bind
 * runs on that holder, and nulls them again in unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFragment$ContentAdapterForLeave$ViewHolder_ViewBinding implements Unbinder {
  private WorkStatusFragment.ContentAdapterForLeave.ViewHolder target;

  public WorkStatusFragment$ContentAdapterForLeave$ViewHolder_ViewBinding(
      WorkStatusFragment.ContentAdapterForLeave.ViewHolder target, View source) {
    this.target = target;

    target.txtLeaveType = Utils.findRequiredViewAsType(source, R.id.txtLeaveType, "field 'txtLeaveType'", AppCompatTextView.class);
    target.txtLeaveFromDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveFromDate, "field 'txtLeaveFromDate'", AppCompatTextView.class);
    target.txtLeaveToDate = Utils.findRequiredViewAsType(source, R.id.txtLeaveToDate, "field 'txtLeaveToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkStatusFragment.ContentAdapterForLeave.ViewHolder target = this.target;
    // target is nulled before the fields are, so a repeated unbind throws instead of clearing
    // twice. After the first unbind, the holder no longer refers to the three row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeaveType = null;
    target.txtLeaveFromDate = null;
    target.txtLeaveToDate = null;
  }
}
