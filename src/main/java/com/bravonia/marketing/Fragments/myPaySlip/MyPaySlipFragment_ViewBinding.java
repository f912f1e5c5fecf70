/*
 * Ties the pay-slip fragment's view fields to views in its layout and sends clicks on the close
 * button to the fragment. The constructor finds each view by id under the given root and throws if
 * an id is missing or the view has the wrong type. unbind clears the fields and the click listener
 * and can run only once.
 */
package com.bravonia.marketing.Fragments.myPaySlip;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.SpinnerCustomized;

public class MyPaySlipFragment_ViewBinding implements Unbinder {
  private MyPaySlipFragment target;

  /**
   * Holds the close button so unbind can detach its listener after the fragment's field has been
   * cleared.
   */
  private View acibClosePdfView;

  public MyPaySlipFragment_ViewBinding(final MyPaySlipFragment target, View source) {
    this.target = target;

    View view;
    target.spYear = Utils.findRequiredViewAsType(source, R.id.spYear, "field 'spYear'", SpinnerCustomized.class);
    target.rvPaySlip = Utils.findRequiredViewAsType(source, R.id.rvPaySlip, "field 'rvPaySlip'", RecyclerView.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
    target.llMainData = Utils.findRequiredViewAsType(source, R.id.llMainData, "field 'llMainData'", LinearLayout.class);
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.wvViewSlip = Utils.findRequiredViewAsType(source, R.id.wvViewSlip, "field 'wvViewSlip'", WebView.class);
    // The view is found as a plain View first, so the same reference can be cast into the field
    // and also get the listener.
    view = Utils.findRequiredView(source, R.id.acibClosePdf, "field 'acibClosePdf' and method 'onClosePdfClicked'");
    target.acibClosePdf = Utils.castView(view, R.id.acibClosePdf, "field 'acibClosePdf'", AppCompatImageButton.class);
    acibClosePdfView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls onClosePdfClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePdfClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPaySlipFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spYear = null;
    target.rvPaySlip = null;
    target.actvNoDataFound = null;
    target.llMainData = null;
    target.actvNoYearFound = null;
    target.wvViewSlip = null;
    target.acibClosePdf = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    acibClosePdfView.setOnClickListener(null);
    acibClosePdfView = null;
  }
}
