/*
 * Lets a user set a new password for the account whose user and org-group ids were passed to
 * newInstance. onCreate reads those ids from the arguments, and onViewCreated binds the views with
 * ButterKnife before setTitle and initComponent wire up the screen. Pressing submit runs
 * isValidData, and when it passes, getMobileChangePassword sends the trimmed new password with
 * both ids. A server status of "1" shows an alert whose Ok opens the login screen. Any other
 * status, or a network failure, clears both password fields so the user types them again.
 */
package com.bravonia.marketing.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Get_Mobile_Change_Password_Response;
import com.bravonia.marketing.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the click listener for the submit button only; the back label gets its own anonymous
 * listener in initComponent.
 */
public class VerifyOTPFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    private String mParam2;
    /**
     * Both ids default to the empty string and stay empty when the arguments lack a UserId key.
     * They are sent unchanged to the password change call.
     */
    private String UserId = "";
    private String OrgGroupId = "";

    /**
     * Stores the two ids under the same keys that onCreate reads back, so the values come back
     * with the arguments when the fragment is recreated.
     */
    public static VerifyOTPFragment newInstance(String userId, String orgGroupId) {
        VerifyOTPFragment fragment = new VerifyOTPFragment();
        Bundle args = new Bundle();
        args.putString("UserId", userId);
        args.putString("OrgGroupId", orgGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // OrgGroupId is read only inside the UserId check, so a bundle that holds only
            // OrgGroupId leaves both fields empty.
            if (getArguments().containsKey("UserId")) {
                UserId = getArguments().getString("UserId");
                OrgGroupId = getArguments().getString("OrgGroupId");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are not bound here but later in onViewCreated, so no bound field may be used in
        // this method.
        View v = inflater.inflate(R.layout.verify_otp_layout, container, false);
        return v;
    }

    /**
     * Hides the title bar. The top bar with the back label shows only when a logged-in user with a
     * non-empty user id is stored; with no stored user or an empty id it is gone.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        if (userBean != null) {
            if (userBean.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.GONE);
            }
        } else {
            rlTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because setTitle and initComponent both touch bound views and
        // would otherwise find null fields.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handed to the activity's own back handling rather than removing this
                // fragment directly.
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_submit.setOnClickListener(this);
    }

    /**
     * Any exception thrown while validating or starting the request is caught and only printed, so
     * the press then has no visible effect.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.btn_submit) {
                if (isValidData()) {
                    // The trimmed text is sent, which matches the trimmed comparison in
                    // isValidData.
                    getMobileChangePassword(OrgGroupId, UserId, edt_new_pwd.getText().toString().trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters shadow the fields of the same names, and onClick passes the fields in this
     * same order. With no connection only a snackbar is shown; no request is made and no progress
     * dialog starts.
     */
    private void getMobileChangePassword(String OrgGroupId, String UserId, String Password) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getmobilechangepassword(OrgGroupId, "API_KEY_PLACEHOLDER", UserId, Password, new Callback<Get_Mobile_Change_Password_Response>() {
                            @Override
                            public void success(Get_Mobile_Change_Password_Response get_configration_response, Response response) {
                                // The progress dialog is hidden before the response is read, so it
                                // goes away even when reading the response throws.
                                methods.isProgressHide();
                                try {
                                    // A non-empty server message is shown as a snackbar first. The
                                    // same text then appears again in whichever alert follows.
                                    if (get_configration_response.getMessage() != null && get_configration_response.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, get_configration_response.getMessage());
                                    }
                                    // Only status "1" (any case) counts as success. Every other
                                    // value clears both fields and shows a plain alert that keeps
                                    // the user here.
                                    if (get_configration_response.getStatusCode().equalsIgnoreCase("1")) {
                                        showSuccessAlert(get_configration_response.getMessage());
                                    } else {
                                        edt_new_pwd.setText("");
                                        edt_confirm_pwd.setText("");
                                        showAlert(get_configration_response.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or HTTP error both fields are cleared, and the
                                // activity's errorType reports the error.
                                edt_confirm_pwd.setText("");
                                edt_new_pwd.setText("");
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only dismisses, so the user stays on this screen to try again.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    void showSuccessAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The login screen opens only after Ok is tapped. No cancel listener is
                        // set, so dismissing the alert any other way does not navigate.
                        mActivity.openLoginScreen();

                    }
                }).show();
    }

    /**
     * Checks in order that the new password is present, that the confirmation is present, and that
     * both are equal after trimming. It shows a snackbar for the first failing check only. For
     * example, "abc " and "abc" pass, while "abc" and "abd" give the mismatch message.
     */
    boolean isValidData() {
        if (edt_new_pwd.getText().toString().trim().length() > 0) {

            if (edt_confirm_pwd.getText().toString().trim().length() > 0) {
                if (edt_new_pwd.getText().toString().trim().equals(edt_confirm_pwd.getText().toString().trim())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Password is not matched with confirm password");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please confirm password");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please enter password");
        }
        return false;
    }

    /**
     * Re-applies the title state only when the fragment becomes visible; hiding it changes
     * nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
