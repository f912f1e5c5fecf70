/*
 * Fills the five text views of a follow-up type row into
 * WorkStatusFragment.ContentAdapterForType.ViewHolder when ButterKnife.bind runs on that holder.
 * unbind drops them again, and it may run only once per binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFragment$ContentAdapterForType$ViewHolder_ViewBinding implements Unbinder {
  private WorkStatusFragment.ContentAdapterForType.ViewHolder target;

  public WorkStatusFragment$ContentAdapterForType$ViewHolder_ViewBinding(
      WorkStatusFragment.ContentAdapterForType.ViewHolder target, View source) {
    this.target = target;

    // Each id is looked up in the inflated row and cast to AppCompatTextView. A missing id fails
    // immediately with a message naming the field, which points to the layout rather than to the
    // adapter.
    target.txtFollowupType = Utils.findRequiredViewAsType(source, R.id.txtFollowupType, "field 'txtFollowupType'", AppCompatTextView.class);
    target.txtTotalType = Utils.findRequiredViewAsType(source, R.id.txtTotalType, "field 'txtTotalType'", AppCompatTextView.class);
    target.txtTotalEffective = Utils.findRequiredViewAsType(source, R.id.txtTotalEffective, "field 'txtTotalEffective'", AppCompatTextView.class);
    target.txtTotalSchool = Utils.findRequiredViewAsType(source, R.id.txtTotalSchool, "field 'txtTotalSchool'", AppCompatTextView.class);
    target.txtNewSchool = Utils.findRequiredViewAsType(source, R.id.txtNewSchool, "field 'txtNewSchool'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkStatusFragment.ContentAdapterForType.ViewHolder target = this.target;
    // Clearing target first marks the binding as used, so any later unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFollowupType = null;
    target.txtTotalType = null;
    target.txtTotalEffective = null;
    target.txtTotalSchool = null;
    target.txtNewSchool = null;
  }
}
