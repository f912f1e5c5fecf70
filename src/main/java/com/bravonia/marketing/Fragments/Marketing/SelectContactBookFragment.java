/*
 * Reads the saved lead source id from preferences, defaulting to "0". It then makes three
 * independent requests, each only when the connection check passes. The lead source request fills
 * the spinner and preselects the saved id; the country and country-state requests replace the rows
 * of Country_Table and State_Table. Spinner selections update the selected id and name fields. The
 * Next button stores both fields, then either hands them back to an EditContactBookFragment target
 * or opens AddContactBookFragment. The three responses can arrive in any order, and only the lead
 * source request shows a progress indicator.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Country_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.State_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lets the user pick a lead source, remembers it in the "BravoniaPref" preferences, and refreshes
 * the local country and state tables.
 */
public class SelectContactBookFragment extends BaseFragment {
    @BindView(R.id.btnNext)
    AppCompatButton btnNext;
    /**
     * The id starts from preferences; the name stays null until the spinner listener reports a
     * selection.
     */
    private String selectedLeadSourceId, selectedLeadSourceName;
    @BindView(R.id.spnrLeadSource)
    Spinner spnrLeadSource;

    Login_Response_Table userBean;
    /**
     * Lead sources from the server, kept in the same order as sourceList so a spinner position
     * maps directly to an entry here.
     */
    ArrayList<GetLeadSourceResponse.LeadSourceList> leadSourceArrayList=new ArrayList<>();
    /**
     * Display names for the spinner adapter, built in parallel with leadSourceArrayList.
     */
    ArrayList<String> sourceList=new ArrayList<>();

    public SelectContactBookFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_contact_book, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("Select Lead Source", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        // This is the same preference file and key that the Next button writes, so coming back to
        // this screen preselects the last saved choice.
        SharedPreferences myPrefs = mActivity.getSharedPreferences("BravoniaPref", mActivity.MODE_PRIVATE);
        // With no stored id, "0" preselects a source only if one has id "0"; otherwise the
        // selection falls back to position 0.
        selectedLeadSourceId = myPrefs.getString("PREF_SELECTED_LEAD_SOURCE_ID", "0");

        // Each call checks connectivity on its own, so when offline each of the three shows its
        // own snackbar.
        getLeadSource();
        getCountry();
        getCountryState();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so both values are stored before the next screen is
                // opened or the target is updated.
                SharedPreferences.Editor editor=getActivity().getApplicationContext().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                editor.putString("PREF_SELECTED_LEAD_SOURCE_ID",selectedLeadSourceId);
                editor.putString("PREF_SELECTED_LEAD_SOURCE_NAME",selectedLeadSourceName);
                editor.commit();

                // Opened from the edit screen, the choice goes back to that contact; otherwise a
                // new contact is added under it.
                if (getTargetFragment() instanceof EditContactBookFragment) {
                    ((EditContactBookFragment) getTargetFragment()).setLeadSource(selectedLeadSourceId, selectedLeadSourceName);
                    mActivity.onBackPressed();
                } else {
                    mActivity.pushFragmentDontIgnoreCurrent(new AddContactBookFragment(), 3);
                }
            }
        });
        return rootView;
    }

    /*Country State APi*/
    private void getCountryState() {
        // Replaces the whole State_Table with the server's country-state list; the "0" argument is
        // passed as given.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCountryState("0", userBean.getOrgId(),new Callback<GetCountryStateResponse>() {
                    @Override
                    public void success(final GetCountryStateResponse getCountryResponse, Response response) {
                        // Rows are deleted only when the response is non-empty, so an empty list
                        // leaves the states stored earlier in place.
                        if (getCountryResponse.countryStateLists.size()>0){
                            //Db
                            new Delete().from(State_Table.class).query();//Delete Data From Table
                            for (int i=0;i<getCountryResponse.countryStateLists.size();i++){
                                State_Table state_table = new State_Table();
                                // Ids arrive as strings and are parsed to long here. The
                                // surrounding try covers only starting the request, not this
                                // callback.
                                state_table.setCountryId(Long.parseLong(getCountryResponse.countryStateLists.get(i).CountryId));
                                state_table.setStateId(Long.parseLong(getCountryResponse.countryStateLists.get(i).StateId));
                                state_table.setStateTitle(getCountryResponse.countryStateLists.get(i).StateName);
                                // Each row is saved one at a time as it is built.
                                state_table.save();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                            // No progress indicator was shown for this request, so there is
                            // nothing to hide here.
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

    /*Country Api*/
    private void getCountry() {
        // Same delete-then-save pattern as getCountryState, for Country_Table, using the user's
        // org id and org group id.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCountry(userBean.getOrgId(),userBean.getOrgGroupId(),new Callback<GetCountryResponse>() {
                    @Override
                    public void success(final GetCountryResponse getCountryResponse, Response response) {
                        if (getCountryResponse.countryList.size()>0){
                            //Db
                            new Delete().from(Country_Table.class).query();//Delete Data From Table
                            for (int i=0;i<getCountryResponse.countryList.size();i++){
                                Country_Table country_table = new Country_Table();
                                country_table.setCountryId(Long.parseLong(getCountryResponse.countryList.get(i).CountryId));
                                country_table.setCountryTitle(getCountryResponse.countryList.get(i).CountryName);
                                country_table.save();
                            }
                        }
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
     * Reapplies the title, title bar and drawer state every time the hidden state changes, whether
     * the fragment is being shown or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Select Lead Source", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    private void getLeadSource() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden on success, on failure and in the catch block.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadSource(userBean.getOrgId(),new Callback<GetLeadSourceResponse>() {
                    @Override
                    public void success(final GetLeadSourceResponse getLeadStatusResponse, Response response) {
                        methods.isProgressHide();
                        // Both lists are cleared before refilling, so repeated responses do not
                        // add duplicate entries. With an empty response the spinner keeps whatever
                        // adapter it had.
                        sourceList.clear();
                        leadSourceArrayList.clear();
                        if (getLeadStatusResponse.leadSourceList.size()>0){
                            leadSourceArrayList.addAll(getLeadStatusResponse.leadSourceList);

                            // Example: saved id "7" and server ids "3", "7", "9" give position 1.
                            // With no match it stays 0; if several ids match, the last match wins.
                            int selectedPosition = 0;
                            for (int i=0;i<leadSourceArrayList.size();i++){
                                if (selectedLeadSourceId.equalsIgnoreCase(leadSourceArrayList.get(i).LeadSourceId)){
                                    selectedPosition = i;
                                }
                                sourceList.add(leadSourceArrayList.get(i).LeadSourceName);
                            }

                            ArrayAdapter<String> arrayAdapter= new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, sourceList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrLeadSource.setAdapter(arrayAdapter);
                            // The selection is set before the listener is attached.
                            spnrLeadSource.setSelection(selectedPosition);
                            spnrLeadSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes leadSourceArrayList directly, because
                                    // sourceList was built from it in the same order.
                                    selectedLeadSourceId = leadSourceArrayList.get(position).LeadSourceId;
                                    selectedLeadSourceName = leadSourceArrayList.get(position).LeadSourceName;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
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
            methods.isProgressHide();
        }
    }
}
