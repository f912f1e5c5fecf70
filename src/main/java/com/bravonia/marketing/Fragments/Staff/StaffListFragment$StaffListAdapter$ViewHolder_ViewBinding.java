/*
 * Connects a staff row ViewHolder to the views of its item layout and later releases them. The
 * constructor looks up each of the six view ids in the source view and stores the cast result in
 * the matching holder field, throwing if an id is absent or the view has another type. unbind
 * clears those fields and may run only once per binding.
 */
package com.bravonia.marketing.Fragments.Staff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffListFragment.StaffListAdapter.ViewHolder target;

  public StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding(
      StaffListFragment.StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvAssignedSubs = Utils.findRequiredViewAsType(source, R.id.tvAssignedSubs, "field 'tvAssignedSubs'", TextView.class);
    target.tvDOJ = Utils.findRequiredViewAsType(source, R.id.tvDOJ, "field 'tvDOJ'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
    target.ll_assignsubject = Utils.findRequiredViewAsType(source, R.id.ll_assignsubject, "field 'll_assignsubject'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffListFragment.StaffListAdapter.ViewHolder target = this.target;
    // The stored target works as a one-shot flag: after the first unbind nulls it, a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.tvAssignedSubs = null;
    target.tvDOJ = null;
    target.ivUser = null;
    target.ll_assignsubject = null;
  }
}
