/*
 * Links the school list row holder to its row layout. Eleven views are looked up by resource id
 * and assigned to the holder's fields, and unbind sets all eleven back to null. Several ids are
 * spelled differently from the fields they fill; for example, tv_school_addrss feeds
 * tvSchoolAddress. The layout id, not the field name, is what must match the row layout.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingSchoolListFragment$MarketingSchoolListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingSchoolListFragment.MarketingSchoolListAdapter.ViewHolder target;

  public MarketingSchoolListFragment$MarketingSchoolListAdapter$ViewHolder_ViewBinding(
      MarketingSchoolListFragment.MarketingSchoolListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the quoted field when an id is absent or has an
    // unexpected view type. The row layout must therefore contain every one of these ids.
    target.tvSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_title, "field 'tvSchoolTitle'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_addrss, "field 'tvSchoolAddress'", TextView.class);
    target.tvNextFollowUpDate = Utils.findRequiredViewAsType(source, R.id.tv_nxt_followup_date, "field 'tvNextFollowUpDate'", TextView.class);
    target.tvCntctPersonName = Utils.findRequiredViewAsType(source, R.id.tv_cntct_prson_name, "field 'tvCntctPersonName'", TextView.class);
    target.tvLeadOwnerName = Utils.findRequiredViewAsType(source, R.id.tvLeadOwnerName, "field 'tvLeadOwnerName'", TextView.class);
    // This is the only LinearLayout lookup. The others are checked against TextView or Button.
    target.llLeadOwner = Utils.findRequiredViewAsType(source, R.id.llLeadOwner, "field 'llLeadOwner'", LinearLayout.class);
    target.tvCntctNumber = Utils.findRequiredViewAsType(source, R.id.tv_cntct_number, "field 'tvCntctNumber'", TextView.class);
    target.tv_leadStatus = Utils.findRequiredViewAsType(source, R.id.tv_leadStatus, "field 'tv_leadStatus'", TextView.class);
    // The three buttons are only looked up here; this binding attaches no click handling to them.
    target.btnFollowUp = Utils.findRequiredViewAsType(source, R.id.btn_followup, "field 'btnFollowUp'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    target.btn_Plan = Utils.findRequiredViewAsType(source, R.id.btn_Plan, "field 'btn_Plan'", Button.class);
  }

  @Override
  public void unbind() {
    MarketingSchoolListFragment.MarketingSchoolListAdapter.ViewHolder target = this.target;
    // Unbinding happens only once: dropping the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolTitle = null;
    target.tvSchoolAddress = null;
    target.tvNextFollowUpDate = null;
    target.tvCntctPersonName = null;
    target.tvLeadOwnerName = null;
    target.llLeadOwner = null;
    target.tvCntctNumber = null;
    target.tv_leadStatus = null;
    target.btnFollowUp = null;
    target.btnMore = null;
    target.btn_Plan = null;
  }
}
