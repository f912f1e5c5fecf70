/*
 * Connects QueryCreateFragment to its layout and later releases it. The constructor looks up each
 * of the four ids in the inflated view and assigns the typed view into the fragment's field.
 * unbind clears those fields again.
 */
package com.bravonia.marketing.Fragments.Query;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class QueryCreateFragment_ViewBinding implements Unbinder {
  private QueryCreateFragment target;

  public QueryCreateFragment_ViewBinding(QueryCreateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", AppCompatEditText.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", AppCompatEditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    QueryCreateFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_comment = null;
    target.btn_submit = null;
    target.acsQuery = null;
  }
}
