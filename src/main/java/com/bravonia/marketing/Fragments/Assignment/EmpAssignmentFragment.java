/*
 * Shows one day's assignments for the logged-in user, fetched from the web API and copied into the
 * local database so the same day can still be shown offline. The text in tvDate is the only record
 * of the chosen day: the arrows, the picker and the create button all parse it with sdfDisplay,
 * and getShownDate turns it into the yyyy-MM-dd form that both the API call and the cache query
 * use. Every change of day calls loadAssignments. That method either reads cached rows when there
 * is no connection, or replaces the user's cached rows with the server's. Either way it passes the
 * list to showList. onViewCreated must run before any load, because loading uses the views and the
 * adapter set up there.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.Adapter.EmpAssignmentAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.EmployeeAssignmentList;
import com.bravonia.marketing.response.EmployeeAssignmentList_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The teacher's assignments given on the day shown in tvDate. The arrows move that day by one and
 * tapping it opens a picker; every change refetches. A row opens CreateAssignment to edit it, the
 * button opens CreateAssignment for a new one on the day shown.
 */
public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ImageView ibPrevious;
    ImageView ibNext;
    TextView tvDate;
    TextView tvNoData;
    RecyclerView rvAssignment;
    FloatingActionButton fabCreateAssignment;
    EmpAssignmentAdapter assignmentAdapter;
    /**
     * Starts empty so the adapter has a list from the beginning; showList replaces it on every
     * load.
     */
    List<EmployeeAssignmentList> assignmentList = new ArrayList<>();
    /**
     * sdfDisplay is the form shown in tvDate and parsed back from it; sdfIso the form sent as
     * AssignedDate.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");
    private String mParam1;
    private String mParam2;

    public EmpAssignmentFragment() {
        // Required empty public constructor
    }

    /**
     * The two arguments go into the Bundle, and onCreate reads them back into mParam1 and mParam2;
     * no other shown code reads those fields.
     */
    public static EmpAssignmentFragment newInstance(String param1, String param2) {
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ibPrevious = (ImageView) view.findViewById(R.id.ibPrevious);
        ibNext = (ImageView) view.findViewById(R.id.ibNext);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        tvNoData = (TextView) view.findViewById(R.id.tvNoData);
        rvAssignment = (RecyclerView) view.findViewById(R.id.rvAssignment);
        fabCreateAssignment = (FloatingActionButton) view.findViewById(R.id.fabCreateAssignment);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        fabCreateAssignment.setOnClickListener(this);
        // Today is written first because every later step parses this text, so it must always be
        // in sdfDisplay form.
        tvDate.setText(sdfDisplay.format(new Date()));

        rvAssignment.setHasFixedSize(true);
        rvAssignment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        assignmentAdapter = new EmpAssignmentAdapter(mActivity, assignmentList);
        rvAssignment.setAdapter(assignmentAdapter);
        setRecyclerItemDecorater(rvAssignment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until here, after onViewCreated, so tvDate, the adapter and the recycler
        // already exist when showList runs.
        loadAssignments();
    }

    /**
     * If the text in tvDate cannot be parsed, today's date is used instead, so the API and the
     * cache always receive a well-formed day.
     */
    String getShownDate() {
        try {
            return sdfIso.format(sdfDisplay.parse(tvDate.getText().toString()));
        } catch (Exception e) {
            return sdfIso.format(new Date());
        }
    }

    /**
     * The rows of the day last fetched for this user; CreateAssignment reads its row from here.
     */
    List<EmployeeAssignmentList> cachedList(String userId, String assignedDate) {
        return new Select().from(EmployeeAssignmentList.class)
                .where(EmployeeAssignmentList_Table.UserId.eq(userId))
                .and(EmployeeAssignmentList_Table.AssignedDate.eq(assignedDate))
                .queryList();
    }

    public void loadAssignments() {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            // Without a connection no request is made; the cached rows for the shown day are
            // displayed, and then the snackbar explains why.
            showList(cachedList(Common_Methods.getLoginUser(mActivity).getUserId(), getShownDate()));
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        try {
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // The progress indicator shown here is hidden on each exit path: success, failure, and
            // an exception thrown while the call is being built.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().empAssignmentList(login.getBatchId(), login.getOrgId(), getShownDate(), login.getUserId(),
                    new Callback<List<EmployeeAssignmentList>>() {
                        @Override
                        public void success(List<EmployeeAssignmentList> list, Response response) {
                            methods.isProgressHide();
                            // A null body is treated as an empty list, so the delete below still
                            // clears the user's cached rows and the empty-state text appears.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // The user's earlier rows go, so the table holds the rows last shown.
                            new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < list.size(); i++) {
                                // cachedList and the Delete both filter on UserId, so each row is
                                // tagged with the logged-in user before it is saved.
                                list.get(i).setUserId(login.getUserId());
                                list.get(i).save();
                            }
                            showList(list);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the list keeps whatever was shown before, and reporting
                            // the error is left to the activity.
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void showList(List<EmployeeAssignmentList> list) {
        // A null list becomes an empty one so the size checks below cannot throw; an empty list
        // shows tvNoData and hides the recycler.
        assignmentList = list == null ? new ArrayList<EmployeeAssignmentList>() : list;
        assignmentAdapter.addData(assignmentList);
        tvNoData.setVisibility(assignmentList.size() == 0 ? View.VISIBLE : View.GONE);
        rvAssignment.setVisibility(assignmentList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void DateDialog() {
        try {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the day currently shown; if that text fails to parse, the catch
            // skips the dialog entirely.
            calendar.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    // The picker's month is zero-based, which is the same as Calendar's, so it is
                    // passed through unchanged. Only the date part is formatted, so the current
                    // time of day that set() keeps has no effect.
                    picked.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdfDisplay.format(picked.getTime()));
                    loadAssignments();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An argument of 1 moves forward one day and any other value moves back one. Calendar.add
     * rolls over month and year, so the last day of a month plus one gives the first day of the
     * next month. If parsing fails the text stays as it was, and the load that follows refetches
     * the same day.
     */
    void setNextDate(int i) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            cal.add(Calendar.DAY_OF_MONTH, (i == 1) ? 1 : -1);
            tvDate.setText(sdfDisplay.format(cal.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDate:
                DateDialog();
                break;
            case R.id.ibNext:
                setNextDate(1);
                loadAssignments();
                break;
            case R.id.ibPrevious:
                setNextDate(0);
                loadAssignments();
                break;
            case R.id.fabCreateAssignment:
                // A new assignment is opened with "0" as its first argument and the shown day in
                // ISO form; when this fragment is shown again, onHiddenChanged refetches the day.
                mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance("0", getShownDate()), 3);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after CreateAssignment: the title comes back and the day is refetched.
        if (!hidden) {
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
            loadAssignments();
        }
    }
}
