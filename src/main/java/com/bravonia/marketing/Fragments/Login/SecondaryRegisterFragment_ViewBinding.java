/*
 * Links SecondaryRegisterFragment's view fields to views in the inflated layout by id, and unbind
 * clears them. No click listeners are set here, so the fragment has to attach its own.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.SpinnerCustomized;

public class SecondaryRegisterFragment_ViewBinding implements Unbinder {
    private SecondaryRegisterFragment target;

    @UiThread
    public SecondaryRegisterFragment_ViewBinding(SecondaryRegisterFragment target, View source) {
        this.target = target;

        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
        target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
        target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
        // The edt_password field is filled from the view with id edt_old_password, not from an id
        // that matches its name.
        target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_password'", EditText.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        // Any lookup throws if its id is absent or the view's type differs, so the layout must
        // contain all eight views.
        target.tvForgotPwd = Utils.findRequiredViewAsType(source, R.id.tvForgotPwd, "field 'tvForgotPwd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondaryRegisterFragment target = this.target;
        // Calling unbind more than once throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_login = null;
        target.sp_org = null;
        target.sp_batch = null;
        target.edt_login = null;
        target.edt_password = null;
        target.rlTop = null;
        target.tvBack = null;
        target.tvForgotPwd = null;
    }
}
