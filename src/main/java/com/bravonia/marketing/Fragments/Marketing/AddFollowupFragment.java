/*
 * Builds a followup form for one lead and posts it to the server through addLeadFollowupInsert.
 * onViewCreated fills the header and the date fields, wires the buttons and then starts three web
 * loads. Those loads fill the lead status, followup type and manager spinners. The spinner
 * listeners keep leadStatusId, followupTypeId and managerId in step with the picks, and the submit
 * checks and saveFollowup read those ids. When followup is set, the form runs in edit mode: the
 * fields come from it, and each spinner starts on the matching entry. Dates are kept on screen as
 * dd/MM/yyyy and are turned into yyyy-MM-dd only when saving.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddFollowupResponse;
import com.bravonia.marketing.response.EmployeeManagerResponse;
import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingFollowUpResponse;
import com.bravonia.marketing.response.MarketingLeadStatusMasterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Records a followup on one lead: its date, type, lead status, effectiveness, the next followup
 * date, a remark and optionally the manager who came along. The current fix from MainActivity,
 * its address and, during a trip, the distance from the trip's last stored point go with it.
 * Opened from the lead list's Followup button; the floating button lists the lead's followups.
 * EditFollowupFragment reuses this screen with a followup filled in.
 */
public class AddFollowupFragment extends BaseFragment {

