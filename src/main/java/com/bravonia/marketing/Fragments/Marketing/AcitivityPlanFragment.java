/*
 * Shows, edits and saves a marketing activity plan for one chosen day. onCreateView loads
 * tomorrow's activities through getActivityPlan, which groups them by ActivityTitle into
 * SectionModel sections for a SectionRecyclerViewAdapter. The date picker reloads the list for
 * another day, no earlier than tomorrow. Save checks savePlanArrayList for at least one planned
 * activity, and sendPlanData then posts every loaded activity as a Gson JSON body and reloads on
 * success. The same item objects sit in savePlanArrayList and in the adapter's sections, so
 * whatever values they hold when Save is pressed are what gets sent.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AcitivityPlanFragment extends BaseFragment {
    /**
     * True means at least one activity has a Duration or Nos other than "0". It is reset in
     * getActivityPlan and before each check on Save.
     */
    public static boolean isEmpty=false;
    /**
     * Holds the date text last shown in txtstaffDate. It is set at creation and after each date
     * pick made while online. Being static, it is shared by every instance and readable from other
     * classes.
     */
    public static String staticFromDate = "";
    @BindView(R.id.txtstaffDate)
    public AppCompatTextView txtstaffDate;
    @BindView(R.id.sectioned_recycler_view)
    RecyclerView sectioned_recycler_view;
    @BindView(R.id.btnSave)
    AppCompatButton btnSave;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    /**
     * All activities loaded for the shown date, in server order. Being static, the list is shared
     * across instances and is emptied by every load made while online.
     */
    public static List<MarketingActivityMasterResponse.ActivityMasterList> savePlanArrayList = new ArrayList<>();
    /**
     * Maps each ActivityTitle to its activities; it is rebuilt from empty on every load.
     */
    private Map<String, List<MarketingActivityMasterResponse.ActivityMasterList>> stringListMap = new HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>>();
    private HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>> expandableListDetail = new HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>>();
    private List<String> expandableListTitle = new ArrayList<String>();
    /**
     * Read once when the view is created. Its source id and user id go into every request this
     * fragment sends.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activityplan, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Activity Plan", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Opens the summary for the single shown day by passing the displayed date text twice,
        // after two fixed "0" arguments.
        mActivity.ib_displaySummary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SummaryFragment fragment = new SummaryFragment();
                fragment.setArguments("0", "0", txtstaffDate.getText().toString(), txtstaffDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first item with a non-"0" Duration or Nos. If none is found,
                // isEmpty stays false.
                isEmpty=false;
                for(int i=0;i<savePlanArrayList.size();i++){

                    if(savePlanArrayList.get(i).CommonDuration!=null && !savePlanArrayList.get(i).CommonDuration.equalsIgnoreCase("0")){
                            // Atleast one activity is planned
                            isEmpty=true;
                            break;
                    }else if(savePlanArrayList.get(i).CommonNos!=null && !savePlanArrayList.get(i).CommonNos.equalsIgnoreCase("0")){
                        // Atleast one activity is planned
                        isEmpty=true;
                        break;

                    }
                }
                // When nothing is planned, no request is sent and only the alert appears.
                if(isEmpty) {
                    sendPlanData();
                }else {
                    methods.showAlertDialogGeneral(getActivity(),"","Ok","","Please Plan atleast one activity");
                }
            }

        });
        // The first load is for tomorrow, matching the label set below. The response is delivered
        // asynchronously, so the layout manager set next is already in place when the callback
        // attaches an adapter.
        getActivityPlan(methods.convertDateFormat(getTommorrowDate()));
        sectioned_recycler_view.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        sectioned_recycler_view.setLayoutManager(linearLayoutManager);
        txtstaffDate.setText(getTommorrowDateForDashboardDisplay());
        staticFromDate=txtstaffDate.getText().toString();
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plans can only be made from tomorrow onwards
                Calendar calendar = Calendar.getInstance();
                // This tomorrow calendar serves as the picker's initial selection and, through
                // setMinDate below, as its earliest allowed day.
                calendar.add(Calendar.DATE,1);
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar pickedCalendar = Calendar.getInstance();
                        // set keeps the current time of day; only the date part is used when
                        // formatting.
                        pickedCalendar.set(year, monthOfYear, dayOfMonth);
                        // Connectivity is checked before the load, because getActivityPlan does
                        // nothing but show a snackbar when offline. The label changes only when
                        // online, so it keeps naming the date whose rows are still listed.
                        boolean online = ConnectionUtil.isInternetAvailable(mActivity);
                        getActivityPlan(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(pickedCalendar.getTime()));
                        if (online) {
                            txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(pickedCalendar.getTime()));
                            staticFromDate=txtstaffDate.getText().toString();
                        }

                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                        R.style.AlertDialogTheme, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        return view;
    }


    /**
     * Builds a body of the form {Flag:"0", ActivityPlanDetailList:[...]} with one entry for every
     * loaded activity, planned or not, and posts it. A null Duration, DurationMin or Nos is left
     * out of its entry rather than sent. Each entry also carries the user's source id as
     * EmployeeId, the user id as UpdatedUserId, and its remarks.
     */
    void sendPlanData() {
        try {
            // The dialog is shown before the body is built, which is why the outer catch hides it
            // again if building fails.
            methods.isProgressShow(getActivity());
            JsonObject main_jsonobject = new JsonObject();
            main_jsonobject.addProperty("Flag", "0");
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < savePlanArrayList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ActivityCommonId",savePlanArrayList.get(i).CommonId);
                if(savePlanArrayList.get(i).CommonDuration!=null)
                    jsonObject.addProperty("Duration", savePlanArrayList.get(i).CommonDuration);
                if(savePlanArrayList.get(i).CommonDurationMin!=null)
                    jsonObject.addProperty("DurationMin", savePlanArrayList.get(i).CommonDurationMin);




                jsonObject.addProperty("EmployeeId", userBean.getUserSourceId());
                jsonObject.addProperty("MarketingSubActivityId",savePlanArrayList.get(i).SubActivityId);
                if(savePlanArrayList.get(i).CommonNos!=null)
                    jsonObject.addProperty("Nos", savePlanArrayList.get(i).CommonNos);
                // The label is parsed with SDF_DD_SLASH_MM_SLASH_YYYY and rewritten with
                // SDF_YYYY_HYPHEN_MM_HYPHEN_DD, the same pair used when a date is picked, so every
                // entry carries the shown day. A label that does not parse throws, and the outer
                // catch ends the save before any request is made.
                Date date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());
                jsonObject.addProperty("CommonDate", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date));

                JsonArray remarkArray = new JsonArray();
                for (int j = 0; j < savePlanArrayList.get(i).activityPlanDetailRemarkLists.size(); j++) {
                    JsonObject remarkObject = new JsonObject();
                    remarkObject.addProperty("ActivityCommonId",savePlanArrayList.get(i).activityPlanDetailRemarkLists.get(j).ActivityCommonId);
                    remarkObject.addProperty("Item",savePlanArrayList.get(i).activityPlanDetailRemarkLists.get(j).Item);
                    remarkObject.addProperty("Remark",savePlanArrayList.get(i).activityPlanDetailRemarkLists.get(j).Remark);
                    remarkArray.add(remarkObject);

                }
                jsonObject.add("ActivityPlanDetailRemarkList",remarkArray);

                jsonObject.addProperty("UpdatedUserId", userBean.getUserId());
                jsonArray.add(jsonObject);

            }
            main_jsonobject.add("ActivityPlanDetailList", jsonArray);
            WebApiClient.getInstance(mActivity).getWebApi_Header().planDataAdd(main_jsonobject,
                    new Callback<AddTripLogResponse>() {
                        @Override
                        public void success(final AddTripLogResponse addTripLogResponse, Response response) {
                            try {
                                methods.isProgressHide();
                                // Status "1" and "11" both count as success. Any other status
                                // hides the progress dialog and shows the server's message.
                                if (addTripLogResponse.statusId.equalsIgnoreCase("1") || addTripLogResponse.statusId.equalsIgnoreCase("11")) {
                                    methods.showAlertDialogGeneral(getActivity(),"Success","Ok","",addTripLogResponse.statusText);
                                    Date date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());

                                    // Reloading replaces the local list with what the server now
                                    // stores for the shown date.
                                    getActivityPlan(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date));
                                    Log.e("TAG--", addTripLogResponse.statusText);

                                } else {
                                    methods.showAlertDialogGeneral(getActivity(),"","Ok","",addTripLogResponse.statusText);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The local values stay as they were, so Save can be pressed again.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            // Hides the dialog shown at the start, since no callback will run to hide it.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the title bar, drawer and title on every visibility change, whether the
        // fragment is being hidden or shown.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Activity Plan", 2, false, false, false, false, true, false);
    }


    /**
     * Loads the activity list for a date given in the form the server expects. When offline it
     * only shows a snackbar, leaving the current list and adapter untouched. When online it first
     * empties the list, the grouping maps and isEmpty, so while the request is pending or after it
     * fails, Save finds nothing planned.
     */
    void getActivityPlan(String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                savePlanArrayList.clear();
                stringListMap.clear();
                expandableListTitle.clear();
                expandableListDetail.clear();
                isEmpty=false;
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getActivityMaster(date, userBean.getUserSourceId(),"0", new Callback<MarketingActivityMasterResponse>() {
                            @Override
                            public void success(MarketingActivityMasterResponse marketingFollowUpResponse, Response response) {
                                methods.isProgressHide();
                                // A non-empty result is appended to the emptied list and grouped.
                                // For example, activities titled A, B, A become a section A with
                                // two items and a section B with one.
                                if ((marketingFollowUpResponse.activityMasterList.size()) > 0) {
                                    savePlanArrayList.addAll(marketingFollowUpResponse.activityMasterList);
                                    // Group the activities by their title
                                    for (int i = 0; i < marketingFollowUpResponse.activityMasterList.size(); i++) {
                                        if (stringListMap.containsKey(marketingFollowUpResponse.activityMasterList.get(i).ActivityTitle)) {
                                            stringListMap.get(marketingFollowUpResponse.activityMasterList.get(i).ActivityTitle).add(marketingFollowUpResponse.activityMasterList.get(i));
                                        } else {
                                            List<MarketingActivityMasterResponse.ActivityMasterList> activityMasterList = new ArrayList<>();
                                            activityMasterList.add(marketingFollowUpResponse.activityMasterList.get(i));
                                            stringListMap.put(marketingFollowUpResponse.activityMasterList.get(i).ActivityTitle, activityMasterList);
                                        }
                                    }

                                    ArrayList<SectionModel> sectionModelList = new ArrayList<>();


                                    // Sections follow HashMap iteration order, not the order in
                                    // which the server returned the titles.
                                    for (Map.Entry<String, List<MarketingActivityMasterResponse.ActivityMasterList>> entry : stringListMap.entrySet()) {
                                        sectionModelList.add(new SectionModel(entry.getKey(), entry.getValue()));

                                    }
                                    SectionRecyclerViewAdapter adapter = new SectionRecyclerViewAdapter(getActivity(), sectionModelList);
                                    sectioned_recycler_view.setAdapter(adapter);

                                } else {
                                    // An empty result removes the adapter, so the previous date's
                                    // rows disappear.
                                    sectioned_recycler_view.setAdapter(null);
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The list and maps stay empty after a failure, since they were
                                // cleared before the request.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Hides any progress dialog that was shown before the exception.
            methods.isProgressHide();
        }
    }
}
