/*
 * Binds a larger attendance-creation form to its fragment: date navigation, seven clickable
 * buttons, selection labels and three row containers. Each button is looked up once, cast into its
 * fragment field and given a debouncing listener that calls a fragment method, such as
 * setClassList for btnClass and proceedAhead for btn_submit. The binding keeps its own reference
 * to every clicked view so unbind can detach the listeners after the fragment's fields are nulled.
 * Construction fails fast on a missing or mistyped view, and unbind may run only once per
 * instance.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateAttendanceFragment_ViewBinding implements Unbinder {
  private CreateAttendanceFragment target;

  /**
   * Each of these seven fields mirrors one button given a listener below and exists only so unbind
   * can remove that listener.
   */
  private View btnClassView;

  private View btnDivView;

  private View btnAttTypeView;

  private View btnSubjectView;

  private View btnSubjectBatchView;

  private View btnRepeatCountView;

  private View btnSubmitView;

  public CreateAttendanceFragment_ViewBinding(final CreateAttendanceFragment target, View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The local view is reused for each button in turn. Its value is saved into the matching *View
    // field before reassignment, or unbind could not reach that button again.
    View view = Utils.findRequiredView(source, R.id.btnClass, "field 'btnClass' and method 'setClassList'");
    target.btnClass = Utils.castView(view, R.id.btnClass, "field 'btnClass'", Button.class);
    btnClassView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset runs. A rapid double
    // tap therefore invokes setClassList once, and the same holds for each later button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClassList();
      }
    });
    // Reassigning view here is safe only because btnClassView already holds the earlier reference.
    view = Utils.findRequiredView(source, R.id.btnDiv, "field 'btnDiv' and method 'setDivisionList'");
    target.btnDiv = Utils.castView(view, R.id.btnDiv, "field 'btnDiv'", Button.class);
    btnDivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDivisionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    btnAttTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttTypeList();
      }
    });
    // The field is btnSubject, but the handler is setAttSubList. Field and method names are paired
    // per button in this constructor, not derived from each other.
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'setAttSubList'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    btnSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttSubList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubjectBatch, "field 'btnSubjectBatch' and method 'setAttSubBatchList'");
    target.btnSubjectBatch = Utils.castView(view, R.id.btnSubjectBatch, "field 'btnSubjectBatch'", Button.class);
    btnSubjectBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttSubBatchList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatCount, "field 'btnRepeatCount' and method 'setAttRepeatCountList'");
    target.btnRepeatCount = Utils.castView(view, R.id.btnRepeatCount, "field 'btnRepeatCount'", Button.class);
    btnRepeatCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttRepeatCountList();
      }
    });
    // btn_submit is the only button whose handler, proceedAhead, is not a list setter. Its view is
    // stored as btnSubmitView, not under the resource id name.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'proceedAhead'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedAhead();
      }
    });
    // Labels and containers receive no listeners, so they need no saved view references.
    target.tvSelSub = Utils.findRequiredViewAsType(source, R.id.tvSelSub, "field 'tvSelSub'", TextView.class);
    target.tvSelSubVatch = Utils.findRequiredViewAsType(source, R.id.tvSelSubVatch, "field 'tvSelSubVatch'", TextView.class);
    target.tvSelRepCount = Utils.findRequiredViewAsType(source, R.id.tvSelRepCount, "field 'tvSelRepCount'", TextView.class);
    target.rlRepeatCount = Utils.findRequiredViewAsType(source, R.id.rlRepeatCount, "field 'rlRepeatCount'", RelativeLayout.class);
    target.rlSubjectBatch = Utils.findRequiredViewAsType(source, R.id.rlSubjectBatch, "field 'rlSubjectBatch'", RelativeLayout.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rlSubject, "field 'rlSubject'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target keeps the field clears below working while
    // marking the binding as spent.
    CreateAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets it drop views it no longer shows. Any fragment code
    // that touches them after unbind will then see null.
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnClass = null;
    target.btnDiv = null;
    target.btnAttType = null;
    target.btnSubject = null;
    target.btnSubjectBatch = null;
    target.btnRepeatCount = null;
    target.btn_submit = null;
    target.tvSelSub = null;
    target.tvSelSubVatch = null;
    target.tvSelRepCount = null;
    target.rlRepeatCount = null;
    target.rlSubjectBatch = null;
    target.rlSubject = null;

    // Each listener is removed through the saved reference, since the fragment fields were just
    // nulled. Skipping this would leave each button's listener holding the fragment.
    btnClassView.setOnClickListener(null);
    btnClassView = null;
    btnDivView.setOnClickListener(null);
    btnDivView = null;
    btnAttTypeView.setOnClickListener(null);
    btnAttTypeView = null;
    btnSubjectView.setOnClickListener(null);
    btnSubjectView = null;
    btnSubjectBatchView.setOnClickListener(null);
    btnSubjectBatchView = null;
    btnRepeatCountView.setOnClickListener(null);
    btnRepeatCountView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
