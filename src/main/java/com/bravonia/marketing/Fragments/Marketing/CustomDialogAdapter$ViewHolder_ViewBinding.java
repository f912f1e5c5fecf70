/*
 * Connects a CustomDialogAdapter.ViewHolder to the four text views of its row layout, and later
 * detaches them. The constructor finds each view by id and stores it in the holder. unbind clears
 * those references once, and a second call to unbind fails.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CustomDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomDialogAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or if the view is not a TextView; the
   * quoted field name appears in the message.
   */
  public CustomDialogAdapter$ViewHolder_ViewBinding(
      CustomDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCntctPrsonName =
        Utils.findRequiredViewAsType(
            source, R.id.tv_cntct_prson_name_custom_dialog, "field 'tvCntctPrsonName'", TextView.class);
    target.tvCntctNumber =
        Utils.findRequiredViewAsType(
            source, R.id.tv_cntct_number_custom_dialog, "field 'tvCntctNumber'", TextView.class);
    target.txtPersonName =
        Utils.findRequiredViewAsType(source, R.id.txtPersonName, "field 'txtPersonName'", TextView.class);
    target.txtContactNumber =
        Utils.findRequiredViewAsType(
            source, R.id.txtContactNumber, "field 'txtContactNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means any later unbind call fails the check above.
    this.target = null;

    target.tvCntctPrsonName = null;
    target.tvCntctNumber = null;
    target.txtPersonName = null;
    target.txtContactNumber = null;
  }
}
