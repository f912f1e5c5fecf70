/*
 * Binds the views of an inflated layout to the fields of EditContactBookFragment and later clears
 * them. The constructor looks up each view by its resource id inside the given root and stores it
 * in the matching fragment field. unbind then sets each of those fields back to null, so the
 * fragment no longer holds the view tree. The binding has to be built after the layout is
 * inflated, and unbind may run only once for each binding.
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

public class EditContactBookFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private EditContactBookFragment target;

  /**
   * source is the root of the inflated layout. Each id below must exist inside it with the stated
   * type, or the lookup fails and none of the fragment's views get bound.
   */
  public EditContactBookFragment_ViewBinding(EditContactBookFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing. A layout without one of these ids therefore fails here instead of leaving a null
    // field for later code to hit.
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
   * Releases the views so they can be collected once the fragment's view is destroyed.
   */
  @Override
  public void unbind() {
    EditContactBookFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are cleared, so it no longer keeps the
    // fragment reachable.
    this.target = null;

    // Each field written in the constructor is cleared here, so the two lists must stay in step
    // when a view is added or removed.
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
