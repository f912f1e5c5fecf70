/*
 * Finds the detail screen's views in an inflated root view, stores them in the fields of
 * QueryQueueDetailFragment, and sets those fields back to null on unbind. Create it only after the
 * layout exists: each lookup is required, so a missing id or a view of the wrong class throws at
 * once. Call unbind once only; a second call throws.
 */
package com.bravonia.marketing.Fragments.QueryQueue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QueryQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once this is null, the bindings count as cleared.
   */
  private QueryQueueDetailFragment target;

  public QueryQueueDetailFragment_ViewBinding(QueryQueueDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query_comment'", RecyclerView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", TextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_remark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", Button.class);
    target.tv_class_name_date = Utils.findRequiredViewAsType(source, R.id.tv_class_name_date, "field 'tv_class_name_date'", TextView.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
    target.tv_source_type = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tv_source_type'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.btn_reopen_close = Utils.findRequiredViewAsType(source, R.id.btn_reopen_close, "field 'btn_reopen_close'", Button.class);
  }

  @Override
  public void unbind() {
    QueryQueueDetailFragment target = this.target;
    // Copying the field to a local and checking it makes a second unbind fail loudly rather than
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clear the holder before nulling the fields, so any later unbind hits the check above.
    this.target = null;

    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
    target.tv_class_name_date = null;
    target.tv_source_name = null;
    target.tv_source_type = null;
    target.tv_org_title = null;
    target.btn_reopen_close = null;
  }
}
