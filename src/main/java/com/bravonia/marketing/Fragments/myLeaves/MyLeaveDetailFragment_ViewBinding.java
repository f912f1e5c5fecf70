/*
 * Binds the fourteen views that MyLeaveDetailFragment reads and writes, looking each one up by id
 * in the inflated detail layout, and releases them on unbind. The constructor must run before the
 * fragment touches any of these fields, and onCreateView ensures this by calling ButterKnife.bind
 * before filling the text. Unlike the list-screen binding, it attaches no click listeners.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyLeaveDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the fields. A null value marks the bindings as already released.
   */
  private MyLeaveDetailFragment target;

  public MyLeaveDetailFragment_ViewBinding(MyLeaveDetailFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, in the layout bound here makes this call throw.
    // Every id listed must therefore exist in fragment_my_leave_detail.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
    target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
    target.llFromTime = Utils.findRequiredViewAsType(source, R.id.llFromTime, "field 'llFromTime'", LinearLayout.class);
    target.actvFromTime = Utils.findRequiredViewAsType(source, R.id.actvFromTime, "field 'actvFromTime'", AppCompatTextView.class);
    target.llToTime = Utils.findRequiredViewAsType(source, R.id.llToTime, "field 'llToTime'", LinearLayout.class);
    target.actvToTime = Utils.findRequiredViewAsType(source, R.id.actvToTime, "field 'actvToTime'", AppCompatTextView.class);
    target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyLeaveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so that tree can be
    // released once the view is gone.
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvNoOfLeave = null;
    target.actvReportDate = null;
    target.actvLeaveType = null;
    target.actvLeaveReason = null;
    target.actvStatus = null;
    target.rvAttachment = null;
    target.statusIcon = null;
    target.llFromTime = null;
    target.actvFromTime = null;
    target.llToTime = null;
    target.actvToTime = null;
    target.actvAttachmentTitle = null;
  }
}
