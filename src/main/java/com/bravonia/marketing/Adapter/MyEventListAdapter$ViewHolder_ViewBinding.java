/*
 * Fills the five view fields of a MyEventListAdapter row holder by looking each one up by id in
 * the row view and checking its type. unbind clears those fields to null. It may run only once for
 * each binding object.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEventListAdapter.ViewHolder target;

  public MyEventListAdapter$ViewHolder_ViewBinding(MyEventListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.actvIsHoliday = Utils.findRequiredViewAsType(source, R.id.actvIsHoliday, "field 'actvIsHoliday'", AppCompatTextView.class);
    // llMain is the view the adapter attaches its click listener to, so it must exist in the row
    // layout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyEventListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind always throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.tvToDateTime = null;
    target.actvIsHoliday = null;
    target.llMain = null;
  }
}
