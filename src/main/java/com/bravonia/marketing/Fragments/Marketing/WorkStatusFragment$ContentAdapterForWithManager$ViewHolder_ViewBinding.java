/*
 * Fills the six text views of a manager-visit row into
 * WorkStatusFragment.ContentAdapterForWithManager.ViewHolder when ButterKnife.bind runs on that
 * holder. unbind drops them again, and a second call on the same binding throws.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFragment$ContentAdapterForWithManager$ViewHolder_ViewBinding implements Unbinder {
  private WorkStatusFragment.ContentAdapterForWithManager.ViewHolder target;

  public WorkStatusFragment$ContentAdapterForWithManager$ViewHolder_ViewBinding(
      WorkStatusFragment.ContentAdapterForWithManager.ViewHolder target, View source) {
    this.target = target;

    // Every view is looked up by id in source and cast to AppCompatTextView. The quoted field name
    // appears in the error if an id is missing from the inflated row.
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtPhyWithManager = Utils.findRequiredViewAsType(source, R.id.txtPhyWithManager, "field 'txtPhyWithManager'", AppCompatTextView.class);
    target.txtCallWithManager = Utils.findRequiredViewAsType(source, R.id.txtCallWithManager, "field 'txtCallWithManager'", AppCompatTextView.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txtCall, "field 'txtCall'", AppCompatTextView.class);
    target.txtPhy = Utils.findRequiredViewAsType(source, R.id.txtPhy, "field 'txtPhy'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkStatusFragment.ContentAdapterForWithManager.ViewHolder target = this.target;
    // target is nulled before the six fields, so only the first unbind clears them and any further
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmployeeName = null;
    target.txtPhyWithManager = null;
    target.txtCallWithManager = null;
    target.txtCall = null;
    target.txtPhy = null;
    target.txtTotal = null;
  }
}
