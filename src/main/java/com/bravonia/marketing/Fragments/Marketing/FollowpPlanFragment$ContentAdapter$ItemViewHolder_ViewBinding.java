/*
 * Binds the four views of one visit-plan row to an ItemViewHolder's fields and clears them again
 * on unbind. The constructor runs when the holder is built, and unbind may run only once per
 * binding.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowpPlanFragment$ContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FollowpPlanFragment.ContentAdapter.ItemViewHolder target;

  public FollowpPlanFragment$ContentAdapter$ItemViewHolder_ViewBinding(FollowpPlanFragment.ContentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type, and the
    // message names the field.
    target.txtSchoolAddress = Utils.findRequiredViewAsType(source, R.id.txtSchoolAddress, "field 'txtSchoolAddress'", AppCompatTextView.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtSchoolName, "field 'txtSchoolName'", AppCompatTextView.class);
    target.ivPin = Utils.findRequiredViewAsType(source, R.id.ivPin, "field 'ivPin'", AppCompatImageView.class);
    target.ivhandleView = Utils.findRequiredViewAsType(source, R.id.ivhandleView, "field 'ivhandleView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FollowpPlanFragment.ContentAdapter.ItemViewHolder target = this.target;
    // A second unbind hits this check, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchoolAddress = null;
    target.txtSchoolName = null;
    target.ivPin = null;
    target.ivhandleView = null;
  }
}
