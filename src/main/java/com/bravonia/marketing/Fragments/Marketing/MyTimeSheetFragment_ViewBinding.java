/*
 * Binds the time-sheet fragment's view fields to views in its inflated layout. The constructor
 * looks up each id in the source view, checks its type, and assigns it to the matching fragment
 * field, so the fields are usable as soon as binding returns. unbind clears the binding's hold on
 * the fragment and sets every bound field back to null. Butter Knife reaches this class through
 * ButterKnife.bind, called in the fragment's onCreateView.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyTimeSheetFragment_ViewBinding implements Unbinder {
  private MyTimeSheetFragment target;

  public MyTimeSheetFragment_ViewBinding(MyTimeSheetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type. The quoted field name is used to describe that failure.
    target.tvLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvLeftSide'", AppCompatEditText.class);
    target.ll_to_date = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'll_to_date'", LinearLayout.class);
    target.ll_from_date = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'll_from_date'", LinearLayout.class);
    target.tvRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvRightSide'", AppCompatEditText.class);
    target.txtDatePrevious = Utils.findRequiredViewAsType(source, R.id.txtDatePrevious, "field 'txtDatePrevious'", AppCompatImageView.class);
    target.txtDateNext = Utils.findRequiredViewAsType(source, R.id.txtDateNext, "field 'txtDateNext'", AppCompatImageView.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
    target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyTimeSheetFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so that the fragment no longer references views from a layout it has
    // finished with.
    target.tvLeftSide = null;
    target.ll_to_date = null;
    target.ll_from_date = null;
    target.tvRightSide = null;
    target.txtDatePrevious = null;
    target.txtDateNext = null;
    target.rvOffice = null;
    target.no_data_found = null;
    target.txtemployeeName = null;
    target.txtemployeeCode = null;
  }
}
