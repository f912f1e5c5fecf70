/*
 * Connects the three views of a scope row (title, type and remove control) to the matching fields
 * of its holder. unbind nulls them again. Each lookup fails on a missing or wrongly typed view,
 * and a second unbind throws.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind checks for that null and throws.
   */
  private CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target;

  public CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
  }
}
