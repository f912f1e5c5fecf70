/*
 * Connects the query-detail fragment's annotated fields to views in its inflated layout. The
 * constructor finds each view by id and assigns it to the matching field. unbind clears the target
 * and every field, and may be called only once.
 */
package com.bravonia.marketing.Fragments.Query;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QueryDetailFragment_ViewBinding implements Unbinder {
  private QueryDetailFragment target;

  public QueryDetailFragment_ViewBinding(QueryDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source view or the view has another type.
    // The quoted field name identifies the failing field in the error message.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query_comment'", RecyclerView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", AppCompatTextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_remark'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    QueryDetailFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of resetting the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
  }
}
