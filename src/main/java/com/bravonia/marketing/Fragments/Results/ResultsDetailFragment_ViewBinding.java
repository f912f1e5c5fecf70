/*
 * Fills the results detail fragment's six bound view fields from its inflated layout, and clears
 * them again when unbind is called.
 */
package com.bravonia.marketing.Fragments.Results;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ResultsDetailFragment_ViewBinding implements Unbinder {
  private ResultsDetailFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has another type; the
   * quoted field name appears in that error.
   */
  public ResultsDetailFragment_ViewBinding(ResultsDetailFragment target, View source) {
    this.target = target;

    target.rlSubObtained = Utils.findRequiredViewAsType(source, R.id.rlSubObtained, "field 'rlSubObtained'", RelativeLayout.class);
    target.rlSub = Utils.findRequiredViewAsType(source, R.id.rlSub, "field 'rlSub'", RelativeLayout.class);
    target.rlSubGrade = Utils.findRequiredViewAsType(source, R.id.rlSubGrade, "field 'rlSubGrade'", RelativeLayout.class);
    target.rlSubTotal = Utils.findRequiredViewAsType(source, R.id.rlSubTotal, "field 'rlSubTotal'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultsDetailFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSubObtained = null;
    target.rlSub = null;
    target.rlSubGrade = null;
    target.rlSubTotal = null;
    target.rlMain = null;
    target.rv_circular = null;
  }
}
