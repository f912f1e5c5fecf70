/*
 * Finds the text views, lists and main layout of AddCircularTertiaryFragment's summary in a root
 * view and assigns them to the fragment's fields. It then wires the create button to onNextClicked
 * through a debouncing listener. The constructor performs every lookup and fails on a missing id
 * or on a view of another type. unbind clears the fields and the listener and fails if called a
 * second time.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the read-only summary of AddCircularTertiaryFragment; the create button calls
 * onNextClicked.
 */
public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind and checked there to reject a repeat call.
   */
  private AddCircularTertiaryFragment target;

  /**
   * The create button has no field on the fragment, so this reference is the only way unbind can
   * reach it to detach the listener.
   */
  private View btnCreateView;

  public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws with the quoted field name when the id is absent, and fails
    // likewise if the found view is not the given class.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The description names only the method because the button is not stored on the fragment. Taps
    // on btnCreate are routed to onNextClicked.
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'onNextClicked'");
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCircularTertiaryFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvScope = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.actvAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.llMain = null;

    // Clearing the listener releases the anonymous class that captures the fragment.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
