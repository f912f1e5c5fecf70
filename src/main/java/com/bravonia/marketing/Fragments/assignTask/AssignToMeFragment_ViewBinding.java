/*
 * Connects AssignToMeFragment to the list and the empty-state text in its layout, and clears both
 * fields again on unbind. A second unbind call throws.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignToMeFragment_ViewBinding implements Unbinder {
  private AssignToMeFragment target;

  public AssignToMeFragment_ViewBinding(AssignToMeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the fragment layout lacks the id or holds a view of a different type.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignToMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
  }
}
