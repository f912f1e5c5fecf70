/*
 * Fills the eight view fields of one student-profile list row's ViewHolder from the row layout,
 * and sets them back to null on unbind. The adapter's onBindViewHolder relies on all eight being
 * set, because it toggles the three containers and writes text or images into the others.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with the stated type; otherwise the
    // constructor throws and names the field.
    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.llmoreprofile = Utils.findRequiredViewAsType(source, R.id.llmoreprofile, "field 'llmoreprofile'", LinearLayout.class);
    target.llDisplayHeader = Utils.findRequiredViewAsType(source, R.id.llDisplayHeader, "field 'llDisplayHeader'", LinearLayout.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
    target.iv_parentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'", CircleImageView.class);
    target.llParentPhoto = Utils.findRequiredViewAsType(source, R.id.llParentPhoto, "field 'llParentPhoto'", LinearLayout.class);
    // viewBottom is looked up as a plain View, because the holder only changes its visibility.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    // Guards against unbinding twice: target is cleared before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder after unbind.
    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.llmoreprofile = null;
    target.llDisplayHeader = null;
    target.actvHeader = null;
    target.iv_parentPhoto = null;
    target.llParentPhoto = null;
    target.viewBottom = null;
  }
}
