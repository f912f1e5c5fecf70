/*
 * Shows a change-password form, checks its three entries on the device and sends them, with the
 * logged-in user's id, to the web API. A tap on submit runs onClick, which tries a fixed series of
 * checks and shows the first failure as a snackbar. Only when every check passes does it record an
 * activity entry and call get_ChangePassword. That method shows a progress indicator and sends the
 * request asynchronously. On reply it shows the server's status text and leaves the screen unless
 * the status id is "-11". It depends on BaseFragment's mActivity and methods helpers.
 */
package com.bravonia.marketing.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ChangePasswordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.edt_old_password)
    EditText edt_old_password;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initComponent, because initComponent sets a listener on
        // btn_submit, which is null until bound.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Change Password", 2);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_submit:
                    // The checks run in this order and stop at the first failure: old present, new
                    // present, new differs from old, confirm present, confirm equals new. For
                    // example, old "abc" with new "abc" stops at the third check before confirm is
                    // looked at.
                    if (!Methods.isValidString(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid current password");
                    } else if (!Methods.isValidString(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                    } else if (edt_new_pwd.getText().toString().equals(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Current password and new password can not be same");
                    } else if (!Methods.isValidString(edt_confirm_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");
                    } else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                    } else {
                        setActivityLog("Change Password", "216");
                        // Confirm is sent even though it has just been checked to equal the new
                        // password.
                        get_ChangePassword(getActivity(), Common_Methods.getLoginUser(mActivity).getUserId(),
                                edt_old_password.getText().toString(),
                                edt_new_pwd.getText().toString(),
                                edt_confirm_pwd.getText().toString());
                    }
                    break;
            }
        } catch (Exception e) {
            // Only exceptions raised while validating or starting the request land here, including
            // any from getLoginUser. They are printed and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * When there is no connection, only a snackbar is shown and no request is made. Otherwise the
     * reply arrives later through the callback, outside this try block.
     */
    public void get_ChangePassword(final Context context, String user_id, String old_pwd, String new_pwd,String confirm_pwd) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Shown before the request and hidden in both callbacks, so every reply, success
                // or failure, clears it.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson().getChangePassword(user_id, old_pwd, new_pwd, confirm_pwd, new Callback<ChangePasswordResponse>() {
                    @Override
                    public void success(ChangePasswordResponse change_pwd_response, Response response) {
                        // Any status id other than "-11" pops this fragment; with "-11" the user
                        // stays on the form with their entries intact.
                        if (!change_pwd_response.getStatusId().equals("-11")) {
                            mActivity.onBackPressed();
                        }
                        // The snackbar is attached to the activity's rl_main, not to this
                        // fragment's view, so it still shows after the fragment has been popped
                        // above.
                        methods.showSnackbar(mActivity.rl_main, change_pwd_response.getStatusText());
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The RetrofitError is handed to the activity to report; the form fields
                        // are left as they were.
                        mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
