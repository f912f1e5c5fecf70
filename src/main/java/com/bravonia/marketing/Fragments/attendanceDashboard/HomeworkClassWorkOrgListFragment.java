/*
 * Shows per-organization homework or classwork counts within the one org group chosen on the
 * group-level screen. setArgument supplies that group row, the mode string and an already
 * formatted date. onCreateView then calls getHomeClassWorkDetails with a typeId picked by the
 * mode, and the Retrofit callback either installs a TaskDashboardAdapter or shows the no-data
 * text. The adapter reads the same mode to choose the homework or classwork counters for each row.
 * Rows here have no click action.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.DashboardTaskResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkClassWorkOrgListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private RecyclerView.LayoutManager layoutManager;

    private TaskDashboardAdapter taskDashboardAdapter;

    /**
     * Compared case-insensitively with "fromhomework". Anything else, including the empty default,
     * is treated as classwork.
     */
    String fromWhere = "";
    /**
     * Sent to the service without parsing or reformatting, so it must already be in the form the
     * request takes.
     */
    String fromDate = "";
    /**
     * The group row chosen on the previous screen. Only its orgGroupId is read, and it must be set
     * before onCreateView starts the request.
     */
    DashboardTaskResponse.StudentTaskList studentTaskList;

    public HomeworkClassWorkOrgListFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created, because onCreateView reads these fields straight
     * away.
     */
    public void setArgument(DashboardTaskResponse.StudentTaskList studentTaskList, String fromWhere, String fromDate) {
        this.studentTaskList = studentTaskList;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homeclasswork_org, container, false);

        // The bound views stay null until this bind runs.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Homework uses typeId "6" and classwork uses "5", where the group-level screen uses "2"
        // and "3".
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                getHomeClassWorkDetails("6", fromDate);
                txtTitle.setText("Home Work Details");
            } else {
                getHomeClassWorkDetails("5", fromDate);
                txtTitle.setText("Class Work Details");
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Restores the title, title bar and drawer state on every hidden-state change, matching
     * onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Fetches the organizations of studentTaskList's group for the logged-in user, using the given
     * date and typeId. Progress stays shown until a callback or the catch block hides it. A null
     * studentTaskList throws when orgGroupId is read, and the catch turns that into the no-data
     * state.
     */
    void getHomeClassWorkDetails(String typeId, String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table userNamePwd = Common_Methods.getLoginUser(mActivity);
                // The "Organization" level, together with the group id from the chosen row,
                // narrows the summary to that one group.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getstudenttasksummary(fromDate, studentTaskList.orgGroupId, "<API_PASSWORD>", "Organization", typeId, userNamePwd.getUserId(), new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                                methods.isProgressHide();
                                // Rows appear only for statusCode 1 with at least one entry.
                                // Otherwise the list container is hidden and the no-data text is
                                // shown.
                                if (dashboardTaskResponse.statusCode == 1) {
                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // Each successful response gets a fresh adapter built
                                        // around the response's own list.
                                        taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                        rvScrollable.setAdapter(taskDashboardAdapter);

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
                                // The activity's errorType handles the RetrofitError before the
                                // progress is hidden.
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
            // Only exceptions raised while building the call reach this block, not those in the
            // asynchronous callbacks.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Reads fromWhere from the enclosing fragment on every bind, so the mode must not change while
     * the list is shown.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> taskList) {
            this.studentLists = taskList;
        }

        @NonNull
        @Override
        public TaskDashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder viewHolder, final int i) {
            // This local shadows the fragment's studentTaskList field. The row's organization name
            // is shown, not its group name.
            DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(i);
            viewHolder.txtOrgName.setText(studentTaskList.organization);
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                // The assigned, not-assigned and not-applicable counts fill txtAttendance,
                // txtHomework and txtClassWork in that order. The first is passed as it is; the
                // other two go through String.valueOf.
                viewHolder.txtAttendance.setText(studentTaskList.orgHomeWorkAssigned);
                viewHolder.txtHomework.setText(String.valueOf(studentTaskList.orgHomeWorkNotAssigned));
                viewHolder.txtClassWork.setText(String.valueOf(studentTaskList.orgHomeWorkNotApplicable));
            } else {
                viewHolder.txtAttendance.setText(studentTaskList.orgClassWorkAssigned);
                viewHolder.txtHomework.setText(String.valueOf(studentTaskList.orgClassWorkNotAssigned));
                viewHolder.txtClassWork.setText(String.valueOf(studentTaskList.orgClassWorkNotApplicable));
            }

        }

        @Override
        public int getItemCount() {
            // The size comes straight from the response list, so an empty list yields no rows.
            return studentLists.size();
        }

        /**
         * Uses the same row layout and view ids as the group-level adapter. Its fields are filled
         * through the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;

            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
