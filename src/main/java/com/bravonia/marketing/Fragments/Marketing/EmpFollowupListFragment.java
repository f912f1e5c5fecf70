/*
 * Shows one employee's lead follow-ups for a chosen date range, fetched from the web API, and
 * writes per-type counts onto the Physical, Call and Mail checkboxes. The caller passes the
 * employee, an optional employee list and an index through setArguments before the view is built.
 * onCreateView then resolves the employee at that index and wires Previous/Next to step through
 * the list. Every change of employee, date, type checkbox or photo checkbox ends in
 * getFollowUpList, which reads the current employeeId and the two date text fields. The Review and
 * Summary icons open other screens and pass along the same employee, list and index.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingFollowUpResponse;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are not declared here, so they come from BaseFragment; every handler below
 * relies on both being set once the fragment is attached.
 */
public class EmpFollowupListFragment extends BaseFragment {

    @BindView(R.id.rv_marketing_followup_frgmnt)
    RecyclerView rvMarketingFollowup;
    @BindView(R.id.ll_from_date)
    LinearLayout llFromDate;
    @BindView(R.id.ll_to_date)
    LinearLayout llToDate;
    @BindView(R.id.chkPhysical)
    AppCompatCheckBox chkPhysical;
    @BindView(R.id.chkCall)
    AppCompatCheckBox chkCall;
    @BindView(R.id.chkMail)
    AppCompatCheckBox chkMail;
    @BindView(R.id.chkWithPhoto)
    AppCompatCheckBox chkWithPhoto;
    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvCalLeftSide;
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvCalRightSide;
    @BindView(R.id.tvNoData)
    AppCompatTextView no_data_found;
    @BindView(R.id.nestScroll)
    NestedScrollView nestScroll;
    @BindView(R.id.ivReview)
    AppCompatImageView ivReview;
    @BindView(R.id.ivFollowupSummary)
    AppCompatImageView ivFollowupSummary;
    @BindView(R.id.txtNext)
    AppCompatImageView txtNext;
    @BindView(R.id.txtPrevious)
    AppCompatImageView txtPrevious;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;

