/*
 * Shows a form where the logged-in user types a latitude and a longitude and submits them as their
 * base location. Submitting checks that both fields pass isValidString and then sends the text
 * exactly as typed, along with the stored login user's source id, to the base-location endpoint.
 * The server's message is shown as a snackbar. The view fields are bound in onViewCreated before
 * initComponent attaches the submit listener.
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
import com.bravonia.marketing.Fragments.Marketing.BaseLatLngResponse;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateBaseLocationFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edt_latitude)
    EditText edt_latitude;
    @BindView(R.id.edt_longtitude)
    EditText edt_longtitude;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    public UpdateBaseLocationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_base_location, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Binding has to come first, since initComponent uses btn_submit.
        mActivity.drawerdisable(true);

        initComponent();
    }

    public void initComponent() {
        mActivity.drawerdisable(true);
        // Sets the activity title text. The argument 2 is passed through unchanged.
        mActivity.setTitle("Update Base Location", 2);
        btn_submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_submit:
                    // Latitude is checked before longitude, so when both are empty only the
                    // latitude message shows. Neither value is parsed as a number.
                    if (!methods.isValidString(edt_latitude.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Latitude");
                    } else if (!methods.isValidString(edt_longtitude.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Longitude");
                    } else {
                        // The user id comes from the stored login user's source id. If
                        // getLoginUser returns null, the call throws inside the try, and the
                        // exception is only logged.
                        updateBaseLocation(getActivity(), Common_Methods.getLoginUser(mActivity).getUserSourceId(), edt_latitude.getText().toString(), edt_longtitude.getText().toString());

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user_id, latitude and longtitude strings are sent unchanged. Only the connectivity check
     * decides whether a request is made.
     */
    public void updateBaseLocation(Context context, final String user_id, String latitude, String longtitude) {
        // SHOW PROGRESS
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson().getBaseLatLongAdd(user_id, latitude, longtitude, new Callback<BaseLatLngResponse>() {
                    @Override
                    public void success(BaseLatLngResponse baseLatLngResponse, Response response) {
                        // The reply's Message is shown whether or not the update succeeded, and
                        // progress is hidden after it.
                        methods.showSnackbar(mActivity.rl_main, baseLatLngResponse.Message);
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Progress is hidden before the error is reported through
                        // mActivity.errorType.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, no request is made and no progress indicator appears.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
