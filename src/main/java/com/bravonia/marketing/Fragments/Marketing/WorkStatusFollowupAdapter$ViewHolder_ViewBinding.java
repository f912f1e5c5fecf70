/*
 * Fills the sixteen view fields of one follow-up row holder from that row's inflated view, and
 * clears them again on unbind. The holder's constructor creates this binder through
 * ButterKnife.bind, so the lookups happen once per inflated row, not each time data is bound.
 * unbind releases the views and refuses a second call.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class WorkStatusFollowupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private WorkStatusFollowupAdapter.ViewHolder target;

  /**
   * Every id below is searched only within this single row view, so each row's holder gets its own
   * view instances.
   */
  @UiThread
  public WorkStatusFollowupAdapter$ViewHolder_ViewBinding(WorkStatusFollowupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the row layout lacks the id, and
    // it casts the view to the stated class. The row layout must therefore keep these ids and
    // widget types.
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
    target.actvFollowupRemark = Utils.findRequiredViewAsType(source, R.id.actvFollowupRemark, "field 'actvFollowupRemark'", AppCompatTextView.class);
    target.actvNextFollowupDate = Utils.findRequiredViewAsType(source, R.id.actvNextFollowupDate, "field 'actvNextFollowupDate'", AppCompatTextView.class);
    target.followupDate = Utils.findRequiredViewAsType(source, R.id.followupDate, "field 'followupDate'", AppCompatTextView.class);
    target.actvUpdatedLocation = Utils.findRequiredViewAsType(source, R.id.actvUpdatedLocation, "field 'actvUpdatedLocation'", AppCompatTextView.class);
    target.actvontactPerson = Utils.findRequiredViewAsType(source, R.id.actvontactPerson, "field 'actvontactPerson'", AppCompatTextView.class);
    target.actvContactMobileNo = Utils.findRequiredViewAsType(source, R.id.actvContactMobileNo, "field 'actvContactMobileNo'", AppCompatTextView.class);
    target.actvContactEmail = Utils.findRequiredViewAsType(source, R.id.actvContactEmail, "field 'actvContactEmail'", AppCompatTextView.class);
    target.actvLeadStatusTitle = Utils.findRequiredViewAsType(source, R.id.actvLeadStatusTitle, "field 'actvLeadStatusTitle'", AppCompatTextView.class);
    target.actvFollowupBy = Utils.findRequiredViewAsType(source, R.id.actvFollowupBy, "field 'actvFollowupBy'", AppCompatTextView.class);
    // The only image view in the row; the adapter loads the follow-up photo into it.
    target.followupImage = Utils.findRequiredViewAsType(source, R.id.followupImage, "field 'followupImage'", AppCompatImageView.class);
    target.actvIsPhysical = Utils.findRequiredViewAsType(source, R.id.actvIsPhysical, "field 'actvIsPhysical'", AppCompatTextView.class);
    target.actvFollowupType = Utils.findRequiredViewAsType(source, R.id.actvFollowupType, "field 'actvFollowupType'", AppCompatTextView.class);
    target.actvLastFollowupDate = Utils.findRequiredViewAsType(source, R.id.actvLastFollowupDate, "field 'actvLastFollowupDate'", AppCompatTextView.class);
    // Both layouts are bound as plain LinearLayout. The adapter switches llExpandible between
    // visible and gone to show or hide the photo section.
    target.llExpandible = Utils.findRequiredViewAsType(source, R.id.llExpandible, "field 'llExpandible'", LinearLayout.class);
    target.llMainFollowup = Utils.findRequiredViewAsType(source, R.id.llMainFollowup, "field 'llMainFollowup'", LinearLayout.class);
  }

  /**
   * Any overriding version must call through, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkStatusFollowupAdapter.ViewHolder target = this.target;
    // Throws on the second call, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference set in the constructor, so a discarded holder no longer keeps
    // the row's views alive.
    target.actvSchoolName = null;
    target.actvFollowupRemark = null;
    target.actvNextFollowupDate = null;
    target.followupDate = null;
    target.actvUpdatedLocation = null;
    target.actvontactPerson = null;
    target.actvContactMobileNo = null;
    target.actvContactEmail = null;
    target.actvLeadStatusTitle = null;
    target.actvFollowupBy = null;
    target.followupImage = null;
    target.actvIsPhysical = null;
    target.actvFollowupType = null;
    target.actvLastFollowupDate = null;
    target.llExpandible = null;
    target.llMainFollowup = null;
  }
}
