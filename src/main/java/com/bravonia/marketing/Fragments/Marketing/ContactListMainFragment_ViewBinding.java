/*
 * Fills ContactListMainFragment's two button fields with the views found by id under the given
 * root, and sets them back to null on unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ContactListMainFragment_ViewBinding implements Unbinder {
  private ContactListMainFragment target;

  public ContactListMainFragment_ViewBinding(ContactListMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an AppCompatTextView,
    // naming the field in the message.
    target.btnCreateCircular = Utils.findRequiredViewAsType(source, R.id.btnCreateCircular, "field 'btnCreateCircular'", AppCompatTextView.class);
    target.btnCircularQueue = Utils.findRequiredViewAsType(source, R.id.btnCircularQueue, "field 'btnCircularQueue'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ContactListMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateCircular = null;
    target.btnCircularQueue = null;
  }
}
