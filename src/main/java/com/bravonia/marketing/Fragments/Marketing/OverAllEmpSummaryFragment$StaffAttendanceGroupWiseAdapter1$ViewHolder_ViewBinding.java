/*
 * Connects the view holder of the per-status count list to the views of its row, and later
 * releases them. The constructor fills the header and footer layouts, fifteen per-employee status
 * cells and fifteen footer total cells by finding each id inside the inflated row. unbind clears
 * the same thirty-two fields. Construction happens through ButterKnife.bind in the holder's
 * constructor, and unbind must come after it and run at most once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OverAllEmpSummaryFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private OverAllEmpSummaryFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * source is the root view of the inflated row, and every lookup below searches inside it. Each
   * id must therefore exist in that row layout, with a type that fits the field. The quoted field
   * name is the text the lookup reports when a view is missing or has the wrong type.
   */
  public OverAllEmpSummaryFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(OverAllEmpSummaryFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Every row carries both the header and the footer layout, because the adapter shows or hides
    // them by position.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    // The per-employee cells start here: each one shows one status count for the employee in this
    // row.
    target.txtMarketData = Utils.findRequiredViewAsType(source, R.id.txtMarketData, "field 'txtMarketData'", AppCompatTextView.class);
    target.txtFactFinding = Utils.findRequiredViewAsType(source, R.id.txtFactFinding, "field 'txtFactFinding'", AppCompatTextView.class);
    target.txtVisit = Utils.findRequiredViewAsType(source, R.id.txtVisit, "field 'txtVisit'", AppCompatTextView.class);
    target.txtPresentation = Utils.findRequiredViewAsType(source, R.id.txtPresentation, "field 'txtPresentation'", AppCompatTextView.class);
    target.txtDemo = Utils.findRequiredViewAsType(source, R.id.txtDemo, "field 'txtDemo'", AppCompatTextView.class);
    target.txtProposal = Utils.findRequiredViewAsType(source, R.id.txtProposal, "field 'txtProposal'", AppCompatTextView.class);
    target.txtNegotiation = Utils.findRequiredViewAsType(source, R.id.txtNegotiation, "field 'txtNegotiation'", AppCompatTextView.class);
    target.txtPO = Utils.findRequiredViewAsType(source, R.id.txtPO, "field 'txtPO'", AppCompatTextView.class);
    target.txtClient = Utils.findRequiredViewAsType(source, R.id.txtClient, "field 'txtClient'", AppCompatTextView.class);
    // The field is named Connect while the resource id is named Contact. Both refer to the same
    // cell, in line with the holder's @BindView.
    target.txtConnectInFuture = Utils.findRequiredViewAsType(source, R.id.txtContactInFuture, "field 'txtConnectInFuture'", AppCompatTextView.class);
    target.txtNotInterested = Utils.findRequiredViewAsType(source, R.id.txtNotInterested, "field 'txtNotInterested'", AppCompatTextView.class);
    target.txtLostLead = Utils.findRequiredViewAsType(source, R.id.txtLostLead, "field 'txtLostLead'", AppCompatTextView.class);
    target.txtJunkLead = Utils.findRequiredViewAsType(source, R.id.txtJunkLead, "field 'txtJunkLead'", AppCompatTextView.class);
    target.txtOldClient = Utils.findRequiredViewAsType(source, R.id.txtOldClient, "field 'txtOldClient'", AppCompatTextView.class);
    target.txtNonEffective = Utils.findRequiredViewAsType(source, R.id.txtNonEffective, "field 'txtNonEffective'", AppCompatTextView.class);
    // The footer total cells start here, one for each status column. The market data total uses
    // the id txtTotalMarketData instead of an id ending in Count.
    target.txtNonEffectiveCount = Utils.findRequiredViewAsType(source, R.id.txtNonEffectiveCount, "field 'txtNonEffectiveCount'", AppCompatTextView.class);
    target.txtTotalMarketData = Utils.findRequiredViewAsType(source, R.id.txtTotalMarketData, "field 'txtTotalMarketData'", AppCompatTextView.class);
    target.txtFactFindingCount = Utils.findRequiredViewAsType(source, R.id.txtFactFindingCount, "field 'txtFactFindingCount'", AppCompatTextView.class);
    target.txtVisitCount = Utils.findRequiredViewAsType(source, R.id.txtVisitCount, "field 'txtVisitCount'", AppCompatTextView.class);
    target.txtPresentationCount = Utils.findRequiredViewAsType(source, R.id.txtPresentationCount, "field 'txtPresentationCount'", AppCompatTextView.class);
    target.txtDemoCount = Utils.findRequiredViewAsType(source, R.id.txtDemoCount, "field 'txtDemoCount'", AppCompatTextView.class);
    target.txtProposalCount = Utils.findRequiredViewAsType(source, R.id.txtProposalCount, "field 'txtProposalCount'", AppCompatTextView.class);
    target.txtNegotiationCount = Utils.findRequiredViewAsType(source, R.id.txtNegotiationCount, "field 'txtNegotiationCount'", AppCompatTextView.class);
    target.txtPOCount = Utils.findRequiredViewAsType(source, R.id.txtPOCount, "field 'txtPOCount'", AppCompatTextView.class);
    target.txtClientCount = Utils.findRequiredViewAsType(source, R.id.txtClientCount, "field 'txtClientCount'", AppCompatTextView.class);
    target.txtConnectInFutureCount = Utils.findRequiredViewAsType(source, R.id.txtContactInFutureCount, "field 'txtConnectInFutureCount'", AppCompatTextView.class);
    target.txtNotInterestedCount = Utils.findRequiredViewAsType(source, R.id.txtNotInterestedCount, "field 'txtNotInterestedCount'", AppCompatTextView.class);
    target.txtLostLeadCount = Utils.findRequiredViewAsType(source, R.id.txtLostLeadCount, "field 'txtLostLeadCount'", AppCompatTextView.class);
    target.txtJunkLeadCount = Utils.findRequiredViewAsType(source, R.id.txtJunkLeadCount, "field 'txtJunkLeadCount'", AppCompatTextView.class);
    target.txtOldClientCount = Utils.findRequiredViewAsType(source, R.id.txtOldClientCount, "field 'txtOldClientCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OverAllEmpSummaryFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be released even while the holder object stays alive.
    // Any later read of these fields sees null.
    target.llHeader = null;
    target.llFooter = null;
    target.txtMarketData = null;
    target.txtFactFinding = null;
    target.txtVisit = null;
    target.txtPresentation = null;
    target.txtDemo = null;
    target.txtProposal = null;
    target.txtNegotiation = null;
    target.txtPO = null;
    target.txtClient = null;
    target.txtConnectInFuture = null;
    target.txtNotInterested = null;
    target.txtLostLead = null;
    target.txtJunkLead = null;
    target.txtOldClient = null;
    target.txtNonEffective = null;
    target.txtNonEffectiveCount = null;
    target.txtTotalMarketData = null;
    target.txtFactFindingCount = null;
    target.txtVisitCount = null;
    target.txtPresentationCount = null;
    target.txtDemoCount = null;
    target.txtProposalCount = null;
    target.txtNegotiationCount = null;
    target.txtPOCount = null;
    target.txtClientCount = null;
    target.txtConnectInFutureCount = null;
    target.txtNotInterestedCount = null;
    target.txtLostLeadCount = null;
    target.txtJunkLeadCount = null;
    target.txtOldClientCount = null;
  }
}
