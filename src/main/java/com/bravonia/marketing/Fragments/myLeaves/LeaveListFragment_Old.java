/*
 * Shows the leave records that match a search request in a vertical list. newInstance puts the
 * LeaveSearchRequest into the fragment's arguments, and onCreate reads it back. onViewCreated then
 * binds the views, sets the title, sets up the RecyclerView and starts the search. When the device
 * is online, get_Leave_Search sends the request's ids and dates to the web API. A 200 reply goes
 * to setAdapter, which swaps in a new adapter and shows the no-data text when the list is empty.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Adapter.LeaveSearchListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveSearchRequest;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListFragment_Old extends BaseFragment
{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This is the bundle key shared by newInstance (which writes the request) and onCreate (which
     * reads it).
     */
    private static final String Leave_Request = "Leave_Request";


    private String mParam1;
    private String mParam2;

    LinearLayoutManager layoutManager = null;

    @BindView(R.id.rv_leave_list)
    RecyclerView rv_leave_list;


    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    /**
     * Stays null when the arguments lack the request; the search then throws while online, and its
     * catch block shows the no-data text.
     */
    LeaveSearchRequest leaveSearchRequest = null;



    public static LeaveListFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
        LeaveListFragment_Old fragment = new LeaveListFragment_Old();
        Bundle args = new Bundle();
        // Passing the request through arguments rather than a field lets it survive the fragment
        // being recreated by the system.
        args.putParcelable(Leave_Request,leaveSearchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null&&getArguments().containsKey(Leave_Request)) {
            leaveSearchRequest = getArguments().getParcelable(Leave_Request);

        }
    }


    public void setHeader() {
        mActivity.setTitle("My Leaves", 2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before rv_leave_list and tv_no_data_found are touched below.
        ButterKnife.bind(this, view);
        setHeader();

        // The RecyclerView's own size is declared independent of its contents, so adapter changes
        // do not trigger a layout size recalculation.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        rv_leave_list.setLayoutManager(layoutManager);

        // The search runs each time the view is created, so returning to this fragment fetches the
        // list again.
        get_Leave_Search(leaveSearchRequest);


    }

    public void get_Leave_Search(LeaveSearchRequest leaveSearchRequest) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // A leave type or status left blank on the search screen means all of them (0).
                long leaveTypeId = leaveSearchRequest.getLeaveTypeId().equals("") ? 0 : Long.parseLong(leaveSearchRequest.getLeaveTypeId());
                long statusId = leaveSearchRequest.getStatusId().equals("") ? 0 : Long.parseLong(leaveSearchRequest.getStatusId());
                // orgId, batchId and userSourceId must be numeric strings: for example "12"
                // becomes 12, while "" or "abc" throws NumberFormatException, which is caught
                // below.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getSearchEmployee(Long.parseLong(leaveSearchRequest.getOrgId()), Long.parseLong(leaveSearchRequest.getBatchId()), Long.parseLong(leaveSearchRequest.getUserSourceId()), leaveTypeId, leaveSearchRequest.getFromDate(), leaveSearchRequest.getToDate(), statusId, new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> listResponseList, Response response) {
                        methods.isProgressHide();
                        // Only status 200 fills the list; any other successful status just hides
                        // the progress indicator and leaves the list as it was.
                        if (response.getStatus() == 200) {
                            setAdapter(listResponseList);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Network or HTTP failures are handed to the activity, which decides how
                        // to report them.
                        mActivity.errorType(error);
                    }
                });
            } else {
                // When offline, no request is sent and no progress indicator is shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catch only covers exceptions thrown while building or sending the request;
            // errors delivered later arrive through failure instead.
            e.printStackTrace();
            methods.isProgressHide();
            tv_no_data_found.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_list, container, false);
    }

    public void setAdapter(List<LeaveListResponse> list) {
        // Each call replaces the previous adapter rather than updating it.
        LeaveSearchListAdapter mAdapter = new LeaveSearchListAdapter(mActivity, list);
        rv_leave_list.setAdapter(mAdapter);
        if (list.size() ==0)
            tv_no_data_found.setVisibility(View.VISIBLE);
        else
            tv_no_data_found.setVisibility(View.GONE);

    }


}
