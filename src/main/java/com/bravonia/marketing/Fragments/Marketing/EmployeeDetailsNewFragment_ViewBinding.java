/*
 * Connects the fragment's view fields to the views in its inflated layout and later releases them.
 * The constructor looks up each id in the source view and assigns the result to the matching field
 * of the target. unbind sets those same fields back to null. One instance serves one bind and one
 * unbind, and a second unbind throws.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmployeeDetailsNewFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private EmployeeDetailsNewFragment target;

  public EmployeeDetailsNewFragment_ViewBinding(EmployeeDetailsNewFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not an AppCompatImageView. A layout edit that drops an id therefore fails here at
    // bind time rather than on a later click.
    target.leadReview = Utils.findRequiredViewAsType(source, R.id.leadReview, "field 'leadReview'", AppCompatImageView.class);
    target.planstatusReview = Utils.findRequiredViewAsType(source, R.id.planstatusReview, "field 'planstatusReview'", AppCompatImageView.class);
    target.callHistory = Utils.findRequiredViewAsType(source, R.id.callHistory, "field 'callHistory'", AppCompatImageView.class);
    target.tripReview = Utils.findRequiredViewAsType(source, R.id.tripReview, "field 'tripReview'", AppCompatImageView.class);
    target.empFollowp = Utils.findRequiredViewAsType(source, R.id.empFollowp, "field 'empFollowp'", AppCompatImageView.class);
    target.ivSummary = Utils.findRequiredViewAsType(source, R.id.ivSummary, "field 'ivSummary'", AppCompatImageView.class);
    target.ivFollowupPlan = Utils.findRequiredViewAsType(source, R.id.ivFollowupPlan, "field 'ivFollowupPlan'", AppCompatImageView.class);
    target.ivEmpFollowpSummary = Utils.findRequiredViewAsType(source, R.id.ivEmpFollowpSummary, "field 'ivEmpFollowpSummary'", AppCompatImageView.class);
    target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.ivWorkStatus, "field 'ivWorkStatus'", AppCompatImageView.class);
    target.ivEmpTripList = Utils.findRequiredViewAsType(source, R.id.ivEmpTripList, "field 'ivEmpTripList'", AppCompatImageView.class);
    target.ivTripSummaryDetails = Utils.findRequiredViewAsType(source, R.id.ivTripSummaryDetails, "field 'ivTripSummaryDetails'", AppCompatImageView.class);
    // The two header views must be AppCompatTextView instances for these lookups to succeed.
    target.tv_emp_name_emp_list = Utils.findRequiredViewAsType(source, R.id.tv_emp_name_emp_list, "field 'tv_emp_name_emp_list'", AppCompatTextView.class);
    target.tv_emp_code_emp_list = Utils.findRequiredViewAsType(source, R.id.tv_emp_code_emp_list, "field 'tv_emp_code_emp_list'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing this.target lets the nulling below still reach the
    // fragment.
    EmployeeDetailsNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the fragment keeps no references to its
    // views after unbinding, and reading one afterwards gives null.
    target.leadReview = null;
    target.planstatusReview = null;
    target.callHistory = null;
    target.tripReview = null;
    target.empFollowp = null;
    target.ivSummary = null;
    target.ivFollowupPlan = null;
    target.ivEmpFollowpSummary = null;
    target.ivWorkStatus = null;
    target.ivEmpTripList = null;
    target.ivTripSummaryDetails = null;
    target.tv_emp_name_emp_list = null;
    target.tv_emp_code_emp_list = null;
  }
}