    /**
     * Replaced with a new adapter on every successful non-empty response rather than updated in
     * place.
     */
    MarketingFollowupAdapter mAdptr;
    int leadStatusId = 0;
    /**
     * These start at today and are updated by the date pickers, but the request reads the text
     * fields directly. In WSR mode the fields show the WSR dates, and those are what get sent,
     * even though these fields still hold today.
     */
    String fromDate = "", toDate = "";
    String employeeId = "";
    private Login_Response_Table userBean;
    /**
     * Kept as the text "true" or "false" because it is handed to the API call unchanged.
     */
    String isWithPhoto = "false";
    ArrayList<MarketingFollowUpResponse.LeadFollowupList> leadFollowupLists = new ArrayList<>();
    /**
     * Static, so every instance shares these flags and they can be read without a reference to the
     * fragment; onCreateView resets all three to true.
     */
    public static boolean isPhysical = true;
    public static boolean isCall = true;
    public static boolean isMail = true;
    String employeeName, employeeCode;
    /**
     * Index into whichever employee list was supplied; Previous and Next move it by one and the
     * visibility rules keep it within the list.
     */
    int position = 0;
    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList ;
public static  int i=0;
/**
 * Overloads the framework's setArguments(Bundle) and only stores plain fields, nothing goes into a
 * Bundle. It must run before onCreateView, which reads every value set here. Either list may be
 * null; when both are null, navigation is hidden.
 */
public void setArguments( String employeeId, String employeeName,String employeeCode, List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists, int position, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
        this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
        this.position = position;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;

        }
        /**
         * Builds the screen in a fixed order: date fields, toolbar, type defaults, employee
         * resolution, button visibility, listeners, and one initial fetch before the type checkbox
         * listeners are attached.
         */
        @Override
public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketing_followup_frgmnt, container, false);
        ButterKnife.bind(this, view);

        llFromDate.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {

        openFromDialogue();
        }
        });

        llToDate.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        openToDialogue();
        }
        });

        // The formatter used by the pickers later parses this text, so getCurrentDate must produce
        // the same pattern as SDF_DD_SLASH_MM_SLASH_YYYY, or opening a picker fails in its catch
        // block.
        fromDate = getCurrentDate();
        toDate = getCurrentDate();
        // In WSR mode the shared application dates fill both fields, and the request sends
        // whatever the fields show.
        if(BravoniaApplication.ISWSR){
        tvCalLeftSide.setText(BravoniaApplication.WSRFROMDATE);
        tvCalRightSide.setText(BravoniaApplication.WSRTODATE);
        }else{
        tvCalLeftSide.setText(fromDate);
        tvCalRightSide.setText(toDate);
        }
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Followup List", 2);
        userBean = Common_Methods.getLoginUser(getActivity());
        LinearLayoutManager MarketinglayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvMarketingFollowup.setLayoutManager(MarketinglayoutManager);

        // defaults
        isMail = true;
        isCall = true;
        isPhysical = true;
        // A checked-change listener fires only on later changes, not when it is attached, so the
        // first load comes from the explicit call further down.
        chkWithPhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
        isWithPhoto = "true";
        } else {
        isWithPhoto = "false";
        }
        getFollowUpList(isWithPhoto);
        }
        });
        // Shows the values from setArguments first; they are overwritten below when a supplied
        // list holds an entry at position.
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));
        // With no list there is nothing to step through, so both arrows stay hidden and only the
        // passed-in employee is shown.
        if (tripSummaryEmpWiseLists == null&& masterEmployeeListArrayList == null) {
        txtPrevious.setVisibility(View.GONE);
        txtNext.setVisibility(View.GONE);
        } else {
        txtPrevious.setVisibility(View.VISIBLE);
        txtNext.setVisibility(View.VISIBLE);

        // The loop matches exactly one index, so it acts as get(position) when position is in
        // range; out of range it changes nothing and the setArguments values stay.
        if(tripSummaryEmpWiseLists != null) {
        for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
        if (i == position) {

        employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
        employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
        employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));

        break;
        }

        }
        }
        // Runs after the trip list, so if both lists are given, the master list's employee is the
        // one shown and fetched.
        if(masterEmployeeListArrayList != null) {
        for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
        if (i == position) {
        employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
        employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
        employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;

        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));

        break;
        }

        }
        }


        // The end-of-list checks below run after this one and hide Next; at index 0 they keep
        // Previous hidden too.
        if (position == 0) {
        txtPrevious.setVisibility(View.GONE);
        txtNext.setVisibility(View.VISIBLE);
        }
        // Example: with three entries and position 2, Next hides and Previous shows; with one
        // entry and position 0, both hide.
        if (tripSummaryEmpWiseLists!= null&& position == tripSummaryEmpWiseLists.size() - 1) {
        txtNext.setVisibility(View.GONE);
        txtPrevious.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        if (masterEmployeeListArrayList!= null&& position == masterEmployeeListArrayList.size() - 1) {
        txtNext.setVisibility(View.GONE);
        txtPrevious.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        }

        // Passes the current employee, after any Previous/Next steps, plus the lists and index, so
        // the next screen can continue the same navigation.
        ivReview.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {

        ReviewPlanFragmentForManager reviewPlanFragmentForManager = new ReviewPlanFragmentForManager();
        reviewPlanFragmentForManager.setArguments(employeeId,employeeName,employeeCode,tripSummaryEmpWiseLists,position,masterEmployeeListArrayList);
        mActivity.pushFragmentIgnoreCurrent(reviewPlanFragmentForManager, 2);
        }
        });

        // Same state handed on as for Review; the literal "2" is passed through as given.
        ivFollowupSummary.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {

        FollowupSummaryStatusCountFragment followupSummaryStatusCountFragment = new FollowupSummaryStatusCountFragment() ;
        followupSummaryStatusCountFragment.setArguments(employeeId,"2",tripSummaryEmpWiseLists,position,employeeCode,employeeName,masterEmployeeListArrayList);
        mActivity.pushFragmentIgnoreCurrent(followupSummaryStatusCountFragment, 2);
        }
        });
        // Makes Previous visible first, because any step forward leaves an entry behind. It then
        // advances and hides Next once the last index of a list is reached.
        txtNext.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        txtPrevious.setVisibility(View.VISIBLE);
        // The lists are read only through this index, so the change must come before the loops
        // below pick the employee.
        position++;

        if (tripSummaryEmpWiseLists!= null) {
        if (position == tripSummaryEmpWiseLists.size() - 1) {
        txtNext.setVisibility(View.GONE);
        } else {
        txtNext.setVisibility(View.VISIBLE);
        }
        // The fetch runs only when an entry matches the new index. When both lists are non-null
        // and both contain it, two requests go out and the later response fills the screen.
        for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
        if (i == position) {
        employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
        employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
        employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
        getFollowUpList(isWithPhoto);
        break;
        }
        }
        }
        // Same bounds and selection for the master list. If both lists are set, its last-index
        // check overrides the trip list's choice for Next.
        if (masterEmployeeListArrayList!= null) {
        if (position == masterEmployeeListArrayList.size() - 1) {
        txtNext.setVisibility(View.GONE);
        } else {
        txtNext.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
        if (i == position) {

        employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
        employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
        employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
        getFollowUpList(isWithPhoto);
        break;
        }
        }
        }

        }
        });

        // Mirror of Next: shows Next, steps back, and hides Previous at index 0, so position can
        // never be decremented below zero from here.
        txtPrevious.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {

        txtNext.setVisibility(View.VISIBLE);
        position--;

        // Example: from position 1 a click gives 0, and Previous hides.
        if (position == 0) {
        txtPrevious.setVisibility(View.GONE);
        } else {
        txtPrevious.setVisibility(View.VISIBLE);
        }
        if (tripSummaryEmpWiseLists!= null) {
        for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
        if (i == position) {

        employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
        employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
        employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
        getFollowUpList(isWithPhoto);

        break;
        }
        }
        }
        if (masterEmployeeListArrayList!= null) {
        for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
        if (i == position) {

        employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
        employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
        employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
        getFollowUpList(isWithPhoto);

        break;
        }
        }
        }

        }
        });



        // The one automatic load per view creation, using the employee resolved above and the
        // dates now shown in the fields.
        getFollowUpList(isWithPhoto);

        // The static flag mirrors the box, but the counts in getFollowUpList read the box's
        // checked state directly.
        chkMail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
        isMail = true;
        } else {

        isMail = false;
        }

        getFollowUpList(isWithPhoto);

        }
        });

        // Same pattern as Mail: update the shared flag and refetch, so the labels are recounted
        // with the new checked state.
        chkPhysical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
        isPhysical = true;
        } else {

        isPhysical = false;
        }

        getFollowUpList(isWithPhoto);

        }
        });

        // Same pattern for Call; each toggle costs one full request.
        chkCall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
        isCall = true;

        } else {
        isCall = false;

        }

        getFollowUpList(isWithPhoto);

        }
        });


        return view;
        }

    /**
     * Opens a picker preset to the date already in the left field, or today if the field is empty.
     * A chosen date is written back to the field and to fromDate and triggers a refetch.
     */
    public void openFromDialogue() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // The three fields are set on a calendar that still carries the current time
                    // of day; only the date part reaches the formatter.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvCalLeftSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    fromDate = tvCalLeftSide.getText().toString();
                    getFollowUpList(isWithPhoto);
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            // A field text that SDF_DD_SLASH_MM_SLASH_YYYY cannot parse throws here; the catch
            // only prints it, so no dialog appears.
            if (tvCalLeftSide.getText().toString().length() > 0) {
                myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(tvCalLeftSide.getText().toString()));
            } else {
                myCalendar.setTime(new Date(System.currentTimeMillis()));
            }
            // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so the
            // month passes straight through without adjustment.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same flow as openFromDialogue for the right field and toDate; the two ranges are not checked
     * against each other, so an end before the start is sent as chosen.
     */
    public void openToDialogue() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvCalRightSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    toDate = tvCalRightSide.getText().toString();
                    getFollowUpList(isWithPhoto);
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            if (tvCalRightSide.getText().toString().length() > 0) {
                myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(tvCalRightSide.getText().toString()));
            } else {
                myCalendar.setTime(new Date(System.currentTimeMillis()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * The parameter shadows the field of the same name. Callers always pass the field, so the
     * photo choice in effect is the box's last state.
     */
    void getFollowUpList(final String isWithPhoto) {
        try {
            // Without a connection only a snackbar is shown; no progress is started, and the list
            // and labels keep their last state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Both dates come from the text fields, converted by methods.convertDateFormat,
                // not from fromDate and toDate. The org id is read from the stored login user for
                // each request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFollowUpList(employeeId, methods.convertDateFormat(tvCalLeftSide.getText().toString()),
                        methods.convertDateFormat(tvCalRightSide.getText().toString()), loginUser.getOrgId(), "0", "0", isWithPhoto, "", "", "", new Callback<MarketingFollowUpResponse>() {
                            @Override
                            public void success(MarketingFollowUpResponse marketingFollowUpResponse, Response response) {
                                // Any status other than 1 is treated like an empty result: labels
                                // reset to zero and the no-data view is shown.
                                if (marketingFollowUpResponse.statusCode == 1) {

                                    if (marketingFollowUpResponse.leadFollowupList.size() > 0) {
                                        nestScroll.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Matching ignores case, and every type that is neither
                                        // physical nor call counts as Mail. Example: types
                                        // Physical, CALL, Visit with Call unchecked give Physical
                                        // (1), Call (0), Mail (1).
                                        int cntPhysical = 0, cntCall = 0, cntMail = 0;
                                        for (int i = 0; i < marketingFollowUpResponse.leadFollowupList.size(); i++) {
                                            if (marketingFollowUpResponse.leadFollowupList.get(i).FollowupType.equalsIgnoreCase("physical")) {
                                                if (chkPhysical.isChecked()) {
                                                    cntPhysical++;
                                                }
                                            } else if (marketingFollowUpResponse.leadFollowupList.get(i).FollowupType.equalsIgnoreCase("call")) {
                                                if (chkCall.isChecked()) {
                                                    cntCall++;
                                                }
                                            } else {
                                                if (chkMail.isChecked()) {
                                                    cntMail++;
                                                }
                                            }
                                        }
                                        chkPhysical.setText("Physical" + " (" + cntPhysical + ")");
                                        chkCall.setText("Call" + " (" + cntCall + ")");
                                        chkMail.setText("Mail" + " (" + cntMail + ")");

                                        // The adapter receives the whole returned list; the
                                        // checkbox states affect only the counts written above.
                                        mAdptr = new MarketingFollowupAdapter(mActivity, marketingFollowUpResponse.leadFollowupList);
                                        rvMarketingFollowup.setAdapter(mAdptr);
                                        methods.isProgressHide();
                                    } else {
                                        // Resetting the labels keeps counts from an earlier
                                        // employee or range from staying on screen.
                                        chkPhysical.setText("Physical" + " (" + 0 + ")");
                                        chkCall.setText("Call" + " (" + 0 + ")");
                                        chkMail.setText("Mail" + " (" + 0 + ")");
                                        nestScroll.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                        methods.isProgressHide();
                                    }
                                } else {
                                    chkPhysical.setText("Physical" + " (" + 0 + ")");
                                    chkCall.setText("Call" + " (" + 0 + ")");
                                    chkMail.setText("Mail" + " (" + 0 + ")");
                                    nestScroll.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                    methods.isProgressHide();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors are handed to the activity's errorType first, then the
                                // view shows the same zero-count, no-data state as an empty
                                // result.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                chkPhysical.setText("Physical" + " (" + 0 + ")");
                                chkCall.setText("Call" + " (" + 0 + ")");
                                chkMail.setText("Mail" + " (" + 0 + ")");
                                nestScroll.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Reached when something throws before the callback, such as a missing login user. The
            // progress is hidden and no-data is shown, but the type labels keep their previous
            // counts.
            ex.printStackTrace();
            methods.isProgressHide();
            nestScroll.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hide and show. Each time, it reapplies this screen's title and the toolbar and
     * drawer states, which another screen may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Followup List", 2, false, false, false, false, false, false);
    }
}
