/*
 * Binds the views of an inflated layout to the fields of EditContactBookOnlineFragment and later
 * clears them. ButterKnife.bind(this, view) in that fragment's onCreateView creates this binding,
 * which fills exactly the fields marked with BindView there. unbind sets those fields back to null
 * and may run only once for each binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class EditContactBookOnlineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose package-private fields are written. unbind sets this to null, and that null
   * marks the binding as used up.
   */
  private EditContactBookOnlineFragment target;

  /**
   * source is the root inflated from the shared add-contact layout. Each id below must exist in it
   * with the stated type.
   */
  public EditContactBookOnlineFragment_ViewBinding(EditContactBookOnlineFragment target, View source) {
    this.target = target;

    // A missing id throws an IllegalStateException naming the quoted field. No field is ever left
    // null for onCreateView to trip over later.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    target.autocomplete_country = Utils.findRequiredViewAsType(source, R.id.autocomplete_country, "field 'autocomplete_country'", AutoCompleteTextView.class);
    target.autocomplete_state = Utils.findRequiredViewAsType(source, R.id.autocomplete_state, "field 'autocomplete_state'", AutoCompleteTextView.class);
    target.edtContactPerson = Utils.findRequiredViewAsType(source, R.id.edtContactPerson, "field 'edtContactPerson'", AppCompatEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edtContactNumber, "field 'edtContactNumber'", AppCompatEditText.class);
    target.edtContactEmail = Utils.findRequiredViewAsType(source, R.id.edtContactEmail, "field 'edtContactEmail'", AppCompatEditText.class);
    target.edtCompanyContact = Utils.findRequiredViewAsType(source, R.id.edtCompanyContact, "field 'edtCompanyContact'", AppCompatEditText.class);
    target.edtCompanyDesignation = Utils.findRequiredViewAsType(source, R.id.edtCompanyDesignation, "field 'edtCompanyDesignation'", AppCompatEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", AppCompatEditText.class);
    target.edtAddress2 = Utils.findRequiredViewAsType(source, R.id.edtAddress2, "field 'edtAddress2'", AppCompatEditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edtArea, "field 'edtArea'", AppCompatEditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", AppCompatEditText.class);
    target.edtWebSite = Utils.findRequiredViewAsType(source, R.id.edtWebSite, "field 'edtWebSite'", AppCompatEditText.class);
    target.edtZip = Utils.findRequiredViewAsType(source, R.id.edtZip, "field 'edtZip'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.txtSourceName = Utils.findRequiredViewAsType(source, R.id.txtSourceName, "field 'txtSourceName'", AppCompatTextView.class);
    target.ivList = Utils.findRequiredViewAsType(source, R.id.ivList, "field 'ivList'", FloatingActionButton.class);
  }

  /**
   * Releases the views so the fragment stops holding a destroyed view tree.
   */
  @Override
  public void unbind() {
    EditContactBookOnlineFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so it no longer keeps the
    // fragment reachable.
    this.target = null;

    // Each field set in the constructor is cleared here, so adding a BindView field to the
    // fragment means updating both lists.
    target.btnSubmit = null;
    target.autocomplete_country = null;
    target.autocomplete_state = null;
    target.edtContactPerson = null;
    target.edtContactNumber = null;
    target.edtContactEmail = null;
    target.edtCompanyContact = null;
    target.edtCompanyDesignation = null;
    target.edtAddress = null;
    target.edtAddress2 = null;
    target.edtArea = null;
    target.edtCity = null;
    target.edtWebSite = null;
    target.edtZip = null;
    target.edtRemark = null;
    target.txtSourceName = null;
    target.ivList = null;
  }
}
