/*
 * Connects the fragment's two view fields to views found by id in the given source view, and
 * clears them again on unbind.
 */
package com.bravonia.marketing.Fragments.Calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CalendarDetailPageFragment_ViewBinding
        implements Unbinder {
  private CalendarDetailPageFragment target;

  public CalendarDetailPageFragment_ViewBinding(CalendarDetailPageFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if the id is absent or has the wrong type, and the quoted field
    // name identifies the field in that error.
    target.list_calender_items = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'list_calender_items'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", TextView.class);
  }

  public void unbind() {
    CalendarDetailPageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.list_calender_items = null;
    target.no_data_found = null;
  }
}
