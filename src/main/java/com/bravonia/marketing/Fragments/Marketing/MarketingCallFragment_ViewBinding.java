/*
 * Looks up the call screen's three input fields, its call and clear buttons and its duration label
 * in an inflated view, and stores them in a MarketingCallFragment. unbind then sets those fields
 * back to null. The constructor must run first, and unbind may run only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingCallFragment_ViewBinding implements Unbinder {
  private MarketingCallFragment target;

  public MarketingCallFragment_ViewBinding(MarketingCallFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view there
    // is not of the given class, so a layout change breaks binding at once.
    target.etEnterContactNumber = Utils.findRequiredViewAsType(source, R.id.et_entr_cntct_number, "field 'etEnterContactNumber'", EditText.class);
    target.etEnterPersonName = Utils.findRequiredViewAsType(source, R.id.et_entr_prsn_name, "field 'etEnterPersonName'", EditText.class);
    target.etEnterSchoolName = Utils.findRequiredViewAsType(source, R.id.et_entr_school_name, "field 'etEnterSchoolName'", EditText.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", AppCompatButton.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", AppCompatButton.class);
    target.tvCallDuration = Utils.findRequiredViewAsType(source, R.id.tv_call_duration, "field 'tvCallDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a second unbind throws.
    this.target = null;

    target.etEnterContactNumber = null;
    target.etEnterPersonName = null;
    target.etEnterSchoolName = null;
    target.btnCall = null;
    target.btnClear = null;
    target.tvCallDuration = null;
  }
}
