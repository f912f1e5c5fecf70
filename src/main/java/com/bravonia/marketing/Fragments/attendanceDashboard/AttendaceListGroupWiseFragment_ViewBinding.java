/*
 * Looks up every view that the fragment's layout must contain and stores each one in a field of
 * the given AttendaceListGroupWiseFragment, then clears those same fields on request. The
 * constructor does all lookups at once against one root view, in a fixed order, and a missing or
 * mistyped view stops it with an exception. The unbind method drops the fragment reference first
 * and then nulls every field, so each binding object can be unbound only once. Any field added to
 * the fragment for this layout needs a matching lookup here and a matching null assignment in
 * unbind.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Holds the only link between one fragment instance and its views. Through the Unbinder interface,
 * the owner can release the views with unbind without knowing the field list.
 */
public class AttendaceListGroupWiseFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. Unbind treats null here as the marker that
   * the bindings were already cleared.
   */
  private AttendaceListGroupWiseFragment target;

  /**
   * source is the root of the inflated layout, and each lookup searches beneath it by id. It must
   * therefore be a view that contains every id below, not just one section of the layout.
   */
  public AttendaceListGroupWiseFragment_ViewBinding(AttendaceListGroupWiseFragment target,
      View source) {
    this.target = target;

    // Each call finds the view by id, checks that it is the named class and assigns it. If the id
    // is missing or the type differs, it throws, and the quoted text names the field in that
    // message. Fields set by earlier lines stay assigned when a later lookup fails. For example, a
    // layout without pdTask leaves the 55 fields before it set and never reaches pdTask.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    // The lookups are independent of each other, so their order only decides which missing view is
    // reported first and how many fields are already set at that point.
    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    // spnResultTerms is the only Spinner bound here. Its type check is against
    // android.widget.Spinner, so any subclass of Spinner in the layout also passes.
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", AppCompatTextView.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    // The two total-count text views are bound here, apart from their list sections. Placement in
    // this sequence has no effect beyond the order in which failures surface.
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", AppCompatTextView.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    // The staff block repeats the student pattern from the top: two RecyclerViews, two containers,
    // an empty-state text and a NestedScrollView. It uses separate ids, so the layout must hold
    // both sets.
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    // Eight ProgressBar fields close the list. Each is looked up like the others, so the layout
    // must contain all eight ids for the constructor to finish.
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
  }

  /**
   * Releases the view references so the fragment stops holding them. A second call throws instead
   * of repeating the work.
   */
  @Override
  public void unbind() {
    // The target is copied into a local so the field can be cleared before the per-view nulling,
    // while the fragment stays reachable through the local.
    AttendaceListGroupWiseFragment target = this.target;
    // A null target means unbind already ran. Throwing here makes a double release visible instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means this binding also lets go of the fragment itself, and any
    // later call fails the check above.
    this.target = null;

    // Every field assigned in the constructor, 56 in total, is set back to null here. Fragment
    // code that reads these fields after unbind sees null and must check before use.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llMainAttendance = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.rvOverallResultSummary = null;
    target.no_data_found_result = null;
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.rvAdmissionCount = null;
    target.no_data_found_admission = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTotalAdmissionCount = null;
    target.llFeeStatus = null;
    target.llMainFees = null;
    target.rvFeesList = null;
    target.no_data_found_fees = null;
    target.llReceiptdetails = null;
    target.llMainReceiptdetails = null;
    target.rvReceiptList = null;
    target.no_data_found_receipt = null;
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.txtAttendance = null;
    target.txtClassWork = null;
    target.txtHomeWork = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
    target.staffDateLayout = null;
    target.txtstaffDate = null;
    // The progress bars are cleared last, matching their place at the end of the lookup list. A
    // field left out of this list would keep referencing its view after unbind.
    target.pdFees = null;
    target.pdReceipt = null;
    target.pdAdmissionCount = null;
    target.pdAdmissionInqCount = null;
    target.pdStaffAtten = null;
    target.pdStudentAtten = null;
    target.pdResult = null;
    target.pdTask = null;
  }
}
