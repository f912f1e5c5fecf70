/*
 * Connects a scope row's views to the selected-list adapter's ViewHolder. The constructor finds
 * the title text, the remove area and the type text by id in the row view and stores them on the
 * holder, and unbind sets them back to null. A missing id makes the required lookup fail while the
 * row is created, and calling unbind twice throws.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target;

  public AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding(
      AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
  }
}
