/*
 * Shows a contact book record in an editable form, checks the input and sends the edited record to
 * the server. The record arrives through setArguments or, after recreation, from the JSON that
 * onSaveInstanceState stored. onCreateView then fills the fields from it, loads country and state
 * names from the local database as autocomplete suggestions, and wires the submit button. A valid
 * submit calls updateContactBookInfo, which posts the form values with the record's ids and the
 * logged-in user's id, then shows the server's answer in a dialog.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.ContactBookListResponse;
import com.bravonia.marketing.response.Country_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.State_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditContactBookOnlineFragment extends BaseFragment {

    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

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
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.txtSourceName)
    AppCompatTextView txtSourceName;

    @BindView(R.id.ivList)
    FloatingActionButton ivList;
    @BindView(R.id.autocomplete_country)
    AutoCompleteTextView autocomplete_country;
    @BindView(R.id.autocomplete_state)
    AutoCompleteTextView autocomplete_state;
    /**
     * The record being edited. It supplies the initial field values and the Id, OrgId,
     * LeadSourceId and LeadOwnerEmployeeId sent on update.
     */
    ContactBookListResponse.ContactBookMasterGetList contactBook_table;
    Login_Response_Table userBean;
    /**
     * These suggestion lists belong to the fragment, so they outlive a destroyed view and are
     * cleared before each refill.
     */
    ArrayList<String> countryList = new ArrayList<>();
    ArrayList<String> stateList = new ArrayList<>();
    /**
     * Placeholder defaults that onCreateView replaces with the record's lead source.
     */
    private String selectedLeadSourceId = "0";
    private String selectedLeadSourceName = "";
    /**
     * Bundle key under which the record's JSON is kept across fragment recreation.
     */
    private static final String KEY_CONTACT_BOOK = "contactBook_table";

    public EditContactBookOnlineFragment() {
    }

    /**
     * This overload takes the record itself rather than a Bundle and only keeps the reference. The
     * record is not part of the fragment's arguments, so it survives recreation only through
     * onSaveInstanceState.
     */
    public void setArguments(ContactBookListResponse.ContactBookMasterGetList contactBook_table) {

        this.contactBook_table = contactBook_table;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The record is stored as Gson JSON. When the field is null, nothing is written under the
        // key.
        if (contactBook_table != null) {
            outState.putString(KEY_CONTACT_BOOK, new Gson().toJson(contactBook_table));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is shared with the add screen. The bind call must run before any bound field
        // below is touched.
        View view = inflater.inflate(R.layout.fragment_add_contact_book, container, false);
        ButterKnife.bind(this, view);

        // Title, title bar and drawer state are set here and set again in onHiddenChanged.
        mActivity.setTitle("Edit Contact Book", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The logged-in user supplies both CreatedUserId and UpdatedUserId in the update request.
        userBean = Common_Methods.getLoginUser(mActivity);

        // A record passed through setArguments takes priority, and the saved JSON is read only
        // when the field is still empty after recreation. From here on the record must be
        // non-null, because every following line dereferences it.
        if (contactBook_table == null && savedInstanceState != null) {
            contactBook_table = new Gson().fromJson(savedInstanceState.getString(KEY_CONTACT_BOOK), ContactBookListResponse.ContactBookMasterGetList.class);
        }

        // The source-list button is hidden. The lead source shown here therefore comes only from
        // the record, and it is sent back unchanged.
        ivList.setVisibility(View.GONE);
        selectedLeadSourceId = contactBook_table.LeadSourceId;
        selectedLeadSourceName = contactBook_table.LeadSourceName;
        txtSourceName.setText(selectedLeadSourceName);

        // Each field starts from the record's current value. Submitting without edits resends the
        // stored values, trimmed except for Website and Remark.
        edtContactPerson.setText(contactBook_table.ContactPerson);
        edtContactNumber.setText(contactBook_table.ContactMobileNo);
        edtContactEmail.setText(contactBook_table.ContactEmail);
        edtCompanyContact.setText(contactBook_table.ContactCompany);
        edtCompanyDesignation.setText(contactBook_table.ContactDesignation);
        edtAddress.setText(contactBook_table.Address1);
        edtAddress2.setText(contactBook_table.Address2);
        edtArea.setText(contactBook_table.AreaName);
        edtCity.setText(contactBook_table.CityName);
        edtZip.setText(contactBook_table.ZipCode);
        edtRemark.setText(contactBook_table.Remark);
        autocomplete_country.setText(contactBook_table.CountryName);
        autocomplete_state.setText(contactBook_table.StateName);
        edtWebSite.setText(contactBook_table.Website);


        // Every stored country row is read from the local database on the calling thread, and each
        // title becomes one suggestion.
        List<Country_Table> country_tables = new Select().from(Country_Table.class).queryList();
        // Clearing first keeps the list from doubling when the view is created again for the same
        // fragment instance.
        countryList.clear();
        for (int i = 0; i < country_tables.size(); i++) {
            countryList.add(country_tables.get(i).getCountryTitle());
            Log.e("##CountryName :  ", country_tables.get(i).getCountryTitle());
        }

        // States are loaded the same way: all of them, with no filtering by the chosen country.
        List<State_Table> state_table = new Select().from(State_Table.class).queryList();
        stateList.clear();
        for (int i = 0; i < state_table.size(); i++) {
            stateList.add(state_table.get(i).getStateTitle());
            Log.e("##StateName :  ", state_table.get(i).getStateTitle());
        }


        // The adapter only offers suggestions. Any typed text is accepted and sent, whether or not
        // it matches a listed name.
        ArrayAdapter countryAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, countryList);
        autocomplete_country.setAdapter(countryAdapter);


        ArrayAdapter stateAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, stateList);
        autocomplete_state.setAdapter(stateAdapter);


        // The checks run in order and stop at the first failure, showing a single snackbar. State,
        // city and the remaining fields are optional.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edtContactPerson.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Person");
                } else if (edtContactNumber.getText().toString().trim().equalsIgnoreCase("") && !Methods.isValidEmail(edtContactEmail.getText().toString().trim())) {
                    // This branch is reached only when the number is blank and the email fails
                    // Methods.isValidEmail. For example, a blank number with email "abc" fails, a
                    // blank number with a valid email passes, and any non-blank number passes
                    // whatever the email holds.
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number or Valid Email Address");
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    // Country is checked only for being non-blank, not against the suggestion
                    // list.
                    methods.showSnackbar(mActivity.rl_main, "Please Select Or Enter Country");
                } else {
                    updateContactBookInfo();
                }
            }
        });
        return view;
    }

    /**
     * Builds {"ContactBookMasterDetailList": [one object]} and posts it. The array always holds
     * exactly this one record.
     */
    private void updateContactBookInfo() {

        JsonObject mainObj = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        // Id and OrgId are copied unchanged from the loaded record; the form offers no way to edit
        // them.
        jsonObject.addProperty("Id", contactBook_table.Id);
        jsonObject.addProperty("OrgId", contactBook_table.OrgId);
        jsonObject.addProperty("ContactPerson", edtContactPerson.getText().toString().trim());
        jsonObject.addProperty("ContactMobileNo", edtContactNumber.getText().toString().trim());
        jsonObject.addProperty("ContactEmail", edtContactEmail.getText().toString().trim());
        jsonObject.addProperty("ContactCompany", edtCompanyContact.getText().toString().trim());
        jsonObject.addProperty("ContactDesignation", edtCompanyDesignation.getText().toString().trim());
        jsonObject.addProperty("Address1", edtAddress.getText().toString().trim());
        jsonObject.addProperty("Address2", edtAddress2.getText().toString().trim());
        jsonObject.addProperty("AreaName", edtArea.getText().toString().trim());
        jsonObject.addProperty("CityName", edtCity.getText().toString().trim());
        jsonObject.addProperty("CountryName", autocomplete_country.getText().toString().trim());
        jsonObject.addProperty("StateName", autocomplete_state.getText().toString().trim());
        jsonObject.addProperty("ZipCode", edtZip.getText().toString().trim());
        // Website and Remark are sent as typed, keeping surrounding spaces, unlike the trimmed
        // fields above.
        jsonObject.addProperty("Website", edtWebSite.getText().toString());
        jsonObject.addProperty("Remark", edtRemark.getText().toString());
        jsonObject.addProperty("LeadSourceId", contactBook_table.LeadSourceId);
        jsonObject.addProperty("LeadOwnerEmployeeId", contactBook_table.LeadOwnerEmployeeId);
        // Both user id fields carry the current user, not the user who originally created the
        // record.
        jsonObject.addProperty("CreatedUserId", userBean.getUserId());
        jsonObject.addProperty("UpdatedUserId", userBean.getUserId());

        jsonArray.add(jsonObject);
        mainObj.add("ContactBookMasterDetailList", jsonArray);
        // The request runs asynchronously, and the outcome is shown only through the dialogs in
        // the callback below.
        WebApiClient.getInstance(mActivity).getWebApi_Header().ContactBookMasterAdd(mainObj, new Callback<AddTripLogResponse>() {
            @Override
            public void success(final AddTripLogResponse s, Response response1) {
                try {
                    // Only statusId "11" counts as success, and confirming the dialog leaves this
                    // screen via onBackPressed. An exception inside the try, such as one from a
                    // null statusId, is only printed, and no dialog appears.
                    if (s.statusId.equalsIgnoreCase("11")) {
                        new AlertDialog.Builder(mActivity).setTitle("Success !!").setMessage(s.statusText).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                mActivity.onBackPressed();
                            }
                        }).show();
                    } else {
                        // Any other status shows the server's statusText and keeps the form open
                        // for another attempt.
                        new AlertDialog.Builder(mActivity).setTitle("Error !!").setMessage(s.statusText).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport or HTTP failures get a fixed message. The form stays filled, so the
                // user can submit again.
                new AlertDialog.Builder(mActivity).setTitle("Error !!").setMessage("Failed to sych data. Please try again").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

    }

    /**
     * Runs both when the fragment is hidden and when it is shown. Reapplying the title, title bar
     * and drawer state restores them when this fragment becomes visible again after another screen
     * has changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Edit Contact Book", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

}
