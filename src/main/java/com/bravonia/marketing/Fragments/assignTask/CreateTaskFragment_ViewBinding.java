/*
 * Connects the task-creation fragment to its inflated layout with ButterKnife. The constructor
 * looks up each required view, stores it in the matching fragment field, and attaches click
 * handlers that forward to the fragment's handler methods. The six clickable views are also kept
 * in this binding's own fields so that unbind can later detach their listeners, and unbind then
 * nulls every fragment field. The constructor needs a layout that contains every listed id, and
 * unbind may be called only once per binding.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is also the sign that the bindings
   * were already cleared.
   */
  private CreateTaskFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; cvSave, tilStartDate
   * and tilDueDate have no fragment field, so these references are the only way back to them.
   */
  private View acetStartDateView;
  private View acetDueDateView;
  private View acibSearchIdView;
  private View cvSaveView;
  private View tilStartDateView;
  private View tilDueDateView;

  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    // The last argument only names the field and method in the exception that findRequiredView
    // throws when the id is absent from the layout; castView likewise throws if the view is not an
    // AppCompatEditText.
    view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    acetStartDateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onStartDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    acetDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    acibSearchIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    // The save view is bound only for its click handler; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    cvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // The start-date text field and its surrounding layout both route to onStartDateClicked, so a
    // tap on either area runs the same handler; the due-date pair below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    tilStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    tilDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTaskFragment target = this.target;
    // A second unbind throws at once instead of silently re-nulling cleared fields; copying target
    // into a local first lets the clearing below proceed after the shared field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected even while the fragment
    // instance lives on.
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;

    // Each listener is an anonymous class that captures the fragment, so removing it breaks the
    // view-to-fragment reference before this binding drops the view itself.
    acetStartDateView.setOnClickListener(null);
    acetStartDateView = null;
    acetDueDateView.setOnClickListener(null);
    acetDueDateView = null;
    acibSearchIdView.setOnClickListener(null);
    acibSearchIdView = null;
    cvSaveView.setOnClickListener(null);
    cvSaveView = null;
    tilStartDateView.setOnClickListener(null);
    tilStartDateView = null;
    tilDueDateView.setOnClickListener(null);
    tilDueDateView = null;
  }
}
