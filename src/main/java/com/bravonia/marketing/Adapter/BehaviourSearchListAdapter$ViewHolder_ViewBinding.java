/*
 * Binds the views of one behaviour search row to a BehaviourSearchListAdapter.ViewHolder and
 * clears them again. The constructor looks each of nine ids up in the row view and stores the
 * typed view in the matching holder field. unbind nulls those same fields, once.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BehaviourSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourSearchListAdapter.ViewHolder target;

  public BehaviourSearchListAdapter$ViewHolder_ViewBinding(
      BehaviourSearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is absent or the view has
    // another type. row_behaviour_list, which the adapter inflates, must therefore hold all nine
    // ids, including the id number, student name and class views.
    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.tv_id_no_value = Utils.findRequiredViewAsType(source, R.id.tv_id_no_value, "field 'tv_id_no_value'", TextView.class);
    target.tv_student_name_value = Utils.findRequiredViewAsType(source, R.id.tv_student_name_value, "field 'tv_student_name_value'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
  }

  @Override
  public void unbind() {
    BehaviourSearchListAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw, so the bindings are
    // released a single time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_behaviour = null;
    target.tv_date_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.iv_indicator = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
  }
}
