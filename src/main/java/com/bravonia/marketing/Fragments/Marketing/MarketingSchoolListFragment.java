/*
 * Shows a filterable list of marketing leads from the lead-master endpoint and lets the user edit
 * a lead, add a follow-up, call a contact, or save a plan date with a map location. Every search
 * path ends in getSchoolList. It sends the plan, follow-up and lead date ranges, the shared title,
 * areaName, leadStatusId and employee fields, and a mode string "0", "1" or "2" taken from the
 * isSearch, isSearchAll and isHerarchy flags. The spinner, the three mode buttons and the filter
 * dialog rewrite those fields before they fetch. The inner adapter drives the call timer, whose
 * static count onResume logs, and the plan dialog, whose location onActivityResult can replace.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingLeadStatusMasterResponse;
import com.bravonia.marketing.response.MoreInfoContactDetails;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.myLeave.ConfigrationList;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Search state lives in plain fields shared by the spinner listener, the button listeners, the
 * filter dialog and the adapter, so each handler rewrites the date fields it needs before it
 * fetches. setArguments must be called before the view is built, because onCreateView branches on
 * fromWhere.
 */
public class MarketingSchoolListFragment extends BaseFragment {
    /**
     * Set again each time openSearchDialog inflates a dialog; getLeadStatusMaster fills it
     * asynchronously, and its selection writes leadStatusId.
     */
    Spinner spnrLeadStatus;
    @BindView(R.id.rv_marketing_school_list_frgmnt)
    RecyclerView rvMarketingSchoolList;
    @BindView(R.id.spnSearchLead)
    AppCompatSpinner spnSearchLead;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.btnSearchhierarchyWise)
    AppCompatButton btnSearchhierarchyWise;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.employeeLayout)
    LinearLayout employeeLayout;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    /**
     * Empty means the logged-in user: getSchoolList then sends userBean.getUserSourceId() as the
     * employee id instead.
     */
    String employeeId = "";
    String employeeName;
    String employeeCode;
    /**
     * Sent with every lead query and kept between searches; "0" is also the value the status
     * spinner's placeholder entry maps back to.
     */
    String leadStatusId = "0";
    @BindView(R.id.btnSearchAll)
    AppCompatButton btnSearchAll;
    @BindView(R.id.fabLeadAdd)
    FloatingActionButton fabLeadAdd;
    /**
     * Exactly one of these three is true after any mode button or the hierarchy Apply runs. Every
     * fetch maps isSearch to "0", isSearchAll to "2" and anything else to "1". The adapter also
     * reads isSearch at bind time to hide the lead owner line.
     */
    boolean isSearch = true;
    boolean isSearchAll = false;
    boolean isHerarchy = false;
    List<String> leadSearchList = new ArrayList<>();
    /**
     * Compared case-insensitively with "FromSummary" and "fromMyTeam" in onCreateView and the
     * spinner listener; any other value gives the normal search layout.
     */
    String fromWhere = "";
    /**
     * Seconds counted by the adapter's call timer. It is static so that onResume sees the count
     * the TimerTask raised. It is written on the timer thread and read on the main thread.
     */
    public static int i;
    /**
     * The running call timer, or null; each phone tap replaces it, and onResume or onDestroy
     * cancel it.
     */
    public static Timer timer;
    /**
     * Chooses in onResume whether the logged contact comes from moreInfoContactDetails or from
     * leadMasterResponse; the row's phone tap sets it false.
     */
    public static boolean fromMoreInfo;
    /**
     * Lead of the last phone tap or More dialog, read by onResume for the call log. It is separate
     * from the adapter's instance field of the same name.
     */
    public static LeadMasterResponse.LeadMasterList leadMasterResponse;
    public static MoreInfoContactDetails moreInfoContactDetails;
    private Login_Response_Table userBean;
    @BindView(R.id.tvNoData)
    AppCompatTextView no_data_found;

    /**
     * Date range per filter kind. An empty string means that bound is not converted, and
     * getSchoolList sends it as an empty value.
     */
    private String followpfromDate = "";
    private String followptoDate = "";
    private String planfromDate = "";
    private String plantoDate = "";
    private String leadfromDate = "";
    private String leadtoDate = "";
    /**
     * Name and area filters. getSchoolList reads them from these fields rather than from its
     * arguments, so they stay in force until a handler clears them.
     */
    private String title = "";
    private String areaName = "";
    private MapView mMapView;
    /**
     * Request code that the marker tap starts the place search with; onActivityResult only acts on
     * results carrying it. The adapter declares its own constant with the same value.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 23487;
    /**
     * Location that the plan Save sends. openFilterDialog seeds it, and both camera-idle listeners
     * overwrite it with the map centre as text.
     */
    private String schoolLatitude;
    private String schoolLongtitude;

    /**
     * The plan dialog. Only the adapter's Plan tap assigns it, and openFilterDialog and
     * onActivityResult both work on it. openSearchDialog uses its own local Dialog of the same
     * name.
     */
    private Dialog filterDialog;
    /**
     * Which filter kind the spinner chose last: lead, plan, Other, or a follow-up choice when all
     * three are false. openSearchDialog uses them to prefill and enable date fields, and the Apply
     * handlers use them to pick which dates to send.
     */
    private boolean isLeadSelected = false;
    private boolean isPlanSelected = false;
    private String empId = "";
    private boolean isOtherSelected = false;
    /**
     * Set by the dialog's Apply buttons when they move the spinner to Other, so the spinner
     * callback that follows does not reopen the search dialog; that callback clears it again.
     */
    private boolean fromApply = false;

    /**
     * Last value read for the hierarchy configuration key; it only decides whether
     * btnSearchhierarchyWise is shown.
     */
    private boolean listingconfigrationvalue = false;
    MarketingSchoolListAdapter mAdptr;
    /**
     * Permission rows read from the local database in onCreateView; null when the user has no row
     * for that task.
     */
    public AppPermission_Table permissionBean, permissionBeanForAdd;


    public MarketingSchoolListFragment() {
    }


    /**
     * Must run before onCreateView, which reads fromWhere and employeeId. employeeName and
     * employeeCode only show when fromWhere is fromMyTeam or FromSummary; otherwise their layout
     * is hidden.
     */
    public void setArguments(String employeeId, String fromWhere, String leadStatusId, String employeeName, String employeeCode) {
        this.employeeId = employeeId;
        this.fromWhere = fromWhere;
        this.leadStatusId = leadStatusId;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketing_school_list_frgmnt, container, false);
        ButterKnife.bind(this, view);


        // Places is initialised once per process, and this check stops a second view creation from
        // initialising it again. The autocomplete intent built by the plan dialog needs it.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(getActivity(), "YOUR_PLACES_API_KEY");
        }


        // mActivity must be set here, before getConfigrationList and the listeners below, because
        // all of them go through it.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Lead List", 2,
                false, false, false, false, false, false, true);
        // Loaded before the permission queries, which parse getUserId() with Long.parseLong, so a
        // non-numeric user id throws here.
        userBean = Common_Methods.getLoginUser(getActivity());

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMarketingSchoolList.setLayoutManager(llm);
        // Order matters: "Other" must stay last, because FromSummary and both Apply handlers
        // select it as leadSearchList.size() - 1, which is index 7.
        leadSearchList.add("Today Plan");
        leadSearchList.add("Tomorrow Plan");
        leadSearchList.add("Today Followup");
        leadSearchList.add("Tomorrow Followup");
        leadSearchList.add("Pending Followup");
        leadSearchList.add("Today Lead");
        leadSearchList.add("Tomorrow Lead");
        leadSearchList.add("Other");
        // Spinner rows use spinner_dropdown_item_profile and the open list uses spinner_rows; the
        // listener below matches entries by their text, not by their index.
        ArrayAdapter<String> leadArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, leadSearchList);
        leadArrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
        spnSearchLead.setAdapter(leadArrayAdapter);
        // A spinner reports its selection once it is laid out, so the listener below also does the
        // first load. FromSummary starts on Other, which loads with every filter blank.
        if (fromWhere.equalsIgnoreCase("FromSummary")) {
            spnSearchLead.setSelection(leadSearchList.size() - 1);
        }


        // A row for this user and task 30572 whose Execute equals 1 shows the add button; a
        // missing row or any other Execute value hides it.
        permissionBeanForAdd = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Long.parseLong(userBean.getUserId()))))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30572")))
                .querySingle();
        if (permissionBeanForAdd != null) {
            if (permissionBeanForAdd.getExecute() == 1) {
                fabLeadAdd.setVisibility(View.VISIBLE);
            } else {
                fabLeadAdd.setVisibility(View.GONE);
            }
        } else {
            fabLeadAdd.setVisibility(View.GONE);
        }
        // FromSummary starts with no follow-up range, and other modes start with today's plan
        // range, which matches the spinner's first item "Today Plan".
        if (fromWhere.equalsIgnoreCase("FromSummary")) {
            followpfromDate = "";
            followptoDate = "";
        } else {
            planfromDate = getCurrentDate();
            plantoDate = getCurrentDate();
        }
        // Team and summary views show whose leads these are in place of the search controls; the
        // buttons stay bound but cannot be reached.
        if (fromWhere.equalsIgnoreCase("fromMyTeam") || fromWhere.equalsIgnoreCase("FromSummary")) {
            llSearch.setVisibility(View.GONE);
            employeeLayout.setVisibility(View.VISIBLE);
        } else {
            employeeLayout.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
        }

        // Runs asynchronously; until it answers, the hierarchy button keeps the visibility set in
        // the layout.
        getConfigrationList();

        // Html.fromHtml colours each label. The name and code are inserted into the markup, so
        // characters such as < in them are read as HTML.
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));


        // Same rule as the add button, for task 30560, and it gates the Search All button.
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Long.parseLong(userBean.getUserId()))))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560")))
                .querySingle();
        if (permissionBean != null) {
            if (permissionBean.getExecute() == 1) {
                btnSearchAll.setVisibility(View.VISIBLE);
            } else {
                btnSearchAll.setVisibility(View.GONE);
            }
        } else btnSearchAll.setVisibility(View.GONE);
        // Each choice clears title and areaName, sets the kind flags, rewrites its own date pair
        // and fetches with the mode from isSearch and isSearchAll. Today and Tomorrow choices give
        // a one-day range. Pending Followup spans getDateBeforeYear() to getYesterDayDate().
        spnSearchLead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                areaName = "";
                title = "";

                if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Plan")) {
                    isLeadSelected = false;
                    isOtherSelected = false;
                    isPlanSelected = true;
                    planfromDate = getCurrentDate();
                    plantoDate = getCurrentDate();


                    // With the default isSearch true, choosing Today Plan sends today as both plan
                    // bounds, no follow-up or lead dates, and mode "0".
                    if (isSearch) {

                        getSchoolList(planfromDate, plantoDate, "", "", "", "", "0");
                    } else if (isSearchAll) {
                        getSchoolList(planfromDate, plantoDate, "", "", "", "", "2");
                    } else {
                        getSchoolList(planfromDate, plantoDate, "", "", "", "", "1");
                    }
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Plan")) {
                    isLeadSelected = false;
                    isOtherSelected = false;
                    isPlanSelected = true;
                    planfromDate = getTommorrowDate();
                    plantoDate = getTommorrowDate();
                    if (isSearch) {

                        getSchoolList(planfromDate, plantoDate, "", "", "", "", "0");
                    } else if (isSearchAll) {
                        getSchoolList(planfromDate, plantoDate, "", "", "", "", "2");
                    } else {
                        getSchoolList(planfromDate, plantoDate, "", "", "", "", "1");
                    }
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Followup")) {
                    isLeadSelected = false;
                    isOtherSelected = false;
                    isPlanSelected = false;
                    followpfromDate = getCurrentDate();
                    followptoDate = getCurrentDate();
                    if (isSearch) {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                    } else if (isSearchAll) {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                    } else {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                    }
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Followup")) {
                    isLeadSelected = false;
                    isOtherSelected = false;
                    isPlanSelected = false;
                    followpfromDate = getTommorrowDate();
                    followptoDate = getTommorrowDate();
                    if (isSearch) {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                    } else if (isSearchAll) {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                    } else {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                    }
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Lead")) {
                    isLeadSelected = true;
                    isOtherSelected = false;
                    isPlanSelected = false;
                    leadfromDate = getCurrentDate();
                    leadtoDate = getCurrentDate();
                    if (isSearch) {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                    } else if (isSearchAll) {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                    } else {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                    }
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Lead")) {
                    isLeadSelected = true;
                    isOtherSelected = false;
                    isPlanSelected = false;
                    leadfromDate = getTommorrowDate();
                    leadtoDate = getTommorrowDate();
                    if (isSearch) {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                    } else if (isSearchAll) {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                    } else {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                    }
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Pending Followup")) {
                    isLeadSelected = false;
                    isOtherSelected = false;
                    isPlanSelected = false;
                    followpfromDate = getDateBeforeYear();
                    followptoDate = getYesterDayDate();
                    if (isSearch) {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                    } else if (isSearchAll) {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                    } else {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                    }
                } else {
                    // Other opens the filter dialog, unless Apply has just moved the spinner here
                    // (fromApply) or the view came from the summary. Summary loads with every
                    // filter blank. After Apply it only clears fromApply, because Apply has
                    // already fetched.
                    isLeadSelected = false;
                    isOtherSelected = true;
                    isPlanSelected = false;
                    if (!fromApply && !fromWhere.equalsIgnoreCase("FromSummary")) {
                        openSearchDialog();
                    } else {
                        if (fromWhere.equalsIgnoreCase("FromSummary"))
                            getSchoolList("", "", "", "", "", "", "0");
                        else
                            fromApply = false;
                        Log.e("@@@", "Here");
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Switches to mode "0". It highlights this button, outlines the other two, clears title
        // and areaName, then refetches with the same date rule as the spinner. For Other it sends
        // no dates at all.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaName = "";
                title = "";

                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearch.setTextColor(getResources().getColor(R.color.white));

                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));

                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));
                isSearch = true;
                isSearchAll = false;
                isHerarchy = false;


                // The spinner's current text picks the range again from today's date, so pressing
                // the button later in the day or the next day moves the range.
                if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Plan")) {
                    planfromDate = getCurrentDate();
                    plantoDate = getCurrentDate();
                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "0");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Plan")) {
                    planfromDate = getTommorrowDate();
                    plantoDate = getTommorrowDate();
                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "0");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Followup")) {
                    followpfromDate = getCurrentDate();
                    followptoDate = getCurrentDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Followup")) {
                    followpfromDate = getTommorrowDate();
                    followptoDate = getTommorrowDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Lead")) {
                    leadfromDate = getCurrentDate();
                    leadtoDate = getCurrentDate();
                    getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Lead")) {
                    leadfromDate = getTommorrowDate();
                    leadtoDate = getTommorrowDate();
                    getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Pending Followup")) {
                    followpfromDate = getDateBeforeYear();
                    followptoDate = getYesterDayDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                } else {
                    getSchoolList("", "", "", "", "", "", "0");
                }

            }
        });
        // Same as btnSearch but for mode "1"; this button is only visible when the configuration
        // flag reads true.
        btnSearchhierarchyWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaName = "";
                title = "";
                isSearch = false;
                isSearchAll = false;
                isHerarchy = true;
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.white));

                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));

                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));

                if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Plan")) {
                    planfromDate = getCurrentDate();
                    plantoDate = getCurrentDate();
                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "1");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Plan")) {
                    planfromDate = getTommorrowDate();
                    plantoDate = getTommorrowDate();
                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "1");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Followup")) {
                    followpfromDate = getCurrentDate();
                    followptoDate = getCurrentDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Followup")) {
                    followpfromDate = getTommorrowDate();
                    followptoDate = getTommorrowDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Lead")) {
                    leadfromDate = getCurrentDate();
                    leadtoDate = getCurrentDate();
                    getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Lead")) {
                    leadfromDate = getTommorrowDate();
                    leadtoDate = getTommorrowDate();
                    getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Pending Followup")) {
                    followpfromDate = getDateBeforeYear();
                    followptoDate = getYesterDayDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                } else {
                    getSchoolList("", "", "", "", "", "", "1");
                }


            }
        });

        // Mode "2". Unlike the other two buttons it clears areaName but keeps title, so a name
        // typed in the filter dialog still applies.
        btnSearchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaName = "";
                isSearch = false;
                isSearchAll = true;
                isHerarchy = false;

                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchAll.setTextColor(getResources().getColor(R.color.white));

                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));

                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));

                if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Plan")) {
                    planfromDate = getCurrentDate();
                    plantoDate = getCurrentDate();
                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "2");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Plan")) {
                    planfromDate = getTommorrowDate();
                    plantoDate = getTommorrowDate();
                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "2");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Followup")) {
                    followpfromDate = getCurrentDate();
                    followptoDate = getCurrentDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Followup")) {
                    followpfromDate = getTommorrowDate();
                    followptoDate = getTommorrowDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Today Lead")) {
                    leadfromDate = getCurrentDate();
                    leadtoDate = getCurrentDate();
                    getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Tomorrow Lead")) {
                    leadfromDate = getTommorrowDate();
                    leadtoDate = getTommorrowDate();
                    getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                } else if (spnSearchLead.getSelectedItem().toString().equalsIgnoreCase("Pending Followup")) {
                    followpfromDate = getDateBeforeYear();
                    followptoDate = getYesterDayDate();
                    getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                } else {
                    getSchoolList("", "", "", "", "", "", "2");
                }


            }
        });
        // Opens AddLeadMasterFragment for a new lead with id "0"; the row tap uses the same
        // fragment with "fromEdit" and the row's LeadId.
        fabLeadAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddLeadMasterFragment fragment = new AddLeadMasterFragment();
                fragment.setArguments("FromNew", "0");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        return view;
    }

    /**
     * Clears only title before opening; the dialog itself decides what else to clear from the kind
     * flags.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        title = "";
        openSearchDialog();
    }

    /**
     * Looks for the entry whose ItemKey is sErp.IsShowLeadByHierarchy and shows the hierarchy
     * button when its ItemValue parses as true. Boolean.parseBoolean gives true only for "true" in
     * any case, so "1" or "yes" hide it. It stops at the first match. With no match, a status
     * other than 1, or an empty list, the button keeps its layout visibility.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The org group and org ids go through Long.parseLong, so non-numeric values throw
                // and end in the catch below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                        "YOUR_ACCESS_KEY", userBean.getUserSourceId(), new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationLists, Response response) {
                                methods.isProgressHide();
                                if (configrationLists.statusCode == 1) {
                                    if (configrationLists.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < configrationLists.myTimeTableList.size(); i++) {
                                            if (configrationLists.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sErp.IsShowLeadByHierarchy")) {
                                                listingconfigrationvalue = Boolean.parseBoolean(configrationLists.myTimeTableList.get(i).ItemValue);
                                                if (listingconfigrationvalue) {
                                                    btnSearchhierarchyWise.setVisibility(View.VISIBLE);
                                                } else
                                                    btnSearchhierarchyWise.setVisibility(View.GONE);
                                                return;
                                            }

                                        }
                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline nothing is fetched, and the hierarchy button stays as the layout set it.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * Builds a new filter dialog on each call, so no field views survive between openings;
     * everything it shows comes from the fragment fields. The local filterDialog hides the field
     * of the same name, so onActivityResult and the plan flow never see this dialog.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_lead_list, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The params object created above is replaced at once by the window's own; MATCH_PARENT
        // width stretches the dialog across the screen.
        layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetName = (AppCompatEditText) view.findViewById(R.id.acetName);
        AppCompatEditText acetFollowupFromDate = (AppCompatEditText) view.findViewById(R.id.acetFollowupFromDate);
        AppCompatEditText acetFollowupToDate = (AppCompatEditText) view.findViewById(R.id.acetFollowupToDate);
        AppCompatEditText acetArea = (AppCompatEditText) view.findViewById(R.id.acetArea);
        AppCompatEditText acetLeadFromDate = (AppCompatEditText) view.findViewById(R.id.acetLeadFromDate);
        AppCompatEditText acetLeadToDate = (AppCompatEditText) view.findViewById(R.id.acetLeadToDate);
        AppCompatEditText acetPlanFromDate = (AppCompatEditText) view.findViewById(R.id.acetPlanFromDate);
        AppCompatEditText acetPlanToDate = (AppCompatEditText) view.findViewById(R.id.acetPlanToDate);

        // Filled asynchronously. Until the status list arrives the spinner is empty, and
        // leadStatusId keeps whatever value the previous search left.
        spnrLeadStatus = (Spinner) view.findViewById(R.id.spnrLeadStatus);
        getLeadStatusMaster(spnrLeadStatus);


        // TYPE_NULL keeps the keyboard closed on these date fields, so a tap only opens the date
        // picker wired below.
        acetFollowupFromDate.setInputType(InputType.TYPE_NULL);
        acetFollowupToDate.setInputType(InputType.TYPE_NULL);
        acetLeadFromDate.setInputType(InputType.TYPE_NULL);
        acetLeadToDate.setInputType(InputType.TYPE_NULL);


        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);
        AppCompatButton acbClear = view.findViewById(R.id.acbClear);
        AppCompatButton acbApplyHerarchyWise = view.findViewById(R.id.acbApplyHerarchyWise);

        // Clears the fragment's title and all six date fields as well as the views, so a later
        // fetch starts without them; areaName and leadStatusId are not touched.
        acbClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "";
                followpfromDate = "";
                planfromDate = "";
                plantoDate = "";
                followptoDate = "";
                leadfromDate = "";
                leadtoDate = "";

                acetFollowupFromDate.setText("");
                acetFollowupToDate.setText("");
                acetLeadFromDate.setText("");
                acetLeadToDate.setText("");

                acetArea.setText("");
                acetName.setText("");
                acetPlanFromDate.setText("");
                acetPlanToDate.setText("");
            }
        });
        // Prefills and enables by kind. Lead makes only the lead dates editable. Plan disables
        // follow-up and lead and leaves the plan fields in their default state. Other clears every
        // field and the stored filters. Follow-up kinds, where all flags are false, make only the
        // follow-up dates editable and blank the lead dates.
        if (isLeadSelected) {
            acetLeadFromDate.setText(leadfromDate);
            acetLeadToDate.setText(leadtoDate);
            acetPlanFromDate.setEnabled(false);
            acetPlanToDate.setEnabled(false);
            acetFollowupFromDate.setEnabled(false);
            acetFollowupToDate.setEnabled(false);
            acetLeadFromDate.setEnabled(true);
            acetLeadToDate.setEnabled(true);
            acetFollowupFromDate.setText("");
            acetFollowupToDate.setText("");
        } else if (isPlanSelected) {
            acetPlanFromDate.setText(planfromDate);
            acetPlanToDate.setText(plantoDate);
            acetFollowupFromDate.setEnabled(false);
            acetFollowupToDate.setEnabled(false);
            acetLeadFromDate.setEnabled(false);
            acetLeadToDate.setEnabled(false);
            acetLeadFromDate.setText("");
            acetLeadToDate.setText("");
            acetFollowupFromDate.setText(followpfromDate);
            acetFollowupToDate.setText(followptoDate);
        } else {
            if (isOtherSelected) {
                title = "";
                followpfromDate = "";
                planfromDate = "";
                plantoDate = "";
                followptoDate = "";
                leadfromDate = "";
                leadtoDate = "";
                acetPlanFromDate.setText("");
                acetPlanToDate.setText("");
                acetFollowupFromDate.setText("");
                acetFollowupToDate.setText("");
                acetLeadFromDate.setText("");
                acetLeadToDate.setText("");
                acetArea.setText("");
                acetName.setText("");
            } else {
                acetPlanFromDate.setEnabled(false);
                acetPlanToDate.setEnabled(false);
                acetFollowupFromDate.setEnabled(true);
                acetFollowupToDate.setEnabled(true);
                acetLeadFromDate.setEnabled(false);
                acetLeadToDate.setEnabled(false);
                acetLeadFromDate.setText("");
                acetLeadToDate.setText("");
                acetFollowupFromDate.setText(followpfromDate);
                acetFollowupToDate.setText(followptoDate);
            }

        }
        // Each date field opens the picker on its own view, which writes the chosen date straight
        // back into that field.
        acetPlanFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetPlanFromDate);
            }
        });
        acetPlanToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetPlanToDate);
            }
        });
        acetFollowupFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFollowupFromDate);

            }
        });
        acetLeadFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetLeadFromDate);

            }
        });
        acetFollowupToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFollowupToDate);

            }
        });
        acetLeadToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetLeadToDate);

            }
        });
        // Apply takes one of five paths: area text, name text, lead range, plan range, or
        // everything else. The first two send only lead or follow-up dates, chosen by
        // isLeadSelected, and skip date checks. The lead and plan paths need both bounds and
        // isValidFromAndToDates before the dialog closes.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Computed before the selection moves, and true only when the spinner is not
                // already on Other. Example: on Today Plan (index 0) it becomes true, the move to
                // index 7 fires the listener, and the listener clears it instead of reopening the
                // dialog. Already on Other, setSelection fires no callback, so it must stay false.
                fromApply = spnSearchLead.getSelectedItemPosition() != leadSearchList.size() - 1;
                spnSearchLead.setSelection(leadSearchList.size() - 1);
                // The first test only stores areaName. The second repeats it to choose the area
                // path, where plan dates are read into the fields but the request carries only
                // lead or follow-up dates.
                if (acetArea.getText().toString().trim().length() > 0) {
                    areaName = acetArea.getText().toString().trim();
                } else {
                    areaName = "";
                }
                if (acetArea.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    areaName = acetArea.getText().toString().trim();
                    followpfromDate = acetFollowupFromDate.getText().toString().trim();
                    followptoDate = acetFollowupToDate.getText().toString().trim();
                    leadfromDate = acetLeadFromDate.getText().toString().trim();
                    leadtoDate = acetLeadToDate.getText().toString().trim();
                    planfromDate = acetPlanFromDate.getText().toString().trim();
                    plantoDate = acetPlanToDate.getText().toString().trim();

                    if (isLeadSelected) {
                        if (isSearch) {
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                        } else if (isSearchAll) {
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                        } else {
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                        }
                    } else {
                        if (isSearch) {
                            getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                        } else if (isSearchAll) {
                            getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                        } else {
                            getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                        }
                    }

                } else if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    followpfromDate = acetFollowupFromDate.getText().toString().trim();
                    followptoDate = acetFollowupToDate.getText().toString().trim();
                    leadfromDate = acetLeadFromDate.getText().toString().trim();
                    leadtoDate = acetLeadToDate.getText().toString().trim();
                    if (isLeadSelected) {
                        if (isSearch) {
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                        } else if (isSearchAll) {
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                        } else {
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                        }
                    } else {
                        if (isSearch) {
                            getSchoolList("", "", followpfromDate, followptoDate, "", "", "0");
                        } else if (isSearchAll) {
                            getSchoolList("", "", followpfromDate, followptoDate, "", "", "2");
                        } else {
                            getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                        }
                    }
                } else if (isLeadSelected) {
                    if (acetLeadFromDate.getText().toString().trim().equalsIgnoreCase("")
                            || acetLeadToDate.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showAlertDialogGeneral(getActivity(), "Success !!", "Ok", "", "Please selecte atleast one filter");
                    } else {
                        if (isValidFromAndToDates(acetLeadFromDate.getText().toString(), acetLeadToDate.getText().toString())) {
                            filterDialog.dismiss();
                            leadfromDate = acetLeadFromDate.getText().toString().trim();
                            leadtoDate = acetLeadToDate.getText().toString().trim();
                            if (isSearch) {
                                getSchoolList("", "", "", "", leadfromDate, leadtoDate, "0");
                            } else if (isSearchAll) {
                                getSchoolList("", "", "", "", leadfromDate, leadtoDate, "2");
                            } else {
                                getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                            }

                        } else {
                            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Invalid Lead From Date");
                        }
                    }
                } else if (isPlanSelected) {

                    if (acetPlanFromDate.getText().toString().trim().equalsIgnoreCase("")
                            || acetPlanToDate.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please selecte atleast one filter");
                    } else {
                        if (acetPlanFromDate.getText().toString().length() > 0 && acetPlanToDate.getText().toString().length() > 0) {
                            if (isValidFromAndToDates(acetPlanFromDate.getText().toString(), acetPlanToDate.getText().toString())) {
                                filterDialog.dismiss();
                                planfromDate = acetPlanFromDate.getText().toString().trim();
                                plantoDate = acetPlanToDate.getText().toString().trim();
                                if (isSearch) {
                                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "0");
                                } else if (isSearchAll) {
                                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "2");
                                } else {
                                    getSchoolList(planfromDate, plantoDate, "", "", "", "", "1");
                                }

                            } else {
                                methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Invalid Plan Date");
                            }

                        }
                    }
                } else {
                    // Other or follow-up kinds with no name or area: every field is read and all
                    // three ranges go out together without checks, so blank bounds are sent as
                    // empty strings.
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    areaName = acetArea.getText().toString().trim();
                    planfromDate = acetPlanFromDate.getText().toString().trim();
                    plantoDate = acetPlanToDate.getText().toString().trim();
                    leadfromDate = acetLeadFromDate.getText().toString().trim();
                    leadtoDate = acetLeadToDate.getText().toString().trim();
                    followpfromDate = acetFollowupFromDate.getText().toString().trim();
                    followptoDate = acetFollowupToDate.getText().toString().trim();
                    if (isSearch) {
                        getSchoolList(planfromDate, plantoDate, followpfromDate, followptoDate, leadfromDate, leadtoDate, "0");
                    } else if (isSearchAll) {
                        getSchoolList(planfromDate, plantoDate, followpfromDate, followptoDate, leadfromDate, leadtoDate, "2");
                    } else {
                        getSchoolList(planfromDate, plantoDate, followpfromDate, followptoDate, leadfromDate, leadtoDate, "1");
                    }
                }
            }
        });
        // Dismissing changes no field; the spinner and the list stay as they were.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        // Same five paths as Apply, but it first switches to mode "1" and highlights the hierarchy
        // button, so it always sends "1" whatever mode was active before.
        acbApplyHerarchyWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromApply = spnSearchLead.getSelectedItemPosition() != leadSearchList.size() - 1;
                isHerarchy = true;
                isSearch = false;
                isSearchAll = false;
                // Moved after the mode flags are set, so if the spinner's callback does fetch it
                // already sees mode "1".
                spnSearchLead.setSelection(leadSearchList.size() - 1);
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.white));

                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));

                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));

                if (acetArea.getText().toString().trim().length() > 0) {
                    areaName = acetArea.getText().toString().trim();
                } else {
                    areaName = "";
                }
                if (acetArea.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    areaName = acetArea.getText().toString().trim();
                    followpfromDate = acetFollowupFromDate.getText().toString().trim();
                    followptoDate = acetFollowupToDate.getText().toString().trim();
                    leadfromDate = acetLeadFromDate.getText().toString().trim();
                    leadtoDate = acetLeadToDate.getText().toString().trim();
                    planfromDate = acetPlanFromDate.getText().toString().trim();
                    plantoDate = acetPlanToDate.getText().toString().trim();
                    if (isLeadSelected) {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                    } else {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                    }

                } else if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    followpfromDate = acetFollowupFromDate.getText().toString().trim();
                    followptoDate = acetFollowupToDate.getText().toString().trim();
                    leadfromDate = acetLeadFromDate.getText().toString().trim();
                    leadtoDate = acetLeadToDate.getText().toString().trim();
                    if (isLeadSelected) {
                        getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");
                    } else {
                        getSchoolList("", "", followpfromDate, followptoDate, "", "", "1");
                    }
                } else if (isLeadSelected) {
                    if (acetLeadFromDate.getText().toString().trim().equalsIgnoreCase("")
                            || acetLeadToDate.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showAlertDialogGeneral(getActivity(), "Success !!", "Ok", "", "Please selecte atleast one filter");
                    } else {
                        if (isValidFromAndToDates(acetLeadFromDate.getText().toString(), acetLeadToDate.getText().toString())) {
                            filterDialog.dismiss();
                            leadfromDate = acetLeadFromDate.getText().toString().trim();
                            leadtoDate = acetLeadToDate.getText().toString().trim();
                            getSchoolList("", "", "", "", leadfromDate, leadtoDate, "1");

                        } else {
                            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Invalid Lead From Date");
                        }
                    }
                } else if (isPlanSelected) {
                    if (acetPlanFromDate.getText().toString().trim().equalsIgnoreCase("")
                            || acetPlanToDate.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please selecte atleast one filter");
                    } else {
                        if (acetPlanFromDate.getText().toString().length() > 0 && acetPlanToDate.getText().toString().length() > 0) {
                            if (isValidFromAndToDates(acetPlanFromDate.getText().toString(), acetPlanToDate.getText().toString())) {
                                filterDialog.dismiss();
                                planfromDate = acetPlanFromDate.getText().toString().trim();
                                plantoDate = acetPlanToDate.getText().toString().trim();
                                getSchoolList(planfromDate, plantoDate, "", "", "", "", "1");

                            } else {
                                methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Invalid Plan Date");
                            }

                        }
                    }
                } else {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    areaName = acetArea.getText().toString().trim();
                    planfromDate = acetPlanFromDate.getText().toString().trim();
                    plantoDate = acetPlanToDate.getText().toString().trim();
                    leadfromDate = acetLeadFromDate.getText().toString().trim();
                    leadtoDate = acetLeadToDate.getText().toString().trim();
                    followpfromDate = acetFollowupFromDate.getText().toString().trim();
                    followptoDate = acetFollowupToDate.getText().toString().trim();
                    getSchoolList(planfromDate, plantoDate, followpfromDate, followptoDate, leadfromDate, leadtoDate, "1");
                }

            }
        });

        filterDialog.show();
    }


    /**
     * Entry 0 of the spinner is a placeholder, so spinner position p maps to LeadStatusMasterList
     * index p - 1. Example: position 3 sets leadStatusId to the LeadStatusId of list entry 2, and
     * position 0 sets "0". The listener keeps this response, so the mapping stays tied to the list
     * that built the adapter.
     */
    void getLeadStatusMaster(final Spinner spnr) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadStatusMaster("", new Callback<MarketingLeadStatusMasterResponse>() {
                    @Override
                    public void success(final MarketingLeadStatusMasterResponse marketingLeadStatusMasterResponse, Response response) {
                        methods.isProgressHide();
                        if (marketingLeadStatusMasterResponse.statusCode == 1) {
                            // An empty status list leaves the spinner without an adapter, so no
                            // status can be chosen and leadStatusId is unchanged.
                            if (marketingLeadStatusMasterResponse.LeadStatusMasterList.size() > 0) {
                                List<String> spinnerArray = new ArrayList<String>();
                                spinnerArray.add("--Select Lead Status--");
                                for (int j = 0; j < marketingLeadStatusMasterResponse.LeadStatusMasterList.size(); j++) {
                                    spinnerArray.add(marketingLeadStatusMasterResponse.LeadStatusMasterList.get(j).LeadStatusTitle);
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                                        android.R.layout.simple_spinner_item, spinnerArray);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnr.setAdapter(dataAdapter);
                                spnr.setSelection(0);
                                spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        if (position == 0) {
                                            leadStatusId = "0";

                                        } else {
                                            leadStatusId = marketingLeadStatusMasterResponse.LeadStatusMasterList.get(position - 1).LeadStatusId;
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the error goes to the activity and the spinner stays empty.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception er) {
            er.printStackTrace();
            methods.isProgressHide();
        }
    }


    /**
     * The call timer is started from the row's phone tap, so by the time the dialer returns here i
     * holds roughly the call's length in seconds. Below 5 seconds nothing is logged.
     * leadMasterResponse must already be set by the tap or the More dialog, because it is
     * dereferenced without a null check. Online the record goes to the server and is saved locally
     * if sending fails. Offline it is saved locally with callTable.save() instead.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.e("TAG--I", "" + i);
        // Counted in timer ticks, one per second after the first second. Example: returning after
        // 7.5 s gives i = 7, which is logged; returning after 4.9 s gives 4, which is not. Below
        // 5, neither the timer nor i is reset.
        if (i < 5) {
            Log.e("TAG-", "ERROR");
        } else {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                final CallLog_Table callTable = new CallLog_Table();
                callTable.setOrgId(userBean.getOrgId());
                callTable.setEmployeeId(userBean.getUserSourceId());
                callTable.setCallDuration(String.valueOf(i));
                callTable.setCallSchool(leadMasterResponse.LeadTitle);
                callTable.setUpdatedUserId(userBean.getUserId());
                // The contact comes from moreInfoContactDetails when fromMoreInfo is set, so that
                // static must be filled whenever the flag is true.
                if (fromMoreInfo) {
                    callTable.setContactNumber(moreInfoContactDetails.getContactNumber());
                    callTable.setContactPerson(moreInfoContactDetails.getContactPersonName());
                } else {
                    callTable.setContactNumber(leadMasterResponse.ContactMobileNo);
                    callTable.setContactPerson(leadMasterResponse.ContactPerson);

                }
                callTable.setLeadId(leadMasterResponse.LeadId);
                Calendar cal = Calendar.getInstance();
                Date date = cal.getTime();
                // Only the day is stored, formatted yyyy-MM-dd in the default locale, so two calls
                // on the same day carry the same UpdatedDateTime.
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                callTable.setUpdatedDateTime(simpledateformat.format(date));
                sendCallLogData(callTable);
            } else {
                final CallLog_Table callTable = new CallLog_Table();
                callTable.setOrgId(userBean.getOrgId());
                callTable.setEmployeeId(userBean.getUserSourceId());
                callTable.setCallDuration(String.valueOf(i));
                callTable.setCallSchool(leadMasterResponse.LeadTitle);
                callTable.setUpdatedUserId(userBean.getUserId());
                if (fromMoreInfo) {
                    callTable.setContactNumber(moreInfoContactDetails.getContactNumber());
                    callTable.setContactPerson(moreInfoContactDetails.getContactPersonName());
                } else {
                    callTable.setContactNumber(leadMasterResponse.ContactMobileNo);
                    callTable.setContactPerson(leadMasterResponse.ContactPerson);

                }
                callTable.setLeadId(leadMasterResponse.LeadId);
                Calendar cal = Calendar.getInstance();
                Date date = cal.getTime();
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                callTable.setUpdatedDateTime(simpledateformat.format(date));
                callTable.save();
                Log.e("TAG-", "SAVE");
            }
            // Stopping the timer and zeroing i after a log means the next resume without a new
            // call sees 0 and logs nothing.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            i = 0;
        }

    }

    /**
     * Wraps one call record in the list shape the endpoint takes: OrgId and UpdatedUserId at the
     * top, plus CallLogDetailList with a single entry. A record the server does not take is
     * saved locally, as the offline branch of onResume does.
     */
    void sendCallLogData(CallLog_Table callTable) {
        try {
            methods.isProgressShow(getActivity());

            // The top-level OrgId and UpdatedUserId come from the logged-in user, while the
            // entry's fields come from callTable; onResume fills both from the same userBean.
            JsonObject globalDataObject = new JsonObject();
            String UpdatedUserId = userBean.getUserId();
            globalDataObject.addProperty("OrgId", userBean.getOrgId());

            globalDataObject.addProperty("UpdatedUserId", UpdatedUserId);

            JsonArray callObject = new JsonArray();
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("EmployeeId", callTable.getEmployeeId());
            jsonObject.addProperty("CallDuration", callTable.getCallDuration());
            jsonObject.addProperty("CallSchool", callTable.getCallSchool());
            jsonObject.addProperty("LeadId", callTable.getLeadId());
            jsonObject.addProperty("ContactNumber", callTable.getContactNumber());
            jsonObject.addProperty("ContactPerson", callTable.getContactPerson());
            jsonObject.addProperty("UpdatedDateTime", callTable.getUpdatedDateTime());
            jsonObject.addProperty("UpdatedUserId", callTable.getUpdatedUserId());

            callObject.add(jsonObject);
            Common_Methods.getLoginUser(mActivity);

            globalDataObject.add("CallLogDetailList", callObject);
            // Uses the header client without the gson variant used by the list calls, and reads
            // the reply as AddTripLogResponse.
            WebApiClient.getInstance(mActivity).getWebApi_Header().CallLogAdd(globalDataObject, new Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse addTripLogResponse, Response response) {
                    methods.isProgressHide();
                    try {
                        // Any statusId other than "1" keeps the record locally, without a
                        // message. A null statusId throws, and the catch below swallows it.
                        if (addTripLogResponse.statusId.equalsIgnoreCase("1")) {
                            Log.e("TAG--", "Stored Successfully");
                        } else {
                            callTable.save();
                        }
                    } catch (Exception er) {
                        methods.isProgressHide();
                        er.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // A transport failure saves the record locally before the error is shown.
                    callTable.save();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception er) {
            // An exception while building the request hides the progress; the record is then
            // neither sent nor saved.
            methods.isProgressHide();
            er.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only when a timer exists: it stops the timer and zeroes i, so a count from a call placed
     * here cannot be logged by the next instance's onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            i = 0;
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Every list load ends here. Each non-empty date goes through methods.convertDateFormat, and
     * empty ones stay empty. Besides its arguments it sends title, areaName, leadStatusId and
     * empId, which is employeeId or the user's source id when employeeId is empty. The last
     * argument is the mode string.
     */
    void getSchoolList(final String planFromDate, final String planToDate, final String followpfromDate, final String followptoDate
            , final String leadfromDate, final String leadtoDate, String isHerachy) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                String approomfromdt = followpfromDate.equalsIgnoreCase("") ? "" : methods.convertDateFormat(followpfromDate);
                String approomtodt = followptoDate.equalsIgnoreCase("") ? "" : methods.convertDateFormat(followptoDate);
                String approomfromdtlead = leadfromDate.equalsIgnoreCase("") ? "" : methods.convertDateFormat(leadfromDate);
                String approomtodtlead = leadtoDate.equalsIgnoreCase("") ? "" : methods.convertDateFormat(leadtoDate);
                String approomfromdtplan = planFromDate.equalsIgnoreCase("") ? "" : methods.convertDateFormat(planFromDate);
                String approomtodtplan = planToDate.equalsIgnoreCase("") ? "" : methods.convertDateFormat(planToDate);

                empId = "";
                if (employeeId.equalsIgnoreCase("")) {
                    empId = userBean.getUserSourceId();
                } else {
                    empId = employeeId;
                }
                // Reloaded here, and it hides the field of the same name; the field still supplies
                // the fallback employee id above.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeadMaster(userBean.getOrgId(), approomfromdt, approomtodt, "YOUR_ACCESS_KEY", title, empId
                        , approomfromdtlead, approomtodtlead, areaName, leadStatusId, isHerachy, approomfromdtplan, approomtodtplan, new Callback<LeadMasterResponse>() {
                    @Override
                    public void success(LeadMasterResponse leadMasterResponse, Response response) {
                        methods.isProgressHide();
                        // Status 1 with rows puts the row count in the activity's label and builds
                        // a new adapter. Status 1 with no rows, or any other status, shows 0 and
                        // the empty view.
                        if (leadMasterResponse.statusCode == 1L) {
                            if (leadMasterResponse.leadMasterLists.size() > 0) {
                                mActivity.txtTotalCount.setText(String.valueOf(leadMasterResponse.leadMasterLists.size()));
                                rvMarketingSchoolList.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // empId is passed so that AddFollowupFragment gets the same
                                // employee the list was loaded for.
                                mAdptr = new MarketingSchoolListAdapter(getActivity(), leadMasterResponse.leadMasterLists, empId, methods);
                                rvMarketingSchoolList.setAdapter(mAdptr);
                            } else {
                                mActivity.txtTotalCount.setText("0");
                                rvMarketingSchoolList.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);

                            }
                        } else {
                            mActivity.txtTotalCount.setText("0");
                            rvMarketingSchoolList.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure shows the empty view but leaves the count label unchanged.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rvMarketingSchoolList.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception er) {
            // An exception before the request, such as a bad date conversion, shows the empty
            // view.
            er.printStackTrace();
            methods.isProgressHide();
            rvMarketingSchoolList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hide and show, and reapplies the title bar setup from onCreateView each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Lead List", 2,
                false, false, false, false, false, false, true);

    }

    /**
     * Binds each lead row and owns the row actions: edit, follow-up, phone call with the shared
     * call timer, the More contact dialog, and the Plan dialog with map and date. It writes
     * fragment state directly: the static call fields, filterDialog, schoolLatitude and
     * schoolLongtitude. The Activity argument to the constructor is not stored; the fragment's
     * mActivity is used throughout.
     */
    public class MarketingSchoolListAdapter extends RecyclerView.Adapter<MarketingSchoolListAdapter.ViewHolder> implements OnMapReadyCallback {
        /**
         * Overwritten on every bind, so it holds whichever row was bound last; the click listeners
         * therefore read leadMasterResponses.get(position) instead.
         */
        public LeadMasterResponse.LeadMasterList leadMasterResponse;
        List<LeadMasterResponse.LeadMasterList> leadMasterResponses;
        Methods mMethods;
        private MapView mMapView;

        /**
         * The resolved empId from getSchoolList, passed on to AddFollowupFragment.
         */
        String employeeId = "";
        private static final int AUTOCOMPLETE_REQUEST_CODE = 23487;
        /**
         * Request code for the CALL_PHONE permission prompt; the result goes to the activity, not
         * to this adapter.
         */
        private static final int REQUEST_PHONE_CALL = 1;

        public MarketingSchoolListAdapter(Activity mActivity, List<LeadMasterResponse.LeadMasterList> leadMasterResponses, String employeeId, Methods methods) {
            this.leadMasterResponses = leadMasterResponses;
            this.employeeId = employeeId;
            mMethods = methods;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View listItem = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.marketing_school_list_detail, viewGroup, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            try {
                leadMasterResponse = leadMasterResponses.get(position);

                holder.tvSchoolTitle.setText(leadMasterResponse.LeadTitle);


                // An empty address hides the line so the row shrinks; otherwise the address text
                // is shown.
                if (leadMasterResponse.Address.equalsIgnoreCase("")) {
                    holder.tvSchoolAddress.setVisibility(View.GONE);
                } else {
                    holder.tvSchoolAddress.setVisibility(View.VISIBLE);
                    holder.tvSchoolAddress.setText(leadMasterResponse.Address);
                }

                // The server date comes as yyyy/MM/dd and is shown as dd/MM/yyyy. Both formats use
                // the default locale.
                SimpleDateFormat inSDF = new SimpleDateFormat("yyyy/MM/dd");
                SimpleDateFormat outSDF = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date FollowupForDate = inSDF.parse(leadMasterResponse.FollowupDate);
                    // outPutFollowupDate is an adapter field. If parsing fails, the row shows an
                    // empty value.
                    outPutFollowupDate = outSDF.format(FollowupForDate);
                } catch (ParseException e) {
                    outPutFollowupDate = "";
                    e.printStackTrace();
                }

                holder.tvNextFollowUpDate.setText(outPutFollowupDate);
                holder.tvCntctPersonName.setText(leadMasterResponse.ContactPerson);
                holder.tvCntctNumber.setText(leadMasterResponse.ContactMobileNo);
                holder.tv_leadStatus.setText(leadMasterResponse.LeadStatus);

                // Read at bind time, so switching modes changes owner visibility only after the
                // list reloads.
                if (isSearch) {
                    holder.llLeadOwner.setVisibility(View.GONE);
                } else {
                    holder.llLeadOwner.setVisibility(View.VISIBLE);
                    holder.tvLeadOwnerName.setText(leadMasterResponse.LeadOwnerName);
                }
                // Contacts 2 to 5 in that order. There are always four entries even when some
                // numbers are empty, and the More dialog gets them as given.
                final List<MoreInfoContactDetails> moreInfoContactNumbers = new ArrayList<>();
                MoreInfoContactDetails contactDetails1 = new MoreInfoContactDetails();
                contactDetails1.ContactNumber = leadMasterResponse.ContactMobileNo2;
                contactDetails1.ContactPersonName = leadMasterResponse.ContactPerson2;
                MoreInfoContactDetails contactDetails2 = new MoreInfoContactDetails();
                contactDetails2.ContactNumber = leadMasterResponse.ContactMobileNo3;
                contactDetails2.ContactPersonName = leadMasterResponse.ContactPerson3;
                MoreInfoContactDetails contactDetails3 = new MoreInfoContactDetails();
                contactDetails3.ContactNumber = leadMasterResponse.ContactMobileNo4;
                contactDetails3.ContactPersonName = leadMasterResponse.ContactPerson4;
                MoreInfoContactDetails contactDetails4 = new MoreInfoContactDetails();
                contactDetails4.ContactNumber = leadMasterResponse.ContactMobileNo5;
                contactDetails4.ContactPersonName = leadMasterResponse.ContactPerson5;
                moreInfoContactNumbers.add(contactDetails1);
                moreInfoContactNumbers.add(contactDetails2);
                moreInfoContactNumbers.add(contactDetails3);
                moreInfoContactNumbers.add(contactDetails4);
                // Tapping the row opens the lead editor for that row's LeadId.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddLeadMasterFragment fragment = new AddLeadMasterFragment();
                        fragment.setArguments("fromEdit", leadMasterResponses.get(position).LeadId);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                    }
                });
                holder.btnFollowUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddFollowupFragment fragment = new AddFollowupFragment();
                        fragment.setArgument(leadMasterResponses.get(position), employeeId);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });


                // Without CALL_PHONE granted, the tap only requests it and places no call, so the
                // user taps again after granting. With it, the timer restarts from zero, the
                // static lead is set for onResume, and the dialer gets the row's ContactMobileNo.
                holder.tvCntctNumber.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mActivity,
                                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                        } else {
                            // Counts the call duration in seconds, read back in onResume
                            if (timer != null) {
                                timer.cancel();
                                timer = new Timer();
                                i = 0;
                                TimerTask timed = new TimerTask() {
                                    @Override
                                    public void run() {
                                        i++;
                                        Log.e("TAG-", i + "");
                                    }
                                };
                                // The first tick comes after 1000 ms and then one every 1000 ms,
                                // so i counts whole seconds since the tap. Cancelling the old
                                // timer first keeps two tasks from both raising i.
                                timer.schedule(timed, 1000, 1000);
                            } else {
                                timer = new Timer();
                                i = 0;
                                TimerTask timed = new TimerTask() {
                                    @Override
                                    public void run() {
                                        i++;
                                        Log.e("TAG-", i + "");
                                    }
                                };
                                timer.schedule(timed, 1000, 1000);
                            }
                            fromMoreInfo = false;
                            MarketingSchoolListFragment.leadMasterResponse = leadMasterResponses.get(position);
                            // A tel: URI with the number as stored. ACTION_CALL dials directly,
                            // which is why CALL_PHONE is checked above.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + leadMasterResponses.get(position).ContactMobileNo));
                            mActivity.startActivity(intent);
                        }
                    }
                });

                // Sets the static lead that onResume reads for the call log, then lists this row's
                // extra contacts in a full-width dialog.
                holder.btnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog = new Dialog(mActivity);
                        dialog.setContentView(R.layout.marketing_custom_dialog_layout);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        window.setAttributes(layoutParams);
                        RecyclerView rView = dialog.findViewById(R.id.rView_custom_dialog_marketing);
                        MarketingSchoolListFragment.leadMasterResponse = leadMasterResponses.get(position);
                        CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(mActivity, moreInfoContactNumbers);
                        LinearLayoutManager llm = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
                        rView.setLayoutManager(llm);
                        rView.setAdapter(customDialogAdapter);
                        dialog.show();
                    }
                });

                // Shows progress, then after 2000 ms builds a new plan dialog into the fragment's
                // filterDialog. Stored coordinates count as missing only when both axes equal
                // "0.0", both "0", or both "", and then the address is geocoded. Example: "0" with
                // "0.0" is no match, so it parses to 0.0, 0.0 and the dialog opens with the map
                // hidden.
                holder.btn_Plan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mMethods.isProgressShow(mActivity);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                filterDialog = new Dialog(mActivity);

                                // No stored coordinates: geocode the address instead
                                if ((leadMasterResponses.get(position).LatitudeAxis.equalsIgnoreCase("0.0") && leadMasterResponses.get(position).LongitudeAxis.equalsIgnoreCase("0.0"))
                                        || (leadMasterResponses.get(position).LatitudeAxis.equalsIgnoreCase("0") && leadMasterResponses.get(position).LongitudeAxis.equalsIgnoreCase("0"))
                                        || (leadMasterResponses.get(position).LatitudeAxis.equalsIgnoreCase("") && leadMasterResponses.get(position).LongitudeAxis.equalsIgnoreCase(""))) {
                                    GetLatitudeAndLongitude(leadMasterResponses.get(position).Address, leadMasterResponses.get(position).LeadId);

                                } else {
                                    openFilterDialog(Double.parseDouble(leadMasterResponses.get(position).LatitudeAxis), Double.parseDouble(leadMasterResponses.get(position).LongitudeAxis), leadMasterResponses.get(position).LeadId);

                                }


                            }
                        }, 2000);


                    }
                });


            } catch (Exception er) {
                er.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return leadMasterResponses.size();
        }

        /**
         * Geocodes the address on the calling thread and takes at most one match. No match, or an
         * IOException, opens the plan dialog with 0.0, 0.0. That hides the map, and Save then asks
         * the user to search for the school.
         */
        private void GetLatitudeAndLongitude(String address, String leadId) {
            Geocoder coder = new Geocoder(mActivity, Locale.getDefault());

            List<Address> addresses;

            try {
                addresses = coder.getFromLocationName(address, 1);
                if (addresses.size() > 0) {
                    Log.e("@@@", String.valueOf(addresses.get(0).getLatitude()));
                    Log.e("@@@", String.valueOf(addresses.get(0).getLongitude()));
                    openFilterDialog(addresses.get(0).getLatitude(), addresses.get(0).getLongitude(), leadId);
                } else {
                    openFilterDialog(0.0, 0.0, leadId);
                }

            } catch (IOException e) {
                openFilterDialog(0.0, 0.0, leadId);
                e.printStackTrace();
            }

        }

        /**
         * ButterKnife binds the views of marketing_school_list_detail by id when the holder is
         * created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_school_title)
            TextView tvSchoolTitle;
            @BindView(R.id.tv_school_addrss)
            TextView tvSchoolAddress;
            @BindView(R.id.tv_leadStatus)
            TextView tv_leadStatus;
            @BindView(R.id.tv_nxt_followup_date)
            TextView tvNextFollowUpDate;
            @BindView(R.id.tv_cntct_prson_name)
            TextView tvCntctPersonName;
            @BindView(R.id.tv_cntct_number)
            TextView tvCntctNumber;
            @BindView(R.id.btn_followup)
            Button btnFollowUp;
            @BindView(R.id.btn_more)
            Button btnMore;
            @BindView(R.id.btn_Plan)
            Button btn_Plan;
            @BindView(R.id.tvLeadOwnerName)
            TextView tvLeadOwnerName;
            @BindView(R.id.llLeadOwner)
            LinearLayout llLeadOwner;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        /**
         * Shared by all rows; each bind writes it before reading it, so no value carries over from
         * one row to the next.
         */
        private String outPutFollowupDate = "";


        /**
         * Fills the filterDialog created by the Plan tap, so it must run after that assignment,
         * and it hides the progress that tap showed. The coordinates seed schoolLatitude and
         * schoolLongtitude. The map shows only when both axes are non-zero; otherwise Save is
         * refused until the place search supplies a location.
         */
        private void openFilterDialog(final double latitude, final double longitude, final String leadId) {
            mMethods.isProgressHide();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lead_plan, null);
            filterDialog.setContentView(view);
            schoolLatitude = String.valueOf(latitude);
            schoolLongtitude = String.valueOf(longitude);


            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams = filterDialog.getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            filterDialog.getWindow().setAttributes(layoutParams);


            mMapView = (MapView) filterDialog.findViewById(R.id.mapView);
            if (latitude != 0.0 && longitude != 0.0) {
                mMapView.setVisibility(View.VISIBLE);
                MapsInitializer.initialize(mActivity);
                mMapView = (MapView) filterDialog.findViewById(R.id.mapView);
                // A MapView outside a map fragment needs its lifecycle driven by hand: onCreate
                // and onResume here, onPause and onDestroy when this dialog is dismissed.
                mMapView.onCreate(filterDialog.onSaveInstanceState());
                mMapView.onResume();
                final MapView planMapView = mMapView;
                filterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        planMapView.onPause();
                        planMapView.onDestroy();
                    }
                });
                mMapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        LatLng latLng = new LatLng(latitude, longitude);

                        // Three camera updates in a row; the last zoomTo leaves the view at zoom
                        // 16, centred on the given point.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f));

                        // The map centre is taken as the school location
                        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                            @Override
                            public void onCameraIdle() {
                                // The camera target is the screen centre, so the user sets the
                                // school location by panning the map.
                                LatLng location = googleMap.getCameraPosition().target;

                                Location loc = new Location("");
                                loc.setLatitude(location.latitude);
                                loc.setLongitude(location.longitude);

                                schoolLatitude = String.valueOf(location.latitude);
                                schoolLongtitude = String.valueOf(location.longitude);
                                Log.e("@@@@", location.latitude + "--" + location.longitude);


                            }
                        });
                    }
                });
            } else {
                mMapView.setVisibility(View.GONE);
            }

            // actvDate starts at today as dd/MM/yyyy. Save parses it with that pattern and sends
            // it as yyyy-MM-dd, so openDatePicker must write the same pattern.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdf_yyyy_mm = new SimpleDateFormat("yyyy-MM-dd");
            final Calendar calendar = Calendar.getInstance();
            final AppCompatEditText actvDate = view.findViewById(R.id.actvDate);
            AppCompatImageView ivMarker = view.findViewById(R.id.ivMarker);
            actvDate.setInputType(InputType.TYPE_NULL);
            actvDate.setText(sdf.format(calendar.getTime()));
            AppCompatButton acbAbort = view.findViewById(R.id.acbAbort);
            AppCompatButton acbSave = view.findViewById(R.id.acbSave);
            acbSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // String.valueOf(0.0) is "0.0", so the 0.0 fallback from geocoding fails
                        // this check, and either axis equal to "0.0" refuses the save. On success
                        // the dialog closes before the request goes out.
                        if (!schoolLatitude.equalsIgnoreCase("0.0") && !schoolLongtitude.equalsIgnoreCase("0.0")) {
                            filterDialog.dismiss();
                            savePlanData(schoolLatitude, schoolLongtitude, leadId, sdf_yyyy_mm.format(sdf.parse(actvDate.getText().toString())));

                        } else {
                            methods.showAlertDialogGeneral(getActivity(), "Location !!", "Ok", "", "We don't get School Location. Please Click no Map Icon which is located at right corner and Search school from it.");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Dismissing also runs the map cleanup when the map was shown.
            acbAbort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterDialog.dismiss();
                }
            });


            actvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDatePicker(actvDate);

                }
            });

            // Opens a full-screen place search; its result is handled in onActivityResult, which
            // moves the map in this dialog.
            ivMarker.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The field list must include Place.Field.LOCATION,
                                                // because onActivityResult reads place.getLocation().
                                                // The search is limited to country code "IN". The
                                                // result comes back under AUTOCOMPLETE_REQUEST_CODE.
                                                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, FieldSelector.getPlaceFields())
                                                        .setInitialQuery("")
                                                        .setCountry("IN")
                                                        .setLocationBias(null)
                                                        .setLocationRestriction(null)
                                                        .setTypeFilter(null)
                                                        .build(mActivity);

                                                mActivity.startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                                            }
                                        }

            );

            filterDialog.

                    show();
        }

        /**
         * Sends latitude, lead id, longitude and date in that argument order. StatusCode 1 shows
         * the server's Message as a success; any other code shows it as an error. Transport
         * failures go to mActivity.errorType.
         */
        void savePlanData(String schoolLatitude, String
                schoolLongtitude, String leadId, String formattedDate) {
            try {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    methods.isProgressShow(mActivity);
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().savePlandate(schoolLatitude,
                            leadId, schoolLongtitude, formattedDate, new Callback<SavePlanDateResponse>() {
                                @Override
                                public void success(final SavePlanDateResponse savePlanDateResponse, Response response) {
                                    methods.isProgressHide();
                                    if (savePlanDateResponse.StatusCode == 1) {
                                        methods.showAlertDialogGeneral(getActivity(), "Success !!", "Ok", "", savePlanDateResponse.Message);

                                    } else {
                                        methods.showAlertDialogGeneral(getActivity(), "Error !!", "Ok", "", savePlanDateResponse.Message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } catch (
                    Exception er) {
                er.printStackTrace();

            }

        }

        /**
         * Opens the picker on the date already in the field, or on today when it is empty, and
         * writes the chosen date back with SDF_DD_SLASH_MM_SLASH_YYYY. Text that does not parse
         * throws, and after the catch no picker opens.
         */
        public void openDatePicker(final AppCompatEditText actv) {
            try {

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, as Calendar.MONTH expects, so it is set
                        // without adjustment.
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        actv.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };
                Calendar calender = Calendar.getInstance();
                if (actv.getText().toString().length() > 0) {
                    calender.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(actv.getText().toString()));
                } else {
                    calender.setTime(new Date(System.currentTimeMillis()));
                }
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE)).show();

            } catch (Exception er) {
                er.printStackTrace();
            }
        }

        /**
         * The adapter's own map callback is empty; both maps in this file use anonymous callbacks
         * instead.
         */
        @Override
        public void onMapReady
                (GoogleMap googleMap) {

        }
    }

    /**
     * Handles only the place-search result. On RESULT_OK it reads the place's location, recreates
     * the map inside filterDialog and centres it there. The camera-idle listener then feeds
     * schoolLatitude and schoolLongtitude, which Save reads, so filterDialog must still be the
     * open plan dialog. Errors and cancels change nothing, and any exception is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    final LatLng latlngSchool = place.getLocation();
                    mMapView = (MapView) filterDialog.findViewById(R.id.mapView);
                    // The map is shown even if openFilterDialog hid it, because the search now
                    // supplies a location.
                    mMapView.setVisibility(View.VISIBLE);
                    MapsInitializer.initialize(mActivity);
                    mMapView = (MapView) filterDialog.findViewById(R.id.mapView);
                    mMapView.onCreate(filterDialog.onSaveInstanceState());
                    mMapView.onResume();
                    mMapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            LatLng latLng = new LatLng(latlngSchool.latitude, latlngSchool.longitude);

                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f));

                            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                                @Override
                                public void onCameraIdle() {
                                    LatLng location = googleMap.getCameraPosition().target;

                                    Location loc = new Location("");
                                    loc.setLatitude(location.latitude);
                                    loc.setLongitude(location.longitude);

                                    schoolLatitude = String.valueOf(location.latitude);
                                    schoolLongtitude = String.valueOf(location.longitude);

                                }
                            });
                        }
                    });
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Autocomplete.getStatusFromIntent(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // The user canceled the operation.
                    Autocomplete.getStatusFromIntent(data);
                }
            } catch (Exception er) {

            }

        }
        // Called for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
