/*
 * Connects MainRegisterFragment's four fields to their views in the inflated layout by id, and
 * clears them again on unbind.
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

public class MainRegisterFragment_ViewBinding implements Unbinder {
  private MainRegisterFragment target;

  public MainRegisterFragment_ViewBinding(MainRegisterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is missing
    // or the view has the wrong type.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.edt_reg_no = Utils.findRequiredViewAsType(source, R.id.edt_reg_no, "field 'edt_reg_no'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    MainRegisterFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null stops the fragment from holding views after unbind.
    target.btn_submit = null;
    target.edt_reg_no = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
