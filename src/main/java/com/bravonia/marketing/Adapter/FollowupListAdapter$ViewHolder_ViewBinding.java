/*
 * Binds the follow-up row's views into a FollowupListAdapter.ViewHolder and later releases them,
 * implementing ButterKnife's Unbinder. The constructor looks up thirteen views by id inside the
 * row view and writes each one, cast to its declared type, into the holder's matching field.
 * unbind drops the holder and nulls those same fields. The fields set here and in unbind must
 * match the holder's @BindView fields one for one.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FollowupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private FollowupListAdapter.ViewHolder target;

  public FollowupListAdapter$ViewHolder_ViewBinding(FollowupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout lacking any of these ids
    // cannot be bound.
    target.txtFollowpDate = Utils.findRequiredViewAsType(source, R.id.txtFollowpDate, "field 'txtFollowpDate'", AppCompatTextView.class);
    target.txtFollowpRemark = Utils.findRequiredViewAsType(source, R.id.txtFollowpRemark, "field 'txtFollowpRemark'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.actvFollowupType = Utils.findRequiredViewAsType(source, R.id.actvFollowupType, "field 'actvFollowupType'", AppCompatTextView.class);
    target.actvLeadStatusTitle = Utils.findRequiredViewAsType(source, R.id.actvLeadStatusTitle, "field 'actvLeadStatusTitle'", AppCompatTextView.class);
    target.actvContactEmail = Utils.findRequiredViewAsType(source, R.id.actvContactEmail, "field 'actvContactEmail'", AppCompatTextView.class);
    target.actvContactMobileNo = Utils.findRequiredViewAsType(source, R.id.actvContactMobileNo, "field 'actvContactMobileNo'", AppCompatTextView.class);
    target.actvontactPerson = Utils.findRequiredViewAsType(source, R.id.actvontactPerson, "field 'actvontactPerson'", AppCompatTextView.class);
    target.actvNextFollowupDate = Utils.findRequiredViewAsType(source, R.id.actvNextFollowupDate, "field 'actvNextFollowupDate'", AppCompatTextView.class);
    target.actvFollowupLocation = Utils.findRequiredViewAsType(source, R.id.actvFollowupLocation, "field 'actvFollowupLocation'", AppCompatTextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", AppCompatImageView.class);
    target.followupImage = Utils.findRequiredViewAsType(source, R.id.followupImage, "field 'followupImage'", AppCompatImageView.class);
    target.llExpandible = Utils.findRequiredViewAsType(source, R.id.llExpandible, "field 'llExpandible'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means a second call finds null and throws instead of
    // nulling again. @CallSuper obliges any overriding subclass to run this body.
    FollowupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFollowpDate = null;
    target.txtFollowpRemark = null;
    target.txtEmployeeName = null;
    target.actvFollowupType = null;
    target.actvLeadStatusTitle = null;
    target.actvContactEmail = null;
    target.actvContactMobileNo = null;
    target.actvontactPerson = null;
    target.actvNextFollowupDate = null;
    target.actvFollowupLocation = null;
    target.ivEdit = null;
    target.followupImage = null;
    target.llExpandible = null;
  }
}
