/*
 * Binds the ten view fields of an AddDSRFragment to views found by id in a root view, and nulls
 * them again in unbind, as ButterKnife view binding. The constructor requires each view to exist
 * and to match its field's type. unbind may run only once per binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Each field name matches its view id except no_data_found, which is bound to R.id.tvNoData.
 */
public class AddDSRFragment_ViewBinding implements Unbinder {
  private AddDSRFragment target;

  public AddDSRFragment_ViewBinding(AddDSRFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, with the quoted
    // field name in the message.
    target.rv_add_contact_list = Utils.findRequiredViewAsType(source, R.id.rv_add_contact_list, "field 'rv_add_contact_list'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'no_data_found'", AppCompatTextView.class);
    target.et_fromtime = Utils.findRequiredViewAsType(source, R.id.et_fromtime, "field 'et_fromtime'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    target.et_totime = Utils.findRequiredViewAsType(source, R.id.et_totime, "field 'et_totime'", AppCompatTextView.class);
    target.et_nos = Utils.findRequiredViewAsType(source, R.id.et_nos, "field 'et_nos'", AppCompatEditText.class);
    target.spnActiviy = Utils.findRequiredViewAsType(source, R.id.spnActiviy, "field 'spnActiviy'", AppCompatSpinner.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", AppCompatImageView.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddDSRFragment target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same ten fields the constructor set, releasing the fragment's hold on these views.
    target.rv_add_contact_list = null;
    target.no_data_found = null;
    target.et_fromtime = null;
    target.btnSubmit = null;
    target.et_totime = null;
    target.et_nos = null;
    target.spnActiviy = null;
    target.fabAdd = null;
    target.txtstaffDate = null;
    target.staffDateLayout = null;
  }
}
