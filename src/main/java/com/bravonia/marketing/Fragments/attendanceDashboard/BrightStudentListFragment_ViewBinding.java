/*
 * Finds the five views of the bright-student screen by resource id and stores them in
 * BrightStudentListFragment's fields, then sets them back to null on unbind. ButterKnife.bind in
 * onCreateView runs this before the spinner is set up, so spnTopResult and txtTitle can be used
 * right after binding.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BrightStudentListFragment_ViewBinding implements Unbinder {
  private BrightStudentListFragment target;

  /**
   * Each required lookup fails if the inflated layout lacks the id or the view has a different
   * type.
   */
  public BrightStudentListFragment_ViewBinding(BrightStudentListFragment target, View source) {
    this.target = target;

    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
    target.spnTopResult = Utils.findRequiredViewAsType(source, R.id.spnTopResult, "field 'spnTopResult'", Spinner.class);
  }

  @Override
  public void unbind() {
    BrightStudentListFragment target = this.target;
    // A second unbind throws here, because the first call cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.lvExp = null;
    target.spnTopResult = null;
  }
}
