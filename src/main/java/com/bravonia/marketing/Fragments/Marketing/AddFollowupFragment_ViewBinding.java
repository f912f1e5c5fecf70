/*
 * Binds the 21 view fields of an AddFollowupFragment to views looked up by id in a root view, and
 * releases them in unbind, as ButterKnife view binding. The constructor fails at the first id that
 * is missing or whose view is not of the requested class. After unbind the fragment's fields are
 * null and the binding itself refers to no fragment, and a second unbind throws.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

/**
 * Holds the fragment between construction and unbind; the ids it looks up must exist in whatever
 * layout the fragment passes as source.
 */
public class AddFollowupFragment_ViewBinding implements Unbinder {
  private AddFollowupFragment target;

  /**
   * The class passed to each lookup sets both the cast and the check, so a layout change to
   * another view type breaks the bind here, not later at use.
   */
  public AddFollowupFragment_ViewBinding(AddFollowupFragment target, View source) {
    this.target = target;

    target.ivFollowupDatePicker = Utils.findRequiredViewAsType(source, R.id.ivFollowupDatePicker, "field 'ivFollowupDatePicker'", AppCompatImageView.class);
    // spnLeadStatus is requested as a plain Spinner, while spnPhysical, spnEffective and
    // spnManager are requested as AppCompatSpinner.
    target.spnLeadStatus = Utils.findRequiredViewAsType(source, R.id.spnLeadStatus, "field 'spnLeadStatus'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    target.acetLeadaOwnerName = Utils.findRequiredViewAsType(source, R.id.acetLeadaOwnerName, "field 'acetLeadaOwnerName'", AppCompatTextView.class);
    target.imgCapturedImg = Utils.findRequiredViewAsType(source, R.id.imgCapturedImg, "field 'imgCapturedImg'", AppCompatImageView.class);
    // These three fields use ids that differ from their names: tv_prsn_name, tv_title_add_followup
    // and tv_cntct_number_add_followup.
    target.tvPrsnName = Utils.findRequiredViewAsType(source, R.id.tv_prsn_name, "field 'tvPrsnName'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_add_followup, "field 'tvTitle'", AppCompatTextView.class);
    target.tvCntctNumber = Utils.findRequiredViewAsType(source, R.id.tv_cntct_number_add_followup, "field 'tvCntctNumber'", AppCompatTextView.class);
    target.ivNextFollowupDate = Utils.findRequiredViewAsType(source, R.id.ivNextFollowupDate, "field 'ivNextFollowupDate'", AppCompatImageView.class);
    target.edtFollowupDate = Utils.findRequiredViewAsType(source, R.id.edtFollowupDate, "field 'edtFollowupDate'", AppCompatEditText.class);
    target.checkBoxPhysical = Utils.findRequiredViewAsType(source, R.id.checkBoxPhysical, "field 'checkBoxPhysical'", CheckBox.class);
    target.spnPhysical = Utils.findRequiredViewAsType(source, R.id.spnPhysical, "field 'spnPhysical'", AppCompatSpinner.class);
    target.spnEffective = Utils.findRequiredViewAsType(source, R.id.spnEffective, "field 'spnEffective'", AppCompatSpinner.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    // btnAdd is looked up as a FloatingActionButton, and ivShare and the date-picker icons as
    // AppCompatImageView.
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
    target.checkBoxWithManager = Utils.findRequiredViewAsType(source, R.id.checkBoxWithManager, "field 'checkBoxWithManager'", CheckBox.class);
    target.spnManager = Utils.findRequiredViewAsType(source, R.id.spnManager, "field 'spnManager'", AppCompatSpinner.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.llManager, "field 'llManager'", LinearLayout.class);
    target.txtNoManager = Utils.findRequiredViewAsType(source, R.id.txtNoManager, "field 'txtNoManager'", AppCompatTextView.class);
    target.edtNextFollowupDate = Utils.findRequiredViewAsType(source, R.id.edtNextFollowupDate, "field 'edtNextFollowupDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AddFollowupFragment target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the fragment is no longer held by this
    // binding.
    this.target = null;

    // Each of the 21 fields set in the constructor is set back to null in the same order, so none
    // keeps a view.
    target.ivFollowupDatePicker = null;
    target.spnLeadStatus = null;
    target.btnSubmit = null;
    target.acetLeadaOwnerName = null;
    target.imgCapturedImg = null;
    target.tvPrsnName = null;
    target.tvTitle = null;
    target.tvCntctNumber = null;
    target.ivNextFollowupDate = null;
    target.edtFollowupDate = null;
    target.checkBoxPhysical = null;
    target.spnPhysical = null;
    target.spnEffective = null;
    target.edtRemark = null;
    target.ivShare = null;
    target.btnAdd = null;
    target.checkBoxWithManager = null;
    target.spnManager = null;
    target.llManager = null;
    target.txtNoManager = null;
    target.edtNextFollowupDate = null;
  }
}
