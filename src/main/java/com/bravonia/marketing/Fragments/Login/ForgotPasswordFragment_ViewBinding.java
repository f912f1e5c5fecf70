/*
 * Connects ForgotPasswordFragment's request button, mobile-number field, top bar and back text to
 * the views with matching ids under the given root, throwing if one is missing. unbind nulls those
 * four fields and may run only once.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    target.btn_req_otp = Utils.findRequiredViewAsType(source, R.id.btn_req_otp, "field 'btn_req_otp'", Button.class);
    target.edt_register_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_register_mobile_number, "field 'edt_register_mobile_number'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_req_otp = null;
    target.edt_register_mobile_number = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
