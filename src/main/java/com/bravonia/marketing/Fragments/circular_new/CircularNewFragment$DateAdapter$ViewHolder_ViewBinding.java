/*
 * Binds the date card and its day label into CircularNewFragment.DateAdapter.ViewHolder when it is
 * constructed through ButterKnife.bind, and sets both fields back to null on unbind. unbind may
 * run only once, because the cleared target makes a second call throw IllegalStateException.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularNewFragment$DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularNewFragment.DateAdapter.ViewHolder target;

  public CircularNewFragment$DateAdapter$ViewHolder_ViewBinding(
      CircularNewFragment.DateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CircularNewFragment.DateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any later unbind.
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
