/*
 * Connects a MisAdapter ViewHolder's actvMisTitle field to the AppCompatTextView with that id in
 * one row view, and clears the field on unbind. onBindViewHolder sets the title text and click
 * listener through this field.
 */
package com.bravonia.marketing.Fragments.mis;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MISListFragment$MisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISListFragment.MisAdapter.ViewHolder target;

  public MISListFragment$MisAdapter$ViewHolder_ViewBinding(MISListFragment.MisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row layout lacks this id or the view found is not an AppCompatTextView.
    target.actvMisTitle = Utils.findRequiredViewAsType(source, R.id.actvMisTitle, "field 'actvMisTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISListFragment.MisAdapter.ViewHolder target = this.target;
    // Each binding can be unbound once; the target is dropped after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMisTitle = null;
  }
}
