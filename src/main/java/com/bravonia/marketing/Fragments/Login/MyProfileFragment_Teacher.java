/*
 * Shows the logged-in teacher's profile, fetched from the web API and cached in a local database
 * table keyed by user id. The views are bound and wired in onViewCreated, and onActivityCreated
 * then starts the fetch. The success, failure, offline and exception paths all end in setUserData,
 * which renders whatever cached row exists, so a previously stored profile still appears without a
 * network. The two buttons open a change-password screen or a base-location screen, and the title
 * is set again each time the fragment is shown.
 */
package com.bravonia.marketing.Fragments.Login;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Teacher extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onViewCreated from the layout view with the given id; null
     * before that call.
     */
    @BindView(R.id.btn_change_password)
    Button btn_change_password;
    @BindView(R.id.tv_designation_value)
    TextView tv_designation_value;
    @BindView(R.id.tv_dept_value)
    TextView tv_dept_value;
    @BindView(R.id.tv_dob_value)
    TextView tv_dob_value;
    @BindView(R.id.tv_blood_grp_value)
    TextView tv_blood_grp_value;
    @BindView(R.id.tv_gender_value)
    TextView tv_gender_value;
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_contact_value)
    TextView tv_contact_value;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_code_name)
    TextView tv_code_name;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;
    @BindView(R.id.btn_update_base_location)
    Button btn_update_base_location;
    /**
     * Base coordinates read from shared preferences in initComponent; "0" stands for a value that
     * was never stored.
     */
    private String baseLatitude = "", baseLontitude = "";

    public MyProfileFragment_Teacher() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_profile_teacher, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which immediately uses btn_change_password and
        // btn_update_base_location.
        ButterKnife.bind(this, view);
        initComponent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the views are already bound when the
        // fetch's setUserData writes to them.
        getTeacherProfile();
    }

    public void setHeader() {
        mActivity.setTitle("My Profile", 1);
    }


    public void initComponent() {
        setHeader();
        btn_change_password.setOnClickListener(this);
        // Reads the stored base coordinates from the app's private preferences, defaulting each
        // one to "0" when its key is absent.
        final SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", mActivity.MODE_PRIVATE);
        baseLatitude = pref.getString("PREF_USER_BASE_LATITUDE", "0");
        baseLontitude = pref.getString("PREF_USER_BASE_LONGTITUDE", "0");
        if (!baseLatitude.equalsIgnoreCase("0") && !baseLontitude.equalsIgnoreCase("0")) {
            btn_update_base_location.setVisibility(View.VISIBLE);
        } else {
            btn_update_base_location.setVisibility(View.VISIBLE);
        }
        // Both buttons share this fragment as listener; onClick tells them apart by view id.
        btn_update_base_location.setOnClickListener(this);
    }

    void getTeacherProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                HashMap<String, String> map = new HashMap<>();
                // The request is keyed by the logged-in user's source id, while the local cache is
                // keyed by the user id.
                map.put("UserSourceId", common_methods.getLoginUser(mActivity).getUserSourceId());
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_TeacherProfile(map, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile userProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // Deletes cached rows whose UserId matches the server's value, then
                            // stores the response under the logged-in user's id, which is the key
                            // setUserData queries by. A failure here is only logged, and the view
                            // still renders from whatever is cached.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userProfileResponse.getUserId())).query();
                            userProfileResponse.setUserId(common_methods.getLoginUser(mActivity).getUserId());
                            userProfileResponse.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a request failure, the error goes to the activity's handler and the
                        // cached profile is still shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                // Offline: the user is warned and the cached profile, if any, is shown.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            // Any exception while building or sending the request also falls back to the cached
            // profile.
            methods.isProgressHide();
            e.printStackTrace();
            setUserData();
        }
    }

    public void setUserData() {
        // Looks up the single cached profile for the logged-in user. querySingle gives null when
        // no row exists, and in that case every view keeps its current content.
        TeacherProfile profile = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (profile == null) {
            return;
        }

        // Each null field is replaced with an empty string before display.
        tv_user_name.setText(profile.getEmployeeName() == null ? "" : profile.getEmployeeName());
        tv_code_name.setText(profile.getEmployeeCode() == null ? "" : profile.getEmployeeCode());
        tv_org_title.setText(profile.getOrgTitle() == null ? "" : profile.getOrgTitle());
        tv_address_value.setText(profile.getPresentAddress() == null ? "" : profile.getPresentAddress());
        tv_blood_grp_value.setText(profile.getBloodGroup() == null ? "" : profile.getBloodGroup());
        tv_contact_value.setText(profile.getPresentContactNo() == null ? "" : profile.getPresentContactNo());
        tv_dept_value.setText(profile.getEmployeeDepartment() == null ? "" : profile.getEmployeeDepartment());
        tv_designation_value.setText(profile.getEmployeeDesignation() == null ? "" : profile.getEmployeeDesignation());
        tv_dob_value.setText(profile.getDateOfBirth() == null ? "" : profile.getDateOfBirth());
        tv_email_value.setText(profile.getPersonalEmail() == null ? "" : profile.getPersonalEmail());
        tv_gender_value.setText(profile.getGender() == null ? "" : profile.getGender());


        try {
            // The photo is an encoded string decoded by StringToBitMap. A non-empty string that
            // fails to decode shows the default user_profile drawable, while a null or empty
            // string leaves the image view unchanged.
            String Photo = profile.getEmployeePhoto();
            if (Photo != null && Photo.toString().length() > 0) {
                Bitmap bImage = common_methods.StringToBitMap(Photo);
                if (bImage != null) {
                    iv_profile.setImageBitmap(bImage);
                } else {
                    iv_profile.setImageResource(R.drawable.user_profile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Both listeners registered in initComponent arrive here, and the view id decides
            // which screen is pushed. Exceptions from the push are only logged.
            switch (v.getId()) {
                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
                case R.id.btn_update_base_location:
                    mActivity.pushFragmentDontIgnoreCurrent(new UpdateBaseLocationFragment(), 3);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The activity title is shared, so it is set again each time this fragment becomes visible
        // after being hidden.
        if (!hidden) {
            setHeader();
        }
    }
}
