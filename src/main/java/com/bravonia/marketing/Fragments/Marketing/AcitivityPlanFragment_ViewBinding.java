/*
 * Fills the four view fields of an AcitivityPlanFragment from its inflated layout and clears them
 * on unbind; the ButterKnife.bind call in onCreateView creates it.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AcitivityPlanFragment_ViewBinding implements Unbinder {
  private AcitivityPlanFragment target;

  /**
   * Each lookup requires a view with that id and type. Otherwise ButterKnife throws an error
   * naming the field.
   */
  public AcitivityPlanFragment_ViewBinding(AcitivityPlanFragment target, View source) {
    this.target = target;

    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.sectioned_recycler_view = Utils.findRequiredViewAsType(source, R.id.sectioned_recycler_view, "field 'sectioned_recycler_view'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AcitivityPlanFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call. Afterwards the
    // fragment's view fields are null, including the public txtstaffDate.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtstaffDate = null;
    target.sectioned_recycler_view = null;
    target.btnSave = null;
    target.staffDateLayout = null;
  }
}
