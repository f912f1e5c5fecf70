/*
 * Fills the status, school and total text views of
 * WorkStatusFragment.ContentAdapterForStatus.ViewHolder from the inflated row when
 * ButterKnife.bind runs on that holder, and nulls them in unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFragment$ContentAdapterForStatus$ViewHolder_ViewBinding implements Unbinder {
  private WorkStatusFragment.ContentAdapterForStatus.ViewHolder target;

  public WorkStatusFragment$ContentAdapterForStatus$ViewHolder_ViewBinding(
      WorkStatusFragment.ContentAdapterForStatus.ViewHolder target, View source) {
    this.target = target;

    // All three ids must exist as AppCompatTextView in the row layout. Otherwise the lookup throws
    // while the holder is being built, before any row is bound.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtSchool = Utils.findRequiredViewAsType(source, R.id.txtSchool, "field 'txtSchool'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkStatusFragment.ContentAdapterForStatus.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtSchool = null;
    target.txtTotal = null;
  }
}
