/*
 * Connects the calendar screen's view fields to the views of its inflated layout and later clears
 * them. The constructor looks up every id in the source view as the field's declared type and
 * keeps the fragment, so that unbind can null the same eight fields. Unbind works only once,
 * because a second call finds the stored fragment already cleared and throws.
 */
package com.bravonia.marketing.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.CustomGridview;

public class Calender_fragment_ViewBinding implements Unbinder {
  private Calender_fragment target;

  public Calender_fragment_ViewBinding(Calender_fragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field, so
    // custom_calender must contain every id looked up here.
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.calendar_date_display = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendar_date_display'", TextView.class);
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", CalendarView.class);
    // The field rvEvents is filled from the id list_calender_items, so renaming either one means
    // changing this lookup.
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'rvEvents'", RecyclerView.class);
    target.actvUpcomingEvents = Utils.findRequiredViewAsType(source, R.id.actvUpcomingEvents, "field 'actvUpcomingEvents'", LinearLayout.class);
    target.calendar_header = Utils.findRequiredViewAsType(source, R.id.calendar_header, "field 'calendar_header'", LinearLayout.class);
    target.calendar_grid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendar_grid'", CustomGridview.class);
  }

  @Override
  public void unbind() {
    Calender_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields marks this binder as used, and the null
    // check above detects that on any repeated call.
    this.target = null;

    target.today = null;
    target.rlNoData = null;
    target.calendar_date_display = null;
    target.calendar_view = null;
    target.rvEvents = null;
    target.actvUpcomingEvents = null;
    target.calendar_header = null;
    target.calendar_grid = null;
  }
}
