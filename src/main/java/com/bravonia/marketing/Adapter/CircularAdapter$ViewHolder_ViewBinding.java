/*
 * Binds the seven views of one CircularAdapter row, including its card, pin area and top colour
 * strip, into the adapter's ViewHolder and clears them on unbind. The constructor fetches each
 * view by id from the row. unbind drops the holder reference before nulling each field, which
 * makes a second call throw.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularAdapter.ViewHolder target;

  @UiThread
  public CircularAdapter$ViewHolder_ViewBinding(CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row or the view is not the named class; the
    // quoted field name goes into the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.rlTopColor = Utils.findRequiredViewAsType(source, R.id.rlTopColor, "field 'rlTopColor'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets a repeated unbind be detected by the
    // null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.rlTopColor = null;
    target.llMain = null;
    target.rlPin = null;
    target.cardView = null;
  }
}
