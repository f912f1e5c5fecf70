/*
 * Binds the views of one behaviour row to a BehaviourListAdapter.ViewHolder and later clears them.
 * The constructor looks up each view by id in the row and stores it in the matching holder field.
 * unbind nulls the same seven fields and works only once, because it drops its own target
 * reference first.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourListAdapter.ViewHolder target;

  public BehaviourListAdapter$ViewHolder_ViewBinding(BehaviourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row or the
    // view has another type, so the inflated row layout must contain all seven ids with these view
    // classes.
    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    BehaviourListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_behaviour = null;
    target.tv_date_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.iv_indicator = null;
    target.cardView = null;
  }
}
