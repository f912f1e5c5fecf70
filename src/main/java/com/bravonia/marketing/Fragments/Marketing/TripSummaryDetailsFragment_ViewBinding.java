/*
 * Looks up every view the trip summary fragment needs in an inflated root view and stores each one
 * directly in the fragment's fields, then clears those fields again later. The constructor does
 * all lookups at once on the UI thread, so the fragment can use its fields as soon as this object
 * exists. unbind reverses that work and may run only once per binding. The target reference is the
 * only state, and it also marks whether unbind has already run.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class TripSummaryDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind, so a
   * null value means the bindings are already cleared.
   */
  private TripSummaryDetailsFragment target;

  /**
   * Reads the view hierarchy, so it must run on the main thread. Every id below is searched under
   * source.
   */
  @UiThread
  public TripSummaryDetailsFragment_ViewBinding(TripSummaryDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails fast: if the id is missing under source, the library throws with the
    // quoted field description in its message. The found view is cast to the given class, so a
    // changed id or widget type in the layout breaks here rather than later in the fragment.
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearchReview, "field 'fabSearch'", FloatingActionButton.class);
    target.rViewActivity = Utils.findRequiredViewAsType(source, R.id.rcycler_view_trip_details, "field 'rViewActivity'", RecyclerView.class);
    // Both calendar-side fields are bound as editable text views, so the layout widgets behind
    // these ids must be AppCompatEditText or a subclass of it.
    target.tvLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvLeftSide'", AppCompatEditText.class);
    target.ll_to_date = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'll_to_date'", LinearLayout.class);
    target.ll_from_date = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'll_from_date'", LinearLayout.class);
    target.tvRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvRightSide'", AppCompatEditText.class);
    target.leaveStatus = Utils.findRequiredViewAsType(source, R.id.leaveStatus, "field 'leaveStatus'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatImageView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatImageView.class);
    target.ivFollowupSummary = Utils.findRequiredViewAsType(source, R.id.ivFollowupSummary, "field 'ivFollowupSummary'", AppCompatImageView.class);
    target.ivFollowup = Utils.findRequiredViewAsType(source, R.id.ivFollowup, "field 'ivFollowup'", AppCompatImageView.class);
    target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.ivWorkStatus, "field 'ivWorkStatus'", AppCompatImageView.class);
    // Bound as the platform Switch rather than an AppCompat class, so the layout view must match
    // that type.
    target.switchWSR = Utils.findRequiredViewAsType(source, R.id.switchWSR, "field 'switchWSR'", Switch.class);
    target.txtDatePrevious = Utils.findRequiredViewAsType(source, R.id.txtDatePrevious, "field 'txtDatePrevious'", AppCompatImageView.class);
    target.txtDateNext = Utils.findRequiredViewAsType(source, R.id.txtDateNext, "field 'txtDateNext'", AppCompatImageView.class);
    target.btnVisit = Utils.findRequiredViewAsType(source, R.id.btnVisit, "field 'btnVisit'", AppCompatButton.class);
    target.btnOffice = Utils.findRequiredViewAsType(source, R.id.btnOffice, "field 'btnOffice'", AppCompatButton.class);
    target.llOffice = Utils.findRequiredViewAsType(source, R.id.llOffice, "field 'llOffice'", LinearLayout.class);
    target.llVisit = Utils.findRequiredViewAsType(source, R.id.llVisit, "field 'llVisit'", LinearLayout.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
  }

  /**
   * Any subclass that overrides this must call super, so every field below still gets cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TripSummaryDetailsFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference means this binder no longer keeps the fragment reachable.
    this.target = null;

    // Nulls the same twenty-four fields the constructor set. This releases the views, so a
    // fragment that outlives its view does not keep the old hierarchy alive.
    target.fabSearch = null;
    target.rViewActivity = null;
    target.tvLeftSide = null;
    target.ll_to_date = null;
    target.ll_from_date = null;
    target.tvRightSide = null;
    target.leaveStatus = null;
    target.llNoDataFound = null;
    target.txtNext = null;
    target.txtPrevious = null;
    target.ivFollowupSummary = null;
    target.ivFollowup = null;
    target.ivWorkStatus = null;
    target.switchWSR = null;
    target.txtDatePrevious = null;
    target.txtDateNext = null;
    target.btnVisit = null;
    target.btnOffice = null;
    target.llOffice = null;
    target.llVisit = null;
    target.rvOffice = null;
    target.no_data_found = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
  }
}
