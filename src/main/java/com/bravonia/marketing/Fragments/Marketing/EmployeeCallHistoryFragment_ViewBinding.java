/*
 * Connects each of the six view fields of EmployeeCallHistoryFragment to the view with the
 * matching id in the inflated layout, and clears them again on unbind. The fragment's
 * ButterKnife.bind call creates this object, so the fields are usable only between that call and
 * unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmployeeCallHistoryFragment_ViewBinding implements Unbinder {
  private EmployeeCallHistoryFragment target;

  @UiThread
  public EmployeeCallHistoryFragment_ViewBinding(EmployeeCallHistoryFragment target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_call_history, "field 'rView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData_call_history, "field 'tvNoData'", TextView.class);
    target.etEnterDate = Utils.findRequiredViewAsType(source, R.id.et_enter_date, "field 'etEnterDate'", AppCompatEditText.class);
    target.imgCal = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCal'", ImageView.class);
    target.et_enter_from_date = Utils.findRequiredViewAsType(source, R.id.et_enter_from_date, "field 'et_enter_from_date'", AppCompatEditText.class);
    target.img_calendar_fromDate = Utils.findRequiredViewAsType(source, R.id.img_calendar_fromDate, "field 'img_calendar_fromDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeCallHistoryFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released while the fragment lives on.
    target.rView = null;
    target.tvNoData = null;
    target.etEnterDate = null;
    target.imgCal = null;
    target.et_enter_from_date = null;
    target.img_calendar_fromDate = null;
  }
}
