/*
 * Binds the views of the attendance selection form to its fragment and forwards clicks from two
 * views to the fragment. Those are the date field and the next card, going to
 * onAttendanceDateClicked and onNextClicked. The constructor resolves every view by id from the
 * inflated layout and assigns it to the matching typed field. Spinners, the radio group and its
 * buttons, and the text views are bound as plain fields with no listeners here. unbind reverses
 * the constructor: it nulls every field, then detaches the two click listeners, and may be called
 * only once.
 */
package com.bravonia.marketing.Fragments.takeAttendance;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class SubjectWiseAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind relies on this to detect a repeated
   * call.
   */
  private SubjectWiseAttendanceFragment target;

  /**
   * Only views that carry a click listener are kept here, so unbind can clear their listeners
   * after the fragment's fields are already nulled.
   */
  private View attendanceDateClickView;

  private View nextClickView;

  public SubjectWiseAttendanceFragment_ViewBinding(final SubjectWiseAttendanceFragment target,
      View source) {
    this.target = target;

    target.actvClassLabel = Utils.findRequiredViewAsType(source, R.id.actvClassLabel, "field 'actvClassLabel'", AppCompatTextView.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.actvAttDiv = Utils.findRequiredViewAsType(source, R.id.actvAttDiv, "field 'actvAttDiv'", AppCompatTextView.class);
    target.acsAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsPeriodNo = Utils.findRequiredViewAsType(source, R.id.acsPeriodNo, "field 'acsPeriodNo'", AppCompatSpinner.class);
    View view;
    // The date field is both stored as an AppCompatEditText and made clickable. A click is routed
    // to onAttendanceDateClicked instead of relying on typing alone.
    view = Utils.findRequiredView(source, R.id.acetAttendanceDate, "field 'acetAttendanceDate' and method 'onAttendanceDateClicked'");
    target.acetAttendanceDate = Utils.castView(view, R.id.acetAttendanceDate, "field 'acetAttendanceDate'", AppCompatEditText.class);
    attendanceDateClickView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps on the date field are
    // dropped rather than each reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttendanceDateClicked(p0);
      }
    });
    // Same two-step pattern: one lookup, cast into the CardView field, then keep the raw view for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.cvNext, "field 'cvNext' and method 'onNextClicked'");
    target.cvNext = Utils.castView(view, R.id.cvNext, "field 'cvNext'", CardView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
    // From here on every lookup casts straight to the field type. The group and the individual
    // radio buttons are bound separately, so the fragment can use either.
    target.actvNoAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNoAuthorize'", AppCompatTextView.class);
    target.rbApplyGroup = Utils.findRequiredViewAsType(source, R.id.rbApplyGroup, "field 'rbApplyGroup'", RadioGroup.class);
    target.rbDivision = Utils.findRequiredViewAsType(source, R.id.rbDivision, "field 'rbDivision'", AppCompatRadioButton.class);
    target.rbAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'", AppCompatRadioButton.class);
    target.actvNoClassFound = Utils.findRequiredViewAsType(source, R.id.actvNoClassFound, "field 'actvNoClassFound'", AppCompatTextView.class);
    target.actvNoAttDivFound = Utils.findRequiredViewAsType(source, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'", AppCompatTextView.class);
    target.actvNoSubjectFound = Utils.findRequiredViewAsType(source, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'", AppCompatTextView.class);
    target.actvNoPeriodNumberFound = Utils.findRequiredViewAsType(source, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'", AppCompatTextView.class);
    target.actvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.actvSubjectTitle, "field 'actvSubjectTitle'", AppCompatTextView.class);
    target.actvPeriodNumberTitle = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'", AppCompatTextView.class);
    target.attNote = Utils.findRequiredViewAsType(source, R.id.attNote, "field 'attNote'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectWiseAttendanceFragment target = this.target;
    // Calling unbind twice throws here instead of failing with a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fragment's fields, so it no longer holds
    // the fragment once unbind completes.
    this.target = null;

    // Every field the constructor set is nulled so the fragment holds no view references after
    // unbind.
    target.actvClassLabel = null;
    target.acsClass = null;
    target.actvAttDiv = null;
    target.acsAttendanceGroup = null;
    target.acsSubject = null;
    target.acsPeriodNo = null;
    target.acetAttendanceDate = null;
    target.cvNext = null;
    target.actvNoAuthorize = null;
    target.rbApplyGroup = null;
    target.rbDivision = null;
    target.rbAttendanceGroup = null;
    target.actvNoClassFound = null;
    target.actvNoAttDivFound = null;
    target.actvNoSubjectFound = null;
    target.actvNoPeriodNumberFound = null;
    target.actvSubjectTitle = null;
    target.actvPeriodNumberTitle = null;
    target.attNote = null;

    // Removing the listeners drops their captured reference to the fragment. Otherwise taps after
    // unbind would still call onAttendanceDateClicked or onNextClicked on a fragment whose fields
    // are null.
    attendanceDateClickView.setOnClickListener(null);
    attendanceDateClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
