/*
 * Shows one employee's ordered visit list for a chosen day, lets the user drag rows into a new
 * order, and saves that order. onCreateView binds the views, wires the listeners and fetches once.
 * Changing the day or the employee calls getEmplpeeFollowpPlan, which refills
 * routeOrderListArrayList from the server and reattaches the drag helper. ContentAdapter draws and
 * reorders that same list in place, and saveEmployeePlan posts the list's current order. The date
 * text, calforNextPrevious, employeeId and position are shared by these paths, so setArguments
 * must run before the view is created.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FollowpPlanFragment extends BaseFragment implements OnStartDragListener {

    @BindView(R.id.ll_to_date)
    LinearLayout llToDate;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.no_data_found)
    public AppCompatTextView no_data_found;
    @BindView(R.id.txtDateNext)
    AppCompatImageView txtDateNext;
    @BindView(R.id.txtDatePrevious)
    AppCompatImageView txtDatePrevious;
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvCalRightSide;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    @BindView(R.id.txtEmp)
    AppCompatTextView txtEmp;
    @BindView(R.id.btnSave)
    AppCompatButton btnSave;
    @BindView(R.id.txtPrevious)
    AppCompatImageView txtPrevious;
    @BindView(R.id.txtNext)
    AppCompatImageView txtNext;
    /**
     * fromDate is not read below, and toDate is only written by the date picker.
     */
    String fromDate = "", toDate = "";
    @BindView(R.id.count)
    AppCompatTextView txtCount;
    private Login_Response_Table userBean;
    @BindView(R.id.rvEmployeeStatusList)
    public RecyclerView rvEmployeeStatusList;
    /**
     * One list object is shared by the adapter, the fetch callbacks, the save request and the
     * details screen, so it is cleared and refilled in place and never replaced.
     */
    ArrayList<FollowpPlanGetResponse.RouteOrderList> routeOrderListArrayList = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    String employeeId = "", employeeName = "", employeeCode = "";
    /**
     * Index into whichever employee list was passed in, moved by the Next and Previous arrows.
     */
    int position = 0;
    List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;
    ContentAdapter contentAdapter;
    /**
     * Day stepped by the date arrows. It starts at the current time and is reset by the date
     * picker, so after a day D is picked, Next shows D+1.
     */
    private Calendar calforNextPrevious = Calendar.getInstance();

    /**
     * Overload with its own signature. onCreateView reads these fields, so it has to be called
     * before the fragment's view is created. Either list may be null, and position indexes the
     * non-null one.
     */
    public void setArguments(String employeeId, String employeeName, String employeeCode,
                             List<EmpTripSummaryResponse.TripSummaryEmpWiseList> tripSummaryEmpWiseLists,
                             int position, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
        this.tripSummaryEmpWiseLists = tripSummaryEmpWiseLists;
        this.position = position;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketing_followp_plan_fragment, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visit Plan", 2, false, false, false,
                false, false, false, false, true);
        userBean = Common_Methods.getLoginUser(getActivity());
        // The fetch at the end of this method reads this text back as its query date.
        tvCalRightSide.setText(getCurrentDate());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvEmployeeStatusList.setLayoutManager(linearLayoutManager);
        // The adapter gets the shared list but is attached to the RecyclerView only after a
        // successful non-empty fetch.
        contentAdapter = new ContentAdapter(routeOrderListArrayList, this);
        mActivity.ib_followpPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolloupPlanDetailsFragment folloupPlanFragment = new FolloupPlanDetailsFragment();
                // Passes the list as currently held, including any drag reordering not yet saved.
                folloupPlanFragment.setArguments(routeOrderListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(folloupPlanFragment, 3);
            }
        });
        llToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openToDialogue();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEmployeePlan();
            }
        });
        // The name and code rows are hidden when no employee name was given. In that case the
        // fetch falls back to the logged-in user.
        if (employeeName.equalsIgnoreCase("")) {
            txtemployeeName.setVisibility(View.GONE);
        } else {
            txtemployeeName.setVisibility(View.VISIBLE);
            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        }
        if (employeeName.equalsIgnoreCase("")) {
            txtemployeeCode.setVisibility(View.GONE);
        } else {
            txtemployeeCode.setVisibility(View.VISIBLE);
            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));
        }
        txtDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Calendar rolls month and year as needed, so stepping past a month's last day
                // shows the next month's first day.
                calforNextPrevious.add(Calendar.DATE, 1);
                tvCalRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getEmplpeeFollowpPlan();
            }
        });
        txtDatePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtDateNext.setEnabled(true);
                calforNextPrevious.add(Calendar.DATE, -1);
                tvCalRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getEmplpeeFollowpPlan();
            }
        });
        // With no employee list there is nothing to page through, so the employee arrows and label
        // are hidden, and the values from setArguments stay in use.
        if (tripSummaryEmpWiseLists == null && masterEmployeeListArrayList == null) {
            txtEmp.setVisibility(View.GONE);
            txtPrevious.setVisibility(View.GONE);
            txtNext.setVisibility(View.GONE);
        } else {
            txtEmp.setVisibility(View.VISIBLE);
            txtPrevious.setVisibility(View.VISIBLE);
            txtNext.setVisibility(View.VISIBLE);
            // When position is outside the list, the loop finds no match and the values from
            // setArguments are kept.
            if (tripSummaryEmpWiseLists != null) {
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
            // If both lists are given, this list runs last and its entry at position wins.
            if (masterEmployeeListArrayList != null) {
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
            // Sets the arrows for the starting index. For example, position 0 in a list of 3 hides
            // Previous and shows Next.
            if (position == 0) {
                txtPrevious.setVisibility(View.GONE);
                txtNext.setVisibility(View.VISIBLE);
            }
            // Starting on the last index, such as 2 of 3, hides Next.
            if (tripSummaryEmpWiseLists != null && position == tripSummaryEmpWiseLists.size() - 1) {
                txtNext.setVisibility(View.GONE);
            }
            if (masterEmployeeListArrayList != null && position == masterEmployeeListArrayList.size() - 1) {
                txtNext.setVisibility(View.GONE);
            }
        }
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtPrevious.setVisibility(View.VISIBLE);
                // Advances first and then sets the arrows from the new index. For a list of 3,
                // moving from 1 to 2 makes position equal size-1, so Next is hidden.
                position++;
                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (position == tripSummaryEmpWiseLists.size() - 1) {
                            txtNext.setVisibility(View.GONE);
                        } else {
                            txtNext.setVisibility(View.VISIBLE);
                        }
                        if (i == position) {
                            employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            // The fetch runs only when an entry exists at the new index.
                            getEmplpeeFollowpPlan();
                            break;
                        }
                    }
                }
                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (position == masterEmployeeListArrayList.size() - 1) {
                            txtNext.setVisibility(View.GONE);
                        } else {
                            txtNext.setVisibility(View.VISIBLE);
                        }
                        if (i == position) {
                            employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getEmplpeeFollowpPlan();
                            break;
                        }
                    }
                }
            }
        });
        txtPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtNext.setVisibility(View.VISIBLE);
                // Stepping down to 0 hides Previous. For example, going from 1 to 0 leaves only
                // Next visible.
                position--;
                if (position == 0) {
                    txtPrevious.setVisibility(View.GONE);
                } else {
                    txtPrevious.setVisibility(View.VISIBLE);
                }
                if (tripSummaryEmpWiseLists != null) {
                    for (int i = 0; i < tripSummaryEmpWiseLists.size(); i++) {
                        if (i == position) {
                            employeeId = tripSummaryEmpWiseLists.get(i).EmployeeId;
                            employeeName = tripSummaryEmpWiseLists.get(i).EmployeeName;
                            employeeCode = tripSummaryEmpWiseLists.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + tripSummaryEmpWiseLists.get(i).EmployeeCode));
                            getEmplpeeFollowpPlan();
                            break;
                        }
                    }
                }
                if (masterEmployeeListArrayList != null) {
                    for (int i = 0; i < masterEmployeeListArrayList.size(); i++) {
                        if (i == position) {
                            employeeId = masterEmployeeListArrayList.get(i).EmployeeId;
                            employeeName = masterEmployeeListArrayList.get(i).EmployeeName;
                            employeeCode = masterEmployeeListArrayList.get(i).EmployeeCode;
                            txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + masterEmployeeListArrayList.get(i).EmployeeName));
                            txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + masterEmployeeListArrayList.get(i).EmployeeCode));
                            getEmplpeeFollowpPlan();
                            break;
                        }
                    }
                }
            }
        });
        // First fetch, for the chosen employee and the date now shown.
        getEmplpeeFollowpPlan();
        return view;
    }

    /**
     * Lets the user jump to any day. The dialog opens on today's date, not on the date shown in
     * the field.
     */
    public void openToDialogue() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    // Moves the arrow calendar to the picked day as well, so later Next and
                    // Previous clicks step from it.
                    calforNextPrevious.set(year, monthOfYear, dayOfMonth);
                    tvCalRightSide.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    toDate = tvCalRightSide.getText().toString();
                    getEmplpeeFollowpPlan();
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(new Date(System.currentTimeMillis()));
            int year = myCalendar.get(Calendar.YEAR);
            int month = myCalendar.get(Calendar.MONTH);
            int day = myCalendar.get(Calendar.DATE);
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, year, month, day);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the visit list for one employee and the displayed day. On success it rebuilds the
     * list, count and drag helper. On failure it empties the list and shows the no-data view.
     */
    void getEmplpeeFollowpPlan() {
        try {
            // Without a connection, only a snackbar appears, and the list and views keep their
            // earlier state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                String employId="";
                // An empty employeeId means the screen is for the logged-in user, whose source id
                // is sent instead.
                if(!employeeId.equalsIgnoreCase("")){
                    employId=employeeId;
                }
                else {
                    employId=loginResponseTable.getUserSourceId();
                }
                // Progress is shown before the request. The success callback, the failure callback
                // and the catch below each hide it.
                methods.isProgressShow(mActivity);
                Callback<FollowpPlanGetResponse> followpPlanTagsResponseCallback = new Callback<FollowpPlanGetResponse>() {
                    @Override
                    public void success(FollowpPlanGetResponse followpPlanGetResponse, Response response) {
                        // The list is cleared on success. A failed request also clears it, so a
                        // later save does not send rows from an earlier fetch.
                        routeOrderListArrayList.clear();
                        methods.isProgressHide();
                        txtCount.setVisibility(View.GONE);
                        if (followpPlanGetResponse.routeOrderLists.size() > 0) {
                            txtCount.setVisibility(View.VISIBLE);
                            // The loop ends with count equal to the list size. For example, 4 rows
                            // show "Count : ( 4 )".
                            int count = 0;
                            for (int k = 0; k < followpPlanGetResponse.routeOrderLists.size(); k++) {
                                count++;
                            }
                            txtCount.setText("Count : ( " + String.valueOf(count) + " )");
                            routeOrderListArrayList.addAll(followpPlanGetResponse.routeOrderLists);
                            llMain.setVisibility(View.VISIBLE);
                            no_data_found.setVisibility(View.GONE);
                            // The adapter is set again on each non-empty result, which redraws all
                            // rows from the refilled list.
                            rvEmployeeStatusList.setAdapter(contentAdapter);
                            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(contentAdapter);
                            // The old helper is detached before a new one is attached, so only one
                            // helper handles the touches on this RecyclerView.
                            if (mItemTouchHelper != null) {
                                mItemTouchHelper.attachToRecyclerView(null);
                            }
                            mItemTouchHelper = new ItemTouchHelper(callback);
                            mItemTouchHelper.attachToRecyclerView(rvEmployeeStatusList);
                        } else {
                            // The list was cleared above, but the adapter is not notified here.
                            // Hiding llMain keeps any stale rows out of view.
                            llMain.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        routeOrderListArrayList.clear();
                        contentAdapter.notifyDataSetChanged();
                        llMain.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                };
                    // The date text is converted by methods.convertDateFormat before it is sent
                    // with the employee id.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getRouteOrderGet(employId,methods.convertDateFormat(tvCalRightSide.getText().toString().trim()), followpPlanTagsResponseCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while building or sending the request shows the no-data view and hides
            // the progress.
            e.printStackTrace();
            llMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            methods.isProgressHide();
        }
    }

    /**
     * Posts the current row order, as changed by dragging, in a request with one entry per row.
     * Each entry holds the row's LeadId and its 1-based position as a string. If rows A, B, C have
     * C dragged to the top, the swaps turn the list into C, A, B, and the request sends C as "1",
     * A as "2" and B as "3". An empty list sends an empty array.
     */
    void saveEmployeePlan() {
        try {
            methods.isProgressShow(getActivity());
            JsonObject jsonObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < routeOrderListArrayList.size(); i++) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("LeadId", routeOrderListArrayList.get(i).LeadId);
                jsonObject1.addProperty("RouteOrder", String.valueOf(i + 1));
                jsonArray.add(jsonObject1);
            }
            jsonObject.add("RouteOrderUpdateDetailList", jsonArray);
            Callback<AddTripLogResponse> callback = new Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse s, Response response) {
                    try {
                        methods.isProgressHide();
                        // Only status "1" or "11" produces a dialog. Other statuses show the
                        // status text in a snackbar.
                        if (s.statusId.equalsIgnoreCase("1") || s.statusId.equalsIgnoreCase("11")) {
                            methods.showAlertDialogGeneral(getActivity(), "Success !!", "Ok", "", s.statusText);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, s.statusText);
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
            };
            WebApiClient.getInstance(mActivity).getWebApi_Header().RouteOrderUpdate(jsonObject, callback);
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * mItemTouchHelper is created only by a successful non-empty fetch, which is also the only
     * path that attaches the adapter whose rows call this.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, and reapplies the same
     * title bar and drawer setup each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visit Plan", 2, false, false, false,
                false, false, false, false, true);
    }

    /**
     * Shows the shared visit list and reorders it in place as rows are dragged, so the fragment's
     * save request sees the new order without any copying.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
        private final OnStartDragListener mDragStartListener;
        ArrayList<FollowpPlanGetResponse.RouteOrderList> routeOrderListList;

        public ContentAdapter(ArrayList<FollowpPlanGetResponse.RouteOrderList> routeOrderLists,
                              OnStartDragListener dragStartListener) {
            mDragStartListener = dragStartListener;
            routeOrderListList = routeOrderLists;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee_followp_plan,
                    parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, int position) {
            // Reads the fragment's field, which is the same list object as routeOrderListList,
            // because the constructor is given routeOrderListArrayList.
            FollowpPlanGetResponse.RouteOrderList routeOrderList = routeOrderListArrayList.get(position);
            holder.txtSchoolName.setText(routeOrderList.LeadTitle);
            holder.txtSchoolAddress.setText(routeOrderList.Address);
            // Pressing down on the handle starts the drag at once. Returning false leaves the
            // event unconsumed.
            holder.ivhandleView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) ==
                            MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });
        }

        /**
         * Swaps only the two neighbouring entries. A drag that crosses several rows reaches its
         * final order through repeated calls, for example (2,1) and then (1,0).
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            Collections.swap(routeOrderListList, fromPosition, toPosition);
            Log.e("@@@@", fromPosition + "From");
            Log.e("@@@@", toPosition + "To");
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public int getItemCount() {
            return routeOrderListList.size();
        }

        /**
         * A dismiss leaves the list and the view unchanged.
         */
        @Override
        public void onItemDismiss(int position) {
        }

        /**
         * Row view holder whose four fields are filled by the binding class in the constructor.
         * Background changes mark the row being dragged.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
            @BindView(R.id.txtSchoolAddress)
            AppCompatTextView txtSchoolAddress;

            @BindView(R.id.txtSchoolName)
            AppCompatTextView txtSchoolName;

            @BindView(R.id.ivPin)
            AppCompatImageView ivPin;

            @BindView(R.id.ivhandleView)
            AppCompatImageView ivhandleView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onItemSelected() {
                itemView.setBackgroundColor(Color.LTGRAY);
            }

            @Override
            public void onItemClear() {
                // Colour 0 is fully transparent, which clears the highlight set during the drag.
                itemView.setBackgroundColor(0);
            }
        }
    }
}
