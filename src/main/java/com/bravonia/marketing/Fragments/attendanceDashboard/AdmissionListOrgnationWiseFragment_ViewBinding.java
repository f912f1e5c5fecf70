/*
 * Wires the admission list fragment's five layout views into its fields when the fragment binds
 * its view, and nulls them again on unbind. Each lookup throws if its id is missing from the
 * layout or the view has another type, and a second unbind throws because target is already null.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AdmissionListOrgnationWiseFragment_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment target;

  public AdmissionListOrgnationWiseFragment_ViewBinding(AdmissionListOrgnationWiseFragment target,
      View source) {
    this.target = target;

    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionListOrgnationWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view hierarchy; no
    // listeners are attached here, so nothing else needs detaching.
    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.no_data_found = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
