/*
 * Attaches the fragment's four layout views to its fields and detaches them on unbind.
 * ButterKnife.bind in onCreateView passes the fragment and its root view here, so each id must
 * exist in fragment_fees_total_count, or the lookup fails naming the quoted field.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TotalFeeCountListFragment_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment target;

  @UiThread
  public TotalFeeCountListFragment_ViewBinding(TotalFeeCountListFragment target, View source) {
    this.target = target;

    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalFeeCountListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a second unbind throws at the check above instead of clearing the
    // fields again.
    this.target = null;

    // After this, the four fields are null, so later access from the fragment, such as in a
    // network callback, would find no views.
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.dynamicLayout = null;
    target.no_data_found = null;
  }
}
