/*
 * Copies each view of the circular detail screen out of an inflated layout into the matching field
 * of CircularDetail_New_Fragment, and nulls those fields again in unbind. The constructor must run
 * after the layout holding these ids is inflated, and unbind may run only once per binding.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the header texts, scope card and attachment list of CircularDetail_New_Fragment.
 */
public class CircularDetail_New_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private CircularDetail_New_Fragment target;

  /**
   * Each lookup fails at once with an error naming the field if the id is absent from source or
   * the view has another type, so the fragment never gets a null or mistyped view from here.
   */
  public CircularDetail_New_Fragment_ViewBinding(final CircularDetail_New_Fragment target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", CardView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CircularDetail_New_Fragment target = this.target;
    // A second unbind throws rather than doing nothing, which shows a lifecycle step that ran
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on views whose layout has been torn down, so
    // the fragment does not keep them in memory.
    target.actvTitle = null;
    target.actvCircularType = null;
    target.actvDate = null;
    target.actvRemarks = null;
    target.cvScope = null;
    target.rvSelectedList = null;
    target.actvAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
  }
}
