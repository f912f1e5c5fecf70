/*
 * Connects a student profile fragment's view fields to the views in its inflated layout, and later
 * releases them. The constructor fills each field from the source view by resource id and expected
 * type, and unbind clears the same fields. The fragment reference is the only state this class
 * keeps, so unbind must come after construction and can run only once.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Student_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MyProfileFragment_Student target;

  /**
   * Each lookup searches the source view tree for the id and casts the result to the given class.
   * A missing view or a wrong type fails with an exception whose message includes the quoted field
   * description, so the layout ids and field declarations must stay in step.
   */
  public MyProfileFragment_Student_ViewBinding(MyProfileFragment_Student target, View source) {
    this.target = target;

    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
    target.tv_academic_value = Utils.findRequiredViewAsType(source, R.id.tv_academic_value, "field 'tv_academic_value'", TextView.class);
    target.tv_class_name_value = Utils.findRequiredViewAsType(source, R.id.tv_class_name_value, "field 'tv_class_name_value'", TextView.class);
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
    target.tv_blood_grp_value = Utils.findRequiredViewAsType(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'", TextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
    target.tv_roll_no_value = Utils.findRequiredViewAsType(source, R.id.tv_roll_no_value, "field 'tv_roll_no_value'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    // The views at these two ids must be an AppCompatButton and a CircleImageView (or subclasses),
    // because the fields are declared with those library widget types.
    target.acbMoreStudentInfo = Utils.findRequiredViewAsType(source, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'", AppCompatButton.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.tvPinCode, "field 'tvPinCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is reset, so the
    // instance is marked unbound first.
    MyProfileFragment_Student target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer refers to its old views. Any later use of
    // these fields in the fragment will see null.
    target.btn_change_password = null;
    target.tv_academic_value = null;
    target.tv_class_name_value = null;
    target.tv_dob_value = null;
    target.tv_blood_grp_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_class_value = null;
    target.tv_roll_no_value = null;
    target.tv_org_title = null;
    target.acbMoreStudentInfo = null;
    target.iv_profile = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvCountry = null;
    target.tvPinCode = null;
  }
}
