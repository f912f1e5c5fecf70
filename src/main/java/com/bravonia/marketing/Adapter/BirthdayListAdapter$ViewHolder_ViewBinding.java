/*
 * Binds the name, roll number and photo views of one birthday row to a
 * BirthdayListAdapter.ViewHolder and clears them again. The constructor looks up the three ids in
 * the row, and unbind nulls them, once.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class BirthdayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BirthdayListAdapter.ViewHolder target;

  public BirthdayListAdapter$ViewHolder_ViewBinding(BirthdayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if my_class_item lacks the id or holds a view of
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BirthdayListAdapter.ViewHolder target = this.target;
    // A repeat call finds the target gone and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.ivUser = null;
  }
}
