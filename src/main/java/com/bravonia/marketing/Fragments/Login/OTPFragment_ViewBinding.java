/*
 * Links OTPFragment's annotated fields to the views in its inflated layout by id and assigns them.
 * It also connects the resend card's clicks to onResendOtpClicked. unbind reverses all of this so
 * the fragment no longer holds the views and the card no longer calls into the fragment.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class OTPFragment_ViewBinding implements Unbinder {
  private OTPFragment target;

  /**
   * The card view is kept here so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View cvResendOtpView;

  @UiThread
  public OTPFragment_ViewBinding(final OTPFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type. The quoted text names the field in that message.
    target.btn_verify_otp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btn_verify_otp'", Button.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cvResendOtp, "field 'cvResendOtp' and method 'onResendOtpClicked'");
    target.cvResendOtp = Utils.castView(view, R.id.cvResendOtp, "field 'cvResendOtp'", CardView.class);
    cvResendOtpView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends a single resend
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendOtpClicked(p0);
      }
    });
    target.actvTimer = Utils.findRequiredViewAsType(source, R.id.actvTimer, "field 'actvTimer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_verify_otp = null;
    target.edt_otp = null;
    target.rlTop = null;
    target.tvBack = null;
    target.cvResendOtp = null;
    target.actvTimer = null;

    // The card's listener refers to the target fragment, so it is removed to release that
    // reference.
    cvResendOtpView.setOnClickListener(null);
    cvResendOtpView = null;
  }
}
