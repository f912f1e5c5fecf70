/*
 * First step of a password reset. It takes a mobile number and asks the web API to check it
 * against the organisation group, organisation and user name supplied through newInstance. When
 * the reply status is "1" it opens OTPFragment with those values. newInstance stores the values as
 * arguments; onCreate copies them into fields, and onClick reads them again just before each
 * request. The top bar rlTop appears only when a logged-in user with a non-empty id exists, and
 * this is rechecked each time the fragment is shown again. Failed or rejected requests clear the
 * number field and report the message.
 */
package com.bravonia.marketing.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Get_Mobile_Validate_Response;
import com.bravonia.marketing.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.edt_register_mobile_number)
    EditText edt_register_mobile_number;
    @BindView(R.id.btn_req_otp)
    Button btn_req_otp;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;


    /**
     * These default to "" and keep that value when the fragment has no arguments or no
     * "OrgGroupId" key.
     */
    String select_organization_id = "";
    String select_batch_id = "";
    String userName="";

    private  String OrgGroupId_value="";

    /**
     * Stores the four values under the keys that onCreate and onClick read back. Note that the
     * third parameter is stored under "BatchId" and ends up in select_batch_id.
     */
    public static ForgotPasswordFragment newInstance(String OrgGroupId_value,String Org_Id_value,String User_Id_value,String UserName) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", OrgGroupId_value);
        args.putString("OrganizationId", Org_Id_value);
        args.putString("BatchId", User_Id_value);
        args.putString("UserName", UserName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The presence of "OrgGroupId" alone decides whether all four values are read;
            // newInstance always writes all four together.
            if (getArguments().containsKey("OrgGroupId")) {
                OrgGroupId_value = getArguments().getString("OrgGroupId");
                select_organization_id = getArguments().getString("OrganizationId");
                select_batch_id = getArguments().getString("BatchId");
                userName = getArguments().getString("UserName");
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_password_layout, container, false);
    }

    /**
     * Hides the activity's title bar. rlTop, which holds the back link, stays visible only when
     * getLoginUser returns a user whose id is non-empty; with no user or an empty id it is gone.
     */
    void setTitle()
    {
        mActivity.hideTitleBar(true);
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null)  {
            if(loginUser.getUserId().toString().length()>0){
                rlTop.setVisibility(View.VISIBLE);
            }
            else{
                rlTop.setVisibility(View.GONE);
            }
        } else {
            rlTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because setTitle and initComponent both use the bound views.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        edt_register_mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard hides it and goes through the same path as tapping
                // the button. Returning true consumes the action; any other action returns false
                // so the default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    mActivity.hideKeyboard();
                    btn_req_otp.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_req_otp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_req_otp:
                    // Only text that is empty after trimming is rejected here. Any other text, for
                    // example "12345", is sent to the server as is.
                    if (edt_register_mobile_number.getText().toString().trim().length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Mobile number must have 10 digits");
                    } else {


                        // The values are re-read from the arguments and overwrite those set in
                        // onCreate. This requires arguments, as set by newInstance; without them
                        // the exception is caught below and printed, and no request is sent.
                        OrgGroupId_value = getArguments().getString("OrgGroupId");
                                select_organization_id = getArguments().getString("OrganizationId");
                                select_batch_id = getArguments().getString("BatchId");
                        userName = getArguments().getString("UserName");

                        getMobileValidateUser(
                        OrgGroupId_value,
                        select_organization_id,
                        userName,
                        edt_register_mobile_number.getText().toString().trim());
                    }
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The OrgGroupId_value and userName parameters shadow the fields of the same names. For that
     * reason the callback reads the field explicitly through ForgotPasswordFragment.this, and
     * onClick has set that field to the same value passed in here.
     */
    private void getMobileValidateUser(String OrgGroupId_value,final String OrganizationId_value,final String userName,String mobileNumber) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMobileValidateUser(OrgGroupId_value, OrganizationId_value, "API_PASSWORD_PLACEHOLDER","3" ,mobileNumber, userName,new Callback<Get_Mobile_Validate_Response>() {
                    @Override
                    public void success(Get_Mobile_Validate_Response get_configration_response, Response response) {
                        // The progress indicator is hidden before the reply is handled, so it goes
                        // away even if the handling below throws.
                        methods.isProgressHide();
                        try {
                            // A non-empty server message is shown as a snackbar whatever the
                            // status. For a status other than "1", the same message is also shown
                            // in the dialog below.
                            if(get_configration_response.getMessage()!=null&&get_configration_response.getMessage().toString().length()>0) {
                                methods.showSnackbar(mActivity.rl_main, get_configration_response.getMessage());
                            }
                            // The status is compared as text, ignoring case; only "1" moves on to
                            // OTP entry.
                            if (get_configration_response.getStatusCode().equalsIgnoreCase("1")) {

                                // The number is read from the field again at reply time and
                                // trimmed, rather than taken from the mobileNumber parameter.
                                mActivity.pushFragmentIgnoreCurrent(OTPFragment.newInstance(ForgotPasswordFragment.this.OrgGroupId_value,OrganizationId_value,userName,edt_register_mobile_number.getText().toString().trim()), 3);
                            } else {
                                // On rejection the number is cleared so the user starts again, and
                                // the message is shown in a dialog that must be dismissed.
                                edt_register_mobile_number.setText("");
                                showAlert(get_configration_response.getMessage()) ;


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError e) {
                        // A transport or HTTP failure also clears the number, passes the
                        // RetrofitError to the activity to report, and then hides the progress
                        // indicator.
                        edt_register_mobile_number.setText("");
                        mActivity.errorType(e);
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
     * Shows msg in a dialog with a single Ok button that only dismisses it.
     */
    void showAlert(String msg){
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)

                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, onViewCreated does not run again.
        // Calling setTitle here re-applies the title bar hiding and the rlTop visibility for the
        // current login state.
        if (!hidden) {
            setTitle();
        }
    }
}
