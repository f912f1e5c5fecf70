/*
 * Connects BirthdayFragment's rv_birthday and tvNoData fields to the views of the given layout and
 * clears them on unbind. Both lookups fail if an id is missing or has another view type. unbind
 * works once, because it nulls target before clearing the fields.
 */
package com.bravonia.marketing.Fragments.Birthday;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the birthday list and its empty-state text of fragment_birthday.
 */
public class BirthdayFragment_ViewBinding implements Unbinder {
  private BirthdayFragment target;

  public BirthdayFragment_ViewBinding(BirthdayFragment target, View source) {
    this.target = target;

    target.rv_birthday = Utils.findRequiredViewAsType(source, R.id.rv_birthday, "field 'rv_birthday'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_birthday = null;
    target.tvNoData = null;
  }
}
