/*
 * Looks up the form views of AddCircularPrimaryFragment in a given root view and stores them into
 * the fragment's fields. It also wires the add-attachment and Next buttons to the fragment's
 * handlers through debouncing click listeners. The constructor does every lookup at once, so each
 * id must exist in the layout with the stated type or construction throws. unbind reverses every
 * assignment and may succeed only once.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the form of AddCircularPrimaryFragment; the add-attachment and Next buttons call their
 * handlers.
 */
public class AddCircularPrimaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddCircularPrimaryFragment target;

  /**
   * The buttons have no field on the fragment, so the binding keeps them itself in order to detach
   * their listeners in unbind.
   */
  private View acbAddAttachmentView;
  private View acbNextView;

  public AddCircularPrimaryFragment_ViewBinding(final AddCircularPrimaryFragment target, View source) {
    this.target = target;

    View view;
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetRemarks = Utils.findRequiredViewAsType(source, R.id.acetRemarks, "field 'acetRemarks'", AppCompatEditText.class);
    target.acetDate = Utils.findRequiredViewAsType(source, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
    target.acsCircularType = Utils.findRequiredViewAsType(source, R.id.acsCircularType, "field 'acsCircularType'", AppCompatSpinner.class);
    target.acsAssignee = Utils.findRequiredViewAsType(source, R.id.acsAssignee, "field 'acsAssignee'", AppCompatSpinner.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    // This uses the untyped lookup because only a View is needed to attach a listener. The
    // description string is what appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.acbAddAttachment, "method 'onAddAttachmentClicked'");
    acbAddAttachmentView = view;
    // The debouncing listener ignores a repeat tap until the main thread has run again, so a quick
    // double tap reaches onAddAttachmentClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachmentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbNext, "method 'onNextClicked'");
    acbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCircularPrimaryFragment target = this.target;
    // A second unbind finds the target already null and fails here rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetTitle = null;
    target.acetRemarks = null;
    target.acetDate = null;
    target.acsCircularType = null;
    target.acsAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    acbAddAttachmentView.setOnClickListener(null);
    acbAddAttachmentView = null;
    acbNextView.setOnClickListener(null);
    acbNextView = null;
  }
}
