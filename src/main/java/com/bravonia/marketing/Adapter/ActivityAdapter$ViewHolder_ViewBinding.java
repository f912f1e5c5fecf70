/*
 * Connects an ActivityAdapter.ViewHolder to its row views. The constructor looks up each view by
 * id in the inflated row and stores it in the holder's matching field, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor finds this class by its name, so each
 * field set here must match a @BindView field there.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ActivityAdapter.ViewHolder target;

  @UiThread
  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, so a
    // layout change that drops or retypes one of these views fails as soon as the holder is
    // created.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvGroupActivity = Utils.findRequiredViewAsType(source, R.id.actvGroupActivity, "field 'actvGroupActivity'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.grupicon = Utils.findRequiredViewAsType(source, R.id.grupicon, "field 'grupicon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDesc = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvGroupActivity = null;
    target.actvRemarks = null;
    target.grupicon = null;
  }
}
