/*
 * Binds the title, remarks, date-time, row container and status views of one queue row into a
 * QueryQueueListAdapter.ViewHolder, and clears them when unbound. Each view is found by id and
 * cast, and a missing or wrongly typed view fails at once with the field's name. unbind drops its
 * holder reference first, which is why a second call throws instead of clearing the fields again.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QueryQueueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryQueueListAdapter.ViewHolder target;

  public QueryQueueListAdapter$ViewHolder_ViewBinding(QueryQueueListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    QueryQueueListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.llMain = null;
    target.tvStatus = null;
  }
}
