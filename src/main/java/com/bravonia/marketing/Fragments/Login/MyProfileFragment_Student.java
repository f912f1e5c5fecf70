/*
 * Shows the logged-in student's profile, which is fetched from the server, stored in the local
 * database and then drawn from that stored row. onViewCreated binds the views and runs
 * initComponent. initComponent sets the header, decides from the cached dashboard tiles whether
 * the More Student Info button is visible, wires the two buttons and starts getStudentProfile.
 * That method ends in setUserData on success, on failure, with no connection and on any thrown
 * exception, so the screen shows the last stored profile whenever the network step does not
 * replace it.
 */
package com.bravonia.marketing.Fragments.Login;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Student extends BaseFragment implements View.OnClickListener {

    /**
     * Shown only when the user's cached dashboard includes the tile that initComponent checks for.
     */
    @BindView(R.id.acbMoreStudentInfo)
    AppCompatButton acbMoreStudentInfo;
    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;
    /**
     * The text views from here on are filled only by setUserData.
     */
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_class_name_value)
    TextView tv_class_name_value;

    @BindView(R.id.tv_academic_value)
    TextView tv_academic_value;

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

    @BindView(R.id.tv_roll_no_value)
    TextView tv_roll_no_value;

    @BindView(R.id.tv_class_value)
    TextView tv_class_value;

    @BindView(R.id.tv_org_title)
    TextView tv_org_title;

    @BindView(R.id.btn_change_password)
    Button btn_change_password;

    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvPinCode)
    TextView tvPinCode;

    public MyProfileFragment_Student() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Only inflates the layout. Views are bound in onViewCreated, so the bound fields stay null
     * until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView=inflater.inflate(R.layout.fragment_my_profile_student, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
         super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which touches the bound button views.
        ButterKnife.bind(this, view);
        initComponent();
    }

    /**
     * Also called from onHiddenChanged, so the title comes back when the fragment is shown again.
     */
    public void setHeader() {
        mActivity.setTitle("My Profile",1);
    }

    public void initComponent() {
        setHeader();

        // Scans the cached tiles for the login user and stops at the first whose id equals 30363,
        // ignoring case. With no cached tiles, the button stays hidden.
        boolean is_scholarship=false;
        List<DashBoardResponse_Table> dashboardTiles= new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int i=0;i<dashboardTiles.size();i++){
            DashBoardResponse_Table tile=dashboardTiles.get(i);
            if (tile.getId().equalsIgnoreCase("30363")){
                is_scholarship=true;
                break;
            }
        }

        if (is_scholarship){
            acbMoreStudentInfo.setVisibility(View.VISIBLE);
        }else {
            acbMoreStudentInfo.setVisibility(View.GONE);
        }

        // Both buttons route through this fragment's onClick, which tells them apart by view id.
        btn_change_password.setOnClickListener(this);
        acbMoreStudentInfo.setOnClickListener(this);
        getStudentProfile();
    }

    /**
     * Sends the user's source id and batch id as request parameters. The outer catch ensures that
     * a failure while setting up the call still shows the stored data.
     */
    void getStudentProfile() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                HashMap<String, String> par = new HashMap<>();
                par.put("UserSourceId", userBean.getUserSourceId());
                par.put("BatchId", userBean.getBatchId());

                // Both callbacks hide the spinner first, before any database work.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profile(par, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(final UserProfileResponse_Table userProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                                // The stored profile is replaced, not merged. The old row for the
                                // response's user id is deleted, and a fresh row is built field by
                                // field from the response.
                                new Delete().from(UserProfileResponse_Table.class)
                                            .where(UserProfileResponse_Table_Table.UserId.eq(userProfileResponse.getUserId()))
                                            .query();
                                    UserProfileResponse_Table profileRow = new UserProfileResponse_Table();
                                    profileRow.setPresentAddress(userProfileResponse.getPresentAddress());
                                    profileRow.setParentEmail(userProfileResponse.getParentEmail());
                                    profileRow.setRollNo(userProfileResponse.getRollNo());
                                    profileRow.setCode(userProfileResponse.getCode());
                                    profileRow.setClassDiv(userProfileResponse.getClassDiv());
                                    profileRow.setParentContactNo(userProfileResponse.getParentContactNo());
                                    profileRow.setDateOfBirth(userProfileResponse.getDateOfBirth());
                                    profileRow.setStudentPhoto(userProfileResponse.getStudentPhoto());
                                    profileRow.setBloodGroup(userProfileResponse.getBloodGroup());
                                    profileRow.setDivisionId(userProfileResponse.getDivisionId());
                                    profileRow.setClassId(userProfileResponse.getClassId());
                                    profileRow.setDepartmentId(userProfileResponse.getDepartmentId());
                                    if (userProfileResponse.getImage() != null)
                                        profileRow.setImage(userProfileResponse.getImage());
                                    else
                                        profileRow.setImage("");

                                    profileRow.setGender(userProfileResponse.getGender());
                                    profileRow.setFirstName(userProfileResponse.getFirstName());
                                    profileRow.setBatchName(userProfileResponse.getBatchName());
                                    // The saved row takes the login user's id, which is the key
                                    // setUserData reads the row back by.
                                    profileRow.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                    profileRow.setOrgTitle(userProfileResponse.getOrgTitle());
                                    profileRow.setCity(userProfileResponse.getCity());
                                    profileRow.setState(userProfileResponse.getState());
                                    profileRow.setCountry(userProfileResponse.getCountry());
                                    profileRow.setPinCode(userProfileResponse.getPinCode());
                                    profileRow.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // On failure, the screen falls back to any profile stored by an earlier
                        // successful call.
                        setUserData();
                    }
                });
            } else {

                // When offline, the user gets a snackbar and the stored profile is shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }

        } catch (Exception e) {

            e.printStackTrace();
            setUserData();
        }
    }

    /**
     * Reads the single stored profile row for the login user and copies each text field through
     * checkForNull. If no row is stored, every view keeps its current content.
     */
    public void setUserData() {

        UserProfileResponse_Table userBean = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (userBean != null) {
            tv_user_name.setText(checkForNull(userBean.getFirstName()));
            tv_class_name_value.setText(checkForNull(userBean.getCode()));
            tv_academic_value.setText(checkForNull(userBean.getBatchName()));
            tv_dob_value.setText(checkForNull(userBean.getDateOfBirth()));
            tv_blood_grp_value.setText(checkForNull(userBean.getBloodGroup()));
            tv_gender_value.setText(checkForNull(userBean.getGender()));
            tv_address_value.setText(checkForNull(userBean.getPresentAddress()));//Present Address
            tv_email_value.setText(checkForNull(userBean.getParentEmail()));
            tv_class_value.setText(checkForNull(userBean.getClassDiv()));
            tv_roll_no_value.setText(checkForNull(userBean.getRollNo()));
            tv_org_title.setText(checkForNull(userBean.getOrgTitle()));
            tvCity.setText( checkForNull(userBean.getCity()));
            tvState.setText(checkForNull( userBean.getState()));
            tvCountry.setText(checkForNull(userBean.getCountry()));
            tvPinCode.setText(checkForNull(userBean.getPinCode()));
            // Wrapped so that a failure in photo decoding is only logged, and the contact number
            // set after it is still filled.
            try {
                // The photo is decoded only when the stored string is non-empty. If decoding
                // returns a null bitmap, the default user image is used. An empty string leaves
                // the current image unchanged.
                String img = userBean.getStudentPhoto();
                if (img != null && img.toString().length() > 0) {
                    Bitmap bmp = common_methods.StringToBitMap(img);
                    if (bmp != null)
                    {
                        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT)
                        {
                            iv_profile.setImageBitmap(bmp);
                        }else {
                            iv_profile.setImageBitmap(bmp);
                        }
                    } else
                        iv_profile.setImageResource(R.drawable.user_profile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_contact_value.setText( checkForNull(userBean.getParentContactNo()));//ContactNo
        }
    }

    /**
     * Turns null or an empty string into an empty string and returns any other value as it is. For
     * example, null gives "" and "A+" gives "A+".
     */
    String checkForNull(String val) {
        if (val == null || val.length() <= 0)
            val = "";
        return val;
    }


    /**
     * Opens the change-password screen or the extra student info list, depending on which bound
     * button was tapped. Other ids do nothing, and any exception is logged.
     */
    @Override
    public void onClick(View view) {
        try {

            switch (view.getId()) {
                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
                case R.id.acbMoreStudentInfo:
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(),3);
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            setHeader();
        }
    }


}
