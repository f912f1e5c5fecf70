/*
 * Connects the view fields of a LeaveSearchListAdapter.ViewHolder to the views in its row and
 * later releases them. The constructor looks up all fourteen views in the source view and stores
 * them in the holder. unbind clears them, and a second call on the same instance throws.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder currently bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private LeaveSearchListAdapter.ViewHolder target;

  public LeaveSearchListAdapter$ViewHolder_ViewBinding(LeaveSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and checks it is of the given class. A missing or mistyped
    // view throws, with the quoted field description in the message. A layout that lacks one of
    // these ids therefore fails when the ViewHolder is created.
    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.tv_emp_code_value = Utils.findRequiredViewAsType(source, R.id.tv_emp_code_value, "field 'tv_emp_code_value'", TextView.class);
    target.tv_emp_name_value = Utils.findRequiredViewAsType(source, R.id.tv_emp_name_value, "field 'tv_emp_name_value'", TextView.class);
    target.tv_from_date_value = Utils.findRequiredViewAsType(source, R.id.tv_from_date_value, "field 'tv_from_date_value'", TextView.class);
    target.tv_to_date_value = Utils.findRequiredViewAsType(source, R.id.tv_to_date_value, "field 'tv_to_date_value'", TextView.class);
    target.tv_no_of_leave_value = Utils.findRequiredViewAsType(source, R.id.tv_no_of_leave_value, "field 'tv_no_of_leave_value'", TextView.class);
    target.tv_report_date_value = Utils.findRequiredViewAsType(source, R.id.tv_report_date_value, "field 'tv_report_date_value'", TextView.class);
    target.tv_leave_type_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_type_value, "field 'tv_leave_type_value'", TextView.class);
    target.tv_leave_reason_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason_value, "field 'tv_leave_reason_value'", TextView.class);
    target.tv_status_value = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tv_status_value'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field first means the check on the next line catches any
    // repeat call before views are touched.
    LeaveSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the holder no longer refers to the
    // row's views. Keep this list in step with the lookups above.
    target.ll_behaviour = null;
    target.ll_code = null;
    target.ll_name = null;
    target.tv_emp_code_value = null;
    target.tv_emp_name_value = null;
    target.tv_from_date_value = null;
    target.tv_to_date_value = null;
    target.tv_no_of_leave_value = null;
    target.tv_report_date_value = null;
    target.tv_leave_type_value = null;
    target.tv_leave_reason_value = null;
    target.tv_status_value = null;
    target.iv_indicator = null;
    target.cardView = null;
  }
}
