/*
 * Binds the views of an AssignedTaskListStudentFragment layout to that fragment's fields, sends
 * clicks on five of those views to the fragment's handler methods, and undoes all of it in unbind.
 * The constructor finds each view in the given source view and casts it to the field's type. For
 * each clickable view it also keeps the view in a private field, so that unbind can detach the
 * click listener later. unbind may run only once after construction, because a second call throws.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where a null value means the bindings have already been released.
   */
  private AssignedTaskListStudentFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on this view. The four view fields
   * below serve the same purpose.
   */
  private View view7f0903ee;

  private View view7f0903bb;

  private View view7f0903b9;

  private View view7f0902fe;

  private View view7f0903b2;

  public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // findRequiredView fails with the quoted description if the id is missing from source, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    view7f0903ee = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onPendingClicked only once. The other four listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
  }

  @Override
  public void unbind() {
    AssignedTaskListStudentFragment target = this.target;
    // target is read before it is set to null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.spnStatus = null;

    // Removing each listener drops that anonymous class's reference to the fragment, so the views
    // no longer reach back into it.
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
  }
}
