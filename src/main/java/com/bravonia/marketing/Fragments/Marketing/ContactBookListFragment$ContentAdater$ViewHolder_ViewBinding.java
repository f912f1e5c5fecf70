/*
 * Attaches the views of one contact-info row to the fields of
 * ContactBookListFragment.ContentAdater.ViewHolder and detaches them again. The constructor runs
 * when the ViewHolder constructor calls ButterKnife.bind. It looks up fifteen views by id in the
 * row's view and stores each one in the matching holder field. unbind clears those fields and may
 * be called only once.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ContactBookListFragment$ContentAdater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ContactBookListFragment.ContentAdater.ViewHolder target;

  public ContactBookListFragment$ContentAdater$ViewHolder_ViewBinding(
      ContactBookListFragment.ContentAdater.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. The quoted
    // field name only labels the error raised when the view is missing or has another type, so a
    // row layout without one of these ids fails here when the holder is created.
    target.txtLeadSource = Utils.findRequiredViewAsType(source, R.id.txtLeadSource, "field 'txtLeadSource'", AppCompatTextView.class);
    target.txtContactPerson = Utils.findRequiredViewAsType(source, R.id.txtContactPerson, "field 'txtContactPerson'", AppCompatTextView.class);
    target.txtContactNumber = Utils.findRequiredViewAsType(source, R.id.txtContactNumber, "field 'txtContactNumber'", AppCompatTextView.class);
    target.txtContactEmail = Utils.findRequiredViewAsType(source, R.id.txtContactEmail, "field 'txtContactEmail'", AppCompatTextView.class);
    target.txtCompanyContact = Utils.findRequiredViewAsType(source, R.id.txtCompanyContact, "field 'txtCompanyContact'", AppCompatTextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", AppCompatTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", AppCompatTextView.class);
    target.txtAddress1 = Utils.findRequiredViewAsType(source, R.id.txtAddress1, "field 'txtAddress1'", AppCompatTextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", AppCompatTextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AppCompatTextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", AppCompatTextView.class);
    target.txtWebSite = Utils.findRequiredViewAsType(source, R.id.txtWebSite, "field 'txtWebSite'", AppCompatTextView.class);
    target.txtcountry = Utils.findRequiredViewAsType(source, R.id.txtcountry, "field 'txtcountry'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ContactBookListFragment.ContentAdater.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the holder no longer refers to the row's views once
    // bindings are cleared.
    target.txtLeadSource = null;
    target.txtContactPerson = null;
    target.txtContactNumber = null;
    target.txtContactEmail = null;
    target.txtCompanyContact = null;
    target.txtDesignation = null;
    target.txtAddress = null;
    target.txtAddress1 = null;
    target.txtArea = null;
    target.txtCity = null;
    target.txtState = null;
    target.txtWebSite = null;
    target.txtcountry = null;
    target.txtRemark = null;
    target.ivEdit = null;
  }
}
