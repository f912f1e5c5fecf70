/*
 * Binds the four views of one news row into a NewsListAdapter.ViewHolder and later clears them.
 * The constructor looks up each view by id in the row and casts it to the field's type. unbind
 * drops the holder reference and nulls every field, and it works only once per binding.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name if the id is absent or the view has
    // another type, so the row layout must hold all four ids.
    target.blogTitle = Utils.findRequiredViewAsType(source, R.id.blogTitle, "field 'blogTitle'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.blogcreatedBy = Utils.findRequiredViewAsType(source, R.id.blogcreatedBy, "field 'blogcreatedBy'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeat unbind fail the check above.
    this.target = null;

    target.blogTitle = null;
    target.tvDateTime = null;
    target.blogcreatedBy = null;
    target.llMain = null;
  }
}
