/*
 * Finds the fourteen views that FollowupSummaryFragment uses in its inflated layout and stores
 * them in that fragment's fields, then clears those fields again on unbind. The constructor must
 * receive the fragment's root view, and each lookup checks both the id and the expected widget
 * class. Each binding can be unbound only once. Between construction and unbind, the fragment's
 * list, date inputs, search buttons and four total-count labels can be read directly from its
 * fields.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowupSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so unbind uses it to detect a binding that was
   * already cleared.
   */
  private FollowupSummaryFragment target;

  /**
   * Each lookup searches the source tree by id and casts to the given class. If a view is missing
   * or of another type, it throws, and the quoted text names the field in the message, so every id
   * here must exist in the fragment's layout.
   */
  public FollowupSummaryFragment_ViewBinding(FollowupSummaryFragment target, View source) {
    this.target = target;

    // The list and empty-state ids are the same ones that FollowupSummaryStatusCountDetailFragment
    // binds, so both layouts declare views with these ids.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_call_history, "field 'rView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData_call_history, "field 'tvNoData'", TextView.class);
    target.etEnterDate = Utils.findRequiredViewAsType(source, R.id.et_enter_date, "field 'etEnterDate'", AppCompatEditText.class);
    target.imgCal = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCal'", ImageView.class);
    target.et_enter_from_date = Utils.findRequiredViewAsType(source, R.id.et_enter_from_date, "field 'et_enter_from_date'", AppCompatEditText.class);
    target.img_calendar_fromDate = Utils.findRequiredViewAsType(source, R.id.img_calendar_fromDate, "field 'img_calendar_fromDate'", ImageView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.btnSearchhierarchyWise = Utils.findRequiredViewAsType(source, R.id.btnSearchhierarchyWise, "field 'btnSearchhierarchyWise'", AppCompatButton.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.btnSearchAll = Utils.findRequiredViewAsType(source, R.id.btnSearchAll, "field 'btnSearchAll'", AppCompatButton.class);
    target.txtTotalPhysicalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalPhysicalCount, "field 'txtTotalPhysicalCount'", AppCompatTextView.class);
    target.txtTotalFollowupCount = Utils.findRequiredViewAsType(source, R.id.txtTotalFollowupCount, "field 'txtTotalFollowupCount'", AppCompatTextView.class);
    target.txtTotalCallCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCallCount, "field 'txtTotalCallCount'", AppCompatTextView.class);
    target.txtTotalMailCount = Utils.findRequiredViewAsType(source, R.id.txtTotalMailCount, "field 'txtTotalMailCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FollowupSummaryFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing, so the owner must call it
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the old view hierarchy be released once the fragment's view
    // is destroyed. Any later use of these fields in the fragment, such as from a late callback,
    // will see null.
    target.rView = null;
    target.tvNoData = null;
    target.etEnterDate = null;
    target.imgCal = null;
    target.et_enter_from_date = null;
    target.img_calendar_fromDate = null;
    target.btnSearch = null;
    target.btnSearchhierarchyWise = null;
    target.llSearch = null;
    target.btnSearchAll = null;
    target.txtTotalPhysicalCount = null;
    target.txtTotalFollowupCount = null;
    target.txtTotalCallCount = null;
    target.txtTotalMailCount = null;
  }
}
