/*
 * Connects BehaviourDetailFragment's seven text-view fields to views in the inflated layout and
 * clears them again. The constructor finds each id in the source view and assigns it to the
 * matching field on the target. unbind drops its own target reference first and then nulls each
 * field, so the fragment holds no views after unbinding.
 */
package com.bravonia.marketing.Fragments.Behaviour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BehaviourDetailFragment_ViewBinding implements Unbinder {
  private BehaviourDetailFragment target;

  public BehaviourDetailFragment_ViewBinding(BehaviourDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view is not a TextView.
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_id_no_value = Utils.findRequiredViewAsType(source, R.id.tv_id_no_value, "field 'tv_id_no_value'", TextView.class);
    target.tv_student_name_value = Utils.findRequiredViewAsType(source, R.id.tv_student_name_value, "field 'tv_student_name_value'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
  }

  @Override
  public void unbind() {
    BehaviourDetailFragment target = this.target;
    // Because the reference is cleared on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_value = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
  }
}
