/*
 * Stores an employee row's code and name text views, its profile image and its review icon in the
 * holder, each found by id in the inflated row. The holder's ButterKnife.bind runs the
 * constructor. unbind nulls all four fields and throws if called again.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MarketingEmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingEmployeeListAdapter.ViewHolder target;

  public MarketingEmployeeListAdapter$ViewHolder_ViewBinding(MarketingEmployeeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent or the view's
    // class differs, such as a plain ImageView where AppCompatImageView is expected.
    target.tvEmpCode = Utils.findRequiredViewAsType(source, R.id.tv_emp_code_emp_list, "field 'tvEmpCode'", TextView.class);
    target.tvEmpName = Utils.findRequiredViewAsType(source, R.id.tv_emp_name_emp_list, "field 'tvEmpName'", TextView.class);
    target.ivUserProfile = Utils.findRequiredViewAsType(source, R.id.ivUserProfile, "field 'ivUserProfile'", AppCompatImageView.class);
    target.iv_emp_review = Utils.findRequiredViewAsType(source, R.id.iv_emp_review, "field 'iv_emp_review'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MarketingEmployeeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the target is gone, so any later unbind fails fast instead of clearing twice.
    this.target = null;

    target.tvEmpCode = null;
    target.tvEmpName = null;
    target.ivUserProfile = null;
    target.iv_emp_review = null;
  }
}
