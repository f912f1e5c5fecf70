/*
 * Edits one stored contact-book record in the local DBFlow database. The record handed in through
 * setArguments fills the form, and the local country and state tables supply suggestions for the
 * two autocomplete fields. The lead source can be changed through SelectContactBookFragment, which
 * reports back through setLeadSource. On submit the input is checked, the row with the record's
 * IdVal is overwritten, the form is emptied and the screen goes back.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.response.Country_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.State_Table;

import java.util.ArrayList;
import java.util.List;

public class EditContactBookFragment extends BaseFragment {

  @BindView(R.id.btnSubmit)
  AppCompatButton btnSubmit;

  @BindView(R.id.txtSourceName)
  AppCompatTextView txtSourceName;

  @BindView(R.id.ivList)
  FloatingActionButton ivList;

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

  @BindView(R.id.edtZip)
  AppCompatEditText edtZip;

  @BindView(R.id.edtWebSite)
  AppCompatEditText edtWebSite;

  @BindView(R.id.edtRemark)
  AppCompatEditText edtRemark;

  @BindView(R.id.autocomplete_country)
  AutoCompleteTextView autocomplete_country;

  @BindView(R.id.autocomplete_state)
  AutoCompleteTextView autocomplete_state;
  Login_Response_Table userBean;
  /**
   * These lists back the autocomplete adapters. They are cleared and refilled in each
   * onCreateView, so creating the view again does not duplicate entries.
   */
  ArrayList<String> countryList = new ArrayList<>();
  ArrayList<String> stateList = new ArrayList<>();

  /**
   * These defaults are replaced in onCreateView by the record's values, and later by
   * setLeadSource.
   */
  private String selectedLeadSourceId = "0";
  private String selectedLeadSourceName = "";

  /**
   * The record being edited. It must be set through setArguments before onCreateView, which reads
   * it without a null check. Its IdVal chooses the row that the update changes.
   */
  ContactBook_Table contactBook_table;

  /**
   * Overloads Fragment.setArguments(Bundle) by parameter type and only stores the record.
   */
  public void setArguments(ContactBook_Table contactBook_table) {
    this.contactBook_table = contactBook_table;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_add_contact_book, container, false);
    // Binding must happen before any use of the @BindView fields below.
    ButterKnife.bind(this, view);
    mActivity.setTitle("Edit Contact Book", 2);
    mActivity.hideTitleBar(false);
    mActivity.drawerdisable(true);

    userBean = Common_Methods.getLoginUser(mActivity);
    // The list button is hidden on this screen, so its listener below is not reached while the
    // button stays gone.
    ivList.setVisibility(View.GONE);
    // The lead source starts from the record, so submitting without a new pick keeps the stored
    // value.
    selectedLeadSourceId = contactBook_table.getLeadSourceId();
    selectedLeadSourceName = contactBook_table.getLeadSourceName();
    txtSourceName.setText(selectedLeadSourceName);
    edtContactPerson.setText(contactBook_table.getContactPerson());
    edtContactNumber.setText(contactBook_table.getContactMobileNo());
    edtContactEmail.setText(contactBook_table.getContactEmail());
    edtCompanyContact.setText(contactBook_table.getContactCompany());
    edtCompanyDesignation.setText(contactBook_table.getContactDesignation());
    edtAddress.setText(contactBook_table.getAddress1());
    edtAddress2.setText(contactBook_table.getAddress2());
    edtArea.setText(contactBook_table.getAreaName());
    edtCity.setText(contactBook_table.getCityName());
    edtZip.setText(contactBook_table.getZipCode());
    edtRemark.setText(contactBook_table.getRemark());
    autocomplete_country.setText(contactBook_table.getCountryName());
    autocomplete_state.setText(contactBook_table.getStateName());
    edtWebSite.setText(contactBook_table.getWebsite());

    txtSourceName.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SelectContactBookFragment fragment = new SelectContactBookFragment();
            // The target fragment lets the picker pass its choice back through setLeadSource.
            fragment.setTargetFragment(EditContactBookFragment.this, 0);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
          }
        });

    ivList.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ContactBookListFragment fragment = new ContactBookListFragment();
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
          }
        });

    // Loads every stored country. The state list below is not filtered by the chosen country, so
    // every stored state is offered.
    List<Country_Table> countryList_temp = new Select().from(Country_Table.class).queryList();
    countryList.clear();
    for (int i = 0; i < countryList_temp.size(); i++) {
      countryList.add(countryList_temp.get(i).getCountryTitle());
      Log.e("##CountryName :  ", countryList_temp.get(i).getCountryTitle());
    }

    List<State_Table> stateList_temp = new Select().from(State_Table.class).queryList();
    stateList.clear();
    for (int i = 0; i < stateList_temp.size(); i++) {
      stateList.add(stateList_temp.get(i).getStateTitle());
      Log.e("##StateName :  ", stateList_temp.get(i).getStateTitle());
    }

    // Suggestions appear as the user types. Text not in the list is still accepted, because submit
    // only checks that country is not empty.
    ArrayAdapter<String> countryAdapter =
        new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, countryList);
    autocomplete_country.setAdapter(countryAdapter);

    ArrayAdapter<String> stateAdapter =
        new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, stateList);
    autocomplete_state.setAdapter(stateAdapter);

    btnSubmit.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Checks run in order, and only the first failing one is shown.
            if (edtContactPerson.getText().toString().trim().equalsIgnoreCase("")) {
              methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Person");
            } else if (edtContactNumber.getText().toString().trim().equalsIgnoreCase("")
                && !Methods.isValidEmail(edtContactEmail.getText().toString().trim())) {
              // Reached when the number is empty and the email fails Methods.isValidEmail. Any
              // non-empty number passes even with a bad email, so number "123" with email "x" goes
              // on, while an empty number with an empty email stops here.
              methods.showSnackbar(
                  mActivity.rl_main, "Please Enter Contact Number or Valid Email Address");
            } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
              // Country is required, but state may be left empty.
              methods.showSnackbar(mActivity.rl_main, "Please Select Or Enter Country");
            } else {

              // Only the row whose IdVal matches is changed. Every listed column is overwritten,
              // the fields with trimmed text, so a field left empty is stored as "".
              Update<ContactBook_Table> update = new Update<>(ContactBook_Table.class);
              // query() runs the UPDATE at once on the local database.
              update
                  .set(
                      ContactBook_Table_Table.ContactPerson.eq(
                          edtContactPerson.getText().toString().trim()),
                      ContactBook_Table_Table.ContactMobileNo.eq(
                          edtContactNumber.getText().toString().trim()),
                      ContactBook_Table_Table.ContactEmail.eq(
                          edtContactEmail.getText().toString().trim()),
                      ContactBook_Table_Table.ContactCompany.eq(
                          edtCompanyContact.getText().toString().trim()),
                      ContactBook_Table_Table.Address1.eq(edtAddress.getText().toString().trim()),
                      ContactBook_Table_Table.Address2.eq(edtAddress2.getText().toString().trim()),
                      ContactBook_Table_Table.AreaName.eq(edtArea.getText().toString().trim()),
                      ContactBook_Table_Table.CityName.eq(edtCity.getText().toString().trim()),
                      ContactBook_Table_Table.StateName.eq(
                          autocomplete_state.getText().toString().trim()),
                      ContactBook_Table_Table.CountryName.eq(
                          autocomplete_country.getText().toString().trim()),
                      ContactBook_Table_Table.ZipCode.eq(edtZip.getText().toString().trim()),
                      ContactBook_Table_Table.Website.eq(edtWebSite.getText().toString().trim()),
                      ContactBook_Table_Table.Remark.eq(edtRemark.getText().toString().trim()),
                      ContactBook_Table_Table.ContactDesignation.eq(
                          edtCompanyDesignation.getText().toString().trim()),
                      ContactBook_Table_Table.LeadSourceId.eq(selectedLeadSourceId),
                      ContactBook_Table_Table.LeadSourceName.eq(selectedLeadSourceName))
                  .where(
                      ContactBook_Table_Table.IdVal.eq(contactBook_table.getIdVal()))
                  .query();

              // All fourteen input fields are emptied before leaving; the lead source label keeps
              // its text.
              edtContactPerson.setText("");
              edtContactNumber.setText("");
              edtContactEmail.setText("");
              edtCompanyContact.setText("");
              edtRemark.setText("");
              edtCompanyDesignation.setText("");
              edtAddress.setText("");
              edtAddress2.setText("");
              edtArea.setText("");
              edtCity.setText("");
              autocomplete_state.setText("");
              autocomplete_country.setText("");
              edtZip.setText("");
              edtWebSite.setText("");

                // Goes back to the previous screen through the activity's back handling.
                mActivity.onBackPressed();
            }
          }
        });
    return view;
  }

  /** Called by SelectContactBookFragment with the lead source picked for this contact. */
  public void setLeadSource(String leadSourceId, String leadSourceName) {
    // Needs the views bound, because it writes to txtSourceName. The new pair is stored only when
    // the form is submitted.
    selectedLeadSourceId = leadSourceId;
    selectedLeadSourceName = leadSourceName;
    txtSourceName.setText(selectedLeadSourceName);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {

    super.onHiddenChanged(hidden);
    // Runs whether the fragment is being hidden or shown, and applies the same title, title bar
    // and drawer settings as onCreateView.
    mActivity.setTitle("Edit Contact Book", 2);
    mActivity.hideTitleBar(false);
    mActivity.drawerdisable(true);
  }
}
