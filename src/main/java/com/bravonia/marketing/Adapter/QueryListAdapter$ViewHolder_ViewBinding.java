/*
 * Binds the five views of one query row (title, remarks, date-time, status and row container) into
 * a QueryListAdapter.ViewHolder and clears them in unbind. Each lookup checks both presence and
 * type, and throws with the field name on a mismatch. The holder reference is dropped before the
 * fields are nulled, so only the first unbind succeeds.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryListAdapter.ViewHolder target;

  public QueryListAdapter$ViewHolder_ViewBinding(QueryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All five ids must exist in the row layout with these exact types, or binding the holder
    // fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.tvStatus = null;
    target.llMain = null;
  }
}
