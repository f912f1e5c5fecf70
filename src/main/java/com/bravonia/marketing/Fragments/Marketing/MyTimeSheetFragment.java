/*
 * Shows the logged-in employee's check-in and check-out records for a date range, grouped into one
 * section per day. Two date fields hold the from and to dates. A date picker sets either field,
 * and the previous and next arrows collapse the range to a single day one step away. Every change
 * calls the fetch method, which reads both fields, sends them with the user's ids to the web API,
 * and groups the returned records by PassingDate in a sorted map. An outer adapter renders one row
 * per day, and each of those rows hosts an inner adapter for that day's records.
 * calforNextPrevious holds the day the arrows step from.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyTimeSheetFragment extends BaseFragment {
    /**
     * These mirror the from and to field text. They are updated at creation and on each picker
     * choice, but not by the arrow buttons. Being static, they are shared by every instance of the
     * fragment.
     */
    public static String strinServerFromDate = "";
    public static String stringServerToDate = "";

    /**
     * Keyed by the PassingDate string from the response. Keys are kept sorted, and their
     * yyyy-MM-dd'T'HH:mm:ss form makes that sorting match date order.
     */
    private Map<String, List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList>> stringListMapOffice = new TreeMap<>();

    /**
     * Replaced with a new instance on every successful, non-empty response.
     */
    private SectionAdapterForOffice sectionAdapterForOffice;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;

    @BindView(R.id.tv_cal_view_left_side)
    AppCompatEditText tvLeftSide;
    @BindView(R.id.ll_to_date)
    LinearLayout ll_to_date;
    @BindView(R.id.ll_from_date)
    LinearLayout ll_from_date;
    @BindView(R.id.tv_cal_view_right_side)
    AppCompatEditText tvRightSide;
    @BindView(R.id.txtDatePrevious)
    AppCompatImageView txtDatePrevious;
    @BindView(R.id.txtDateNext)
    AppCompatImageView txtDateNext;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    private Login_Response_Table userBean;

    /**
     * Starts at today. Picking a date in either picker moves it to that date, so the arrows step
     * from the latest pick. For example, picking the 10th and then pressing previous sets both
     * fields to the 9th.
     */
    private Calendar calforNextPrevious = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mytimesheet_fragment, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("My Time Sheet", 2, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The stored login supplies the source, group and organisation ids sent with each request,
        // and the code shown in the header.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both fields start on the same day, so the first request covers only today and the arrows
        // start enabled.
        tvLeftSide.setText(getCurrentDateForDashboardDisplay());
        tvRightSide.setText(getCurrentDateForDashboardDisplay());
        strinServerFromDate = tvLeftSide.getText().toString();
        stringServerToDate = tvRightSide.getText().toString();

        // The first fetch runs before the listeners are attached. It relies on the two fields
        // having just been filled, because the request reads its dates from them.
        getEmployeeTripSummaryCheckInOut();

        ll_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(tvLeftSide);
            }
        });
        ll_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(tvRightSide);
            }
        });
        txtDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one day forward and sets both fields to that day. The fetch must come
                // after the text is set, since it reads the fields.
                calforNextPrevious.add(Calendar.DATE,1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getEmployeeTripSummaryCheckInOut();
            }
        });
        txtDatePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows never disable themselves. Only the picker does that, and pressing
                // previous turns next back on.
                txtDateNext.setEnabled(true);
                calforNextPrevious.add(Calendar.DATE,-1);
                tvLeftSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                tvRightSide.setText(getNextPreviousDateForDisplay(calforNextPrevious));
                getEmployeeTripSummaryCheckInOut();
            }
        });

        // Html.fromHtml colours only the label. The user's name is appended after it as plain
        // text.
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee :</font> " + BravoniaApplication.USERNAME));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code :</font> " + userBean.getUserIdNo()));
        return rootView;
    }

    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker delivers a zero-based month, and Calendar.set expects the same,
                    // so the values pass through unchanged.
                    calendar.set(year, month, dayOfMonth);
                    // Updated whichever field was picked, so the arrows always continue from the
                    // most recent choice.
                    calforNextPrevious.set(year, month, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    strinServerFromDate = tvLeftSide.getText().toString();
                    stringServerToDate = tvRightSide.getText().toString();

                    // The arrows only make sense for a single-day range, because each arrow press
                    // writes the same day into both fields. A range such as the 1st to the 5th
                    // disables both arrows, and setting the from field to the 5th enables them
                    // again.
                    if(tvLeftSide.getText().toString().equalsIgnoreCase(tvRightSide.getText().toString())){
                        txtDateNext.setEnabled(true);
                        txtDatePrevious.setEnabled(true);
                    }else{
                        txtDateNext.setEnabled(false);
                        txtDatePrevious.setEnabled(false);
                    }
                    getEmployeeTripSummaryCheckInOut();
                }
            };

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dpDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding needs no work. The title and drawer setup is reapplied only when the fragment
        // becomes visible again.
        if (hidden) {
            return;
        }
        // Runs on show only. It repeats the setup from onCreateView, except that the
        // seventh flag is true here.
        mActivity.setTitle("My Time Sheet", 2, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Checks connectivity, shows progress, and sends both field dates converted through
     * convertDateFormat with the user's ids. On reply it hides progress and either rebuilds the
     * list or shows the no-data label. With no connection only a snackbar appears, and the list
     * keeps whatever it showed before.
     */
    void getEmployeeTripSummaryCheckInOut() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTripSummaryEmpWiseCheckInCheckOut("0",
                        userBean.getUserSourceId(),
                        methods.convertDateFormat(tvLeftSide.getText().toString().trim()),
                        methods.convertDateFormat(tvRightSide.getText().toString().trim()),
                        "0",
                        userBean.getOrgGroupId(),
                        userBean.getOrgId(),"",new Callback<EmpCheckInCheckOutResponse>() {
                            @Override
                            public void success(EmpCheckInCheckOutResponse empTripSummaryResponse, Response response) {
                                methods.isProgressHide();
                                // The list is shown only when StatusCode is 1 and at least one
                                // record came back. Every other reply shows the no-data label.
                                if (empTripSummaryResponse.StatusCode == 1) {
                                    if (empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.size() > 0) {
                                        no_data_found.setVisibility(View.GONE);
                                        rvOffice.setVisibility(View.VISIBLE);

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(MyTimeSheetFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rvOffice.setLayoutManager(layoutManager);

                                        // The map is cleared first so that records from the
                                        // previous range do not mix into the new sections.
                                        stringListMapOffice.clear();
                                        // Records are grouped by the exact PassingDate string, and
                                        // each section keeps the response order. For example,
                                        // records r1, r2 and r3 with dates A, B and A become
                                        // {A:[r1,r3], B:[r2]}.
                                        for(int i=0;i<empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.size();i++){
                                            if (stringListMapOffice.containsKey(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i).PassingDate)) {
                                                stringListMapOffice.get(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i).PassingDate).add(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i));
                                            } else {
                                                List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> stringList = new ArrayList<>();
                                                stringList.add(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i));
                                                stringListMapOffice.put(empTripSummaryResponse.tripSummaryEmpWiseCheckInCheckOutLists.get(i).PassingDate, stringList);
                                            }
                                        }

                                        // Iterating the TreeMap yields keys in ascending order, so
                                        // sections appear earliest day first.
                                        ArrayList<SectionModelForCheckInOut> sectionModelArrayList = new ArrayList<>();
                                        for (Map.Entry<String, List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList>> entry : stringListMapOffice.entrySet()) {
                                            sectionModelArrayList.add(new SectionModelForCheckInOut(entry.getKey(), entry.getValue()));
                                        }

                                        sectionAdapterForOffice = new SectionAdapterForOffice(sectionModelArrayList);
                                        rvOffice.setAdapter(sectionAdapterForOffice);

                                    } else {
                                        no_data_found.setVisibility(View.VISIBLE);
                                        rvOffice.setVisibility(View.GONE);
                                    }
                                } else {
                                    no_data_found.setVisibility(View.VISIBLE);
                                    rvOffice.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error goes to the activity first. Then progress is hidden
                                // and the no-data label replaces the list.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                no_data_found.setVisibility(View.VISIBLE);
                                rvOffice.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while starting the request gets the same cleanup as a failed reply, so
            // the progress indicator is never left showing.
            e.printStackTrace();
            methods.isProgressHide();
            no_data_found.setVisibility(View.VISIBLE);
            rvOffice.setVisibility(View.GONE);
        }
    }

    /**
     * The outer list, with one row per day section. Each row carries its own nested list of that
     * day's records.
     */
    public class SectionAdapterForOffice extends RecyclerView.Adapter<SectionAdapterForOffice.SectionViewHolder> {

        private List<SectionModelForCheckInOut> expandableListTitle;
        public SectionAdapterForOffice(List<SectionModelForCheckInOut> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trip_detail_header, parent, false);
            return new SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelForCheckInOut sectionModel = expandableListTitle.get(position);
            // The section key is parsed with the same pattern that makes the map's sort order
            // match date order. Only the day, month and year are shown, and the time part is
            // dropped.
            SimpleDateFormat sdfIn = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdfOut = new SimpleDateFormat("dd/MM/yyyy");
            Date date = null;
            try {
                date = sdfIn.parse(sectionModel.getSectionLabel());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.sectionLabel.setText(sdfOut.format(date));

            // The nested list has nested scrolling turned off, so it scrolls together with the
            // outer list rather than on its own.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyTimeSheetFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // A new inner adapter is built on every bind, over that section's own record list.
            ContentAdapterForOffice itemRecyclerViewAdapter = new ContentAdapterForOffice(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size(); //returns number of items in outer recyclerview which is actually number of sections
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private AppCompatTextView subsectionLabel;

            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.txtDate);
                subsectionLabel = itemView.findViewById(R.id.txtSubActivityTitle);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }
    /**
     * The inner list, showing one day's records with the status, time of day and location of each.
     */
    public class ContentAdapterForOffice extends RecyclerView.Adapter<ContentAdapterForOffice.ItemViewHolder> {
        MainActivity mActivity;
        private final List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> arrayList;

        public ContentAdapterForOffice(List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_trip_check_in_out, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {

            final EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList itemModel = arrayList.get(position);

            SimpleDateFormat sdfUpdatedDateTimeInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Only the time of day from UpdatedDateTime is shown, because the section header
            // already shows the date.
            SimpleDateFormat sdfAddDateTime = new SimpleDateFormat("HH:mm:ss");

            Date date = null;
            try {
                date = sdfUpdatedDateTimeInput.parse(itemModel.UpdatedDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.txtStatus.setText(itemModel.TripStatus);
            holder.txtAddDateTime.setText(sdfAddDateTime.format(date));
            holder.txtSchoolName.setText(itemModel.FollowupLocation);
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * The stable id is simply the position.
         */
        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type. RecyclerView only reuses a
            // holder for a position of the same type, so holders are not shared between positions.
            return position;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView txtStatus;
            private AppCompatTextView txtAddDateTime;
            private AppCompatTextView txtSchoolName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txtStatus);
                txtAddDateTime = (AppCompatTextView) itemView.findViewById(R.id.txtAddDateTime);
                txtSchoolName = (AppCompatTextView) itemView.findViewById(R.id.txtSchoolName);
            }
        }

    }

}
