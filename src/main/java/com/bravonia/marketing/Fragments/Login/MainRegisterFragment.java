/*
 * Takes a registration number and looks up the API host for it. On success it stores that host in
 * the local Get_Host_URL_Response_Table rows and in preferences, then opens
 * SecondaryRegisterFragment. A submit, from the button or the keyboard's Done action, first resets
 * the stored host URL to the default, then checks the text, then calls get_Host_URL. The Retrofit
 * callback of get_Host_URL adds or updates the row, marks it as the only current row and moves on
 * to the next screen. setTitle runs when the view is created and again each time the fragment is
 * shown, and shows or hides the top back bar depending on whether a logged-in user exists.
 */
package com.bravonia.marketing.Fragments.Login;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment to design Main Registration page
 */

public class MainRegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Clicked in code when the keyboard's Done action fires in edt_reg_no, so both routes run the
     * same submit logic.
     */
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_reg_no)
    EditText edt_reg_no;
    /**
     * Holds the back link and is visible only when a logged-in user with a non-empty id exists
     * (see setTitle).
     */
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;

    /**
     * @param savedInstanceState Saved data
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @return fragment views
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_register_layout, container, false);
    }

    /**
     * Hides the activity title bar and shows rlTop only if Common_Methods.getLoginUser returns a
     * user. A null user, or a user whose id prints as an empty string, hides the bar.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
        if (bean != null) {
            if (bean.getUserId().toString().length() > 0) {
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
        // Binding has to come first, because setTitle and initComponent both use the bound views
        // and would find them null otherwise.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        setTitle();
        initComponent();
    }

    /*Initialize*/
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        btn_submit.setOnClickListener(this);
        mActivity.drawerdisable(true);
        edt_reg_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is consumed. Returning false for other actions lets the
                // system handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btn_submit.performClick();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Handles the click on the submit button
     *
     * @param v clicked view
     */

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_submit:
                    // Runs on every submit, before validation, so the default host is what stays
                    // stored when validation or the lookup fails.
                    Common_Methods.saveHostUrl(mActivity, getString(R.string.default_api_host_url));
                    // Starts the lookup only when methods.isValidString accepts the typed text;
                    // otherwise it shows a snackbar and sends no request.
                    if (methods.isValidString(edt_reg_no.getText().toString()))
                    get_Host_URL(getActivity(), edt_reg_no.getText().toString());
                    else
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding the fragment does not call onViewCreated again, so the login-dependent
        // top bar is refreshed here.
        setTitle();
    }

    /*Method to get Host URL*/
    public void get_Host_URL(Context context, final String OrgGroupId) {
        // The catch below covers only starting the request. The callbacks run later, outside this
        // try block.
        try {
            // With no connection it shows a snackbar, sends no request and shows no progress
            // indicator.
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                // Sends OrgGroupId as typed. The progress indicator shown above is hidden at the
                // start of both success and failure.
                WebApiClient.getInstance1(context).getWebApi_gson().get_Host_URL(OrgGroupId, new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table url_validation_response_table, Response response) {
                        methods.isProgressHide();
                        String apiHostUrl = "";
                        switch (response.getStatus()) {
                            case 200:
                                // An empty id in the response is mapped to 0 and treated as
                                // invalid. For example, "" gives 0, which leads to the snackbar
                                // branch, and "12" gives 12, which continues.
                                int orgGrpID = url_validation_response_table.getOrgGroupId().length() > 0 ? Integer.parseInt(url_validation_response_table.getOrgGroupId()) : 0;
                                if (orgGrpID != 0) {
                                    // If the response has no host URL, apiHostUrl stays "" and
                                    // that empty value is what gets stored.
                                    if (url_validation_response_table.getApihosturl() != null) {
                                        // A host ending in '/' is passed through
                                        // lastCharacterRemoveMethod with '/'. Any other host is
                                        // used unchanged.
                                        if (url_validation_response_table.getApihosturl().endsWith("/")) {
                                            apiHostUrl = common_methods.lastCharacterRemoveMethod(url_validation_response_table.getApihosturl(), '/');
                                        } else {
                                            apiHostUrl = url_validation_response_table.getApihosturl();
                                        }
                                    }
                                    // if orgGrpId already exists update otherwise insert
                                    Get_Host_URL_Response_Table get_host_url = new Select()
                                            .from(Get_Host_URL_Response_Table.class)
                                            .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(OrgGroupId))
                                            .querySingle();
                                    // The lookup uses the id the user typed, but a new row takes
                                    // its id from the response. An existing row keeps its id and
                                    // gets the new host and the current flag.
                                    if (get_host_url != null) {
                                        get_host_url.setApihosturl(apiHostUrl);
                                        get_host_url.setCurrentUser(true);
                                        get_host_url.update();
                                    } else {
                                        get_host_url = new Get_Host_URL_Response_Table();
                                        get_host_url.setOrgGroupId(url_validation_response_table.getOrgGroupId());
                                        get_host_url.setApihosturl(apiHostUrl);
                                        get_host_url.setCurrentUser(true);
                                        get_host_url.save();
                                    }

                                    // Must run after the add or update. It clears IsCurrentUser on
                                    // every other row, and the isNot condition keeps the row just
                                    // set, so one row for this id stays current.
                                    new Update<>(Get_Host_URL_Response_Table.class)
                                            .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                            .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                            .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(OrgGroupId)).query();

                                    // Save Host Url in shared Preferences
                                    Common_Methods.saveHostUrl(mActivity, apiHostUrl);
                                    // Show secondary registration fragment
                                    mActivity.pushFragmentDontIgnoreCurrent(SecondaryRegisterFragment
                                            .newInstance(OrgGroupId), 3);
                                } else {
                                    // Reached when the response id is 0 or empty.
                                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                                    methods.isProgressHide();
                                }
                                break;
                            default:
                                // Any success status other than 200 shows a snackbar with empty
                                // text.
                                methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Hides progress, then passes the Retrofit error to the activity's
                        // errorType handler.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
