/*
 * Connects the fragment's ten annotated view fields to the views with matching ids in the inflated
 * layout, and releases them on unbind. ButterKnife.bind in onViewCreated creates this object, so
 * every field is filled before the fragment uses it.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowupSummaryDetailFragment_ViewBinding implements Unbinder {
  private FollowupSummaryDetailFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view is of another type, so a layout change shows up at bind time.
   */
  public FollowupSummaryDetailFragment_ViewBinding(FollowupSummaryDetailFragment target,
      View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_call_history, "field 'rView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData_call_history, "field 'tvNoData'", TextView.class);
    target.etEnterDate = Utils.findRequiredViewAsType(source, R.id.et_enter_date, "field 'etEnterDate'", AppCompatEditText.class);
    target.imgCal = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCal'", ImageView.class);
    target.et_enter_from_date = Utils.findRequiredViewAsType(source, R.id.et_enter_from_date, "field 'et_enter_from_date'", AppCompatEditText.class);
    target.img_calendar_fromDate = Utils.findRequiredViewAsType(source, R.id.img_calendar_fromDate, "field 'img_calendar_fromDate'", ImageView.class);
    target.txtTotalPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalPhysicalCount, "field 'txtTotalPhysicalCount'", AppCompatTextView.class);
    target.txtTotalFollowupCount = Utils.findRequiredViewAsType(source, R.id.txtTotalFollowupCount, "field 'txtTotalFollowupCount'", AppCompatTextView.class);
    target.txtTotalCallCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCallCount, "field 'txtTotalCallCount'", AppCompatTextView.class);
    target.txtTotalMailCount = Utils.findRequiredViewAsType(source, R.id.txtTotalMailCount, "field 'txtTotalMailCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FollowupSummaryDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after unbind; a fragment that
    // touches them afterwards gets a NullPointerException.
    target.rView = null;
    target.tvNoData = null;
    target.etEnterDate = null;
    target.imgCal = null;
    target.et_enter_from_date = null;
    target.img_calendar_fromDate = null;
    target.txtTotalPhysicalCount = null;
    target.txtTotalFollowupCount = null;
    target.txtTotalCallCount = null;
    target.txtTotalMailCount = null;
  }
}
