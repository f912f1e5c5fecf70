/*
 * Shows staff attendance figures for one group item on a chosen day as two lists fed from a single
 * web response. A caller must pass the item and a date string through setArgument before the view
 * is created. onCreateView then parses that date, reformats it and sends the request. The callback
 * switches between the dashboard container and an empty-state text. When data arrives it builds
 * two adapters over the same list, one for group titles with a drill-down link and one for the
 * counts, whose rows line up.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.StaffAttendaceDashboardResponse;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StaffAttendaceListOrgWiseFragment extends BaseFragment {


    /**
     * The binding class fills these fields when ButterKnife.bind runs in onCreateView; they are
     * only usable after that call.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Each list needs its own manager, since a RecyclerView layout manager can be attached to only
     * one list at a time.
     */
    private RecyclerView.LayoutManager layoutManager, layoutManager1;

    /**
     * The item chosen by the caller; only its OrgGroupId is sent in the request.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;

    /**
     * Must be called before the fragment creates its view, because onCreateView reads fromDate and
     * the request reads the item; neither is checked here.
     */
    public void setArgument(
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut,
            String fromDate) {
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromDate = fromDate;
    }

    String fromDate = "";
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * Set once fromDate parses. Row click listeners format it back when passing the date on, and
     * adapters exist only after a successful parse, so a listener never reads it unset.
     */
    private Date parsesend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_orgwise, container, false);
        // Binding must come before the setLayoutManager calls below, which dereference the bound
        // lists.
        ButterKnife.bind(StaffAttendaceListOrgWiseFragment.this, v);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        // The date is parsed with one pattern and reformatted with another before being sent, so
        // fromDate must match SDF_DD_SLASH_MM_SLASH_YYYY.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return v;
        }

        // Without a connection only a snackbar is shown; the dashboard and empty-state views keep
        // their layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
        return v;
    }

    /**
     * Runs for both hide and show, ignoring the flag, so the title, title bar and drawer state are
     * re-applied each time visibility flips.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);

    }


    /**
     * Requests the dashboard rows for the stored item on the given date and renders them. The
     * parameter shadows the field and is expected to be already in the hyphenated form built in
     * onCreateView. The progress indicator is shown before the call and hidden on each exit path:
     * success, failure and a caught exception.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // Apart from the group id, user id and date, the arguments are fixed values passed
                // as they are.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getstaffattendacedashboard(
                                "0",
                                takeStaffAttendaceDashboardDetailsOut.OrgGroupId,
                                "0",
                                "YOUR_API_PASSWORD",
                                "2",
                                user.getUserId(),
                                fromDate,
                                new Callback<StaffAttendaceDashboardResponse>() {
                                    @Override
                                    public void success(StaffAttendaceDashboardResponse takeStudentAttendace,
                                                        Response response) {
                                        methods.isProgressHide();
                                        // A statusCode other than 1 is treated like empty data,
                                        // not as an error, so errorType is not called.
                                        if (takeStudentAttendace.statusCode == 1) {
                                            // Both adapters wrap the same list object, so position
                                            // i in each list refers to the same item. With three
                                            // items, each list gets three rows and only row 0
                                            // shows its header.
                                            if (takeStudentAttendace.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(takeStudentAttendace.takeStaffAttendaceDashboardDetailsOuts);
                                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(takeStudentAttendace.takeStaffAttendaceDashboardDetailsOuts);
                                                rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                                rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter1);
                                            } else {
                                                llAttendancboard.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llAttendancboard.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Network or conversion errors go to the activity's handler,
                                    // then the empty state replaces the dashboard.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Group-name list: one row per item, with the item's title and a link that opens the
     * department view for that item.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> studentListAdapters) {

            this.takeStaffAttendaceDashboardDetailsOuts = studentListAdapters;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, viewGroup, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Holders are recycled, so visibility must be set both ways. Otherwise a holder first
            // used at position 0 would keep its header when reused further down.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(i);
            viewHolder.txtOrgGroupName.setText(takeStaffAttendaceDashboardDetailsOut.OrgTitle);
            // A new listener is set on each bind and captures this position's item, so a recycled
            // holder never opens the department screen for its previous item.
            viewHolder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseFragment departmentfragment = new StaffAttendaceListDepartmentWiseFragment();
                    // Passes the row's item, a source tag and parsesend formatted back with the
                    // slash pattern, so the next screen gets the date in the same form this one
                    // received.
                    departmentfragment.setArgument(takeStaffAttendaceDashboardDetailsOut, "fromOrg", SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentfragment, 3);
                }
            });

        }

        /**
         * The size comes from the shared response list; both adapters return the same value, which
         * keeps the rows of the two lists aligned.
         */
        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            /**
             * Binding in the constructor means views are looked up once per holder, not on every
             * bind.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Figures list: one row per item showing eight count fields, in the same item order as the
     * group-name list.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> studentListAdapters) {

            this.takeStaffAttendaceDashboardDetailsOuts = studentListAdapters;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, viewGroup, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Same header rule as the group-name adapter, so the headers of both lists appear
            // together on row 0.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(i);
            // Values are copied to the texts exactly as the response holds them; nothing is
            // formatted or computed here.
            viewHolder.txtTotalStudent.setText(takeStaffAttendaceDashboardDetailsOut.Total);
            viewHolder.txtPresentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Present);
            viewHolder.txtAbsentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Absent);
            viewHolder.txtHundAtten.setText(takeStaffAttendaceDashboardDetailsOut.HundredPerAttn);
            viewHolder.txtabgraterten.setText(takeStaffAttendaceDashboardDetailsOut.AB10);
            viewHolder.txtLeave.setText(takeStaffAttendaceDashboardDetailsOut.Leave);
            viewHolder.txtabthree.setText(takeStaffAttendaceDashboardDetailsOut.AB3Days);
            viewHolder.txtleavethree.setText(takeStaffAttendaceDashboardDetailsOut.Leave3Day);

        }

        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        /**
         * Field ids must match row_staff_att_dash_grouwise_one, the layout inflated in
         * onCreateViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
