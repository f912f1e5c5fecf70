/*
 * Copies twelve views of the alert screen out of the inflated layout into the fragment's fields,
 * looking each one up by id and checking its class. unbind later sets all of those fields back to
 * null and can succeed only once.
 */
package com.bravonia.marketing.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bravonia.marketing.R;

public class AlertFragment_ViewBinding implements Unbinder {
  private AlertFragment target;

  public AlertFragment_ViewBinding(AlertFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a view that is missing from the layout
    // or has a different class fails here with a traceable message rather than at first use.
    target.accbSms = Utils.findRequiredViewAsType(source, R.id.accbSms, "field 'accbSms'", AppCompatCheckBox.class);
    target.accbEmail = Utils.findRequiredViewAsType(source, R.id.accbEmail, "field 'accbEmail'", AppCompatCheckBox.class);
    target.accbNoti = Utils.findRequiredViewAsType(source, R.id.accbNoti, "field 'accbNoti'", AppCompatCheckBox.class);
    target.rv_div = Utils.findRequiredViewAsType(source, R.id.rv_div, "field 'rv_div'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", AppCompatEditText.class);
    target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", AppCompatTextView.class);
    target.alert_rel = Utils.findRequiredViewAsType(source, R.id.alert_rel, "field 'alert_rel'", LinearLayout.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", AppCompatEditText.class);
    target.tilSubject = Utils.findRequiredViewAsType(source, R.id.tilSubject, "field 'tilSubject'", TextInputLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tilMessage = Utils.findRequiredViewAsType(source, R.id.tilMessage, "field 'tilMessage'", TextInputLayout.class);
    target.accbAll = Utils.findRequiredViewAsType(source, R.id.accbAll, "field 'accbAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw
    // instead of clearing again.
    this.target = null;

    target.accbSms = null;
    target.accbEmail = null;
    target.accbNoti = null;
    target.rv_div = null;
    target.etMsg = null;
    target.btn_msg_submit = null;
    target.alert_rel = null;
    target.etSubject = null;
    target.tilSubject = null;
    target.tvSubject = null;
    target.tilMessage = null;
    target.accbAll = null;
  }
}