    @BindView(R.id.ivFollowupDatePicker)
    AppCompatImageView ivFollowupDatePicker;
    @BindView(R.id.spnLeadStatus)
    Spinner spnLeadStatus;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    @BindView(R.id.acetLeadaOwnerName)
    AppCompatTextView acetLeadaOwnerName;
    @BindView(R.id.imgCapturedImg)
    AppCompatImageView imgCapturedImg;
    @BindView(R.id.tv_prsn_name)
    AppCompatTextView tvPrsnName;
    @BindView(R.id.tv_title_add_followup)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_cntct_number_add_followup)
    AppCompatTextView tvCntctNumber;
    @BindView(R.id.ivNextFollowupDate)
    AppCompatImageView ivNextFollowupDate;
    @BindView(R.id.edtFollowupDate)
    AppCompatEditText edtFollowupDate;
    @BindView(R.id.checkBoxPhysical)
    CheckBox checkBoxPhysical;
    @BindView(R.id.spnPhysical)
    AppCompatSpinner spnPhysical;
    @BindView(R.id.spnEffective)
    AppCompatSpinner spnEffective;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.ivShare)
    AppCompatImageView ivShare;
    @BindView(R.id.btnAdd)
    FloatingActionButton btnAdd;
    @BindView(R.id.checkBoxWithManager)
    CheckBox checkBoxWithManager;
    @BindView(R.id.spnManager)
    AppCompatSpinner spnManager;
    @BindView(R.id.llManager)
    LinearLayout llManager;
    @BindView(R.id.txtNoManager)
    AppCompatTextView txtNoManager;
    @BindView(R.id.edtNextFollowupDate)
    AppCompatEditText edtNextFollowupDate;

    /**
     * Comes from setArgument. In edit mode the save takes the LeadId from followup instead, but
     * the add-mode status preselect still reads LeadStatus from here.
     */
    LeadMasterResponse.LeadMasterList leadMasterList;
    /**
     * Only passed on to FollowupListFragment by the floating button.
     */
    String employeeId = "";
    /**
     * Null when adding. EditFollowupFragment sets it, and its FollowupId then goes with the save.
     */
    MarketingFollowUpResponse.LeadFollowupList followup;
    /**
     * Filled in onViewCreated before the three loads start. Every web call reads its org, group
     * batch, source and user ids from here.
     */
    Login_Response_Table userBean;

    /**
     * In all three lists, entry i sits at spinner position i + 1, because position 0 holds the
     * "--Select ...--" placeholder.
     */
    List<MarketingLeadStatusMasterResponse.LeadStatusMasterList> leadStatusList = new ArrayList<>();
    List<FollowpTypeResponse.FollowupTypeMasterList> followupTypeList = new ArrayList<>();
    List<EmployeeManagerResponse.EmployeeManagerGetList> managerList = new ArrayList<>();
    /**
     * "0" until a status, a type or a manager is picked. A position-0 pick puts them back to "0".
     */
    String leadStatusId = "0", followupTypeId = "0", managerId = "0";

    /**
     * Call before the view is created: onViewCreated shows the lead and the followup list reads
     * it.
     */
    public void setArgument(LeadMasterResponse.LeadMasterList leadMasterList, String employeeId) {
        this.leadMasterList = leadMasterList;
        this.employeeId = employeeId;
    }

    /**
     * Used both when the view is created and each time the fragment is shown again.
     */
    String getScreenTitle() {
        return "Add Followup";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_followup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getScreenTitle(), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Has to be read here, before getLeadStatusMaster and the two other loads at the end of
        // this method use it.
        userBean = Common_Methods.getLoginUser(mActivity);

        // In edit mode, the followup's own title, contact and number overwrite these values
        // further down.
        if (leadMasterList != null) {
            tvTitle.setText(leadMasterList.LeadTitle);
            tvPrsnName.setText(leadMasterList.ContactPerson);
            tvCntctNumber.setText(leadMasterList.ContactMobileNo);
            acetLeadaOwnerName.setText(leadMasterList.LeadOwnerName);
        }

        // Dates are picked, never typed, and shown as dd/MM/yyyy.
        edtFollowupDate.setInputType(InputType.TYPE_NULL);
        edtNextFollowupDate.setInputType(InputType.TYPE_NULL);
        // Add mode starts with the followup date filled in and the next followup date empty, and
        // submit will not go ahead until that second date is picked.
        if (followup == null) {
            edtFollowupDate.setText(getCurrentDateForDashboardDisplay());
            imgCapturedImg.setVisibility(View.GONE);
        } else {
            edtFollowupDate.setText(toDisplayDate(followup.FollowupDate));
            edtNextFollowupDate.setText(toDisplayDate(followup.NextFollowupDate));
            edtRemark.setText(followup.FollowupRemark);
            // The followup names its school and contact (the dashboard's list hands on no lead).
            tvTitle.setText(followup.LeadTitle);
            tvPrsnName.setText(followup.ContactPerson);
            tvCntctNumber.setText(followup.ContactMobileNo);
            // The followup's photo, when it has one, is shown under the form.
            if (followup.Photo != null && followup.Photo.length() > 0) {
                imgCapturedImg.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(followup.Photo).into(imgCapturedImg);
            } else {
                imgCapturedImg.setVisibility(View.GONE);
            }
        }

        // The icon and the field itself open the same picker, once for each of the two date
        // fields.
        ivFollowupDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(edtFollowupDate);
            }
        });
        edtFollowupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(edtFollowupDate);
            }
        });
        ivNextFollowupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(edtNextFollowupDate);
            }
        });
        edtNextFollowupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(edtNextFollowupDate);
            }
        });

        // Position 0 is Effective and position 1 is Non Effective. saveFollowup turns position 1
        // into "1" and anything else into "0".
        List<String> effectiveArray = new ArrayList<>();
        effectiveArray.add("Effective");
        effectiveArray.add("Non Effective");
        ArrayAdapter<String> effectiveAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, effectiveArray);
        effectiveAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEffective.setAdapter(effectiveAdapter);
        // Edit mode starts on Non Effective only when the stored flag is exactly "1".
        if (followup != null && "1".equals(followup.NonEffective)) {
            spnEffective.setSelection(1);
        }

        // The physical box only tells whether the picked type is a physical visit.
        checkBoxPhysical.setEnabled(false);

        // The manager list shows only while "With manager" is ticked.
        llManager.setVisibility(View.GONE);
        // Changing the box only shows or hides the list. managerId keeps its last pick, and
        // saveFollowup sends it only while the box is ticked.
        checkBoxWithManager.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                llManager.setVisibility(checked ? View.VISIBLE : View.GONE);
            }
        });

        // Opens the followup list for the same lead and employee that this form holds.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupListFragment fragment = new FollowupListFragment();
                fragment.setArgument(leadMasterList, employeeId);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        // Shares the header and the form exactly as they stand now, unsaved edits included, as
        // plain text through the system chooser.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, tvTitle.getText()
                        + "\nContact : " + tvPrsnName.getText() + " " + tvCntctNumber.getText()
                        + "\nFollowup Date : " + edtFollowupDate.getText().toString()
                        + "\nNext Followup Date : " + edtNextFollowupDate.getText().toString()
                        + "\nRemark : " + edtRemark.getText().toString());
                startActivity(Intent.createChooser(share, "Share followup"));
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first one that fails, which shows its
                // own alert. Example: with no type picked, the alert asks for the followup type
                // even if the status is also missing. A manager is needed only while "With
                // manager" is ticked.
                if (followupTypeId.equalsIgnoreCase("0")) {
                    methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please select followup type");
                } else if (leadStatusId.equalsIgnoreCase("0")) {
                    methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please select lead status");
                } else if (edtNextFollowupDate.getText().toString().length() == 0) {
                    methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please select next followup date");
                } else if (checkBoxWithManager.isChecked() && managerId.equalsIgnoreCase("0")) {
                    methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please select manager");
                } else {
                    saveFollowup();
                }
            }
        });

        // All three requests are sent at once and each fills its own spinner whenever its reply
        // comes back. Until the status and type replies arrive, their ids stay "0" and submit is
        // refused.
        getLeadStatusMaster();
        getFollowupType();
        getEmployeeManager();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title, title bar and drawer setting when this form shows again, for example
        // on coming back from the followup list.
        if (!hidden) {
            mActivity.setTitle(getScreenTitle(), 2);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }

    /**
     * Server dates come as yyyy/MM/dd. Anything that does not parse shows as it came.
     */
    String toDisplayDate(String serverDate) {
        // Gives an empty string rather than the text "null" when a followup has no such date.
        if (serverDate == null) {
            return "";
        }
        try {
            // parse reads only the start of the text, so a value that goes on with a time after
            // yyyy/MM/dd still shows just its date.
            return SDF_DD_SLASH_MM_SLASH_YYYY.format(new SimpleDateFormat("yyyy/MM/dd").parse(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /**
     * The only one of the three loads that shows the progress dialog and warns when there is no
     * connection.
     */
    void getLeadStatusMaster() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadStatusMaster(userBean.getOrgId(), new Callback<MarketingLeadStatusMasterResponse>() {
                    @Override
                    public void success(MarketingLeadStatusMasterResponse statusResponse, Response response) {
                        try {
                            // Hidden first, so the dialog goes away even if building the spinner
                            // throws.
                            methods.isProgressHide();
                            // Without statusCode 1 and a list, the spinner stays empty and
                            // leadStatusId stays "0", so submit asks for a status.
                            if (statusResponse.statusCode == 1 && statusResponse.LeadStatusMasterList != null) {
                                leadStatusList.clear();
                                leadStatusList.addAll(statusResponse.LeadStatusMasterList);
                                List<String> spinnerArray = new ArrayList<>();
                                spinnerArray.add("--Select Lead Status--");
                                int selected = 0;
                                for (int j = 0; j < leadStatusList.size(); j++) {
                                    spinnerArray.add(leadStatusList.get(j).LeadStatusTitle);
                                    // The lead's current status is picked to start with.
                                    if (followup != null ? leadStatusList.get(j).LeadStatusId.equals(followup.LeadStatusId)
                                            : leadStatusList.get(j).LeadStatusTitle.equalsIgnoreCase(leadMasterList.LeadStatus)) {
                                        selected = j + 1;
                                    }
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, spinnerArray);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnLeadStatus.setAdapter(dataAdapter);
                                spnLeadStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        leadStatusId = position == 0 ? "0" : leadStatusList.get(position - 1).LeadStatusId;
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                // The selection listener may run later, so the id is set straight
                                // away as well, to the same value the listener would give.
                                spnLeadStatus.setSelection(selected);
                                leadStatusId = selected == 0 ? "0" : leadStatusList.get(selected - 1).LeadStatusId;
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
                // Offline, the status spinner is never filled, while the type and manager loads do
                // nothing at all.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    void getFollowupType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Keyed by the org group batch id. Unlike the status load, it checks only for a
                // non-null list and not a status code.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFollowupTypeMaste(userBean.getOrgGroupBatchId(), new Callback<FollowpTypeResponse>() {
                    @Override
                    public void success(FollowpTypeResponse typeResponse, Response response) {
                        try {
                            if (typeResponse.followupTypeMasterLists != null) {
                                followupTypeList.clear();
                                followupTypeList.addAll(typeResponse.followupTypeMasterLists);
                                List<String> spinnerArray = new ArrayList<>();
                                spinnerArray.add("--Select Followup Type--");
                                int selected = 0;
                                for (int j = 0; j < followupTypeList.size(); j++) {
                                    spinnerArray.add(followupTypeList.get(j).FollowupTypeName);
                                    // The followup holds the type by name, so edit mode matches on
                                    // FollowupTypeName, ignoring case.
                                    if (followup != null && followupTypeList.get(j).FollowupTypeName.equalsIgnoreCase(followup.FollowupType)) {
                                        selected = j + 1;
                                    }
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, spinnerArray);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnPhysical.setAdapter(dataAdapter);
                                spnPhysical.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        setFollowupType(position);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                spnPhysical.setSelection(selected);
                                // Applied straight away, as with the status, so followupTypeId and
                                // the physical box are right before the listener runs.
                                setFollowupType(selected);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a spinner position to followupTypeId and ticks the read-only physical box when the
     * type's name is "Physical", ignoring case. Position 0 sets both back. Example: types [Call,
     * Physical] and position 2 give Physical's id and a ticked box.
     */
    void setFollowupType(int position) {
        if (position == 0) {
            followupTypeId = "0";
            checkBoxPhysical.setChecked(false);
        } else {
            followupTypeId = followupTypeList.get(position - 1).FollowupTypeId;
            checkBoxPhysical.setChecked(followupTypeList.get(position - 1).FollowupTypeName.equalsIgnoreCase("Physical"));
        }
    }

    /**
     * With no manager for the user, "No manager found" shows in place of the list.
     */
    void getEmployeeManager() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeManager(userBean.getUserSourceId(), userBean.getOrgId(), new Callback<EmployeeManagerResponse>() {
                    @Override
                    public void success(EmployeeManagerResponse managerResponse, Response response) {
                        try {
                            // Cleared before refilling, and a null list counts as empty, which
                            // shows the no-manager text.
                            managerList.clear();
                            if (managerResponse.EmployeeManagerGetList != null) {
                                managerList.addAll(managerResponse.EmployeeManagerGetList);
                            }
                            if (managerList.size() > 0) {
                                txtNoManager.setVisibility(View.GONE);
                                spnManager.setVisibility(View.VISIBLE);
                                List<String> spinnerArray = new ArrayList<>();
                                spinnerArray.add("--Select Manager--");
                                int selected = 0;
                                for (int j = 0; j < managerList.size(); j++) {
                                    spinnerArray.add(managerList.get(j).EmployeeName);
                                    // Edit mode starts on the followup's WithManagerEmployeeId,
                                    // when that id is in the list.
                                    if (followup != null && managerList.get(j).EmployeeId.equals(followup.WithManagerEmployeeId)) {
                                        selected = j + 1;
                                    }
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, spinnerArray);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnManager.setAdapter(dataAdapter);
                                spnManager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        managerId = position == 0 ? "0" : managerList.get(position - 1).EmployeeId;
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                spnManager.setSelection(selected);
                                if (selected > 0) {
                                    managerId = managerList.get(selected - 1).EmployeeId;
                                    // Ticking the box fires its listener, so the manager list is
                                    // shown for a followup that was made with a manager.
                                    checkBoxWithManager.setChecked(true);
                                }
                            } else {
                                txtNoManager.setVisibility(View.VISIBLE);
                                spnManager.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed load is shown the same way as a user with no manager.
                        mActivity.errorType(error);
                        txtNoManager.setVisibility(View.VISIBLE);
                        spnManager.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dates go as yyyy-MM-dd. The position is MainActivity's current fix. During a trip
     * (TripPref) with a fix, Displacement is the distance in km from the trip's last stored point,
     * four decimals; otherwise "0". On StatusCode 1 the message shows and the screen closes.
     */
    void saveFollowup() {
        try {
            // Checked again here because the validation in the submit listener does not check the
            // connection.
            if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            // Empty or malformed date text throws ParseException, which lands in the date alert
            // below without sending anything.
            String followupDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(edtFollowupDate.getText().toString()));
            String nextFollowupDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(edtNextFollowupDate.getText().toString()));

            double latitude = MainActivity.firstimeLatitude;
            double longitude = MainActivity.firsttimelongtitude;
            String address = "";
            // A zero in either coordinate counts as having no fix. The address lookup is then
            // skipped and an empty address is sent.
            if (latitude != 0.0 && longitude != 0.0) {
                try {
                    // Geocoder blocks the calling thread. If it fails, the followup is still sent,
                    // with an empty address.
                    List<Address> addresses = new Geocoder(mActivity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        address = addresses.get(0).getAddressLine(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
            boolean tripStarted = pref.getBoolean("TripPref", false);
            String displacement = "0";
            String lastLatitude = pref.getString("LASTUPDATEDLATITUDE", "");
            String lastLongitude = pref.getString("LASTUPDATEDLONGITUDE", "");
            // Needs an active trip, both stored last-point strings and a current fix. Missing any
            // of them leaves displacement at "0".
            if (tripStarted && lastLatitude.length() > 0 && lastLongitude.length() > 0 && latitude != 0.0 && longitude != 0.0) {
                Location last = new Location("");
                last.setLatitude(Double.parseDouble(lastLatitude));
                last.setLongitude(Double.parseDouble(lastLongitude));
                Location current = new Location("");
                current.setLatitude(latitude);
                current.setLongitude(longitude);
                // distanceTo gives metres, so dividing by 1000 gives km, and Locale.US keeps the
                // decimal point as a dot. Example: 1234.56 m becomes "1.2346".
                displacement = String.format(Locale.US, "%.4f", last.distanceTo(current) / 1000);
            }

            // "0" marks a new followup, while edit mode sends the existing FollowupId.
            String followupId = followup == null ? "0" : followup.FollowupId;
            String nonEffective = spnEffective.getSelectedItemPosition() == 1 ? "1" : "0";
            // A manager picked earlier but later unticked is sent as "0".
            String withManager = checkBoxWithManager.isChecked() ? managerId : "0";

            methods.isProgressShow(mActivity);
            // The lead id comes from followup in edit mode and from leadMasterList when adding.
            // The coordinates go as their String.valueOf text, "0.0" when there is no fix.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addLeadFollowupInsert(followupDate,
                    userBean.getUserSourceId(), followupId, edtRemark.getText().toString(),
                    String.valueOf(latitude), followup == null ? leadMasterList.LeadId : followup.LeadId, String.valueOf(longitude), nextFollowupDate,
                    userBean.getOrgId(), leadStatusId, userBean.getUserId(), followupTypeId, address,
                    nonEffective, withManager, displacement, tripStarted, new Callback<AddFollowupResponse>() {
                        @Override
                        public void success(AddFollowupResponse addFollowupResponse, Response response) {
                            methods.isProgressHide();
                            // Only status code 1 closes the form. Any other code leaves the
                            // entered data in place so it can be sent again.
                            if (addFollowupResponse.statusCode == 1) {
                                methods.showAlertDialogGeneral(getActivity(), "Success !!", "Ok", "", addFollowupResponse.message);
                                mActivity.onBackPressed();
                            } else {
                                methods.showAlertDialogGeneral(getActivity(), "Error !!", "Ok", "", addFollowupResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (ParseException e) {
            e.printStackTrace();
            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please select valid followup and next followup dates");
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }
}
