/*
 * Runs a daily activity report screen for one date: it loads that date's activity plan from the
 * server, lets the user add timed sub-activity rows or remove rows, and posts the whole plan back.
 * getActivityPlan fills the two shared entry lists and the spinner labels. The add button and the
 * row adapter's remove button change those same lists, and sendPlanData turns the full list into
 * the request. The date label txtstaffDate is shared state: both the submit and the reload after a
 * successful submit parse it back with the display format it was written in. The row adapter must
 * exist before getActivityPlan first runs, because that method notifies it.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddDSRFragment extends BaseFragment {
    @BindView(R.id.spnActiviy)
    AppCompatSpinner spnActiviy;
    @BindView(R.id.et_fromtime)
    AppCompatTextView et_fromtime;
    @BindView(R.id.et_totime)
    AppCompatTextView et_totime;
    @BindView(R.id.et_nos)
    AppCompatEditText et_nos;
    @BindView(R.id.rv_add_contact_list)
    RecyclerView rv_add_contact_list;
    @BindView(R.id.fabAdd)
    AppCompatImageView fabAdd;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.txtstaffDate)
    public AppCompatTextView txtstaffDate;
    @BindView(R.id.tvNoData)
    AppCompatTextView no_data_found;
    /**
     * Login record read once in onCreateView; getActivityPlan sends its user source id, and
     * sendPlanData puts the source id and the user id into every entry.
     */
    private Login_Response_Table userBean;
    /**
     * Every entry loaded from the server plus every added row. This is the list sendPlanData
     * sends, so loaded entries removed from the screen stay here with zeroed fields.
     */
    ArrayList<MarketingActivityMasterResponse.ActivityMasterList> activityMasterListArrayList = new ArrayList<>();
    /**
     * Rows on screen: loaded entries with a non-zero duration plus rows added here. They are the
     * same objects held in activityMasterListArrayList, which lets the remove handler match
     * entries by identity.
     */
    ArrayList<MarketingActivityMasterResponse.ActivityMasterList> finalactivityMasterListArrayList = new ArrayList<>();
    /**
     * Spinner labels. getActivityPlan puts a placeholder at index 0 followed by unique
     * sub-activity titles, and the add button treats position 0 as "nothing chosen".
     */
    ArrayList<String> subActivityList = new ArrayList<String>();
    /**
     * Current spinner choice, written by the spinner listener and copied into each new row by the
     * add button.
     */
    String selectedSubActivityId = "0", selectedSubActivityName = "0", selectedActivityId = "0", selectedActivityName = "0", selectedCommonId = "0";
    /**
     * Row adapter over finalactivityMasterListArrayList; getActivityPlan replaces it with a new
     * one over the same list after each successful load.
     */
    private ItemRecyclerViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.marketing_add_dsr, container, false);
        ButterKnife.bind(this, rootView);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Add DSR", 2, false, false, false, false, false, false, false);

        userBean = Common_Methods.getLoginUser(getActivity());
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_add_contact_list.setLayoutManager(linearLayoutManager);
        // Created before the first getActivityPlan call on the next lines, because that method
        // calls adapter.notifyDataSetChanged right away.
        adapter = new ItemRecyclerViewAdapter(mActivity, finalactivityMasterListArrayList);
        rv_add_contact_list.setAdapter(adapter);
        // The label and the first load both use the current date, so the label and the loaded plan
        // start out on the same day.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        getActivityPlan(getCurrentDateForDashboard());
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on today, and setMaxDate below uses this same calendar, so a
                // future date can't be picked.
                calendar.setTime(new Date(System.currentTimeMillis()));

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        String strDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime());
                        // getActivityPlan shows only a snackbar when offline and leaves the lists
                        // alone. Updating the label only when online keeps the label on the date
                        // whose plan is loaded.
                        boolean online = ConnectionUtil.isInternetAvailable(mActivity);
                        getActivityPlan(strDate);
                        if (online)
                            txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));

                    }
                };

                // Create DatePickerDialog
                DatePickerDialog picDate = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                picDate.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                picDate.show();
            }
        });
        et_fromtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at the current time in 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // With no to time set yet, any from time is accepted.
                        if (et_totime.getText().toString().trim().equalsIgnoreCase("")) {
                            // Stored without zero padding, so 9:05 becomes "9:5". The HH:mm
                            // parsing in the checks and in the add button still reads it back as
                            // 9:05.
                            et_fromtime.setText(selectedHour + ":" + selectedMinute);
                        } else {
                            try {
                                // Both times parse onto the same day, so the comparison is purely
                                // by time of day. Example: with to time "10:30", choosing 11:0 is
                                // rejected, while choosing 10:30 is accepted because equal is not
                                // after.
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");                    //" hh:mm" this is example for 12 hours format
                                Date fromTime = sdf.parse(selectedHour + ":" + selectedMinute);
                                Date toTime = sdf.parse(et_totime.getText().toString().trim());
                                Calendar fromCal = Calendar.getInstance();
                                Calendar toCal = Calendar.getInstance();
                                fromCal.setTime(fromTime);
                                toCal.setTime(toTime);


                                if (fromCal.getTime().after(toCal.getTime())) {
                                    methods.showSnackbar(mActivity.rl_main, "From Time must be before To Time");
                                } else {
                                    et_fromtime.setText(selectedHour + ":" + selectedMinute);
                                }
                            } catch (java.text.ParseException e) {
                                // If the stored to time can't be parsed, the pick is ignored and
                                // the field keeps its old text.
                                e.printStackTrace();
                            }
                        }
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });
        et_totime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // With no from time set yet, any to time is accepted.
                        if (et_fromtime.getText().toString().trim().equalsIgnoreCase("")) {
                            et_totime.setText(selectedHour + ":" + selectedMinute);
                        } else {
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");                    //" hh:mm" this is example for 12 hours format
                                // Here fromTime holds the newly chosen to time and toTime holds
                                // the existing from time. The pick is rejected only when it is
                                // strictly earlier. Example: with from time "14:0", choosing 13:45
                                // is rejected and choosing 14:0 is accepted.
                                Date fromTime = sdf.parse(selectedHour + ":" + selectedMinute);
                                Date toTime = sdf.parse(et_fromtime.getText().toString().trim());
                                Calendar fromCal = Calendar.getInstance();
                                Calendar toCal = Calendar.getInstance();
                                fromCal.setTime(fromTime);
                                toCal.setTime(toTime);

                                if (fromCal.getTime().before(toCal.getTime())) {
                                    methods.showSnackbar(mActivity.rl_main, "To Time must be after From Time");
                                } else {
                                    et_totime.setText(selectedHour + ":" + selectedMinute);
                                }
                            } catch (java.text.ParseException e) {
                                // If the stored from time can't be parsed, the pick is ignored and
                                // the field keeps its old text.
                                e.printStackTrace();
                            }
                        }
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPlanData();
            }
        });
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, so only one message is
                // shown per tap.
                if (spnActiviy.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Sub Activity");
                } else if (et_fromtime.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Time");

                } else if (et_totime.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Time");

                } else {
                    // At least one row will exist after this add, so the submit button is shown.
                    btnSubmit.setVisibility(View.VISIBLE);
                    MarketingActivityMasterResponse.ActivityMasterList activityMasterList = new MarketingActivityMasterResponse.ActivityMasterList();
                    activityMasterList.ActivityId = selectedActivityId;
                    // CommonId "0" marks a row as added on this screen rather than loaded; the
                    // remove handler removes such rows outright instead of zeroing them.
                    activityMasterList.CommonId = "0";
                    activityMasterList.ActivityTitle = selectedActivityName;
                    activityMasterList.SubActivityId = selectedSubActivityId;
                    activityMasterList.SubActivityTitle = selectedSubActivityName;
                    // An empty count field is stored as "0".
                    if (et_nos.getText().toString().trim().equalsIgnoreCase("")) {
                        activityMasterList.CommonNos = "0";
                    } else
                        activityMasterList.CommonNos = et_nos.getText().toString().trim();
                    activityMasterList.FromTime = et_fromtime.getText().toString().trim();
                    activityMasterList.ToTime = et_totime.getText().toString().trim();
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    try {
                        Date Time1 = format.parse(et_fromtime.getText().toString().trim());
                        Date Time2 = format.parse(et_totime.getText().toString().trim());
                        long diff = Time2.getTime() - Time1.getTime();
                        // A to time before the from time is taken as running past midnight
                        if (diff < 0) {
                            // SimpleDateFormat is lenient by default, so "24:00" parses to
                            // midnight at the end of the day. dateMax minus Time1 is then the time
                            // left before midnight.
                            Date dateMax = format.parse("24:00");
                            Date dateMin = format.parse("00:00");
                            diff = (dateMax.getTime() - Time1.getTime()) + (Time2.getTime() - dateMin.getTime());
                        }
                        // For valid times the difference is under 24 hours, so days is 0 and only
                        // hours and minutes remain. Example: 9:15 to 11:50 gives 9,300,000 ms,
                        // which is 2 hours 35 minutes; 22:30 to 1:15 gives 5,400,000 + 4,500,000 =
                        // 9,900,000 ms, which is 2 hours 45 minutes.
                        int days = (int) (diff / (1000 * 60 * 60 * 24));
                        int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                        int mins = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
                        activityMasterList.CommonDuration = String.valueOf(hours);
                        activityMasterList.CommonDurationMin = String.valueOf(mins);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The same object goes into both lists so the remove handler can find it by
                    // identity.
                    finalactivityMasterListArrayList.add(activityMasterList);
                    activityMasterListArrayList.add(activityMasterList);
                    // The row adapter is set in onCreateView, so it exists even when a plan load is empty.
                    adapter.notifyDataSetChanged();
                    // Clears the inputs for the next row. Moving the spinner back to position 0
                    // also resets the selected ids through its listener.
                    spnActiviy.setSelection(0);
                    et_fromtime.setText("");
                    et_totime.setText("");
                    et_nos.setText("");
                }
            }
        });
        return rootView;
    }


    /**
     * Posts {Flag: "1", ActivityPlanDetailList: [...]} built from every entry in
     * activityMasterListArrayList, including zeroed loaded entries. Entry fields that are null are
     * left out of that entry. The progress dialog is shown first; any exception while building the
     * request hides it, and nothing is sent.
     */
    void sendPlanData() {
        try {
            methods.isProgressShow(getActivity());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Flag", "1");
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < activityMasterListArrayList.size(); i++) {
                JsonObject json = new JsonObject();
                // Added rows send "0" here.
                json.addProperty("ActivityCommonId", activityMasterListArrayList.get(i).CommonId);
                if (activityMasterListArrayList.get(i).CommonDuration != null)
                    json.addProperty("Duration", activityMasterListArrayList.get(i).CommonDuration);
                if (activityMasterListArrayList.get(i).CommonDurationMin != null)
                    json.addProperty("DurationMin", activityMasterListArrayList.get(i).CommonDurationMin);
                json.addProperty("EmployeeId", userBean.getUserSourceId());
                json.addProperty("MarketingSubActivityId", activityMasterListArrayList.get(i).SubActivityId);
                if (activityMasterListArrayList.get(i).CommonNos != null)
                    json.addProperty("Nos", activityMasterListArrayList.get(i).CommonNos);
                if (activityMasterListArrayList.get(i).FromTime != null)
                    json.addProperty("FromTime", activityMasterListArrayList.get(i).FromTime);
                if (activityMasterListArrayList.get(i).ToTime != null)
                    json.addProperty("ToTime", activityMasterListArrayList.get(i).ToTime);
                // Each entry gets the date from the label, turned from the display format into the
                // year-month-day format the load request also uses. If the label fails to parse,
                // the whole submit is aborted through the outer catch.
                Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());
                String dateResult = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);
                json.addProperty("CommonDate", dateResult);
                JsonArray remarkArray = new JsonArray();
                // Each entry's remark list is copied field by field into its own array.
                for (int j = 0; j < activityMasterListArrayList.get(i).activityPlanDetailRemarkLists.size(); j++) {
                    JsonObject remarkObject = new JsonObject();
                    remarkObject.addProperty("ActivityCommonId", activityMasterListArrayList.get(i).activityPlanDetailRemarkLists.get(j).ActivityCommonId);
                    remarkObject.addProperty("Item", activityMasterListArrayList.get(i).activityPlanDetailRemarkLists.get(j).Item);
                    remarkObject.addProperty("Remark", activityMasterListArrayList.get(i).activityPlanDetailRemarkLists.get(j).Remark);
                    remarkArray.add(remarkObject);
                }
                json.add("ActivityPlanDetailRemarkList", remarkArray);
                json.addProperty("UpdatedUserId", userBean.getUserId());
                jsonArray.add(json);
            }
            jsonObject.add("ActivityPlanDetailList", jsonArray);
            // Sent through the client that adds headers. The callback hides the progress dialog in
            // both outcomes.
            WebApiClient.getInstance(mActivity).getWebApi_Header().planDataAdd(jsonObject, new Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse activityDsrResponse, Response response) {
                    try {
                        methods.isProgressHide();
                        // Only status "1" or "11" counts as success. Any other status shows the
                        // server's message.
                        if (activityDsrResponse.statusId.equalsIgnoreCase("1") || activityDsrResponse.statusId.equalsIgnoreCase("11")) {
                            methods.showAlertDialogGeneral(getActivity(), "Success", "Ok", "", activityDsrResponse.statusText);
                            // Reloads the same date so the screen shows the saved plan. The reload
                            // first clears both lists and the spinner.
                            Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString());
                            getActivityPlan(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date));
                            Log.e("TAG--", activityDsrResponse.statusText);
                        } else {
                            methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", activityDsrResponse.statusText);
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

        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Loads the plan for a year-month-day date string. When offline it shows only a snackbar and
     * keeps the current lists. When online it clears everything and then rebuilds the lists, the
     * spinner and the row adapter from the reply.
     */
    void getActivityPlan(String selectedDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Clearing before the request makes the previous date's rows and labels disappear
                // at once. The spinner's ArrayAdapter holds subActivityList itself, so notifying
                // it empties the spinner too.
                activityMasterListArrayList.clear();
                finalactivityMasterListArrayList.clear();
                subActivityList.clear();
                adapter.notifyDataSetChanged();
                if (spnActiviy.getAdapter() != null)
                    ((ArrayAdapter) spnActiviy.getAdapter()).notifyDataSetChanged();
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getActivityMaster(selectedDate, userBean.getUserSourceId(), "1", new Callback<MarketingActivityMasterResponse>() {
                            @Override
                            public void success(MarketingActivityMasterResponse marketingFollowUpResponse, Response response) {
                                methods.isProgressHide();
                                // An empty reply leaves both lists, the spinner and the rows
                                // empty.
                                if (marketingFollowUpResponse.activityMasterList.size() > 0) {
                                    for (int i = 0; i < marketingFollowUpResponse.activityMasterList.size(); i++) {
                                        subActivityList.add(marketingFollowUpResponse.activityMasterList.get(i).SubActivityTitle);
                                        // Only entries that already have hours or minutes are
                                        // shown. Both fields are parsed as integers, so they must
                                        // be numeric strings. Entries with 0 and 0 stay only in
                                        // the full list, and sendPlanData still sends them.
                                        if (Integer.parseInt(marketingFollowUpResponse.activityMasterList.get(i).CommonDuration) > 0 || Integer.parseInt(marketingFollowUpResponse.activityMasterList.get(i).CommonDurationMin) > 0) {
                                            finalactivityMasterListArrayList.add(marketingFollowUpResponse.activityMasterList.get(i));
                                        }
                                    }
                                    // Removes duplicate titles. HashSet order is undefined, so
                                    // spinner order may differ from the reply. The placeholder is
                                    // added before the set, which keeps it at index 0.
                                    HashSet<String> uniqueData = new HashSet<String>();
                                    uniqueData.addAll(subActivityList);
                                    subActivityList.clear();
                                    subActivityList.add("--Select---");
                                    subActivityList.addAll(uniqueData);
                                    activityMasterListArrayList.addAll(marketingFollowUpResponse.activityMasterList);
                                    // This local adapter shadows the row adapter field, which is
                                    // why the field is set through AddDSRFragment.this below.
                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, subActivityList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows);
                                    spnActiviy.setAdapter(adapter);
                                    spnActiviy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int subActivityPosition, long id) {
                                            if (subActivityPosition == 0) {
                                                selectedSubActivityId = "0";
                                                selectedSubActivityName = "Sub Activity";
                                                selectedActivityName = "Activity";
                                                selectedActivityId = "0";
                                                selectedCommonId = "0";
                                            } else {
                                                // Finds the entry whose title matches the chosen
                                                // label. The loop doesn't stop at the first match,
                                                // so when titles repeat, the last matching entry's
                                                // ids win.
                                                for (int i = 0; i < activityMasterListArrayList.size(); i++) {
                                                    if (spnActiviy.getSelectedItem().toString().trim().equalsIgnoreCase(activityMasterListArrayList.get(i).SubActivityTitle)) {
                                                        selectedSubActivityId = activityMasterListArrayList.get(i).SubActivityId;
                                                        selectedSubActivityName = activityMasterListArrayList.get(i).SubActivityTitle;
                                                        selectedActivityName = activityMasterListArrayList.get(i).ActivityTitle;
                                                        selectedActivityId = activityMasterListArrayList.get(i).ActivityId;
                                                        selectedCommonId = activityMasterListArrayList.get(i).CommonId;
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    // A fresh row adapter over the same shown list, which now
                                    // holds the loaded entries with time.
                                    AddDSRFragment.this.adapter = new ItemRecyclerViewAdapter(mActivity, finalactivityMasterListArrayList);
                                    rv_add_contact_list.setAdapter(AddDSRFragment.this.adapter);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {

                                // On failure the lists stay cleared from before the request.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (
                Exception e) {
            // Reached only for exceptions thrown before the request goes out, such as the
            // connectivity check; these also hide the progress dialog.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Binds one row per entry of the given list. Its remove handler edits the fragment's lists
     * directly and indexes finalactivityMasterListArrayList by row position, so the list passed in
     * must be that one, as it is in the shown code.
     */
    public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

        private final List<MarketingActivityMasterResponse.ActivityMasterList> arrayList;
        private Context context;

        public ItemRecyclerViewAdapter(Context context, List<MarketingActivityMasterResponse.ActivityMasterList> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_dsr_row_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, int position) {
            final MarketingActivityMasterResponse.ActivityMasterList leaveNowResponse = arrayList.get(position);

            holder.tv_sub_activity_title.setText(leaveNowResponse.SubActivityTitle);
            holder.et_fromtime.setText(leaveNowResponse.FromTime);
            holder.et_totime.setText(leaveNowResponse.ToTime);
            // An empty count is shown as "0".
            if (leaveNowResponse.CommonNos.equalsIgnoreCase("")) {
                holder.et_nos.setText("0");
            } else {
                holder.et_nos.setText(leaveNowResponse.CommonNos);
            }
            // Shown as hours:minutes without padding, for example "2:45".
            holder.et_duration.setText(leaveNowResponse.CommonDuration + ":" + leaveNowResponse.CommonDurationMin);
            // Position captured at bind time. Every removal calls notifyDataSetChanged, which
            // rebinds all rows, so the captured positions are refreshed after each removal.
            final int mposition = position;

            // A loaded entry is zeroed instead of removed, so the next submit sends it with no
            // time; an added row (CommonId "0") is removed from the submitted list. Then the row
            // is dropped from the shown list.
            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < activityMasterListArrayList.size(); j++) {
                        // Identity comparison, not equality: the shown row and the full-list entry
                        // are the same object.
                        if (activityMasterListArrayList.get(j) == finalactivityMasterListArrayList.get(mposition)) {
                            if (activityMasterListArrayList.get(j).CommonId.equalsIgnoreCase("0")) {
                                activityMasterListArrayList.remove(j);
                                break;
                            }
                            activityMasterListArrayList.get(j).CommonDuration = "0";
                            activityMasterListArrayList.get(j).CommonDurationMin = "0";
                            activityMasterListArrayList.get(j).FromTime = "0:00";
                            activityMasterListArrayList.get(j).ToTime = "00:00";
                            activityMasterListArrayList.get(j).CommonNos = "0";
                            break;
                        }
                    }


                    // Removed from the shown list only after the full list is handled, since the
                    // loop above reads this position.
                    finalactivityMasterListArrayList.remove(mposition);
                    // With no rows left there is nothing to show for submit, so the button is
                    // hidden.
                    if (finalactivityMasterListArrayList.size() == 0) {
                        btnSubmit.setVisibility(View.GONE);
                    } else
                        btnSubmit.setVisibility(View.VISIBLE);

                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids follow positions, so they shift when a row is removed.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView never reuses a row view for a
            // different position.
            return position;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Row views looked up once per holder; despite the et_ names, all of them are text
             * views.
             */
            private AppCompatTextView tv_sub_activity_title, et_fromtime, et_totime, et_nos, et_duration;
            private AppCompatImageView ivRemove;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_sub_activity_title = (AppCompatTextView) itemView.findViewById(R.id.tv_sub_activity_title);
                et_fromtime = (AppCompatTextView) itemView.findViewById(R.id.et_fromtime);
                et_totime = (AppCompatTextView) itemView.findViewById(R.id.et_totime);
                et_nos = (AppCompatTextView) itemView.findViewById(R.id.et_nos);
                et_duration = (AppCompatTextView) itemView.findViewById(R.id.et_duration);
                ivRemove = (AppCompatImageView) itemView.findViewById(R.id.ivRemove);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Add DSR", 2, false, false, false, false, false, false, true);

    }
}
