/*
 * Wires a HomeworkAdapter.ViewHolder to its row views. The constructor looks up each view by
 * resource id under the given root and stores it, typed, in the holder's matching field, and
 * unbind later clears those same fields. The quoted field name passed with each lookup labels the
 * error raised when a view is absent or of the wrong type.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as released.
   */
  private HomeworkAdapter.ViewHolder target;

  public HomeworkAdapter$ViewHolder_ViewBinding(HomeworkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.llDateTime, "field 'llDateTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call hits this check
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hwSubject = null;
    target.tvDateTime = null;
    target.tvTeacherName = null;
    target.cardView = null;
    target.rlPin = null;
    target.llDateTime = null;
  }
}
