/*
 * Assigns the four text views of one month row, which MyMonthAdaptor fills with a day's date,
 * present, absent and total counts, from the row view, and sets them back to null on unbind.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DateMonthList.MyMonthAdaptor.ViewHolder target;

  public DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding(DateMonthList.MyMonthAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from row_month_list or the view is not an
    // AppCompatTextView; the quoted field name is used in that message.
    target.actvLDate = Utils.findRequiredViewAsType(source, R.id.actvLDate, "field 'actvLDate'", AppCompatTextView.class);
    target.actvLp = Utils.findRequiredViewAsType(source, R.id.actvLp, "field 'actvLp'", AppCompatTextView.class);
    target.actvLA = Utils.findRequiredViewAsType(source, R.id.actvLA, "field 'actvLA'", AppCompatTextView.class);
    target.actvLTot = Utils.findRequiredViewAsType(source, R.id.actvLTot, "field 'actvLTot'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DateMonthList.MyMonthAdaptor.ViewHolder target = this.target;
    // Only one unbind is allowed, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvLDate = null;
    target.actvLp = null;
    target.actvLA = null;
    target.actvLTot = null;
  }
}
