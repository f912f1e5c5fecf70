/*
 * Runs a one-time password screen for the user given by the org group, organization, user name and
 * mobile number passed in the arguments. A ten-minute countdown keeps the resend card hidden until
 * it runs out. Tapping resend calls the mobile-validate endpoint, and a successful reply restarts
 * the countdown. Verify takes exactly four characters and sends them to the OTP validation
 * endpoint; a successful reply replaces this screen with VerifyOTPFragment. Both requests use the
 * four values read in onCreate, and the view fields can be used only after onViewCreated binds
 * them.
 */
package com.bravonia.marketing.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Get_Mobile_Validate_Response;
import com.bravonia.marketing.response.Get_Validate_OTP_Response;
import com.bravonia.marketing.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OTPFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_verify_otp)
    Button btn_verify_otp;
    @BindView(R.id.edt_otp)
    EditText edt_otp;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.cvResendOtp)
    CardView cvResendOtp;
    @BindView(R.id.actvTimer)
    AppCompatTextView actvTimer;

    private String mParam2;

    CountDownTimer timer;
    /**
     * These are the parameters for both requests. They stay empty strings unless the arguments
     * contain OrgGroupId; when it is there, all four are read, and any key that is absent then
     * comes back as null.
     */
    private String OrgGroupId_value = "", OrgId = "", UserName = "", MobileNumber = "";

    public OTPFragment() {
    }

    /**
     * The Bundle keys written here must match the keys onCreate reads, or the fragment sends empty
     * or null parameters.
     */
    public static OTPFragment newInstance(String orgGroupId_value, String select_organization_id, String userName, String mobileNumber) {
        OTPFragment fragment = new OTPFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", orgGroupId_value);
        args.putString("OrganizationId", select_organization_id);
        args.putString("UserName", userName);
        args.putString("MobileNumber", mobileNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("OrgGroupId")) {
                OrgGroupId_value = getArguments().getString("OrgGroupId");
                OrgId = getArguments().getString("OrganizationId");
                UserName = getArguments().getString("UserName");
                MobileNumber = getArguments().getString("MobileNumber");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Ten-minute countdown before the OTP can be resent
        timer = new CountDownTimer(600000, 1000) {

            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms left gives 125 % 60 = 5 seconds and 125000 / 60000 = 2
                // minutes, so the label shows "2 : 5", with no zero padding.
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                actvTimer.setText(minutes + " : " + seconds);
            }

            // Only once the countdown has run out can the user ask for a new OTP.
            public void onFinish() {
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();

        return inflater.inflate(R.layout.otp_layout, container, false);
    }

    @OnClick(R.id.cvResendOtp)
    public void onResendOtpClicked(View view) {

        hideKeyboard();
        // The card is hidden and the timer shown before the request goes out. Every failure path
        // below reverses this so the user can try again.
        cvResendOtp.setVisibility(View.GONE);
        actvTimer.setVisibility(View.VISIBLE);
        getMobileValidateUser(OrgGroupId_value, OrgId, UserName, MobileNumber);

    }

    private void getMobileValidateUser(String OrgGroupId_value, String select_organization_id, String user_id, String mobileNumber) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The progress indicator is hidden as the first step of both callbacks.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMobileValidateUser(OrgGroupId_value, select_organization_id, "API_SECRET_PLACEHOLDER", "3", mobileNumber, user_id, new Callback<Get_Mobile_Validate_Response>() {
                    @Override
                    public void success(Get_Mobile_Validate_Response get_configration_response, Response response) {
                        methods.isProgressHide();

                        try {
                            // Any non-empty server message shows as a snackbar here and also in
                            // the alert below, so the user sees it twice.
                            if (get_configration_response.getMessage() != null && get_configration_response.getMessage().toString().length() > 0) {
                                methods.showSnackbar(mActivity.rl_main, get_configration_response.getMessage());
                            }

                            // A status code of "1" means the OTP was sent. Calling start on the
                            // same CountDownTimer runs the full ten minutes again. A null status
                            // code throws here, and the catch below only logs it.
                            if (get_configration_response.getStatusCode().equalsIgnoreCase("1")) {
                                if (timer != null)
                                    timer.start();
                                showAlert(get_configration_response.getMessage());

                            } else {
                                // Any other status puts the resend card back at once, so there is
                                // no waiting for a countdown.
                                cvResendOtp.setVisibility(View.VISIBLE);
                                actvTimer.setVisibility(View.GONE);
                                showAlert(get_configration_response.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A network or HTTP failure restores the resend card, and
                        // mActivity.errorType reports the error.
                        cvResendOtp.setVisibility(View.VISIBLE);
                        actvTimer.setVisibility(View.GONE);
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                });

            } else {
                // Offline, no request is made and the resend controls are restored straight away.
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise still arrive after the fragment is gone.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Hides the activity title bar. It shows this screen's own top bar, with its back control,
     * only when a stored login user exists with a non-empty user id.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
        if (table != null) {
            if (table.getUserId().toString().length() > 0) {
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
        // Binding has to happen before setTitle and initComponent, because both use the bound view
        // fields.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);

        initComponent();
        edt_otp.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Done action behaves like tapping verify. Returning true consumes
                // the action; other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_verify_otp.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * tvBack defers to the activity's back handling. The verify button is routed to this
     * fragment's onClick.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        mActivity.drawerdisable(true);
        btn_verify_otp.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_verify_otp:
                    hideKeyboard();
                    // Only the length is checked after trimming, not whether the characters are
                    // digits. For example, " 1234 " is sent as "1234", while "123" or "12345" gets
                    // the snackbar.
                    if (edt_otp.getText().toString().trim().length() == 4) {
                        getValidateOtpForgotPassword(OrgGroupId_value, OrgId, UserName, MobileNumber, edt_otp.getText().toString().trim());
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "OTP must have 4 digits");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the entered OTP together with the same identity values the resend request uses.
     */
    private void getValidateOtpForgotPassword(String OrgGroupId_value, String select_organization_id, String user_id, String mobileNumber, String otp) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvalidateotpforgotpassword(otp, OrgGroupId_value, select_organization_id, "API_SECRET_PLACEHOLDER", "3", mobileNumber, user_id, new Callback<Get_Validate_OTP_Response>() {
                    @Override
                    public void success(Get_Validate_OTP_Response get_configration_response, Response response) {
                        methods.isProgressHide();

                        try {
                            if (get_configration_response.getMessage() != null && get_configration_response.getMessage().toString().length() > 0) {
                                methods.showSnackbar(mActivity.rl_main, get_configration_response.getMessage());
                            }

                            if (get_configration_response.getStatusCode().equalsIgnoreCase("1")) {
                                // OTPFragment.this is needed because the parameter
                                // OrgGroupId_value hides the field of the same name. The next
                                // screen gets the user id from the response.
                                mActivity.pushFragmentIgnoreCurrent(VerifyOTPFragment.newInstance(get_configration_response.getUserId(), OTPFragment.this.OrgGroupId_value), 3);

                            } else {
                                // A rejected OTP clears the input so the user can type a new one.
                                edt_otp.setText("");
                                showAlert(get_configration_response.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the input is cleared before the error is reported and
                        // progress is hidden.
                        edt_otp.setText("");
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
     * Shows the message in a themed dialog that has a single Ok button to dismiss it.
     */
    void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(mActivity, R.style.AlertDialogTheme);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments that are hidden and then shown again do not run onViewCreated, so the top bar
        // is recomputed here.
        if (!hidden) {
            setTitle();
        }
    }

    void openVerifyOTPFragment() {
    }


}
