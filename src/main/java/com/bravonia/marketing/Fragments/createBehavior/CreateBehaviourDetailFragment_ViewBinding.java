/*
 * Looks up the seven text views of CreateBehaviourDetailFragment's layout and stores them in the
 * fragment's fields. unbind clears them again, and no click listeners are involved.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateBehaviourDetailFragment_ViewBinding implements Unbinder {
  private CreateBehaviourDetailFragment target;

  public CreateBehaviourDetailFragment_ViewBinding(CreateBehaviourDetailFragment target,
                                                   View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // is not an AppCompatTextView.
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateBehaviourDetailFragment target = this.target;
    // Clearing the target right after this check makes any later unbind on this instance throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the seven fields lets the fragment outlive its layout without holding the old views.
    target.actvIdNo = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvTitle = null;
    target.actvRemark = null;
  }
}
