/*
 * Wires the seven views of one assignment row into the fields of an
 * EmpAssignmentAdapter.ViewHolder, and unbind later clears them. The constructor finds each view
 * by id under the row's root view and stores it in the matching holder field. unbind drops the
 * holder reference and sets every field to null. Each binding can be unbound once, because a
 * second call finds the stored holder already null and throws.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EmpAssignmentAdapter.ViewHolder target;

  public EmpAssignmentAdapter$ViewHolder_ViewBinding(EmpAssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view is not
    // of the requested type, so the row layout must contain all seven views.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.iv_pin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'iv_pin'", ImageView.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmpAssignmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cardView = null;
    target.iv_pin = null;
    target.rlPin = null;
  }
}
