/*
 * Shows one date's department-wise staff attendance as two lists built over the same response
 * rows: department codes in rvNonScrollable and attendance counts in rvScrollable. The caller must
 * call setArgument before the view is created. onCreateView then parses fromDate, picks a request
 * type from fromWhere and calls getTakeStaffAttendaceDashboardOrgGroupWise. That method's callback
 * builds both adapters over one list, so position i means the same department in both. Tapping a
 * count cell pushes DepartmentWiseDetailListFragment with that row, a category key and the date. A
 * date that fails to parse, a failed request, a non-1 status or an empty list all hide the table
 * and show no_data_found.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

public class StaffAttendaceListDepartmentWiseFragment extends BaseFragment {

    /**
     * Row chosen on the previous screen. Only its OrgGroupId is read here, and its OrgId too when
     * fromWhere is not "fromGroup".
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;

    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    /**
     * Both adapters are created anew on each successful response and are never reused across
     * requests.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    private RecyclerView.LayoutManager layoutManager, layoutManager1;

    /**
     * fromWhere selects the request type and is passed on unchanged to every detail screen opened
     * from this one. fromDate is the caller's date text, parsed in onCreateView.
     */
    String fromWhere = "", fromDate = "";
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Parsed form of fromDate. It is stored so that the request and each click handler can format
     * it with SDF_YYYY_HYPHEN_MM_HYPHEN_DD without parsing again.
     */
    private Date parsesend;

    /**
     * Stores the references as given. It must run before onCreateView, which reads all three
     * values.
     */
    public void setArgument(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String fromWhere, String fromDate) {
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_departmentwise, container, false);
        // The @BindView fields are null until this call, so it has to come before the layout
        // managers and visibilities are set.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Two managers are needed because a RecyclerView rejects a LayoutManager that is already
        // attached to another RecyclerView.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        try {
            // If parsing fails, the view is returned at once with the no-data text showing and no
            // request sent.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return rootView;
        }
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Example: fromWhere "fromGroup" sends typeId "3" with orgId "0". Any other value,
            // including the default empty string, sends typeId "4" with the row's own OrgId.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                getTakeStaffAttendaceDashboardOrgGroupWise("3", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            } else {
                getTakeStaffAttendaceDashboardOrgGroupWise("4", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, takeStaffAttendaceDashboardDetailsOut.OrgId, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            }
        } else {
            // When offline no request is made, so neither list gets an adapter.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /**
     * Fetches the dashboard rows for one org group, or one org within it, on a date already
     * formatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD, and fills both lists. It checks connectivity
     * itself as well, so an offline call only shows the snackbar. The arguments go out in a fixed
     * order: "0", org group, org, a fixed string, type, logged-in user id, date.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(
            final String typeId,
            final String orgGroupId,
            final String orgId,
            final String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden again on success, on failure and in
                // the catch block. The offline branch never shows it.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(
                        "0",
                        orgGroupId,
                        orgId,
                        "<API_PASSWORD>",
                        typeId,
                        loginUser.getUserId(),
                        fromDate,
                        new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success. Any other code, like an
                                // empty row list, shows the no-data text instead of the table.
                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // The same list instance goes to both adapters, so they
                                        // always report the same item count and rows line up by
                                        // position. Setting new adapters replaces any from an
                                        // earlier call.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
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

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity handles the Retrofit error before the progress
                                // indicator is hidden and the no-data text is shown.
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
            // This only catches exceptions thrown while the request is being built, such as from
            // getLoginUser. The callbacks run later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter for the department-code list: one row per response item, with a column header that
     * only the first row shows.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;


        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> taskList) {
            takeStaffAttendaceDashboardDetailsOuts = taskList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_departmentwise, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Holders are recycled, so the else branch is required. Without it, a holder that
            // showed the header at position 0 would keep showing it when rebound further down the
            // list.
            if (i == 0)
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            else
                viewHolder.llHeader.setVisibility(View.GONE);

            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(i);
            viewHolder.txtOrgGroupName.setText(takeStaffAttendaceDashboardDetailsOut.DepartmentCode);
        }

        @Override
        public int getItemCount() {
            // Same list as StaffAttendanceGroupWiseAdapter1, so both lists have equal lengths.
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;


            /**
             * ButterKnife.bind fills txtOrgGroupName and llHeader, using the binding class for
             * this holder.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Adapter for the counts list: each row shows a department's eight figures, and each figure
     * opens a detail list for that category.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;


        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> taskList) {
            takeStaffAttendaceDashboardDetailsOuts = taskList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Same header rule as the department-code list, so the two headers appear on the same
            // row.
            if (i == 0)
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            else
                viewHolder.llHeader.setVisibility(View.GONE);
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(i);
            // Each count field is shown exactly as it came from the response, with no formatting.
            viewHolder.txtTotalStudent.setText(takeStaffAttendaceDashboardDetailsOut.Total);
            viewHolder.txtPresentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Present);
            viewHolder.txtAbsentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Absent);
            viewHolder.txtHundAtten.setText(takeStaffAttendaceDashboardDetailsOut.HundredPerAttn);
            viewHolder.txtabgraterten.setText(takeStaffAttendaceDashboardDetailsOut.AB10);
            viewHolder.txtLeave.setText(takeStaffAttendaceDashboardDetailsOut.Leave);
            viewHolder.txtabthree.setText(takeStaffAttendaceDashboardDetailsOut.AB3Days);
            viewHolder.txtleavethree.setText(takeStaffAttendaceDashboardDetailsOut.Leave3Day);

            // All eight listeners are set again on every bind, so a recycled holder never keeps
            // the previous row's item. Each handler captures this row's item, passes fromWhere and
            // a category key ("total", "present", "absent", "hundredper", "abgratten", "leave",
            // "abthreedays" or "leavethreedays"), and formats parsesend when tapped.
            viewHolder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            viewHolder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            viewHolder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            viewHolder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            viewHolder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "abgratten", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });


            viewHolder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });


            viewHolder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "abthreedays", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            viewHolder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(takeStaffAttendaceDashboardDetailsOut, fromWhere, "leavethreedays", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Must match StaffAttendanceGroupWiseAdapter's count. Both read the same list, so they
            // do.
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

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
            @BindView(R.id.llHeader)
            LinearLayout llHeader;


            /**
             * ButterKnife.bind fills all nine fields through the binding class for this holder.
             * Binding fails here if the row layout lacks any of them.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
