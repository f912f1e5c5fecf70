/*
 * Wires the seven views of one classwork row into the fields of an EmpHomeworkAdapter.ViewHolder,
 * and unbind later clears them. The constructor looks each view up by id under the row's root and
 * assigns it, typed as the AppCompat or LinearLayout class the field declares. unbind forgets the
 * holder and nulls each field. A second unbind throws, because the stored holder is already null.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmpHomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which marks the binding as cleared.
   */
  private EmpHomeworkAdapter.ViewHolder target;

  public EmpHomeworkAdapter$ViewHolder_ViewBinding(EmpHomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type, makes the lookup throw with the field name, so
    // row_homework_emp_new must supply all seven views.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", AppCompatTextView.class);
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.acivCreate = Utils.findRequiredViewAsType(source, R.id.acivCreate, "field 'acivCreate'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpHomeworkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is cleared first, so any later unbind fails the null check instead of clearing
    // twice.
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.acivCreate = null;
    target.llMain = null;
    target.llCreate = null;
  }
}
