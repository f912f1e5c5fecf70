/*
 * Looks up this fragment's views by id in an inflated layout, stores them in the fragment's
 * fields, and routes clicks on four views to the fragment's handler methods. The constructor does
 * all lookups and listener wiring in one pass. unbind later undoes both: it nulls the fragment's
 * view fields and detaches each listener. The two calls must run in that order. A binding can be
 * unbound only once, because a second unbind finds the target already null and throws.
 */
package com.bravonia.marketing.Fragments.takeAttendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Its being non-null is what marks the bindings as still live.
   */
  private SubWiseAttenScndryFragment target;

  /**
   * Each of these click-view fields keeps the exact view a listener was set on, so that unbind can
   * detach it. For the three views that also have a fragment field, this is the same object as
   * that field.
   */
  private View selectAllClickView;

  private View presentAllClickView;

  private View createClickView;

  private View presentAllTextClickView;

  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target,
      View source) {
    this.target = target;

    target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    View view;
    // Each of these views is looked up once and then used twice: cast into the typed field, and
    // kept as the click view. The quoted description names both the field and the handler method
    // it serves.
    view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
    target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    selectAllClickView = view;
    // The listener calls through the constructor's final target parameter, not this.target.
    // Clearing this.target in unbind therefore does not stop the calls; only detaching the
    // listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
    target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    presentAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresentAllCheckboxClicked(p0);
      }
    });
    // Plain display views like this one get a field but no listener, so unbind only has to null
    // them.
    target.actvNoStudentFound = Utils.findRequiredViewAsType(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked(p0);
      }
    });
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
    target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
    // actvPresentAll has no field on the fragment. Only its click view is kept, and only so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.actvPresentAll, "method 'onPresentAllTextViewClicked'");
    presentAllTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresentAllTextViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubWiseAttenScndryFragment target = this.target;
    // A repeated unbind fails fast here instead of calling setOnClickListener on already-nulled
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the fragment even though the steps
    // below still use the local copy.
    this.target = null;

    target.llStudentList = null;
    target.rvStudentList = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.actvNoStudentFound = null;
    target.cvCreate = null;
    target.actvStatus = null;
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.actvSubject = null;
    target.actvPeriodNumber = null;
    target.actvCount = null;

    // Setting a null listener removes the anonymous listener and its captured fragment reference
    // from the view. Without it, later clicks would still reach the fragment after unbind.
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
    presentAllClickView.setOnClickListener(null);
    presentAllClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
    presentAllTextClickView.setOnClickListener(null);
    presentAllTextClickView = null;
  }
}
