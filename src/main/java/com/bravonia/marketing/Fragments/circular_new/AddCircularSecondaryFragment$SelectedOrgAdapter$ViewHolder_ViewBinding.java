/*
 * Attaches the views of one row holder of the selection checkbox list: the constructor finds the
 * checkbox and the separator under the row's root view and stores them on the holder, failing with
 * that field named if either id is missing.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target;

  public AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(
      AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
