/*
 * Connects BatchFragment's rv_batch and tvNoData fields to the views of the given layout and
 * clears them on unbind. The constructor fails if either id is missing or the view has another
 * type. unbind nulls its own target before clearing the fields, so a second call throws.
 */
package com.bravonia.marketing.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the batch list and its empty-state text of fragment_batch.
 */
public class BatchFragment_ViewBinding implements Unbinder {
  private BatchFragment target;

  public BatchFragment_ViewBinding(BatchFragment target, View source) {
    this.target = target;

    target.rv_batch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rv_batch'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_batch = null;
    target.tvNoData = null;
  }
}
