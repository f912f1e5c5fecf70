/*
 * Shows a per-group summary of homework or classwork for one day, and lets the user open the
 * per-organization breakdown for a group. setArgument must run before the view is created.
 * onCreateView parses fromDate, picks the task type from fromWhere and calls
 * getHomeClassWorkDetails, whose Retrofit callback either fills the list with a
 * TaskDashboardAdapter or shows the no-data text. The adapter reads fromWhere to pick the homework
 * or classwork counters for each row. A click on a group name passes that row, fromWhere and the
 * reformatted parsesend to HomeworkClassWorkOrgListFragment.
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

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkClassWorkListFragment extends BaseFragment {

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
     * Mode flag. Only a case-insensitive match with "fromhomework" selects homework; any other
     * value, including the empty default, selects classwork.
     */
    String fromWhere = "";
    /**
     * Date string as handed to setArgument. It must parse with SDF_DD_SLASH_MM_SLASH_YYYY, or the
     * screen shows no data.
     */
    String fromDate = "";
    /**
     * Parsed form of fromDate, kept so the row click can format it again for the next screen. It
     * stays null when parsing fails.
     */
    private Date parsesend;

    public HomeworkClassWorkListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the inputs in plain fields rather than a Bundle, so it has to be called on this
     * instance before the view is created.
     */
    public void setArgument(String fromWhere, String fromDate) {
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homeclasswork, container, false);

        // Binding must come before any use of rvScrollable, llAttendancboard, no_data_found or
        // txtTitle, which are null until then.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // A ParseException is only printed; the null check below handles the bad date.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Without a date no request is made, and the list area is hidden in favour of the no-data
        // text.
        if (parsesend == null) {
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return view;
        }
        // Each branch formats the date with SDF_YYYY_HYPHEN_MM_HYPHEN_DD for the request. Homework
        // sends typeId "2"; every other mode sends "3".
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                getHomeClassWorkDetails("2", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Home Work Details");
            } else {
                getHomeClassWorkDetails("3", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Class Work Details");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Reapplies the same title, title-bar and drawer settings as onCreateView whenever the hidden
     * state changes, in either direction.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Requests the group-level task summary for the logged-in user, using the given typeId and the
     * fromDate parameter, which shadows the field of the same name. The call is asynchronous. The
     * progress indicator shown here is hidden in success, in failure or in the catch block, and
     * each of those paths sets the bound views.
     */
    void getHomeClassWorkDetails(String typeId, String fromDate) {
        try {
            // This repeats the check in onCreateView, so an offline call only shows the snackbar
            // and makes no request.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                // Only the user id from the stored login is read. "0" and "OrgGroup" are fixed
                // arguments here, while the org-level screen sends the chosen group's orgGroupId
                // and "Organization".
                Login_Response_Table userNamePwd = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getstudenttasksummary(fromDate, "0", "<API_PASSWORD>", "OrgGroup", typeId, userNamePwd.getUserId(), new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                                methods.isProgressHide();
                                // Rows appear only for statusCode 1 with a non-empty list. Any
                                // other code, or an empty list, shows the no-data text instead.
                                if (dashboardTaskResponse.statusCode == 1) {
                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // A new adapter is built for each response and replaces
                                        // any earlier one on the RecyclerView.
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
                                // progress is hidden and the no-data text is shown.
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
            // Only exceptions raised while setting up the call arrive here, since the callbacks
            // run later. The result is the same no-data state as a failed response.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);

        }
    }

    /**
     * An inner class, so it reads fromWhere, parsesend and mActivity from the enclosing fragment
     * at bind time. The list it receives is stored as given, not copied.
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
        public void onBindViewHolder(final HomeworkClassWorkListFragment.TaskDashboardAdapter.ViewHolder viewHolder, final int i) {
            // Row i maps directly to list index i. The group name fills the first column, and the
            // other three columns depend on fromWhere.
            final DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(i);
            viewHolder.txtOrgName.setText(studentTaskList.orgGroup);
          if(fromWhere.equalsIgnoreCase("fromhomework")){
                // The assigned, not-assigned and not-applicable counts fill txtAttendance,
                // txtHomework and txtClassWork in that order, whatever the view names suggest.
                // Only the last two go through String.valueOf.
                viewHolder.txtAttendance.setText(studentTaskList.orgGroupHomeWorkAssigned);
                viewHolder.txtHomework.setText(String.valueOf(studentTaskList.orgGroupHomeWorkNotAssigned));
                viewHolder.txtClassWork.setText(String.valueOf(studentTaskList.orgGroupHomeWorkNotApplicable));
            }else{
                viewHolder.txtAttendance.setText(studentTaskList.orgGroupClassWorkAssigned);
                viewHolder.txtHomework.setText(String.valueOf(studentTaskList.orgGroupClassWorkNotAssigned));
                viewHolder.txtClassWork.setText(String.valueOf(studentTaskList.orgGroupClassWorkNotApplicable));
            }

            // A fresh listener is set on every bind, so a recycled holder always opens the row it
            // currently shows.
            viewHolder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeworkClassWorkOrgListFragment homeworkClassWorkOrgListFragment = new HomeworkClassWorkOrgListFragment();
                    // The selected row is passed whole. parsesend is formatted again so the next
                    // screen gets a SDF_YYYY_HYPHEN_MM_HYPHEN_DD string, which it sends unchanged.
                    homeworkClassWorkOrgListFragment.setArgument(studentTaskList, fromWhere, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(homeworkClassWorkOrgListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The size comes straight from the response list, so an empty list yields no rows.
            return studentLists.size();
        }

        /**
         * Holds one row_task_list row. Its four views are filled in ButterKnife.bind through the
         * matching ViewBinding class.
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
