/*
 * Signs an account in: organizations for a group are fetched into one spinner, choosing one
 * fetches its batches into a second, and the login button checks the chosen ids, username and
 * password before a chain of Retrofit callbacks runs. That chain looks up the user id, fetches the
 * login record, reads the advertisement setting, stores a profile in DBFlow tables and opens the
 * dashboard, most steps starting the next from their success callback. The fields
 * select_organization_id and select_batch_id are shared by the spinners, the login button and the
 * forgot-password link, and hold placeholder text until a real item is picked. A failure callback
 * ends the chain.
 */
package com.bravonia.marketing.Fragments.Login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.Utils.SpinnerCustomized;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.marketing.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.marketing.response.Get_Configration_Response;
import com.bravonia.marketing.response.Get_Login_Id_Response;
import com.bravonia.marketing.response.Get_Organization_List_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.RegisterResponse;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;
import com.bravonia.marketing.response.advertisement.AdVendorList_Table;
import com.bravonia.marketing.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.marketing.response.advertisement.GetAdVenderResponse;
import com.bravonia.marketing.response.advertisement.GetAdvertisementKeyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hosts the sign-in screen; it implements View.OnClickListener only for the login button, which
 * initComponent registers with this fragment as its listener.
 */
public class SecondaryRegisterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * ButterKnife fills these views in onViewCreated; they are null before that, so every method
     * that touches them must run after the view is bound.
     */
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.edt_login)
    EditText edt_login;
    @BindView(R.id.edt_old_password)
    EditText edt_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tvBack)
    TextView tvBack;
    /**
     * Shown or hidden by setTitle depending on whether a stored login user exists.
     */
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvForgotPwd)
    TextView tvForgotPwd;
    /**
     * Holds the chosen organization's server id, the empty string, or the select_organization
     * placeholder text that getOrg_Selected sets; the login and forgot-password checks reject both
     * non-id values.
     */
    String select_organization_id = "";
    /**
     * Same rule as the organization id, using the select_batch placeholder text set by
     * getBatch_Selected.
     */
    String select_batch_id = "";
    /**
     * Computed once when the fragment object is constructed, not per login, and passed to
     * get_Login as the host address.
     */
    String ip_address_unique_key = Common_Methods.getIPAddress(true);
    /**
     * Set in onViewCreated; get_Login hands it to getDeviceIMEI.
     */
    private TelephonyManager telephonyManager;
    private String mParam2;

    /**
     * Stores the group id under the OrgGroupId key, which onCreate reads back; keeping it in the
     * arguments bundle lets it survive when the framework recreates the fragment.
     */
    public static SecondaryRegisterFragment newInstance(String orgGroupId) {
        SecondaryRegisterFragment fragment = new SecondaryRegisterFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", orgGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Group id taken from the arguments; it stays empty when the key is absent and is then sent
     * as-is to the organization list and SMS configuration requests.
     */
    private String OrgGroupId_value = "";

    public SecondaryRegisterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("OrgGroupId")) {
                OrgGroupId_value = getArguments().getString("OrgGroupId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.secondary_register_layout, container, false);
    }


    /**
     * Hides the activity title bar and shows the top bar with the back text only when
     * Common_Methods.getLoginUser returns a user whose id is non-empty; with no stored user, or an
     * empty id, the bar is gone.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
        if (userData != null) {
            if (userData.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.GONE);
            }
        } else {
            rlTop.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: ButterKnife.bind must run first because setTitle, initComponent and the
     * spinner setup use bound views, and initializeSpinners installs placeholder adapters that
     * get_Org_list later replaces from its callback.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        initializeSpinners();
        get_Org_list(getActivity(), OrgGroupId_value);
        // Needed only once login starts, when get_Login passes it to getDeviceIMEI.
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        // Pressing Done in the password field hides the keyboard and runs the same path as tapping
        // login; returning true marks the action consumed, while any other action id falls through
        // to default handling.
        edt_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_login.performClick();
                    return true;
                }
                return false;
            }
        });

        // The forgot-password link runs the organization, batch and username checks of the login
        // button but needs no password; when they pass it asks the server for the SMS
        // configuration before opening the reset screen.
        tvForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first failing check wins, so with nothing picked the organization message
                // shows even when the username is empty too.
                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (!Methods.isValidString(edt_login.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                } else {
                    // The literal 3 is passed unchanged as the configuration id to query.
                    getchecksmsconfiguration(OrgGroupId_value, select_organization_id, "3");
                }
            }
        });

    }


    /**
     * Uses the header-carrying client from getInstance, while the other requests here use
     * getInstance2. A status code of 1 opens ForgotPasswordFragment with the group id, the chosen
     * organization and batch ids and the typed username; any other status shows the server message
     * in a dialog and stays on this screen.
     */
    private void getchecksmsconfiguration(String OrgGroupId, String OrgId, String MasterVariableConfigurationId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChecksmsConfiguration(OrgGroupId, OrgId, "YOUR_AUTHORIZATION_KEY", MasterVariableConfigurationId, new Callback<Get_Configration_Response>() {
                    @Override
                    public void success(Get_Configration_Response mResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // A null status code throws here and is swallowed by the catch, so the
                            // screen stays as it is with the progress already hidden.
                            if (mResponse.getStatusCode().equalsIgnoreCase("1")) {
                                mActivity.pushFragmentIgnoreCurrent(ForgotPasswordFragment.newInstance(OrgGroupId_value, OrgId, select_batch_id, edt_login.getText().toString()), 3);
                            } else {
                                showAlert(mResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request clears both text fields before errorType reports the
                        // error, so the user must retype the username.
                        edt_password.setText("");
                        edt_login.setText("");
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
     * Shows a one-button dialog in the app's alert theme; Ok only dismisses it.
     */
    void showAlert(String message) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Gives each spinner a one-item list holding only the placeholder text and a null backing
     * list, so until the server lists arrive no selection changes the ids and validation blocks
     * login. Example: the organization spinner shows only the select-organization text,
     * select_organization_id equals that same text, and onClick answers Please select
     * organization.
     */
    private void initializeSpinners() {
        ArrayList<String> arrayList_grp_name = new ArrayList<>();
        arrayList_grp_name.add(0, getString(R.string.select_organization));
        final List<Get_Organization_List_Response_Table> organizationList = null;

        getOrg_Selected(arrayList_grp_name, organizationList);


        ArrayList<String> arrayList_batch_name = new ArrayList<>();
        arrayList_batch_name.add(0, getString(R.string.select_batch));
        final List<Batch_List_Response> batchList = null;

        getBatch_Selected(arrayList_batch_name, batchList);

    }

    /**
     * Rebuilds the organization spinner from display titles and the parallel list of records they
     * came from; spinner position n maps to organizationList.get(n). Called first with the
     * placeholder list and later from get_Org_list with the server list.
     */
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name, final List<Get_Organization_List_Response_Table> organizationList) {
        try {
            // Reset to the placeholder on every call, so after a reload nothing counts as chosen
            // until onItemSelected fires with a real list behind it.
            select_organization_id = getString(R.string.select_organization);
            sp_org.setPrompt(select_organization_id);
            mActivity.hideKeyboard();
            // An empty title list skips the adapter swap, so the previous adapter and listener
            // remain, although the id has already been reset above.
            if (arrayList_grp_name.size() > 0) {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                sp_org.setAdapter(dataAdapter);
                try {
                    // With a single entry, position 0 is selected explicitly; for a server list
                    // with one organization this is that organization.
                    if (arrayList_grp_name.size() == 1) {
                        sp_org.setSelection(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sp_org.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // Needs a non-empty title and a backing list; with the placeholder list
                        // organizationList is null and nothing happens. Example: titles A, B, C
                        // and picking B gives position 1, so organizationList.get(1).getId()
                        // becomes select_organization_id and that organization's batches are
                        // requested.
                        if (arrayList_grp_name.get(position).length() > 0) {
                            if (organizationList != null && organizationList.size() >= position) {
                                select_organization_id = organizationList.get(position).getId();
                                get_Bach_list(getActivity(), select_organization_id);
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern as getOrg_Selected but for batches: the adapter is installed even for an empty
     * list, and a selection only stores the batch id without any further request.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<Batch_List_Response> batchList) {
        try {
            // Reset like the organization id, so loading batches for another organization puts the
            // batch id back to the placeholder until a new pick.
            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
            sp_batch.setAdapter(dataAdapter);
            sp_batch.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    if (arrayList_batch_name.get(position).length() > 0) {
                        if (batchList != null && batchList.size() >= position) {
                            select_batch_id = batchList.get(position).getId();
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // Position 0 is selected explicitly only when the first entry is a real title rather
            // than the placeholder, which holds for the list built in get_Bach_list.
            if (arrayList_batch_name.size() > 0) {
                if (!arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                    sp_batch.setSelection(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Routes the back text to the activity's back handling and login taps to this fragment's
     * onClick.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_login.setOnClickListener(this);
    }

    /**
     * Validates in a fixed order, organization, batch, username, password, and shows only the
     * first failing message; when all pass it starts the login chain with the selected
     * organization id, the stored IP address and the typed credentials.
     */
    @Override
    public void onClick(View view) {
        try {
            // Only the login button is handled; other views sent to this listener are ignored.
            if (view.getId() == R.id.btn_login) {
                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (!Methods.isValidString(edt_login.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                } else if (!Methods.isValidString(edt_password.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid password");
                } else {
                    // Example: organization id 12 and batch 7 selected with both fields filled:
                    // get_Login receives 12 and the credentials, while the batch id 7 is read from
                    // the field later in the chain by get_Login's callback.
                    get_Login(getActivity(), select_organization_id, ip_address_unique_key, edt_login.getText().toString(), edt_password.getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the organizations of a group through getInstance2's Gson client and passes them to
     * getOrg_Selected; titles are added in the same order as the records, so spinner positions and
     * list indexes line up.
     */
    public void get_Org_list(final Context context, final String OrgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Org_list(OrgGroupId, new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> get_organization_list_response, Response response) {
                        try {
                            methods.isProgressHide();
                            int status_code = response.getStatus();
                            // Only HTTP 200 rebuilds the spinner; any other status, or a null
                            // body, leaves the placeholder list in place with the progress hidden.
                            if (status_code == 200) {
                                ArrayList<String> arrayList_grp_name = new ArrayList<>();

                                if (get_organization_list_response != null) {
                                    for (int j = 0; j < get_organization_list_response.size(); j++) {
                                        arrayList_grp_name.add(get_organization_list_response.get(j).getDisplayTitle());
                                    }
                                    getOrg_Selected(arrayList_grp_name, get_organization_list_response);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Body, response, message and so on are null on network errors
                        Log.i("", String.valueOf(error.getBody()));
                        Log.i("", String.valueOf(error.getResponse()));
                        Log.i("", String.valueOf(error.getMessage()));
                        Log.i("", String.valueOf(error.getSuccessType()));
                        Log.i("", String.valueOf(error.getUrl()));
                        Log.i("", error.getStackTrace().toString());

                        // Errors go to the activity's shared errorType handling, and the progress
                        // indicator is hidden afterwards.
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
     * Fetches the batches of one organization, replaces every stored Batch_List_Response row with
     * fresh copies and rebuilds the batch spinner from the same response; spinner position n maps
     * to get_batch_list_response.get(n).
     */
    public void get_Bach_list(final Context context, final String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson().get_Batch_list(OrgId, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> get_batch_list_response, Response response) {
                        methods.isProgressHide();
                        int status_code = response.getStatus();
                        // Only HTTP 200 refreshes storage and the spinner; otherwise the previous
                        // batch adapter and stored rows stay.
                        if (status_code == 200) {
                            final ArrayList<String> arrayList_batch_name = new ArrayList<>();

                            if (get_batch_list_response != null) {

                                // The delete has no condition, so batches stored for any earlier
                                // organization are removed before the new ones are written.
                                new Delete().from(Batch_List_Response.class).query();
                                for (int i = 0; i < get_batch_list_response.size(); i++) {
                                    Batch_List_Response table = new Batch_List_Response();
                                    table.setToDate(get_batch_list_response.get(i).getToDate());
                                    table.setOrderIndex(get_batch_list_response.get(i).getOrderIndex());
                                    table.setIsObsolete(get_batch_list_response.get(i).getIsObsolete());
                                    table.setOrgGroupBatchId(get_batch_list_response.get(i).getOrgGroupBatchId());
                                    table.setFromDate(get_batch_list_response.get(i).getFromDate());
                                    table.setId(get_batch_list_response.get(i).getId());
                                    table.setCode(get_batch_list_response.get(i).getCode());
                                    table.setTitle(get_batch_list_response.get(i).getTitle());
                                    table.setIsHistory(get_batch_list_response.get(i).getIsHistory());
                                    // Each batch starts inactive; get_Login_userData later marks
                                    // active the row whose id matches select_batch_id.
                                    table.setActive(false);
                                    table.save();
                                }


                                // Titles are collected in the same order as the saved records so
                                // spinner index and list index match.
                                for (int j = 0; j < get_batch_list_response.size(); j++) {
                                    arrayList_batch_name.add(get_batch_list_response.get(j).getTitle());
                                }
                                getBatch_Selected(arrayList_batch_name, get_batch_list_response);
                            }
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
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
     * Returns an empty string when READ_PHONE_STATE is not granted, which get_Login treats as the
     * cue to call getDeviceId. With the permission, a null result or SecurityException becomes not
     * available, and a phone type other than NONE, GSM or CDMA gets an UNKNOWN prefix. Example:
     * permission granted, getDeviceId returning null and a SIP phone type give UNKNOWN: ID=not
     * available.
     */
    String getDeviceIMEI(TelephonyManager telephonyManager) {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        } else {
            String deviceId;
            try {
                // getDeviceId can still throw SecurityException after the permission check, so
                // that case falls back to null as well.
                deviceId = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                deviceId = null;
            }
            if (deviceId == null) {
                deviceId = "not available";
            }
            int phoneType = telephonyManager.getPhoneType();
            if (phoneType != TelephonyManager.PHONE_TYPE_NONE
                    && phoneType != TelephonyManager.PHONE_TYPE_GSM
                    && phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                return "UNKNOWN: ID=" + deviceId;
            }
            return deviceId;
        }
    }

    /**
     * First step of the login chain: sends the organization id, host address and credentials to
     * get a user id, then passes that id with the selected organization and batch to
     * get_Login_userData.
     */
    public void get_Login(Context context, String org_id, String host_address, final String login_id, final String password) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // An empty id means READ_PHONE_STATE is missing, and getDeviceId is called before
                // the request goes out.
                String deviceId = getDeviceIMEI(telephonyManager);
                if (deviceId.equalsIgnoreCase("")) {
                    getDeviceId();
                }
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_id(org_id, host_address, login_id, password, new Callback<Get_Login_Id_Response>() {


                    @Override
                    public void success(Get_Login_Id_Response get_login_id_responses, Response response) {
                        methods.isProgressHide();
                        try {

                            // Any non-empty server message is shown as a snackbar, whether or not
                            // a user id came back.
                            if (get_login_id_responses.getMessage() != null && get_login_id_responses.getMessage().toString().length() > 0) {
                                methods.showSnackbar(mActivity.rl_main, get_login_id_responses.getMessage());
                            }
                            // A null or empty user id is treated as a failed login and clears both
                            // fields without further requests.
                            if (get_login_id_responses.getUserID() != null) {
                                if (get_login_id_responses.getUserID().toString().length() > 0) {
                                    // Looks for a stored record of this user that is not logged
                                    // out; finding one only shows a toast, and the chain continues
                                    // so get_Login_userData replaces that record.
                                    Login_Response_Table storedActiveLogin = new Select().from(Login_Response_Table.class)
                                            .where(Login_Response_Table_Table.IsLogout.eq(false))
                                            .and(Login_Response_Table_Table.UserId.eq(get_login_id_responses.getUserID()))
                                            .querySingle();
                                    if (storedActiveLogin != null)
                                        Toast.makeText(getActivity(), "You are already logged in", Toast.LENGTH_LONG).show();


                                    // Reads select_organization_id and select_batch_id when the
                                    // response arrives, so the spinner state at that moment is
                                    // what is sent.
                                    get_Login_userData(getActivity(), select_organization_id, get_login_id_responses.getUserID(), select_batch_id);
                                } else {
                                    edt_password.setText("");
                                    edt_login.setText("");
                                }
                            } else {
                                edt_password.setText("");
                                edt_login.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Same cleanup as the SMS configuration failure: both fields are cleared
                        // before the error is reported.
                        edt_password.setText("");
                        edt_login.setText("");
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
     * Registers the push token for the signed-in user; the success response is ignored and no
     * progress indicator is shown, so openDashboard runs without waiting for it. Only a failure
     * reaches errorType.
     */
    public void get_Login_User_Register_GCM(Context context, String OrgId, String UserId, String UserSourceId, String UserSourceTypeId, String DeviceToken, String OSType) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_Register(OrgId, UserId, UserSourceId, UserSourceTypeId, DeviceToken, OSType, new Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse get_login_id_responses, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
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

    /**
     * Fetches the full login record for the user and batch. A batch id of 0 in the response shows
     * a dialog whose Ok clears both fields. Otherwise the user's previous login, unread-count and
     * dashboard rows are deleted, a new Login_Response_Table is built from the response and handed
     * to checkAdvertiseConfiguration, where it is first saved.
     */
    public void get_Login_userData(Context context, String org_id, final String user_id, final String batch_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login(org_id, user_id, batch_id, new Callback<Login_Response_Table>() {
                    @Override
                    public void success(Login_Response_Table login_responseTable, Response response) {
                        methods.isProgressHide();
                        try {
                            // equals is called on the response's batch id, so a null batch id
                            // throws into the catch below and the chain stops with the progress
                            // already hidden.
                            if (!login_responseTable.getBatchId().equals("0")) {
                                // Deleting by user id first keeps at most one stored login per
                                // user once the new record is saved, and drops cached dashboard
                                // data from the earlier session.
                                new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(login_responseTable.getUserId())).query();
                                new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(login_responseTable.getUserId())).query();
                                new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(login_responseTable.getUserId())).query();
                                Login_Response_Table table = new Login_Response_Table();
                                table.setOrgGroupBatchId(login_responseTable.getOrgGroupBatchId());
                                table.setOrgGroupId(login_responseTable.getOrgGroupId());
                                table.setOrgId(login_responseTable.getOrgId());
                                table.setUserId(login_responseTable.getUserId());
                                table.setUserIdNo(login_responseTable.getUserIdNo());
                                table.setUserSourceId(login_responseTable.getUserSourceId());
                                table.setUserSourceTypeId(login_responseTable.getUserSourceTypeId());
                                table.setAcademicId(login_responseTable.getAcademicId());
                                table.setBatchFromDate(login_responseTable.getBatchFromDate());
                                table.setBatchToDate(login_responseTable.getBatchToDate());
                                table.setBatchId(login_responseTable.getBatchId());
                                table.setSchoolLogo(login_responseTable.getSchoolLogo());
                                // Marked current and not logged out; checkAdvertiseConfiguration
                                // then clears the current flag on every other user's row.
                                table.setCurrentUser(true);
                                table.setLogout(false);
                                // Stores the selected batch title for this user, read straight
                                // from the spinner, so the spinner must still be bound when the
                                // response arrives.
                                setBatchPref(login_responseTable.getUserId(), sp_batch.getSelectedItem().toString());

                                // Mark the selected batch as active and assign all batches to this user
                                {
                                    // Rows saved by get_Bach_list all start inactive, so after
                                    // this update the rows with the selected batch id are active
                                    // and the rest stay inactive.
                                    new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(select_batch_id)).query();
                                    // This update has no condition, so every stored batch row is
                                    // assigned to the new user id.
                                    new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.userId.eq(table.getUserId())).query();

                                }

                                // add log
                                setActivityLog("Add Account", "30442");

                                // The record is not saved yet; the advertisement step saves it
                                // once the ad type is known, so if that step stops before saving,
                                // the old login row is already deleted and no new one exists.
                                checkAdvertiseConfiguration(table);
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage("User data is not available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                edt_login.getText().clear();
                                                edt_password.getText().clear();
                                            }
                                        })
                                        .show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Fetches the profile for a user source id and batch, replaces the stored profile row, then
     * starts push registration and opens the dashboard. The saved row takes its user id from
     * Common_Methods.getLoginUser, not from the response.
     */
    public void get_Login_userProfile(final Context context, final String user_source_id, final String batch_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Sent as a map with the keys UserSourceId and BatchId through the object client,
                // unlike the Gson client used earlier in the chain.
                HashMap<String, String> mTableRequest = new HashMap<>();
                mTableRequest.put("UserSourceId", user_source_id);
                mTableRequest.put("BatchId", batch_id);
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson_object().get_Login_Profile(mTableRequest, new Callback<UserProfileResponse_Table>() {


                    @Override
                    public void success(UserProfileResponse_Table userProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // Removes the earlier profile row for this user so repeated logins do
                            // not leave duplicates.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(userProfileResponse.getUserId())).query();
                            UserProfileResponse_Table table = new UserProfileResponse_Table();
                            table.setPresentAddress(userProfileResponse.getPresentAddress());
                            table.setParentEmail(userProfileResponse.getParentEmail());
                            table.setRollNo(userProfileResponse.getRollNo());
                            table.setCode(userProfileResponse.getCode());
                            table.setClassDiv(userProfileResponse.getClassDiv());
                            table.setParentContactNo(userProfileResponse.getParentContactNo());
                            table.setDateOfBirth(userProfileResponse.getDateOfBirth());
                            table.setStudentPhoto(userProfileResponse.getStudentPhoto());
                            table.setBloodGroup(userProfileResponse.getBloodGroup());
                            table.setDivisionId(userProfileResponse.getDivisionId());
                            table.setClassId(userProfileResponse.getClassId());
                            table.setDepartmentId(userProfileResponse.getDepartmentId());
                            // A null image is stored as an empty string so later reads get a
                            // non-null value.
                            if (userProfileResponse.getImage() != null) {
                                table.setImage(userProfileResponse.getImage());
                            } else {
                                table.setImage("");
                            }
                            table.setGender(userProfileResponse.getGender());
                            table.setFirstName(userProfileResponse.getFirstName());
                            table.setBatchName(userProfileResponse.getBatchName());
                            // If getLoginUser returns null here, this line throws and the catch
                            // stops the chain before the dashboard opens.
                            table.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            table.setOrgTitle(userProfileResponse.getOrgTitle());
                            table.setCity(userProfileResponse.getCity());
                            table.setState(userProfileResponse.getState());
                            table.setCountry(userProfileResponse.getCountry());
                            table.setPinCode(userProfileResponse.getPinCode());
                            table.save();


                            Login_Response_Table login_responseTable = Common_Methods.getLoginUser(mActivity);
                            // The literal 1 is passed unchanged as the OS type; the token is read
                            // from preferences under MainActivity.GCM_REGISTRATION_TOKEN.
                            get_Login_User_Register_GCM(mActivity, login_responseTable.getOrgId(), login_responseTable.getUserId(), login_responseTable.getUserSourceId(), login_responseTable.getUserSourceTypeId(), MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                            // Called right after the registration request is started, not from its
                            // callback.
                            openDashboard();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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
     * Clearing the back stack first means Back from the dashboard cannot return to this sign-in
     * screen; the drawer then gets the user data and the batch title still selected in the
     * spinner.
     */
    void openDashboard() {
        mActivity.clearBackStack();
        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        mActivity.setUserData();
        mActivity.setBatchNameToDrawer(sp_batch.getSelectedItem().toString());
    }


    /**
     * Reads the ad setting for the group and user, then branches on it: Google fetches the ad key,
     * Custom saves and fetches the vendor list, anything else saves and goes straight to the
     * profile request. A status other than 1 shows the server message and ends the chain without
     * saving the record.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table login_response_table) {
        try {
            // Both ids are parsed as long before the request; a non-numeric value throws
            // NumberFormatException into the catch below and no request is made.
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_AUTHORIZATION_KEY", Long.parseLong(login_response_table.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                @Override
                public void success(CheckAdvertisementConfigurationResponse adRes, Response response) {
                    if (adRes.statusCode == 1) {
                        // Runs before the new record is saved; the condition on UserId limits it
                        // to other users' rows, so only the new login keeps the current flag.
                        new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(false)).where(Login_Response_Table_Table.IsCurrentUser.is(true)).and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId())).query();
                        // Matching ignores case, so google or GOOGLE also take this branch.
                        if (adRes.configurationValue.equalsIgnoreCase("Google")) {
                            // This branch does not save here; getAdvertisementKey saves after
                            // adding the key.
                            login_response_table.setAdType("Google");
                            getAdvertisementKey(login_response_table);
                        } else if (adRes.configurationValue.equalsIgnoreCase("Custom")) {
                            login_response_table.setAdType("Custom");
                            login_response_table.save();
                            getAdVender(login_response_table);
                        } else {
                            login_response_table.setAdType("None");
                            login_response_table.save();
                            // A user source type of 95 routes to get_Login_TeacherProfile; any
                            // other value uses get_Login_userProfile with the batch id.
                            if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                            } else {
                                get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                            }
                        }
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(adRes.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Reports the error through errorType and also shows its message in a dialog;
                    // the chain ends here.
                    mActivity.errorType(error);
                    try {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(error.getMessage())
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the record whatever the status, setting the Google ad key only when the status is 1,
     * then continues to the profile request chosen by the same user source type rule as
     * checkAdvertiseConfiguration. A failure only reports the error, leaving the record unsaved
     * and the dashboard unopened.
     */
    void getAdvertisementKey(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_AUTHORIZATION_KEY", Long.parseLong(login_response_table.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                @Override
                public void success(GetAdvertisementKeyResponse adRes, Response response) {
                    if (adRes.statusCode == 1) {
                        login_response_table.setGoogleAdKey(adRes.androidAdvertisementKey);
                    }
                    login_response_table.save();
                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                    } else {
                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With status 1 replaces the whole AdVendorList_Table with the returned vendors; any other
     * status shows the server message. Either way it then moves on to the profile request, so a
     * vendor-list status error does not stop sign-in, while a failed request does.
     */
    void getAdVender(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_AUTHORIZATION_KEY", Long.parseLong(login_response_table.getUserId()), new Callback<GetAdVenderResponse>() {
                @Override
                public void success(GetAdVenderResponse adRes, Response response) {
                    if (adRes.statusCode == 1) {
                        // Unconditional delete, so vendors stored for any user are removed before
                        // the new list is written.
                        new Delete().from(AdVendorList_Table.class).query();
                        // Example: three vendors in the response give three rows, each carrying
                        // the user id of login_response_table.
                        for (int i = 0; i < adRes.adVendorList.size(); i++) {
                            AdVendorList_Table table = new AdVendorList_Table();
                            table.setAdBanner(adRes.adVendorList.get(i).adBanner);
                            table.setAdId(adRes.adVendorList.get(i).id);
                            table.setAdUrl(adRes.adVendorList.get(i).adUrl);
                            table.setCode(adRes.adVendorList.get(i).code);
                            table.setIsObsolete(adRes.adVendorList.get(i).isObsolete);
                            table.setOrgGroupId(adRes.adVendorList.get(i).orgGroupId);
                            table.setTitle(adRes.adVendorList.get(i).title);
                            table.setUserId(login_response_table.getUserId());
                            table.save();
                        }
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(adRes.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                    } else {
                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage(error.getMessage())
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like get_Login_userProfile but keyed by user source id only; the response object is itself
     * the stored model, so it is saved directly after its user id is replaced with the stored
     * login user's id.
     */
    public void get_Login_TeacherProfile(final Context context, final String user_source_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                HashMap<String, String> mTableRequest = new HashMap<>();
                mTableRequest.put("UserSourceId", user_source_id);
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson_object().get_Login_TeacherProfile(mTableRequest, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile userProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // The old row is deleted using the id in the response before that id
                            // is overwritten on the next line.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userProfileResponse.getUserId())).query();
                            userProfileResponse.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            userProfileResponse.save();

                            Login_Response_Table login_responseTable = Common_Methods.getLoginUser(mActivity);
                            get_Login_User_Register_GCM(mActivity, login_responseTable.getOrgId(), login_responseTable.getUserId(), login_responseTable.getUserSourceId(), login_responseTable.getUserSourceTypeId(), MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                            openDashboard();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Fragments shown and hidden by the activity do not pass through onViewCreated again, so the
     * top bar's visibility is recomputed each time this one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
