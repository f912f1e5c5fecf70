/*
 * Connects the fragment's list view and empty-state text to the views with those ids in the
 * fragment layout, and nulls both on unbind; a second unbind throws.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ContactBookListOnlineFragment_ViewBinding implements Unbinder {
  private ContactBookListOnlineFragment target;

  public ContactBookListOnlineFragment_ViewBinding(ContactBookListOnlineFragment target,
      View source) {
    this.target = target;

    // Both views are required: a missing id or wrong view class in the layout throws here, before
    // any fragment code uses them.
    target.rvContactInfoList = Utils.findRequiredViewAsType(source, R.id.rvContactInfoList, "field 'rvContactInfoList'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ContactBookListOnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContactInfoList = null;
    target.no_data_found = null;
  }
}
