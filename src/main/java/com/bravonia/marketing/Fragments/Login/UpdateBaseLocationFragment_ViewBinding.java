/*
 * Assigns the latitude, longitude and submit views of UpdateBaseLocationFragment by id from its
 * layout, and unbind clears them. Each lookup throws if its view is missing or has another type.
 */
package com.bravonia.marketing.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class UpdateBaseLocationFragment_ViewBinding implements Unbinder {
  private UpdateBaseLocationFragment target;

  @UiThread
  public UpdateBaseLocationFragment_ViewBinding(UpdateBaseLocationFragment target, View source) {
    this.target = target;

    target.edt_latitude = Utils.findRequiredViewAsType(source, R.id.edt_latitude, "field 'edt_latitude'", EditText.class);
    target.edt_longtitude = Utils.findRequiredViewAsType(source, R.id.edt_longtitude, "field 'edt_longtitude'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBaseLocationFragment target = this.target;
    // Calling unbind again after the target has been cleared throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_latitude = null;
    target.edt_longtitude = null;
    target.btn_submit = null;
  }
}
