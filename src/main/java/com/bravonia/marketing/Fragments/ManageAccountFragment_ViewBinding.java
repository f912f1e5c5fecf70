/*
 * Butterknife binding for ManageAccountFragment: the constructor fills the fragment's three view
 * fields from the inflated layout, and unbind sets them back to null.
 */
package com.bravonia.marketing.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the account list, its empty-state text and the add button of fragment_manage_account.
 */
public class ManageAccountFragment_ViewBinding implements Unbinder {
  private ManageAccountFragment target;

  public ManageAccountFragment_ViewBinding(ManageAccountFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is of another type; the quoted field name goes into
    // that error.
    target.rv_accounts = Utils.findRequiredViewAsType(source, R.id.rv_accounts, "field 'rv_accounts'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.btn_add_account = Utils.findRequiredViewAsType(source, R.id.btn_add_account, "field 'btn_add_account'", Button.class);
  }

  @Override
  public void unbind() {
    ManageAccountFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_accounts = null;
    target.tvNoData = null;
    target.btn_add_account = null;
  }
}
