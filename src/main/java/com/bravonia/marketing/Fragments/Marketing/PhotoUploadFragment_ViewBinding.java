/*
 * Copies the nine views of the photo upload screen, namely the radio group and both radio buttons,
 * the header and no-data views, both spinners, the code header text and the list, from the
 * inflated layout into the fragment's fields. ButterKnife's findRequiredViewAsType throws if an id
 * is absent from the layout or the view has another type, so a layout mismatch fails at bind time.
 * unbind nulls every one of those fields.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class PhotoUploadFragment_ViewBinding implements Unbinder {
  private PhotoUploadFragment target;

  public PhotoUploadFragment_ViewBinding(PhotoUploadFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", AppCompatTextView.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.rView_student_photo_upload = Utils.findRequiredViewAsType(source, R.id.rView_student_photo_upload, "field 'rView_student_photo_upload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoUploadFragment target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.llHeader = null;
    target.radioStudent = null;
    target.noDataFound = null;
    target.radioEmployee = null;
    target.spnnerClassDivision = null;
    target.spnnerDeptList = null;
    target.acetCode = null;
    target.rView_student_photo_upload = null;
  }
}
