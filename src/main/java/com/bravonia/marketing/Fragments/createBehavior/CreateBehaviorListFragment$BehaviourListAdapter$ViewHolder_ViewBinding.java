/*
 * Connects the fifteen views of one behaviour-list row to the holder's fields, and releases them
 * again in unbind. The constructor looks up every view by id in the row and casts it to the
 * field's declared type. unbind nulls target first, so a repeated call fails fast, and then clears
 * each field so the holder keeps no view references.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.marketing.R;

public class CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target;

  public CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding(
      CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string appears only in the exception message when a required view is missing
    // or of the wrong class. Lookups run in declaration order, so the first missing id stops the
    // rest from being bound.
    target.cvBehaviourInfo = Utils.findRequiredViewAsType(source, R.id.cvBehaviourInfo, "field 'cvBehaviourInfo'", CardView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.llBehaviour = Utils.findRequiredViewAsType(source, R.id.llBehaviour, "field 'llBehaviour'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    // The row's nested attachment list and its progress bar are bound like the other views; the
    // fragment later sets their layout manager, adapter and visibility for each row.
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbAttachment'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target = this.target;
    // Reading target into a local and checking it first makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, and every bound field is cleared.
    target.cvBehaviourInfo = null;
    target.actvTitle = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvIdNo = null;
    target.slDetail = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.llBehaviour = null;
    target.llExpand = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvRemark = null;
    target.rvAttachment = null;
    target.pbAttachment = null;
  }
}
