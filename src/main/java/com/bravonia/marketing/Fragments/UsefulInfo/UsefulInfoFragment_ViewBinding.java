/*
 * Gives UsefulInfoFragment its no-data text and its recycler, found under the rv_circular id of
 * the fragment_circular layout it inflates. ButterKnife.bind in onViewCreated runs this
 * constructor, so the fields are null until then. unbind nulls them again and refuses a second
 * call.
 */
package com.bravonia.marketing.Fragments.UsefulInfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class UsefulInfoFragment_ViewBinding implements Unbinder {
  private UsefulInfoFragment target;

  public UsefulInfoFragment_ViewBinding(UsefulInfoFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvUsefulInfo = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvUsefulInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsefulInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvUsefulInfo = null;
  }
}
