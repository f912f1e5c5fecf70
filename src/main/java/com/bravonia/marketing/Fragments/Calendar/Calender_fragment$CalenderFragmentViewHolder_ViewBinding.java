/*
 * Connects each view field of the calendar event row holder to its view inside one inflated row,
 * and later clears those fields. The constructor looks up every id in the source view as the
 * field's type and keeps the holder, so that unbind can null the same six fields. Unbind works
 * only once, because a second call finds the stored holder already cleared and throws.
 */
package com.bravonia.marketing.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class Calender_fragment$CalenderFragmentViewHolder_ViewBinding implements Unbinder {
  private Calender_fragment.CalenderFragmentViewHolder target;

  public Calender_fragment$CalenderFragmentViewHolder_ViewBinding(
      Calender_fragment.CalenderFragmentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so row_calendar_event must contain all six ids.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvWeekDay = Utils.findRequiredViewAsType(source, R.id.actvWeekDay, "field 'actvWeekDay'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.rlTopColor = Utils.findRequiredViewAsType(source, R.id.rlTopColor, "field 'rlTopColor'", CardView.class);
  }

  @Override
  public void unbind() {
    Calender_fragment.CalenderFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields marks this binder as used, and the null
    // check above detects that on any repeated call.
    this.target = null;

    target.llMain = null;
    target.actvDate = null;
    target.actvWeekDay = null;
    target.actvName = null;
    target.actvRemarks = null;
    target.rlTopColor = null;
  }
}
