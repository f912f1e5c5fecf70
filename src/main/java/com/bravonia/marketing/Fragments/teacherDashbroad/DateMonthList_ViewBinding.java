/*
 * Assigns every view that DateMonthList uses from the fragment's inflated layout: the day list,
 * the no-data container, the four summary text views, the percentage container and the donut. In
 * unbind, all of them are set back to null, in the same order as in the constructor.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.marketing.R;

public class DateMonthList_ViewBinding implements Unbinder {
  private DateMonthList target;

  public DateMonthList_ViewBinding(DateMonthList target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from fragment_date_month_list or the view has a
    // different type.
    target.rvmonthList = Utils.findRequiredViewAsType(source, R.id.rvmonthList, "field 'rvmonthList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvGD = Utils.findRequiredViewAsType(source, R.id.actvGD, "field 'actvGD'", AppCompatTextView.class);
    target.actvGP = Utils.findRequiredViewAsType(source, R.id.actvGP, "field 'actvGP'", AppCompatTextView.class);
    target.actvGA = Utils.findRequiredViewAsType(source, R.id.actvGA, "field 'actvGA'", AppCompatTextView.class);
    target.actvGT = Utils.findRequiredViewAsType(source, R.id.actvGT, "field 'actvGT'", AppCompatTextView.class);
    target.llPercentage = Utils.findRequiredViewAsType(source, R.id.llPercentage, "field 'llPercentage'", LinearLayout.class);
    target.actvPertot_tot = Utils.findRequiredViewAsType(source, R.id.actvPertot_tot, "field 'actvPertot_tot'", AppCompatTextView.class);
    // DonutProgress is the circleprogress library's ring view, whose progress getPercentage sets.
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    DateMonthList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because this line clears target.
    this.target = null;

    // Once these are null, any later code in DateMonthList that touches the views needs a new
    // binding first.
    target.rvmonthList = null;
    target.llNoDataFound = null;
    target.actvGD = null;
    target.actvGP = null;
    target.actvGA = null;
    target.actvGT = null;
    target.llPercentage = null;
    target.actvPertot_tot = null;
    target.donut_progress = null;
  }
}
