/*
 * Connects the fragment's fields to views in its inflated layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id under the
 * given root and casts it to the field's type. When a view is missing or of another type, it
 * throws with the quoted field name in the message. unbind() is meant to run once, after the
 * fragment's view is gone: it clears the stored target first, so a second call throws, then sets
 * every bound field to null so the fragment keeps no references to the old views.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowupSummaryStatusCountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value here is how a repeated unbind is
   * detected.
   */
  private FollowupSummaryStatusCountFragment target;

  public FollowupSummaryStatusCountFragment_ViewBinding(FollowupSummaryStatusCountFragment target,
      View source) {
    this.target = target;

    // Lookups run one after another, so the first missing or mistyped id throws and leaves every
    // field after it unset.
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_call_history, "field 'rView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData_call_history, "field 'tvNoData'", TextView.class);
    target.etEnterDate = Utils.findRequiredViewAsType(source, R.id.et_enter_date, "field 'etEnterDate'", AppCompatEditText.class);
    target.imgCal = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCal'", ImageView.class);
    target.et_enter_from_date = Utils.findRequiredViewAsType(source, R.id.et_enter_from_date, "field 'et_enter_from_date'", AppCompatEditText.class);
    target.img_calendar_fromDate = Utils.findRequiredViewAsType(source, R.id.img_calendar_fromDate, "field 'img_calendar_fromDate'", ImageView.class);
    target.txtTotalMailCount = Utils.findRequiredViewAsType(source, R.id.txtTotalMailCount, "field 'txtTotalMailCount'", AppCompatTextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatImageView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatImageView.class);
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.ivReview, "field 'ivReview'", AppCompatImageView.class);
    target.ivFollowup = Utils.findRequiredViewAsType(source, R.id.ivFollowup, "field 'ivFollowup'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FollowupSummaryStatusCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtemployeeName = null;
    target.txtemployeeCode = null;
    target.rView = null;
    target.tvNoData = null;
    target.etEnterDate = null;
    target.imgCal = null;
    target.et_enter_from_date = null;
    target.img_calendar_fromDate = null;
    target.txtTotalMailCount = null;
    target.txtNext = null;
    target.txtPrevious = null;
    target.ivReview = null;
    target.ivFollowup = null;
  }
}
