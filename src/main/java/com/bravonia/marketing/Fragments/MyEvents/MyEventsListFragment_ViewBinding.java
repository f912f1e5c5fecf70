/*
 * Links MyEventsListFragment's two view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id in source and stores the typed view on the fragment.
 * unbind nulls those fields and works only once; a second call throws.
 */
package com.bravonia.marketing.Fragments.MyEvents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyEventsListFragment_ViewBinding implements Unbinder {
  private MyEventsListFragment target;

  @UiThread
  public MyEventsListFragment_ViewBinding(MyEventsListFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or has
    // another view type, with the field name in the message.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvEvent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventsListFragment target = this.target;
    // The target is cleared on the first unbind, so calling it a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvEvent = null;
  }
}
