/*
 * Links EmployeeTripHistoryFragment's five annotated view fields to the views with matching ids in
 * the inflated layout, and sets them back to null on unbind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class EmployeeTripHistoryFragment_ViewBinding implements Unbinder {
    private EmployeeTripHistoryFragment target;

    @UiThread
    public EmployeeTripHistoryFragment_ViewBinding(EmployeeTripHistoryFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error message Butter Knife raises when a required
        // view is missing or has another type.
        target.etEnterDate = Utils.findRequiredViewAsType(source, R.id.et_enter_date, "field 'etEnterDate'", AppCompatEditText.class);
        target.imgCal = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCal'", ImageView.class);
        target.chckNearbySchool = Utils.findRequiredViewAsType(source, R.id.chckNearbySchool, "field 'chckNearbySchool'", AppCompatCheckBox.class);
        target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
        target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        EmployeeTripHistoryFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw, instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEnterDate = null;
        target.imgCal = null;
        target.chckNearbySchool = null;
        target.txtemployeeName = null;
        target.txtemployeeCode = null;
    }
}
