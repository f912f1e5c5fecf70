/*
 * Connects BlogCommentListFragment's bound fields to views in its inflated layout and sends
 * btnComments clicks to showDialogue. unbind clears those fields and removes the click listener,
 * and calling it a second time throws.
 */
package com.bravonia.marketing.Fragments.Blog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class BlogCommentListFragment_ViewBinding implements Unbinder {
  private BlogCommentListFragment target;

  /**
   * Holds the button so unbind can remove its click listener after the fragment fields are
   * cleared.
   */
  private View view2131296717;

  public BlogCommentListFragment_ViewBinding(final BlogCommentListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvBlogComment = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvBlogComment'", RecyclerView.class);
    // Throws if the layout lacks this id. The description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
    view2131296717 = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not open two
    // comment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogue();
      }
    });
  }

  @Override
  public void unbind() {
    BlogCommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvBlogComment = null;
    target.btnComments = null;

    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
