/*
 * Fills the five view fields of a VerifyOTPFragment from its inflated layout and clears them again
 * on unbind; the fragment's ButterKnife.bind call creates it.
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

public class VerifyOTPFragment_ViewBinding implements Unbinder {
  private VerifyOTPFragment target;

  /**
   * Each lookup requires a view with the given id and type. Otherwise ButterKnife throws an error
   * whose message names the field.
   */
  public VerifyOTPFragment_ViewBinding(VerifyOTPFragment target, View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.edt_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edt_new_pwd'", EditText.class);
    target.edt_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edt_confirm_pwd'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyOTPFragment target = this.target;
    // A second unbind throws, because the first one nulls target. After unbinding, the fragment's
    // view fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.edt_new_pwd = null;
    target.edt_confirm_pwd = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
