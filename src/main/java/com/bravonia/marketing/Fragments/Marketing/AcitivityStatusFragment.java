/*
 * Loads one day's marketing activity rows, shows them grouped into titled sections, and posts the
 * entered values back to the server. getActivityPlan fetches the rows for a date in
 * SDF_YYYY_HYPHEN_MM_HYPHEN_DD form. It fills the static savePlanArrayList and groups the same row
 * objects by ActivityTitle into SectionModel entries for SectionRecyclerViewAdapterForStatus. The
 * save button first checks savePlanArrayList for at least one Duration or Nos other than "0".
 * sendPlanData then builds one JSON entry per row, dated from txtstaffDate's text, and reloads
 * that date when the server answers with status "1" or "11".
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
import com.bravonia.marketing.response.MarketingActivityMasterResponse.ActivityMasterList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AcitivityStatusFragment extends BaseFragment {


    @BindView(R.id.sectioned_recycler_view)
    RecyclerView sectioned_recycler_view;

    @BindView(R.id.btnSave)
    AppCompatButton btnSave;

    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;


    private Login_Response_Table userBean;
    /**
     * Rows grouped by ActivityTitle, rebuilt on each load. As a HashMap it gives the sections no
     * fixed order.
     */
    private Map<String, List<ActivityMasterList>> stringListMap = new HashMap<>();
    /**
     * Every row of the last loaded date, in server order. It holds the same objects as the section
     * lists, so values changed on those objects are what the save check and sendPlanData read.
     * Being static, it is shared by every instance of this fragment.
     */
    public static List<ActivityMasterList> savePlanArrayList = new ArrayList<>();
    /**
     * Copy of txtstaffDate's text, refreshed on the first load and on each date picked while
     * online.
     */
    public static String staticFromDate="";
    /**
     * Set true once any row has a Duration or Nos other than "0". getActivityPlan and each save
     * tap reset it before the check.
     */
    public static boolean isEmpty = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_activitystatus, container, false);
        // Must run before any bound view field is touched; it fills them through
        // AcitivityStatusFragment_ViewBinding.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("DSR", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);



        mActivity.ib_displaySummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SummaryFragment f = new SummaryFragment();
                // The displayed date is passed as both the from and to argument, so the summary
                // covers the single day on screen.
                f.setArguments("1", "0",txtstaffDate.getText().toString(),txtstaffDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(f, 3);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before the scan so a true from an earlier tap or load cannot carry over.
                isEmpty = false;
                // Stops at the first row with a non-null Duration or Nos other than "0". For
                // example, rows (Duration "0", Nos null) and (Duration "2") stop at the second row
                // with isEmpty true. DurationMin is not checked, so a row with only minutes set
                // does not count.
                for (int i = 0; i < savePlanArrayList.size(); i++) {
                    if (savePlanArrayList.get(i).CommonDuration != null && !savePlanArrayList.get(i).CommonDuration.equalsIgnoreCase("0")) {
                        isEmpty = true;
                        break;
                    } else if (savePlanArrayList.get(i).CommonNos != null && !savePlanArrayList.get(i).CommonNos.equalsIgnoreCase("0")) {
                        isEmpty = true;
                        break;
                    }
                }
                if (isEmpty) {
                    sendPlanData();
                } else {
                    methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Please Enter Data in atleast one activity");
                }
            }
        });

        // Today's rows load in the hyphen format, while the label shows the slash format.
        // sendPlanData and the reload after a save parse this label back with
        // SDF_DD_SLASH_MM_SLASH_YYYY, so the label has to stay in that format.
        getActivityPlan(getCurrentDateForDashboard());
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        staticFromDate = txtstaffDate.getText().toString();
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                // Now is used both as the dialog's first selection and as its max date, so no
                // future day can be picked.
                calendar.setTime(new Date(System.currentTimeMillis()));
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                        final Calendar calendar = Calendar.getInstance();
                        // DatePicker passes a zero-based month, the same as Calendar expects, so
                        // picking 5 March gives j = 2. The time of day stays at the current time.
                        calendar.set(i, j, k);
                        // Connectivity is read before the load. The label only changes when
                        // online, which matches getActivityPlan: offline, it leaves the old rows
                        // in place and only shows a snackbar.
                        boolean online = ConnectionUtil.isInternetAvailable(mActivity);
                        getActivityPlan(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()));
                        if (online) {
                            txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                            staticFromDate = txtstaffDate.getText().toString();
                        }
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();

            }
        });
        // Sets the list's own size as fixed. The adapter itself is attached later, in
        // getActivityPlan's callback.
        sectioned_recycler_view.setHasFixedSize(true);

        //setting LinearLayoutManager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        sectioned_recycler_view.setLayoutManager(layoutManager);
        return view;
    }



    /**
     * Builds {"Flag":"1","ActivityPlanDetailList":[...]} with one entry for each row, including
     * rows left at "0". A null Duration, DurationMin or Nos is left out of that entry rather than
     * sent. Any exception while building, such as a label that fails to parse, lands in the outer
     * catch, which hides the progress and sends nothing.
     */
    void sendPlanData() {
        try {
            methods.isProgressShow(getActivity());

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Flag", "1");

            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < savePlanArrayList.size(); i++) {

                JsonObject jsonObject_ActivityPlanDetailList = new JsonObject();
                jsonObject_ActivityPlanDetailList.addProperty("ActivityCommonId", savePlanArrayList.get(i).CommonId);
                if (savePlanArrayList.get(i).CommonDuration != null)
                    jsonObject_ActivityPlanDetailList.addProperty("Duration", savePlanArrayList.get(i).CommonDuration);
                if (savePlanArrayList.get(i).CommonDurationMin != null)
                    jsonObject_ActivityPlanDetailList.addProperty("DurationMin", savePlanArrayList.get(i).CommonDurationMin);
                jsonObject_ActivityPlanDetailList.addProperty("EmployeeId", userBean.getUserSourceId());
                jsonObject_ActivityPlanDetailList.addProperty("MarketingSubActivityId", savePlanArrayList.get(i).SubActivityId);
                if (savePlanArrayList.get(i).CommonNos != null)
                    jsonObject_ActivityPlanDetailList.addProperty("Nos", savePlanArrayList.get(i).CommonNos);
                // Parsed again for each row, so every entry carries the same CommonDate, taken
                // from the label at the moment of saving.
                Date date1Display = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());
                jsonObject_ActivityPlanDetailList.addProperty("CommonDate", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date1Display));


                JsonArray jsonArray_ActivityPlanDetailRemarkList = new JsonArray();

                // Each row's activityPlanDetailRemarkLists must be non-null here, or the outer
                // catch ends the save before anything is posted.
                for (int k = 0; k < savePlanArrayList.get(i).activityPlanDetailRemarkLists.size(); k++) {
                    JsonObject jsonObject_ActivityPlanDetailRemarkList = new JsonObject();
                    jsonObject_ActivityPlanDetailRemarkList.addProperty("ActivityCommonId", savePlanArrayList.get(i).activityPlanDetailRemarkLists.get(k).ActivityCommonId);
                    jsonObject_ActivityPlanDetailRemarkList.addProperty("Item", savePlanArrayList.get(i).activityPlanDetailRemarkLists.get(k).Item);
                    jsonObject_ActivityPlanDetailRemarkList.addProperty("Remark", savePlanArrayList.get(i).activityPlanDetailRemarkLists.get(k).Remark);
                    jsonArray_ActivityPlanDetailRemarkList.add(jsonObject_ActivityPlanDetailRemarkList);
                }

                jsonObject_ActivityPlanDetailList.add("ActivityPlanDetailRemarkList", jsonArray_ActivityPlanDetailRemarkList);

                jsonObject_ActivityPlanDetailList.addProperty("UpdatedUserId", userBean.getUserId());
                jsonArray.add(jsonObject_ActivityPlanDetailList);



            }
            jsonObject.add("ActivityPlanDetailList", jsonArray);

            WebApiClient.getInstance(mActivity).getWebApi_Header().planDataAdd(jsonObject, new Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse addTripLogResponse, Response response) {

                    try {
                        // Hidden first so the progress closes even if reading the response below
                        // throws.
                        methods.isProgressHide();

                        // Status "1" or "11" shows the message and reloads. Any other status only
                        // shows the server's message.
                        if (addTripLogResponse.statusId.equalsIgnoreCase("1") || addTripLogResponse.statusId.equalsIgnoreCase("11")) {
                            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", addTripLogResponse.statusText);
                            // Reloads the same day from the label. This clears and refetches
                            // savePlanArrayList and the sections.
                            Date date2Service = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());

                            getActivityPlan(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date2Service));
                            Log.e("TAG--", addTripLogResponse.statusText);
                        } else {
                            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", addTripLogResponse.statusText);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();

                    // The progress is hidden before the error is handed to mActivity.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();

            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("DSR", 2, false, false, false, false, true, false);
    }


    /**
     * Expects a date in SDF_YYYY_HYPHEN_MM_HYPHEN_DD form. Offline, it only shows a snackbar and
     * leaves the map, the list and the screen as they were.
     */
    void getActivityPlan(String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Cleared before the request, so until the response arrives savePlanArrayList is
                // empty and a save tap finds no data. After a failed request the list stays empty.
                stringListMap.clear();
                savePlanArrayList.clear();
                isEmpty = false;

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityMaster(date, userBean.getUserSourceId(), "1", new Callback<MarketingActivityMasterResponse>() {

                    @Override
                    public void success(MarketingActivityMasterResponse marketingFollowUpResponse, Response response) {
                        methods.isProgressHide();

                        // An empty result clears the rows on screen, as savePlanArrayList stays
                        // empty.
                        if (marketingFollowUpResponse.activityMasterList.size() > 0) {

                            // The same objects go into both savePlanArrayList and the section
                            // lists built below.
                            savePlanArrayList.addAll(marketingFollowUpResponse.activityMasterList);

                            // Grouping example: titles A, B, A give A → [row0, row2] and B →
                            // [row1], with rows inside a section kept in server order.
                            for (int i = 0; i < marketingFollowUpResponse.activityMasterList.size(); ++i) {
                                if (stringListMap.containsKey(marketingFollowUpResponse.activityMasterList.get(i).ActivityTitle)) {
                                    stringListMap.get(marketingFollowUpResponse.activityMasterList.get(i).ActivityTitle).add(marketingFollowUpResponse.activityMasterList.get(i));
                                } else {
                                    List<ActivityMasterList> activityMasterLists = new ArrayList<>();
                                    activityMasterLists.add(marketingFollowUpResponse.activityMasterList.get(i));
                                    stringListMap.put(marketingFollowUpResponse.activityMasterList.get(i).ActivityTitle, activityMasterLists);
                                }
                            }

                            ArrayList<SectionModel> dm = new ArrayList<SectionModel>();

                            for (Map.Entry<String, List<ActivityMasterList>> entry : stringListMap.entrySet()) {
                                dm.add(new SectionModel(entry.getKey(), entry.getValue()));
                            }

                            // A new adapter is made on each load, so no row state from the
                            // previous date is reused.
                            SectionRecyclerViewAdapterForStatus adapter =
                                    new SectionRecyclerViewAdapterForStatus(getActivity(), dm);

                            sectioned_recycler_view.setAdapter(adapter);
                        } else {
                            // Removing the adapter empties the screen when the date has no rows.
                            sectioned_recycler_view.setAdapter(null);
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
            // Catches failures raised before or while starting the request and closes any progress
            // already shown.
            e.printStackTrace();
            methods.isProgressHide();

        }
    }

}
