/*
 * Drives a form that creates a lead, or edits one when setArguments passes "fromEdit" with a lead
 * id, and sends the whole form to the server in one request. When the view is created it restores
 * last-used location values from the "BravoniaPref" preferences, sets both date fields to today
 * and starts seven lookup requests. Each lookup fills a spinner from a name list kept
 * index-aligned with a list of response objects, so a chosen position maps back to an id held in a
 * selected…Id field. Choosing a country starts a state lookup, and both choices are written back
 * to preferences. Up to four extra contacts live in plain string fields and are edited through a
 * dialog opened from the floating button. In edit mode a delayed task loads the lead and turns its
 * ids into spinner positions; saving checks three fields, posts everything, and on a success code
 * stores the location fields and returns to the previous screen.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseFragment for mActivity, methods, openDatePicker and SDF_DD_SLASH_MM_SLASH_YYYY.
 * The bound view fields are filled by ButterKnife in onCreateView and are null before that call;
 * the private contact edit texts are instead looked up from the dialog each time it opens. Form
 * state that must outlive a dialog or a network round trip, such as the selected ids and the extra
 * contacts, is kept in plain fields of this instance.
 */
public class AddLeadMasterFragment extends BaseFragment
{

    /**
     * Display names for the spinners. Each list is rebuilt by its lookup method in the same loop
     * that fills the matching response list further down, so index i here names the entry at index
     * i there. For status, VCP name and infrastructure, index 0 is the "---Select---" placeholder
     * with id "0".
     */
    ArrayList<String> statusList = new ArrayList<>();
    ArrayList<String> sourceList = new ArrayList<>();
    ArrayList<String> ownerEmpList = new ArrayList<>();
    ArrayList<String> affiliationList = new ArrayList<>();
    ArrayList<String> vcpName = new ArrayList<>();
    ArrayList<String> infrastructure = new ArrayList<>();
    ArrayList<String> countryList = new ArrayList<>();
    ArrayList<String> stateList = new ArrayList<>();
    /**
     * Bound by ButterKnife.bind in onCreateView; validateControl refuses to save while this title
     * is empty.
     */
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.spnrCountry)
    Spinner spnrCountry;
    @BindView(R.id.acetDistrict)
    AppCompatEditText acetDistrict;
    @BindView(R.id.acetCityName)
    AppCompatEditText acetCityName;
    @BindView(R.id.spnrState)
    Spinner spnrState;
    @BindView(R.id.acetAreaName)
    AppCompatEditText acetAreaName;
    @BindView(R.id.acetStreetDetail)
    AppCompatEditText acetStreetDetail;
    @BindView(R.id.acetZipCode)
            AppCompatEditText acetZipCode;
    @BindView(R.id.acetPhoneNo)
            AppCompatEditText acetPhoneNo;
    /**
     * acetCntctPrsn, acetCntctDesignation, acetCntctMobNo and acetCntctEmail form the primary
     * contact on the main form; it is sent as its own group in the save request, apart from the
     * four dialog contacts, and the name must be non-empty to pass validateControl.
     */
    @BindView(R.id.acetCntctPrsn)
            AppCompatEditText acetCntctPrsn;
    /**
     * Edit texts of the extra-contact dialog. They are reassigned from the new Dialog's views each
     * time the floating button is tapped and stay null until the first tap; the dialog's Save and
     * Clear handlers read and write them.
     */
    private AppCompatEditText acetCntctDesignation1;
    private AppCompatEditText acetCntctDesignation2;
    private AppCompatEditText acetCntctDesignation3;
    private AppCompatEditText acetCntctDesignation4;
    @BindView(R.id.acetCntctDesignation)
            AppCompatEditText acetCntctDesignation;
    @BindView(R.id.acetCntctMobNo)
            AppCompatEditText acetCntctMobNo;
    @BindView(R.id.acetCntctEmail)
            AppCompatEditText acetCntctEmail;
    private AppCompatEditText acetCntctMobNo1;
    private AppCompatEditText acetCntctMobNo2;
    private AppCompatEditText acetCntctMobNo3;
    private AppCompatEditText acetCntctMobNo4;
    @BindView(R.id.spnrInfrastructure)
            Spinner spnrInfrastructure;
    @BindView(R.id.btnSaveLeadDetail)
            Button btnSaveLeadDetail;
    @BindView(R.id.btnClearLeadDetail)
            Button btnClearLeadDetail;
    /**
     * Holds the lead date as display text; the save request sends this text exactly as shown, so
     * whatever the picker or the edit load writes here is what the server receives.
     */
    @BindView(R.id.acetLeadDate)
            AppCompatEditText acetLeadDate;
    /**
     * In edit mode its row is disabled by the delayed task in onCreateView, so the picker cannot
     * change it and the loaded follow-up date is what gets sent.
     */
    @BindView(R.id.acetNextFolloupDate)
            AppCompatEditText acetNextFolloupDate;
    @BindView(R.id.acetFollowupRemark)
            AppCompatEditText acetFollowupRemark;
    @BindView(R.id.acetWebsite)
            AppCompatEditText acetWebsite;
    @BindView(R.id.spnrLeadAffiliation)
            Spinner spnrLeadAffiliation;
    @BindView(R.id.spnrVCPName)
            Spinner spnrVCPName;
    @BindView(R.id.spnrLeadOwnerEmp)
            Spinner spnrLeadOwnerEmp;
    @BindView(R.id.spnrLeadSource)
            Spinner spnrLeadSource;
    @BindView(R.id.spnrLeadStatus)
            Spinner spnrLeadStatus;
    /**
     * Tapping these rows opens the date picker for the matching date field; the click listeners
     * are attached in onCreateView.
     */
    @BindView(R.id.llLeadDate)
            LinearLayout llLeadDate;
    @BindView(R.id.llNextFollwoupDate)
            LinearLayout llNextFollwoupDate;

    /**
     * Opens the four-contact dialog; the main form has no fields of its own for these extra
     * contacts.
     */
    @BindView(R.id.fabAddCntctDetail)
    FloatingActionButton fabAddCntctDetail;
    @BindView(R.id.nestedsvLeadMaster)
    NestedScrollView nvLeadMaster;
    private AppCompatEditText acetCntctPrsn1;
    private AppCompatEditText acetCntctPrsn2;
    private AppCompatEditText acetCntctPrsn3;
    private AppCompatEditText acetCntctPrsn4;
    private AppCompatEditText acetCntctEmail1;
    private AppCompatEditText acetCntctEmail2;
    private AppCompatEditText acetCntctEmail3;
    private AppCompatEditText acetCntctEmail4;
    /**
     * Logged-in user read through Common_Methods.getLoginUser in onCreateView. Its org id goes
     * with all lookups except affiliation and with the save request; its user source id goes with
     * the edit load, serves as the fallback owner in getLeadOwnerEmp and is passed twice in the
     * save request.
     */
    private Login_Response_Table userBean;
    /**
     * The four extra contacts, slots 1 to 4, as plain strings. They start empty, are filled either
     * by the dialog's Save button or by getleadmasteridwise from the server's fields numbered 2 to
     * 5, and are sent unchanged by getLeadMasterAdd. The dialog's fields are reset from them each
     * time it opens, so these strings, not the dialog views, are the stored value.
     */
    String cntctPrsnName1 = "";
    String cntctPrsnMobNo1 = "";
    String cntctPrsnDesignation1 = "";
    String cntctPrsnEMail1 = "";
    String cntctPrsnName2 = "";
    String cntctPrsnMobNo2 = "";
    String cntctPrsnDesignation2 = "";
    String cntctPrsnEMail2 = "";
    String cntctPrsnName3 = "";
    String cntctPrsnMobNo3 = "";
    String cntctPrsnDesignation3 = "";
    String cntctPrsnEMail3 = "";
    String cntctPrsnName4 = "";
    String cntctPrsnMobNo4 = "";
    String cntctPrsnDesignation4 = "";
    String cntctPrsnEMail4 = "";
    /**
     * Ids of the current spinner choices. Each starts as an empty string and is set by its spinner
     * listener, by getleadmasteridwise in edit mode, or, for country and state, from preferences
     * in onCreateView. The lookup methods match these ids against the fetched lists to pick the
     * initial position, so a value set before a list arrives still decides that list's selection.
     */
    String selectedLeadStatusId = "";
    String selectedLeadSourceId = "";
    String selectedVCPId = "";
    String selectedLeadOwnerEmpId = "";
    String selectedCountryId = "";
    String selectedStateId = "";
    String selectedAffiliation = "";
    String selectedInfrastructureId = "";
    /**
     * Id of the lead being edited, set through setArguments; empty for a new lead.
     * getleadmasteridwise loads this id and getLeadMasterAdd sends it along with the form.
     */
    String leadId = "";
    /**
     * Response entries behind each spinner, cleared and refilled on each successful lookup.
     * getleadmasteridwise scans these lists to turn stored ids into positions, so it sees whatever
     * they hold at the moment its response arrives, which may still be nothing.
     */
    ArrayList<GetCountryResponse.CountryList> countryLists = new ArrayList<>();
    ArrayList<GetStateResponse.StateList> stateArrayList = new ArrayList<>();
    ArrayList<GetAffiliationResponse.AffiliationList> affiliationArrayList = new ArrayList<>();
    ArrayList<GetLeadStatusResponse.LeadStatusList> leadStatusArraList = new ArrayList<>();
    ArrayList<GetLeadSourceResponse.LeadSourceList> leadSourceArrayList = new ArrayList<>();
    ArrayList<GetLeadOwnerEmpResponse.LeadOwnerEmployeeList> leadOwnerArrayList = new ArrayList<>();
    ArrayList<GetInfrastructureResponse.InfrastructureList> infraArrayList = new ArrayList<>();
    ArrayList<GetVCPNameResponse.VCPNameList> vcpArrayList = new ArrayList<>();
    /**
     * Set through setArguments; the delayed task in onCreateView compares it case-insensitively
     * with "fromEdit" to choose edit mode.
     */
    String fromWhere = "";
    private Map<String, List<MarketingActivityMasterResponse.ActivityMasterList>> stringListMap = new HashMap<>();

    /**
     * Takes two strings, so it overloads Fragment.setArguments(Bundle) rather than replacing it,
     * and keeps the values only in this instance's fields. Call it before the view is created: the
     * delayed task reads fromWhere about one second after onCreateView, and both
     * getleadmasteridwise and the save request read leadId.
     */
    public void setArguments(String fromWhere_, String leadView_)
    {
        fromWhere = fromWhere_;
        leadId = leadView_;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates without attaching to the container, since the returned view is added by the
        // fragment manager. ButterKnife.bind must run before any bound field below is touched, or
        // those fields are still null.
        View view = inflater.inflate(R.layout.fragment_add_lead_master, container, false);

        ButterKnife.bind(this, view);
        // userBean must be set before the lookups further down, because most request methods read
        // it at once while building their call.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Title, title bar and drawer state are applied here and again in onHiddenChanged, so the
        // activity shows this screen's settings when the fragment is created and when its hidden
        // state changes.
        mActivity.setTitle("Add Lead", 2, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Location values saved by the last successful save prefill a new lead. The country and
        // state ids go into the selected id fields rather than views, so getCountry and getState
        // preselect them when their lists arrive; for example a stored PREF_COUNTRY_ID of "4"
        // makes getCountry select the entry whose CountryId is "4". Missing keys give empty
        // strings, which match no entry and leave index 0 selected.
        SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        selectedCountryId = prefs.getString("PREF_COUNTRY_ID", "");
        selectedStateId = prefs.getString("PREF_STATE_ID", "");
        String district = prefs.getString("PREF_DISTRICT", "");
        String city = prefs.getString("PREF_CITY", "");
        String area = prefs.getString("PREF_AREA", "");
        String zipCode = prefs.getString("PREF_ZIPCODE", "");

        acetDistrict.setText(district);
        acetCityName.setText(city);
        acetAreaName.setText(area);
        acetZipCode.setText(zipCode);

        // Both date fields start at today, formatted with the base class's
        // SDF_DD_SLASH_MM_SLASH_YYYY; in edit mode getleadmasteridwise overwrites them with the
        // stored dates when both parse.
        Calendar calendar = Calendar.getInstance();
        acetLeadDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
        acetNextFolloupDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));

        // openDatePicker receives the target field so the picked date is written into it; the
        // listener sits on the enclosing row.
        llLeadDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               openDatePicker(acetLeadDate);
            }
        });
        // The delayed task disables this row in edit mode, and a disabled view does not run its
        // click listener, so the follow-up date picker cannot open then.
        llNextFollwoupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               openDatePicker(acetNextFolloupDate);
            }
        });

        fabAddCntctDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Dialog with new views is built on each tap, which is why the edit-text
                // fields are rebound below; text typed in an earlier dialog survives only if its
                // Save button copied it into the stored strings.
                final Dialog dialog = new Dialog(mActivity);
                dialog.setContentView(R.layout.marketing_custom_lead_dialog_detail);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                // Sets the dialog window's width to MATCH_PARENT so the dialog spans the screen
                // width.
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wlp);

                acetCntctPrsn1 = dialog.findViewById(R.id.acetCntctPrsn1);
                acetCntctDesignation1 = dialog.findViewById(R.id.acetCntctDesignation1);
                acetCntctEmail1 = dialog.findViewById(R.id.acetCntctEmail1);
                acetCntctMobNo1 = dialog.findViewById(R.id.acetCntctMobNo1);

                acetCntctPrsn2 = dialog.findViewById(R.id.acetCntctPrsn2);
                acetCntctDesignation2 = dialog.findViewById(R.id.acetCntctDesignation2);
                acetCntctEmail2 = dialog.findViewById(R.id.acetCntctEmail2);
                acetCntctMobNo2 = dialog.findViewById(R.id.acetCntctMobNo2);

                acetCntctPrsn3 = dialog.findViewById(R.id.acetCntctPrsn3);
                acetCntctDesignation3 = dialog.findViewById(R.id.acetCntctDesignation3);
                acetCntctEmail3 = dialog.findViewById(R.id.acetCntctEmail3);
                acetCntctMobNo3 = dialog.findViewById(R.id.acetCntctMobNo3);

                acetCntctPrsn4 = dialog.findViewById(R.id.acetCntctPrsn4);
                acetCntctDesignation4 = dialog.findViewById(R.id.acetCntctDesignation4);
                acetCntctEmail4 = dialog.findViewById(R.id.acetCntctEmail4);
                acetCntctMobNo4 = dialog.findViewById(R.id.acetCntctMobNo4);

                // Seeds the dialog from the stored strings, so reopening it shows the last saved
                // contacts, or those loaded in edit mode.
                acetCntctDesignation1.setText(cntctPrsnDesignation1);
                acetCntctDesignation2.setText(cntctPrsnDesignation2);
                acetCntctDesignation3.setText(cntctPrsnDesignation3);
                acetCntctDesignation4.setText(cntctPrsnDesignation4);

                acetCntctPrsn1.setText(cntctPrsnName1);
                acetCntctPrsn2.setText(cntctPrsnName2);
                acetCntctPrsn3.setText(cntctPrsnName3);
                acetCntctPrsn4.setText(cntctPrsnName4);

                acetCntctMobNo1.setText(cntctPrsnMobNo1);
                acetCntctMobNo2.setText(cntctPrsnMobNo2);
                acetCntctMobNo3.setText(cntctPrsnMobNo3);
                acetCntctMobNo4.setText(cntctPrsnMobNo4);


                acetCntctEmail1.setText(cntctPrsnEMail1);
                acetCntctEmail2.setText(cntctPrsnEMail2);
                acetCntctEmail3.setText(cntctPrsnEMail3);
                acetCntctEmail4.setText(cntctPrsnEMail4);



                final Button btnSave = dialog.findViewById(R.id.btnSaveLeadDetail);
                final Button btnClear = dialog.findViewById(R.id.btnClearLeadDetail);
                final AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);

                // Closing with the icon discards any edits, because the stored strings change only
                // in the Save handler.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies trimmed text from all sixteen fields into the stored strings,
                        // overwriting every slot including blank ones, then dismisses. Nothing is
                        // checked here; blank slots are later sent as empty strings by
                        // getLeadMasterAdd.
                        cntctPrsnDesignation1 = acetCntctDesignation1.getText().toString().trim();
                        cntctPrsnMobNo1 = acetCntctMobNo1.getText().toString().trim();
                        cntctPrsnName1 = acetCntctPrsn1.getText().toString().trim();
                        cntctPrsnEMail1 = acetCntctEmail1.getText().toString().trim();

                        cntctPrsnDesignation2 = acetCntctDesignation2.getText().toString().trim();
                        cntctPrsnMobNo2 = acetCntctMobNo2.getText().toString().trim();
                        cntctPrsnName2 = acetCntctPrsn2.getText().toString().trim();
                        cntctPrsnEMail2 = acetCntctEmail2.getText().toString().trim();

                        cntctPrsnDesignation3 = acetCntctDesignation3.getText().toString().trim();
                        cntctPrsnMobNo3 = acetCntctMobNo3.getText().toString().trim();
                        cntctPrsnName3 = acetCntctPrsn3.getText().toString().trim();
                        cntctPrsnEMail3 = acetCntctEmail3.getText().toString().trim();

                        cntctPrsnDesignation4 = acetCntctDesignation4.getText().toString().trim();
                        cntctPrsnMobNo4 = acetCntctMobNo4.getText().toString().trim();
                        cntctPrsnName4 = acetCntctPrsn4.getText().toString().trim();
                        cntctPrsnEMail4 = acetCntctEmail4.getText().toString().trim();
                        dialog.dismiss();
                    }
                });


                btnClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empties the dialog's fields only; the stored strings keep their values
                        // until Save is tapped, so clearing and then closing with the icon leaves
                        // the earlier contacts in place.
                        acetCntctDesignation1.setText("");
                        acetCntctEmail1.setText("");
                        acetCntctMobNo1.setText("");
                        acetCntctPrsn1.setText("");

                        acetCntctDesignation2.setText("");
                        acetCntctEmail2.setText("");
                        acetCntctMobNo2.setText("");
                        acetCntctPrsn2.setText("");

                        acetCntctDesignation3.setText("");
                        acetCntctEmail3.setText("");
                        acetCntctMobNo3.setText("");
                        acetCntctPrsn3.setText("");

                        acetCntctDesignation4.setText("");
                        acetCntctEmail4.setText("");
                        acetCntctMobNo4.setText("");
                        acetCntctPrsn4.setText("");

                    }
                });

                dialog.show();
            }
        });

        // Starts seven requests together; their callbacks can come back in any order, and each
        // shows and hides the progress indicator on its own. States are not requested here:
        // getState runs from the country spinner's listener once a country is selected.
        getLeadStatus();
        getLeadSource();
        getCountry();
        getVCPName();
        getInfrastructure();
        getLeadOwnerEmp();
        getAffiliation();

        // Wait for the spinner lists to load before filling in an existing lead
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Edit mode disables the follow-up date row and the remark field before loading
                // the lead, so those two values stay as loaded. The delay is a fixed time rather
                // than tied to the lookups' responses; getleadmasteridwise maps ids against
                // whatever the lists hold when its own response arrives.
                if(fromWhere.equalsIgnoreCase("fromEdit"))
                {
                    llNextFollwoupDate.setEnabled(false);
                    acetFollowupRemark.setEnabled(false);
                    getleadmasteridwise(leadId);
                }
                else{
                    // A new lead can set its own follow-up date and remark.
                    llNextFollwoupDate.setEnabled(true);
                    acetFollowupRemark.setEnabled(true);
                }

            }
        }, 1000);

        btnSaveLeadDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // validateControl shows its own alert when a check fails, so a false result simply
                // ends the tap without a request.
                if(validateControl())
                    getLeadMasterAdd();
            }
        });

        btnClearLeadDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
               // Clears the main text fields only; clearFilledData leaves the title, dates,
               // spinner choices and dialog contacts as they are.
               clearFilledData();
            }
        });

        return view;
    }

    /**
     * Fetches one lead by id together with the user's org id and user source id, and copies its
     * first row into the form, the stored contact strings and the selected ids. Spinner positions
     * come from scanning the lookup lists, so the result depends on those lists having loaded;
     * onCreateView calls it from the delayed task in edit mode.
     */
    private void getleadmasteridwise(final String searchLeadID)
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                // The progress indicator shown here is hidden first thing in both callbacks and in
                // the catch below.
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getleadmasteridwise(searchLeadID, userBean.getOrgId(), userBean.getUserSourceId(), new Callback<EditLeadMasterResponse>()
                {
                    @Override
                    public void success(final EditLeadMasterResponse editLeadMasterResponse, Response response)
                    {
                        methods.isProgressHide();
                        // Only the first row is used; an empty list leaves the form as it was,
                        // with today's dates and any preference prefill.
                        if (editLeadMasterResponse.leadMasterIdWiseLists.size() > 0)
                        {
                            EditLeadMasterResponse.LeadMasterIdWiseList list = editLeadMasterResponse.leadMasterIdWiseLists.get(0);
                            acetAreaName.setText(list.AreaName);
                            acetCityName.setText(list.CityName);
                            // The unnumbered contact fields of the row fill the visible primary
                            // contact.
                            acetCntctDesignation.setText(list.ContactDesignation);
                            acetCntctEmail.setText(list.ContactEmail);
                            acetCntctMobNo.setText(list.ContactMobileNo);
                            acetCntctPrsn.setText(list.ContactPerson);

                            // Server contact fields numbered 2 to 5 go into local slots 1 to 4,
                            // for example ContactPerson3 becomes cntctPrsnName2; the dialog shows
                            // them the next time it opens.
                            cntctPrsnDesignation1 = list.ContactDesignation2;
                            cntctPrsnDesignation2 = list.ContactDesignation3;
                            cntctPrsnDesignation3 = list.ContactDesignation4;
                            cntctPrsnDesignation4 = list.ContactDesignation5;

                            cntctPrsnMobNo1 = list.ContactMobileNo2;
                            cntctPrsnMobNo2 = list.ContactMobileNo3;
                            cntctPrsnMobNo3 = list.ContactMobileNo4;
                            cntctPrsnMobNo4 = list.ContactMobileNo5;

                            cntctPrsnName1 = list.ContactPerson2;
                            cntctPrsnName2 = list.ContactPerson3;
                            cntctPrsnName3 = list.ContactPerson4;
                            cntctPrsnName4 = list.ContactPerson5;

                            cntctPrsnEMail1 = list.ContactEmail2;
                            cntctPrsnEMail2 = list.ContactEmail3;
                            cntctPrsnEMail3 = list.ContactEmail4;
                            cntctPrsnEMail4 = list.ContactEmail5;

                            selectedCountryId = list.CountryId;
                            // Finds the spinner index of the stored id. Each match overwrites
                            // position, so the last match wins; with no match, or with
                            // countryLists still empty, index 0 is selected. For example ids
                            // ["1","4","9"] and CountryId "9" give position 2.
                            int position = 0;
                            for (int i = 0; i < countryLists.size(); i++)
                            {
                                if (selectedCountryId.equalsIgnoreCase(countryLists.get(i).CountryId))
                                    position = i;
                            }
                            spnrCountry.setSelection(position);


                            // Same last-match scan for affiliation; this list has no placeholder,
                            // so an id that matches nothing selects the first real affiliation.
                            selectedAffiliation = list.LeadAffiliationId;
                            int affiliationPosition = 0;
                            for (int j = 0; j < affiliationArrayList.size(); j++)
                            {
                                if (selectedAffiliation.equalsIgnoreCase(affiliationArrayList.get(j).AffiliationId))
                                    affiliationPosition = j;
                            }
                            spnrLeadAffiliation.setSelection(affiliationPosition);


                            String leadDate = list.LeadDate;
                            String nextFollowupDate = list.NextFollowupDate;

                            // Stored dates arrive as yyyy-MM-dd'T'HH:mm:ss and are shown as
                            // dd/MM/yyyy. Both are parsed before either field is written, so if
                            // either fails to parse, both fields keep today's date and only the
                            // stack trace is printed.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            Date parsedLeadDate = null;
                            Date parsedNextFollowupDate = null;
                            try {
                                 parsedLeadDate = dateFormat.parse(leadDate);
                                 parsedNextFollowupDate = dateFormat.parse(nextFollowupDate);
                                 acetLeadDate.setText(displayDateFormat.format(parsedLeadDate));
                                 acetNextFolloupDate.setText(displayDateFormat.format(parsedNextFollowupDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Infrastructure, VCP name and lead status lists start with a "0"
                            // placeholder, so an id that matches nothing falls to index 0, the
                            // "---Select---" entry, and for status that makes validateControl
                            // reject the save.
                            selectedInfrastructureId = list.LeadInfrastructureId;
                            int infrastructurePosition = 0;
                            for (int k = 0; k < infraArrayList.size(); k++)
                            {
                                if (selectedInfrastructureId.equalsIgnoreCase(infraArrayList.get(k).InfrastructureId))
                                    infrastructurePosition = k;
                            }
                            spnrInfrastructure.setSelection(infrastructurePosition);


                            selectedVCPId = list.LeadChannelPartnerId;
                            int vcpNamePosition = 0;
                            for (int l = 0; l < vcpArrayList.size(); l++)
                            {
                                if (selectedVCPId.equalsIgnoreCase(vcpArrayList.get(l).VCPNameId))
                                    vcpNamePosition = l;
                            }
                            spnrVCPName.setSelection(vcpNamePosition);


                            // Owner, source and state lists have no placeholder; an unmatched id
                            // selects their first real entry instead.
                            selectedLeadOwnerEmpId = list.LeadOwnerEmployeeId;
                            int leadOwnerEmpPosition = 0;
                            for (int m = 0; m < leadOwnerArrayList.size(); m++)
                            {
                                if (selectedLeadOwnerEmpId.equalsIgnoreCase(leadOwnerArrayList.get(m).LeadOwnerEmployeeId))
                                    leadOwnerEmpPosition = m;
                            }
                            spnrLeadOwnerEmp.setSelection(leadOwnerEmpPosition);

                            selectedLeadSourceId = list.LeadSourceId;
                            int leadSourcePosition = 0;
                            for (int m = 0; m < leadSourceArrayList.size(); m++)
                            {
                                if (selectedLeadSourceId.equalsIgnoreCase(leadSourceArrayList.get(m).LeadSourceId))
                                    leadSourcePosition = m;
                            }
                            spnrLeadSource.setSelection(leadSourcePosition);


                            selectedLeadStatusId = list.LeadStatusId;
                            int leadStatusPosition = 0;
                            for (int m = 0; m < leadStatusArraList.size(); m++)
                            {
                                if (selectedLeadStatusId.equalsIgnoreCase(leadStatusArraList.get(m).LeadStatusId))
                                    leadStatusPosition = m;
                            }
                            spnrLeadStatus.setSelection(leadStatusPosition);

                            // The state id is matched against stateArrayList as it is right now,
                            // which may hold the states of a previously selected country. getState
                            // matches selectedStateId again when its next response arrives, so the
                            // loaded state can still be selected then.
                            selectedStateId = list.StateId;
                            int statePosition = 0;
                            for (int m = 0; m < stateArrayList.size(); m++)
                            {
                                if (selectedStateId.equalsIgnoreCase(stateArrayList.get(m).StateId))
                                    statePosition = m;
                            }
                            spnrState.setSelection(statePosition);

                            // Plain text fields are copied straight from the row and overwrite any
                            // preference prefill made in onCreateView.
                            acetFollowupRemark.setText(list.NextFollowupRemark);
                            acetStreetDetail.setText(list.StreetDetail);
                            acetTitle.setText(list.Title);
                            acetWebsite.setText(list.Website);
                            acetZipCode.setText(list.ZipCode);
                            acetDistrict.setText(list.district);
                            acetPhoneNo.setText(list.PhoneNo);
                        }
                    }

                    // On failure the activity's errorType receives the Retrofit error and the form
                    // is left unchanged.
                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                // With no connection no request is made and the form keeps its current contents.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            // Only failures while building and queuing the call land here; the Retrofit callbacks
            // run later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Empties the main form's text fields. The title, both dates, every spinner choice and the
     * four dialog contact strings are left as they are, so a later save still sends them.
     */
    void clearFilledData()
    {
        acetAreaName.setText("");
        acetWebsite.setText("");
        acetFollowupRemark.setText("");
        acetDistrict.setText("");
        acetCityName.setText("");
        acetAreaName.setText("");
        acetStreetDetail.setText("");
        acetZipCode.setText("");
        acetPhoneNo.setText("");
        acetCntctPrsn.setText("");
        acetCntctDesignation.setText("");
        acetCntctMobNo.setText("");
        acetCntctEmail.setText("");
    }

    /**
     * Runs whenever the hidden state flips, in either direction, and re-applies the title, title
     * bar and drawer state used in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Add Lead", 2, false, false, false, false, false, false);
    }

    /**
     * Checks three conditions in order and stops at the first failure with an alert: title empty,
     * lead status still the "0" placeholder, primary contact name empty. The text checks use the
     * untrimmed text, so a value of only spaces passes. An empty status id, as before any status
     * choice has been recorded, is not "0" and also passes.
     */
    boolean validateControl()
    {
        if(acetTitle.getText().toString().equalsIgnoreCase(""))
        {
            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please enter valid title");
            return false;
        }
        if(selectedLeadStatusId.equalsIgnoreCase("0"))
        {
            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please Select Lead Status");
            return false;
        }
        if(acetCntctPrsn.getText().toString().equalsIgnoreCase(""))
        {
            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please enter contact person name");
            return false;
        }
     return true;
    }

    /**
     * Loads statuses for the user's org and rebuilds both status lists, with a "0" /
     * "---Select---" placeholder inserted first so validateControl can spot an unchosen status.
     * The stored selectedLeadStatusId picks the initial position; when it is empty nothing matches
     * and the placeholder stays selected.
     */
    private void getLeadStatus()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadStatus(userBean.getOrgId(), new Callback<GetLeadStatusResponse>()
                {
                    @Override
                    public void success(final GetLeadStatusResponse getLeadStatusResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        statusList.clear();
                        leadStatusArraList.clear();

                        // The placeholder is added before the size check, but the adapter is set
                        // only when the server returned at least one status; with none,
                        // leadStatusArraList holds just the placeholder and the spinner keeps
                        // whatever adapter it had.
                        GetLeadStatusResponse.LeadStatusList list = new GetLeadStatusResponse.LeadStatusList();
                        list.LeadStatusId = "0";
                        list.LeadStatusName = "---Select---";
                        leadStatusArraList.add(list);

                        if (getLeadStatusResponse.leadStatusList.size() > 0)
                        {
                            leadStatusArraList.addAll(getLeadStatusResponse.leadStatusList);
                            int position = 0;
                            // Builds the name list and finds the position in one pass; with server
                            // ids "2" and "5" and a stored id of "5", the lists become
                            // placeholder, 2, 5 and position is 2.
                            for (int i = 0; i < leadStatusArraList.size(); i++)
                            {
                                if (selectedLeadStatusId.equalsIgnoreCase(leadStatusArraList.get(i).LeadStatusId))
                                    position = i;
                                statusList.add(leadStatusArraList.get(i).LeadStatusName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, statusList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrLeadStatus.setAdapter(adapter);
                            spnrLeadStatus.setSelection(position);
                            // The listener maps a chosen position back to its id through
                            // leadStatusArraList, which is why the name list and the response list
                            // must stay index-aligned.
                            spnrLeadStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    selectedLeadStatusId = leadStatusArraList.get(i).LeadStatusId;
                                    Log.e("@@@@@", "" + selectedLeadStatusId);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Same pattern as getLeadStatus without a placeholder, so the first source is preselected when
     * no stored id matches; validateControl does not check the source.
     */
    private void getLeadSource()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadSource(userBean.getOrgId(), new Callback<GetLeadSourceResponse>()
                {
                    @Override
                    public void success(final GetLeadSourceResponse getLeadStatusResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        sourceList.clear();
                        leadSourceArrayList.clear();

                        if (getLeadStatusResponse.leadSourceList.size() > 0)
                        {
                            leadSourceArrayList.addAll(getLeadStatusResponse.leadSourceList);
                            int position = 0;
                            for (int i = 0; i < leadSourceArrayList.size(); i++)
                            {
                                if (selectedLeadSourceId.equalsIgnoreCase(leadSourceArrayList.get(i).LeadSourceId))
                                    position = i;
                                sourceList.add(leadSourceArrayList.get(i).LeadSourceName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sourceList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrLeadSource.setAdapter(adapter);
                            spnrLeadSource.setSelection(position);
                            spnrLeadSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    selectedLeadSourceId = leadSourceArrayList.get(i).LeadSourceId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Loads the org's employees for the owner spinner, with no placeholder. For a new lead the
     * stored owner id is empty, so the user's own source id decides the default; for example with
     * a user source id of "12" the employee whose LeadOwnerEmployeeId is "12" is preselected, or
     * the first employee when none matches.
     */
    private void getLeadOwnerEmp()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadownerEmployee(userBean.getOrgId(), new Callback<GetLeadOwnerEmpResponse>()
                {
                    @Override
                    public void success(final GetLeadOwnerEmpResponse getLeadOwnerEmpResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        ownerEmpList.clear();
                        leadOwnerArrayList.clear();

                        if (getLeadOwnerEmpResponse.leadOwnerEmployeeList.size() > 0)
                        {
                            int position = 0;

                            leadOwnerArrayList.addAll(getLeadOwnerEmpResponse.leadOwnerEmployeeList);
                            for (int i = 0; i < leadOwnerArrayList.size(); i++)
                            {
                                // The edited lead's owner id, or else the user's source id, is
                                // compared against the owner employee ids, and the last match wins.
                                if((selectedLeadOwnerEmpId.equals("") ? userBean.getUserSourceId() : selectedLeadOwnerEmpId).equalsIgnoreCase(leadOwnerArrayList.get(i).LeadOwnerEmployeeId))
                                {
                                    position = i;
                                }
                                ownerEmpList.add(leadOwnerArrayList.get(i).LeadOwnerEmployeeName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ownerEmpList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrLeadOwnerEmp.setAdapter(adapter);
                            spnrLeadOwnerEmp.setSelection(position);
                            spnrLeadOwnerEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    // Once this listener records an id, the stored value is no
                                    // longer empty and the user-id fallback above stops applying
                                    // on any later reload.
                                    selectedLeadOwnerEmpId = leadOwnerArrayList.get(i).LeadOwnerEmployeeId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }


    /**
     * Loads VCP names for the org with a "0" placeholder first; selectedVCPId, set in edit mode or
     * by an earlier choice, picks the position.
     */
    private void getVCPName()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getVCPName(userBean.getOrgId(), new Callback<GetVCPNameResponse>()
                {
                    @Override
                    public void success(final GetVCPNameResponse getVCPNameResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        vcpName.clear();
                        vcpArrayList.clear();

                        GetVCPNameResponse.VCPNameList list = new GetVCPNameResponse.VCPNameList();
                        list.VCPNameId = "0";
                        list.VCPName = "---Select---";
                        vcpArrayList.add(list);

                        if (getVCPNameResponse.vCPNameList.size() > 0)
                        {
                            vcpArrayList.addAll(getVCPNameResponse.vCPNameList);
                            int position = 0;
                            for (int i = 0; i < vcpArrayList.size(); i++)
                            {
                                if (selectedVCPId.equalsIgnoreCase(vcpArrayList.get(i).VCPNameId))
                                    position = i;
                                vcpName.add(vcpArrayList.get(i).VCPName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, vcpName);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrVCPName.setAdapter(adapter);
                            spnrVCPName.setSelection(position);
                            spnrVCPName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    selectedVCPId = vcpArrayList.get(i).VCPNameId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Same as getVCPName for infrastructure entries, with a "0" / "---Select---" placeholder at
     * index 0.
     */
    private void getInfrastructure()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getInfrastructure(userBean.getOrgId(), new Callback<GetInfrastructureResponse>()
                {
                    @Override
                    public void success(final GetInfrastructureResponse getInfrastructureResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        infrastructure.clear();
                        infraArrayList.clear();

                        GetInfrastructureResponse.InfrastructureList infrastructureList = new GetInfrastructureResponse.InfrastructureList();
                        infrastructureList.InfrastructureId = "0";
                        infrastructureList.InfrastructureName = "---Select---";
                        infraArrayList.add(infrastructureList);

                        if (getInfrastructureResponse.infrastructureList.size() > 0)
                        {
                            infraArrayList.addAll(getInfrastructureResponse.infrastructureList);
                            int position = 0;
                            for (int i = 0; i < infraArrayList.size(); i++)
                            {
                                if (selectedInfrastructureId.equalsIgnoreCase(infraArrayList.get(i).InfrastructureId))
                                    position = i;
                                infrastructure.add(infraArrayList.get(i).InfrastructureName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, infrastructure);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrInfrastructure.setAdapter(adapter);
                            spnrInfrastructure.setSelection(position);
                            spnrInfrastructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    selectedInfrastructureId = infraArrayList.get(i).InfrastructureId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Loads countries for the user's org and org group, with no placeholder, preselecting the id
     * restored from preferences or loaded in edit mode. The country listener is where getState is
     * started, so states appear only after a country is selected.
     */
    private void getCountry()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCountry(userBean.getOrgId(),userBean.getOrgGroupId(), new Callback<GetCountryResponse>()
                {
                    @Override
                    public void success(final GetCountryResponse getCountryResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        countryList.clear();
                        countryLists.clear();

                        if (getCountryResponse.countryList.size() > 0)
                        {
                            countryLists.addAll(getCountryResponse.countryList);
                            int position = 0;
                            for (int i = 0; i < countryLists.size(); i++)
                            {
                                if (selectedCountryId.equalsIgnoreCase(countryLists.get(i).CountryId))
                                    position = i;
                                countryList.add(countryLists.get(i).CountryName);
                            }
                            // As in the other lookups, the adapter wraps the name list directly
                            // and the position is applied right after setAdapter, before the
                            // listener is attached.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, countryList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrCountry.setAdapter(adapter);
                            spnrCountry.setSelection(position);
                            spnrCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    // A country selection updates the id, starts a state lookup
                                    // for that country, and persists the id with commit, a
                                    // synchronous write, so the next new lead opens on this
                                    // country.
                                    selectedCountryId = countryLists.get(i).CountryId;
                                    getState();
                                    SharedPreferences.Editor myPrefEditor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                                    myPrefEditor.putString("PREF_COUNTRY_ID", selectedCountryId);
                                    myPrefEditor.commit();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Loads the states of selectedCountryId as it stands when called and preselects
     * selectedStateId, which may come from preferences or the edit load. Each successful call
     * replaces both state lists.
     */
    private void getState()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getState(selectedCountryId, userBean.getOrgId() , new Callback<GetStateResponse>()
                {
                    @Override
                    public void success(final GetStateResponse getStateResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        stateList.clear();
                        stateArrayList.clear();

                        if (getStateResponse.stateList.size() > 0)
                        {
                            stateArrayList.addAll(getStateResponse.stateList);
                            int  position = 0;
                            for (int i = 0; i < stateArrayList.size(); i++)
                            {
                                if (selectedStateId.equalsIgnoreCase(stateArrayList.get(i).StateId))
                                    position = i;
                                stateList.add(stateArrayList.get(i).StateName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, stateList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrState.setAdapter(adapter);
                            spnrState.setSelection(position);
                            spnrState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i,long l)
                                {
                                    // The state id is stored at once, not only on save, so
                                    // PREF_STATE_ID follows the last state chosen on screen even
                                    // if the lead is never saved.
                                    selectedStateId = stateArrayList.get(i).StateId;
                                    SharedPreferences.Editor myPrefEditor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                                    myPrefEditor.putString("PREF_STATE_ID", selectedStateId);
                                    myPrefEditor.commit();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Loads affiliations with an empty string as the request's single argument and no user data;
     * there is no placeholder, so the first affiliation is preselected unless selectedAffiliation
     * matches another entry.
     */
    private void getAffiliation()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAffiliation("", new Callback<GetAffiliationResponse>()
                {
                    @Override
                    public void success(final GetAffiliationResponse getAffiliationResponse,
                                        Response response)
                    {
                        methods.isProgressHide();

                        affiliationList.clear();
                        affiliationArrayList.clear();

                        if (getAffiliationResponse.affiliationList.size() > 0)
                        {
                            affiliationArrayList.addAll(getAffiliationResponse.affiliationList);
                            int position = 0;
                            for (int i = 0; i < affiliationArrayList.size(); i++)
                            {
                                if (selectedAffiliation.equalsIgnoreCase(affiliationArrayList.get(i).AffiliationId))
                                    position = i;
                                affiliationList.add(affiliationArrayList.get(i).AffiliationName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, affiliationList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnrLeadAffiliation.setAdapter(adapter);
                            spnrLeadAffiliation.setSelection(position);
                            spnrLeadAffiliation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                            {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                {
                                    selectedAffiliation = affiliationArrayList.get(i).AffiliationId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Sends the whole form in one request: the primary contact from the visible fields, slots 1 to
     * 4 from the stored strings, every selected id, both dates as displayed text, leadId, user ids
     * and fixed literals. Most text is trimmed, while street detail and title are sent as typed.
     * On a success status it saves district, city, area and zip code to preferences and leaves the
     * screen; other statuses show the server's Message.
     */
    private void getLeadMasterAdd()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                stringListMap.clear();

                // Arguments are positional, so adding or moving one means changing the API
                // method's declared parameters in the same order; two values, the contact email
                // and the phone number, each appear in two positions.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getLeadMasterAdd(acetAreaName.getText().toString().trim(),
                                acetCityName.getText().toString().trim(),
                                acetCntctDesignation.getText().toString().trim(),
                                cntctPrsnDesignation1,
                                cntctPrsnDesignation2,
                                cntctPrsnDesignation3,
                                cntctPrsnDesignation4,
                                acetCntctEmail.getText().toString().trim().trim(),
                                cntctPrsnEMail1,
                                cntctPrsnEMail2,
                                cntctPrsnEMail3,
                                cntctPrsnEMail4,
                                acetCntctMobNo.getText().toString().trim(),
                                cntctPrsnMobNo1,
                                cntctPrsnMobNo2,
                                cntctPrsnMobNo3,
                                cntctPrsnMobNo4,
                                acetCntctPrsn.getText().toString().trim(),
                                cntctPrsnName1,
                                cntctPrsnName2,
                                cntctPrsnName3,
                                cntctPrsnName4,
                                selectedCountryId,
                                userBean.getUserSourceId(),
                                acetCntctEmail.getText().toString().trim(),
                                selectedAffiliation,
                                selectedVCPId,
                                acetLeadDate.getText().toString().trim(),
                                leadId,
                                selectedInfrastructureId,
                                selectedLeadOwnerEmpId,
                                selectedLeadSourceId,
                                selectedLeadStatusId,
                                acetPhoneNo.getText().toString().trim(),
                                acetNextFolloupDate.getText().toString().trim(),
                                acetFollowupRemark.getText().toString().trim(),
                                userBean.getOrgId(),
                                acetPhoneNo.getText().toString().trim(),
                                "",
                                selectedStateId,
                                acetStreetDetail.getText().toString(),
                                acetTitle.getText().toString(),
                                "API_PASSWORD_PLACEHOLDER",
                                userBean.getUserSourceId(),
                                "3",
                                acetWebsite.getText().toString().trim(),
                                acetZipCode.getText().toString().trim(),
                                acetDistrict.getText().toString().trim(),
                                new Callback<GetLeadMasterAddResponse>()
                                {
                                    @Override
                                    public void success(final GetLeadMasterAddResponse getLeadMasterAddResponse,
                                                        Response response)
                                    {
                                        methods.isProgressHide();

                                        // Status codes "11" and "1" both count as success; any
                                        // other code keeps the form open and shows the server's
                                        // message so the user can correct it.
                                        if (getLeadMasterAddResponse.StatusCode.equalsIgnoreCase("11") || getLeadMasterAddResponse.StatusCode.equalsIgnoreCase("1"))
                                        {
                                                stateList.clear();
                                                // Only these four text fields are persisted here;
                                                // country and state ids were already saved by their
                                                // spinner listeners. onCreateView reads all six back
                                                // to prefill the next form.
                                                SharedPreferences.Editor myPrefEditor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                                                myPrefEditor.putString("PREF_DISTRICT", acetDistrict.getText().toString().trim());
                                                myPrefEditor.putString("PREF_CITY", acetCityName.getText().toString().trim());
                                                myPrefEditor.putString("PREF_AREA", acetAreaName.getText().toString().trim());
                                                myPrefEditor.putString("PREF_ZIPCODE", acetZipCode.getText().toString().trim());
                                                myPrefEditor.commit();

                                                // Leaves the screen through the activity's back
                                                // handling, after the preferences have been
                                                // committed.
                                                mActivity.onBackPressed();
                                        }
                                        else
                                        {
                                            // The server's Message is shown through
                                            // showAlertDialogGeneral and the entered data stays on
                                            // screen.
                                            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", getLeadMasterAddResponse.Message);
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error)
                                    {
                                        // A failed save leaves the form and preferences untouched;
                                        // errorType receives the Retrofit error.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            // Only failures while building and queuing the request land here; the progress
            // indicator is hidden so the screen does not stay blocked.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }
}
