/*
 * Links NewsCommentListFragment's three views to the layout and sends clicks on the comment button
 * to showDialogue. unbind undoes both. The button view is also kept in btnCommentsView, so unbind
 * can remove its listener after the fragment's own field has been nulled.
 */
package com.bravonia.marketing.Fragments.News;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class NewsCommentListFragment_ViewBinding implements Unbinder {
  private NewsCommentListFragment target;

  private View btnCommentsView;

  @UiThread
  public NewsCommentListFragment_ViewBinding(final NewsCommentListFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    View view;
    // The lookup message names both the field and the click method, so a missing btnComments id
    // fails with a clear description.
    view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
    btnCommentsView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a double tap opens only one comment dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentListFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.btnComments = null;

    // Removing the listener stops later clicks from calling showDialogue on a fragment whose views
    // have been released.
    btnCommentsView.setOnClickListener(null);
    btnCommentsView = null;
  }
}
