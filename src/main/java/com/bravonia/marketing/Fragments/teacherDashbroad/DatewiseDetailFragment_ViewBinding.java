/*
 * Connects the fragment's view fields to views in its inflated layout by id, and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type, and
 * the field name appears in the message when a view is missing or has the wrong type. unbind sets
 * every field to null and can be called only once.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.marketing.R;

public class DatewiseDetailFragment_ViewBinding implements Unbinder {
  private DatewiseDetailFragment target;

  /**
   * Needs the inflated layout, which is why onViewCreated binds only after super.onViewCreated has
   * run.
   */
  public DatewiseDetailFragment_ViewBinding(DatewiseDetailFragment target, View source) {
    this.target = target;

    target.calendar_view1 = Utils.findRequiredViewAsType(source, R.id.calendar_view1, "field 'calendar_view1'", CalendarView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday_count, "field 'actvHoliday'", AppCompatTextView.class);
    target.calendar_date_display = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendar_date_display'", AppCompatTextView.class);
    target.tv_bottom_strip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_strip, "field 'tv_bottom_strip'", TextView.class);
    target.rl_holiday = Utils.findRequiredViewAsType(source, R.id.rl_holiday, "field 'rl_holiday'", RelativeLayout.class);
    target.rl_absent = Utils.findRequiredViewAsType(source, R.id.rl_absent, "field 'rl_absent'", RelativeLayout.class);
    target.rl_present = Utils.findRequiredViewAsType(source, R.id.rl_present, "field 'rl_present'", RelativeLayout.class);
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    DatewiseDetailFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.calendar_view1 = null;
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.calendar_date_display = null;
    target.tv_bottom_strip = null;
    target.rl_holiday = null;
    target.rl_absent = null;
    target.rl_present = null;
    target.donut_progress = null;
  }
}
