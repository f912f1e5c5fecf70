/*
 * Fills a call history row's holder with its five text views, found by id in the row's inflated
 * view. The constructor is called from the holder's own ButterKnife.bind. unbind nulls the same
 * five fields and may be called only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingCallHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingCallHistoryAdapter.ViewHolder target;

  public MarketingCallHistoryAdapter$ViewHolder_ViewBinding(MarketingCallHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw with the quoted field name, so the
    // row layout and these ids must change together.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name_call_history, "field 'tvSchoolName'", TextView.class);
    target.tvPrsnName = Utils.findRequiredViewAsType(source, R.id.tv_prson_name_call_history, "field 'tvPrsnName'", TextView.class);
    target.tvCntctNumber = Utils.findRequiredViewAsType(source, R.id.tv_cntct_number_call_history, "field 'tvCntctNumber'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration_call_history, "field 'tvDuration'", TextView.class);
    target.tv_call_date = Utils.findRequiredViewAsType(source, R.id.tv_call_date, "field 'tv_call_date'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingCallHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind throw.
    this.target = null;

    target.tvSchoolName = null;
    target.tvPrsnName = null;
    target.tvCntctNumber = null;
    target.tvDuration = null;
    target.tv_call_date = null;
  }
}
