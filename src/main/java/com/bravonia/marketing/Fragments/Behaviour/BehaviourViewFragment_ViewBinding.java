/*
 * Connects BehaviourViewFragment's RecyclerView and no-data text view to the inflated layout, and
 * clears them on unbind. unbind drops the target reference before nulling the two fields, so a
 * repeated call throws.
 */
package com.bravonia.marketing.Fragments.Behaviour;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BehaviourViewFragment_ViewBinding implements Unbinder {
  private BehaviourViewFragment target;

  public BehaviourViewFragment_ViewBinding(BehaviourViewFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view has a different type.
    target.rv_behaviour_list = Utils.findRequiredViewAsType(source, R.id.rv_behaviour_list, "field 'rv_behaviour_list'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  public void unbind() {
    BehaviourViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_behaviour_list = null;
    target.tv_no_data_found = null;
  }
}
