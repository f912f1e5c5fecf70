/*
 * Finds the llBatch, tvBatchTitle, tvBatchDates and tvBatchActive views inside a row view and
 * stores them on the given ViewHolder. unbind sets those fields back to null and releases the
 * holder.
 */
package com.bravonia.marketing.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the four views of one row_batch row.
 */
public class BatchFragment$BatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchFragment.BatchAdapter.ViewHolder target;

  public BatchFragment$BatchAdapter$ViewHolder_ViewBinding(BatchFragment.BatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in its message.
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.llBatch, "field 'llBatch'", LinearLayout.class);
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatchTitle, "field 'tvBatchTitle'", TextView.class);
    target.tvBatchDates = Utils.findRequiredViewAsType(source, R.id.tvBatchDates, "field 'tvBatchDates'", TextView.class);
    target.tvBatchActive = Utils.findRequiredViewAsType(source, R.id.tvBatchActive, "field 'tvBatchActive'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchFragment.BatchAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBatch = null;
    target.tvBatchTitle = null;
    target.tvBatchDates = null;
    target.tvBatchActive = null;
  }
}
