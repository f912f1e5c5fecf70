/*
 * Connects the teacher profile fragment's view fields to the views of its inflated layout, and
 * releases them again. The constructor assigns all fourteen fields by resource id and type. unbind
 * nulls the same fields and clears the stored fragment, so it can be called once per construction.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Teacher_ViewBinding implements Unbinder {
  private MyProfileFragment_Teacher target;

  /**
   * A lookup throws, with the quoted field description in its message, if the id is absent from
   * source or the view is not of the requested class. btn_update_base_location must be a Button,
   * which initComponent relies on.
   */
  public MyProfileFragment_Teacher_ViewBinding(MyProfileFragment_Teacher target, View source) {
    this.target = target;

    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
    target.tv_designation_value = Utils.findRequiredViewAsType(source, R.id.tv_designation_value, "field 'tv_designation_value'", TextView.class);
    target.tv_dept_value = Utils.findRequiredViewAsType(source, R.id.tv_dept_value, "field 'tv_dept_value'", TextView.class);
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
    target.tv_blood_grp_value = Utils.findRequiredViewAsType(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'", TextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.btn_update_base_location = Utils.findRequiredViewAsType(source, R.id.btn_update_base_location, "field 'btn_update_base_location'", Button.class);
  }

  @Override
  public void unbind() {
    MyProfileFragment_Teacher target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the fragment no longer refers to the views of its old
    // layout.
    target.btn_change_password = null;
    target.tv_designation_value = null;
    target.tv_dept_value = null;
    target.tv_dob_value = null;
    target.tv_blood_grp_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_code_name = null;
    target.tv_org_title = null;
    target.iv_profile = null;
    target.btn_update_base_location = null;
  }
}
