/*
 * Connects an adapter row holder's two text views to the inflated row and releases them again.
 * Each id is looked up under the source view with a required cast. A row layout that lacks either
 * id, or holds another view type there, therefore fails as soon as the holder is built.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpSummaryFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpSummaryFragment.ContentAdapter.ViewHolder target;

  public EmpSummaryFragment$ContentAdapter$ViewHolder_ViewBinding(
      EmpSummaryFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtLeadStatus = Utils.findRequiredViewAsType(source, R.id.txtLeadStatus, "field 'txtLeadStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmpSummaryFragment.ContentAdapter.ViewHolder target = this.target;
    // unbind works only once: the target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalCount = null;
    target.txtLeadStatus = null;
  }
}
