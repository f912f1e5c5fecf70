/*
 * Builds a form for entering one contact, offers country and state suggestions read from the local
 * Country_Table and State_Table rows, and saves the entered values as a new ContactBook_Table row.
 * The lead source shown and saved with the contact comes from the "BravoniaPref" shared
 * preferences, read once in onCreateView. The org id, owner and user ids come from the login user
 * loaded at the same time. After a save every input field is cleared but the lead source stays, so
 * several contacts can be entered in a row under the same source.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.response.Country_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.State_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are filled by ButterKnife.bind in onCreateView and are only usable after that call.
 */
public class AddContactBookFragment extends BaseFragment {
    @BindView(R.id.edtContactPerson)
    AppCompatEditText edtContactPerson;

    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;

    @BindView(R.id.edtContactEmail)
    AppCompatEditText edtContactEmail;

    @BindView(R.id.edtCompanyContact)
    AppCompatEditText edtCompanyContact;

    @BindView(R.id.edtCompanyDesignation)
    AppCompatEditText edtCompanyDesignation;

    @BindView(R.id.edtAddress)
    AppCompatEditText edtAddress;

    @BindView(R.id.edtAddress2)
    AppCompatEditText edtAddress2;

    @BindView(R.id.edtArea)
    AppCompatEditText edtArea;

    @BindView(R.id.edtCity)
    AppCompatEditText edtCity;

    @BindView(R.id.edtWebSite)
    AppCompatEditText edtWebSite;

    @BindView(R.id.edtZip)
    AppCompatEditText edtZip;

    @BindView(R.id.autocomplete_country)
    AutoCompleteTextView autocomplete_country;

    @BindView(R.id.autocomplete_state)
    AutoCompleteTextView autocomplete_state;

    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;

    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @BindView(R.id.txtSourceName)
    AppCompatTextView txtSourceName;

    @BindView(R.id.ivList)
    FloatingActionButton ivList;

    /**
     * Kept as fields and cleared before refilling, so a second onCreateView on the same instance
     * does not add each name twice.
     */
    ArrayList<String> countryList = new ArrayList<>();
    ArrayList<String> stateList = new ArrayList<>();

    /**
     * Start values only; onCreateView overwrites both from shared preferences before any save can
     * run.
     */
    private String selectedLeadSourceId = "0";
    private String selectedLeadSourceName = "";

    /**
     * Read in onCreateView; the submit handler takes the org id, source id and user id from it for
     * each saved row.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_contact_book, container, false);

        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Contact Book", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        // When a key is absent, both values fall back to "0", so the label and the saved lead
        // source name then read "0".
        SharedPreferences preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        selectedLeadSourceId = preferences.getString("PREF_SELECTED_LEAD_SOURCE_ID", "0");
        selectedLeadSourceName = preferences.getString("PREF_SELECTED_LEAD_SOURCE_NAME", "0");
        txtSourceName.setText(selectedLeadSourceName);

        // Tapping the source label first goes back from this screen, then pushes
        // SelectContactBookFragment so a different source can be chosen.
        txtSourceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
                SelectContactBookFragment fragment = new SelectContactBookFragment();
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        // Opens the contact list on top of this form without calling onBackPressed, unlike the
        // source label above.
        ivList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactListMainFragment fragment = new ContactListMainFragment();
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        // Runs a synchronous query for all rows each time the view is created; the names keep the
        // order the query returns and are also written to the error log.
        List<Country_Table> countryTableList = new Select().from(Country_Table.class).queryList();
        countryList.clear();
        for (int i = 0; i < countryTableList.size(); i++) {
            countryList.add(countryTableList.get(i).getCountryTitle());
            Log.e("##CountryName :  ", countryTableList.get(i).getCountryTitle());
        }

        List<State_Table> stateTableList = new Select().from(State_Table.class).queryList();
        stateList.clear();
        for (int i = 0; i < stateTableList.size(); i++) {
            stateList.add(stateTableList.get(i).getStateTitle());
            Log.e("##StateName :  ", stateTableList.get(i).getStateTitle());
        }

        // simple_list_item_1 shows each name as a single text row in the dropdown under the field.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_1, countryList);
        autocomplete_country.setAdapter(adapter);
        ArrayAdapter<String> adapterState = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_1, stateList);
        autocomplete_state.setAdapter(adapterState);

        // Checks run in order and only the first failure is shown. A blank number with email "abc"
        // fails the second check, but a blank number with a valid email passes. State, zip and the
        // other fields are never checked.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After trim, equalsIgnoreCase("") is true only for an empty string, so
                // whitespace-only input counts as empty.
                if (edtContactPerson.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Person");
                } else if (edtContactNumber.getText().toString().trim().equalsIgnoreCase("") && !Methods.isValidEmail(edtContactEmail.getText().toString().trim())) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number or Valid Email Address");
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Or Enter Country");
                } else {
                    // Every row built here gets id "0"; all other values come from the trimmed
                    // field texts, the lead source fields and userBean.
                    ContactBook_Table table = new ContactBook_Table();
                    table.setId("0");
                    table.setOrgId(userBean.getOrgId());
                    table.setContactPerson(edtContactPerson.getText().toString().trim());
                    table.setContactMobileNo(edtContactNumber.getText().toString().trim());
                    table.setContactEmail(edtContactEmail.getText().toString().trim());
                    table.setContactCompany(edtCompanyContact.getText().toString().trim());
                    table.setContactDesignation(edtCompanyDesignation.getText().toString().trim());
                    table.setAddress1(edtAddress.getText().toString().trim());
                    table.setAddress2(edtAddress2.getText().toString().trim());
                    table.setAreaName(edtArea.getText().toString().trim());
                    table.setCityName(edtCity.getText().toString().trim());
                    table.setStateName(autocomplete_state.getText().toString().trim());
                    table.setCountryName(autocomplete_country.getText().toString().trim());
                    table.setZipCode(edtZip.getText().toString().trim());
                    table.setWebsite(edtWebSite.getText().toString().trim());
                    table.setRemark(edtRemark.getText().toString().trim());
                    table.setLeadSourceId(selectedLeadSourceId);
                    table.setLeadSourceName(selectedLeadSourceName);
                    // The lead owner is the user's source id, and both the created and updated
                    // user ids are the current user's id.
                    table.setLeadOwnerEmployeeId(userBean.getUserSourceId());
                    table.setCreatedUserId(userBean.getUserId());
                    table.setUpdatedUserId(userBean.getUserId());
                    // save() runs before the toast, so "Data Saved !!" appears only after the call
                    // returns without throwing.
                    table.save();
                    Toast.makeText(mActivity, "Data Saved !!", Toast.LENGTH_LONG).show();

                    // Only the text inputs are cleared; the lead source label and its id and name
                    // are left as they are for the next contact.
                    edtContactPerson.setText("");
                    edtContactNumber.setText("");
                    edtContactEmail.setText("");
                    edtCompanyContact.setText("");
                    edtCompanyDesignation.setText("");
                    edtAddress.setText("");
                    edtAddress2.setText("");
                    edtRemark.setText("");
                    edtArea.setText("");
                    edtCity.setText("");
                    autocomplete_state.setText("");
                    autocomplete_country.setText("");
                    edtZip.setText("");
                    edtWebSite.setText("");

                }
            }
        });
        return view;
    }

    /**
     * The hidden flag is not checked, so the same three calls from onCreateView run whether the
     * fragment is being hidden or shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Add Contact Book", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }
}
