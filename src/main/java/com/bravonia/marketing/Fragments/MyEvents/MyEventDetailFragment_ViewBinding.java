/*
 * Connects the thirteen view fields of MyEventDetailFragment to views found by id in the inflated
 * layout, and unbind sets all of them back to null. The @UiThread annotation marks the constructor
 * as main-thread only.
 */
package com.bravonia.marketing.Fragments.MyEvents;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class MyEventDetailFragment_ViewBinding implements Unbinder {
  private MyEventDetailFragment target;

  @UiThread
  public MyEventDetailFragment_ViewBinding(MyEventDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has a different type, so
    // the layout must contain every view listed here.
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tvHoliday, "field 'tvHoliday'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // tvEnrollRemark and tvEntrollRemark are separate fields bound to two different ids; one holds
    // the enrollment remark text and the other is the label whose visibility follows the enrolled
    // state.
    target.tvEnrollRemark = Utils.findRequiredViewAsType(source, R.id.tvEnrollRemark, "field 'tvEnrollRemark'", TextView.class);
    target.ibUpDown1 = Utils.findRequiredViewAsType(source, R.id.ibUpDown1, "field 'ibUpDown1'", ImageButton.class);
    target.ibUpDown2 = Utils.findRequiredViewAsType(source, R.id.ibUpDown2, "field 'ibUpDown2'", ImageButton.class);
    target.btnEnroll = Utils.findRequiredViewAsType(source, R.id.btnEnroll, "field 'btnEnroll'", Button.class);
    target.btnUnEnroll = Utils.findRequiredViewAsType(source, R.id.btnUnEnroll, "field 'btnUnEnroll'", Button.class);
    target.cardViewER = Utils.findRequiredViewAsType(source, R.id.cardViewER, "field 'cardViewER'", CardView.class);
    target.tvEntrollRemark = Utils.findRequiredViewAsType(source, R.id.tvEntrollRemark, "field 'tvEntrollRemark'", TextView.class);
    target.etEER = Utils.findRequiredViewAsType(source, R.id.etEER, "field 'etEER'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventDetailFragment target = this.target;
    // A second unbind call throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null stops the fragment from holding views from a layout that has
    // been torn down, so each of these fields is null until the next bind.
    target.tvEventTitle = null;
    target.tvFromDateTime = null;
    target.tvToDateTime = null;
    target.tvHoliday = null;
    target.tvRemark = null;
    target.tvEnrollRemark = null;
    target.ibUpDown1 = null;
    target.ibUpDown2 = null;
    target.btnEnroll = null;
    target.btnUnEnroll = null;
    target.cardViewER = null;
    target.tvEntrollRemark = null;
    target.etEER = null;
  }
}
