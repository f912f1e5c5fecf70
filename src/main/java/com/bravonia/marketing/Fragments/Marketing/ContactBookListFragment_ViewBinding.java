/*
 * Connects ContactBookListFragment to its list view and its empty-message view. The constructor
 * runs when onCreateView calls ButterKnife.bind, and it finds both views by id and casts them,
 * failing if either is absent. unbind clears both fields and throws if called a second time.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ContactBookListFragment_ViewBinding implements Unbinder {
  private ContactBookListFragment target;

  public ContactBookListFragment_ViewBinding(ContactBookListFragment target, View source) {
    this.target = target;

    target.rvContactInfoList = Utils.findRequiredViewAsType(source, R.id.rvContactInfoList, "field 'rvContactInfoList'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ContactBookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.rvContactInfoList = null;
    target.no_data_found = null;
  }
}
