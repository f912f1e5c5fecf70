/*
 * Connects EditFollowupFragment to its layout. The constructor looks up twenty-one views by
 * resource id inside the inflated source view and stores each one in a field of the fragment.
 * unbind later clears those same fields. The constructor must run after the layout is inflated,
 * and unbind may run only once per binding. The target field is the only state: it is set on
 * construction and cleared by unbind.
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

public class EditFollowupFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. It becomes null after unbind, which is how a
   * second unbind call is detected.
   */
  private EditFollowupFragment target;

  public EditFollowupFragment_ViewBinding(EditFollowupFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks it against the given class. If the
    // view is missing or of another type, it throws IllegalStateException with the quoted field
    // name. A failure stops the constructor, so views bound before it stay assigned and the rest
    // stay unset.
    target.ivFollowupDatePicker = Utils.findRequiredViewAsType(source, R.id.ivFollowupDatePicker, "field 'ivFollowupDatePicker'", AppCompatImageView.class);
    // The class check accepts any subclass, so the layout widget for this id may be a plain
    // Spinner or any widget derived from it.
    target.spnLeadStatus = Utils.findRequiredViewAsType(source, R.id.spnLeadStatus, "field 'spnLeadStatus'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    target.acetLeadaOwnerName = Utils.findRequiredViewAsType(source, R.id.acetLeadaOwnerName, "field 'acetLeadaOwnerName'", AppCompatTextView.class);
    target.imgCapturedImg = Utils.findRequiredViewAsType(source, R.id.imgCapturedImg, "field 'imgCapturedImg'", AppCompatImageView.class);
    // From here on, resource ids and field names differ (tv_prsn_name feeds tvPrsnName). Renaming
    // either the layout id or the fragment field means changing this line too.
    target.tvPrsnName = Utils.findRequiredViewAsType(source, R.id.tv_prsn_name, "field 'tvPrsnName'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_add_followup, "field 'tvTitle'", AppCompatTextView.class);
    target.tvCntctNumber = Utils.findRequiredViewAsType(source, R.id.tv_cntct_number_add_followup, "field 'tvCntctNumber'", AppCompatTextView.class);
    target.ivNextFollowupDate = Utils.findRequiredViewAsType(source, R.id.ivNextFollowupDate, "field 'ivNextFollowupDate'", AppCompatImageView.class);
    target.edtFollowupDate = Utils.findRequiredViewAsType(source, R.id.edtFollowupDate, "field 'edtFollowupDate'", AppCompatEditText.class);
    target.checkBoxPhysical = Utils.findRequiredViewAsType(source, R.id.checkBoxPhysical, "field 'checkBoxPhysical'", CheckBox.class);
    target.spnPhysical = Utils.findRequiredViewAsType(source, R.id.spnPhysical, "field 'spnPhysical'", AppCompatSpinner.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.llManager, "field 'llManager'", LinearLayout.class);
    target.txtNoManager = Utils.findRequiredViewAsType(source, R.id.txtNoManager, "field 'txtNoManager'", AppCompatTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
    target.spnManager = Utils.findRequiredViewAsType(source, R.id.spnManager, "field 'spnManager'", AppCompatSpinner.class);
    target.checkBoxWithManager = Utils.findRequiredViewAsType(source, R.id.checkBoxWithManager, "field 'checkBoxWithManager'", CheckBox.class);
    target.edtNextFollowupDate = Utils.findRequiredViewAsType(source, R.id.edtNextFollowupDate, "field 'edtNextFollowupDate'", AppCompatEditText.class);
    target.spnEffective = Utils.findRequiredViewAsType(source, R.id.spnEffective, "field 'spnEffective'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // repeated unbind then finds null and throws, instead of silently running again.
    EditFollowupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is going
    // away. The fragment must not use these fields after this point.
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
    target.edtRemark = null;
    target.llManager = null;
    target.txtNoManager = null;
    target.ivShare = null;
    target.btnAdd = null;
    target.spnManager = null;
    target.checkBoxWithManager = null;
    target.edtNextFollowupDate = null;
    target.spnEffective = null;
  }
}
