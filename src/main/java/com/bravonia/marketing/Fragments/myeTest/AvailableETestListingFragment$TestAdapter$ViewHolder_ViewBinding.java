/*
 * Wires a list row's ViewHolder to its layout: the constructor looks up the card and four text
 * views in the row view and stores them on the holder, and unbind clears those fields and drops
 * its reference to the holder.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailableETestListingFragment.TestAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the row or the view
   * has another type, so the row layout must contain all five ids.
   */
  public AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding(AvailableETestListingFragment.TestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cvTest, "field 'cvTest'", CardView.class);
    target.actvSubName = Utils.findRequiredViewAsType(source, R.id.actvSubName, "field 'actvSubName'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AvailableETestListingFragment.TestAdapter.ViewHolder target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
  }
}
