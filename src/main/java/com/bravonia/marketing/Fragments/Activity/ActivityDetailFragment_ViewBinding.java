/*
 * Connects each annotated view field of ActivityDetailFragment to its view in the inflated layout,
 * and clears those fields again on unbind.
 */
package com.bravonia.marketing.Fragments.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; unbind checks it to reject a second call.
   */
  private ActivityDetailFragment target;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type. A missing view or
   * a wrong type throws, and the quoted field name appears in that error.
   */
  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    this.target = target;

    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvGroupActivity = Utils.findRequiredViewAsType(source, R.id.tvGroupActivity, "field 'tvGroupActivity'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of touching
    // the fragment again.
    this.target = null;

    // Dropping these references lets the views be released while the fragment instance itself
    // lives on.
    target.tvStartDateTime = null;
    target.tvType = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvDetails = null;
    target.tvGroupActivity = null;
    target.llEndDate = null;
    target.rlColor = null;
  }
}
