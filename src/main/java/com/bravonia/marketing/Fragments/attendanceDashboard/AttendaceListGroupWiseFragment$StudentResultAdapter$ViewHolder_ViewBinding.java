/*
 * Connects a StudentResultAdapter row's four text views to its ViewHolder: the group name, pass
 * count, fail count and pass percentage. The constructor looks them up in the row view. unbind
 * releases the holder reference and all four fields, and it must run only once.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AttendaceListGroupWiseFragment$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StudentResultAdapter.ViewHolder target;

  /**
   * All four ids must be AppCompatTextViews inside source. A failed lookup throws with the quoted
   * field label rather than leaving the holder with a null text view.
   */
  public AttendaceListGroupWiseFragment$StudentResultAdapter$ViewHolder_ViewBinding(
      AttendaceListGroupWiseFragment.StudentResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttendaceListGroupWiseFragment.StudentResultAdapter.ViewHolder target = this.target;
    // Guards against double unbinding: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtFailStuCount = null;
    target.txtPassCountPer = null;
  }
}
