/*
 * Connects FollowupListFragment's four view fields to their views by resource id, in ButterKnife
 * style, and unbind clears them again. Each lookup throws if the id is missing from the layout or
 * the view has another type.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class FollowupListFragment_ViewBinding implements Unbinder {
  private FollowupListFragment target;

  /**
   * The order of lookups does not matter. A missing view stops construction with an exception that
   * names the field.
   */
  public FollowupListFragment_ViewBinding(FollowupListFragment target, View source) {
    this.target = target;

    target.rvFollowupList = Utils.findRequiredViewAsType(source, R.id.rvFollowupList, "field 'rvFollowupList'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.chkWithPhoto = Utils.findRequiredViewAsType(source, R.id.chkWithPhoto, "field 'chkWithPhoto'", AppCompatCheckBox.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FollowupListFragment target = this.target;
    // A second unbind finds no target and throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFollowupList = null;
    target.no_data_found = null;
    target.chkWithPhoto = null;
    target.btnAdd = null;
  }
}
