/*
 * Lists leave requests that match a LeaveSearchRequest. The request arrives through newInstance in
 * the arguments and onCreate reads it back along with the logged-in user. onViewCreated binds the
 * views, sets the title, gives the RecyclerView a vertical layout and starts get_Leave_Search. On
 * an HTTP 200 reply, setAdapter shows the results, or a no-data message when the list is empty.
 * LeaveListingDetailFragment_Old returns to this screen after it approves or rejects a request.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravonia.marketing.Adapter.LeaveListingSearchListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveSearchRequest;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingFragment_Old extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key shared by newInstance, which writes the search request, and onCreate, which
     * reads it.
     */
    private static final String Leave_Request = "Leave_Request";
    @BindView(R.id.rv_leave_list)
    RecyclerView rv_leave_list;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    /**
     * Vertical, not reversed; created in onViewCreated each time the view is built.
     */
    LinearLayoutManager layoutManager = null;
    LeaveSearchRequest leaveSearchRequest = null;
    Login_Response_Table login_response_table = null;
    private String mParam1;
    private String mParam2;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the views bound to this fragment.
     */
    private Unbinder unbinder;

    public LeaveListingFragment_Old() {
        // Required empty public constructor
    }

    /**
     * Wraps the search filters into the fragment's arguments so they survive Android re-creating
     * the fragment.
     */
    public static LeaveListingFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
        LeaveListingFragment_Old fragment = new LeaveListingFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(Leave_Request, leaveSearchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(Leave_Request)) {
                leaveSearchRequest = getArguments().getParcelable(Leave_Request);
            }
        }
        // The login user supplies the org group batch id that get_Leave_Search adds to the filters
        // taken from the request.
        login_response_table = Common_Methods.getLoginUser(mActivity);
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned Unbinder is stored; it is the only handle used to clear the bindings later.
        unbinder = ButterKnife.bind(this, view);
        setHeader();
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself when items change.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);
        // The search runs each time the view is created, so returning to this screen reloads the
        // list.
        get_Leave_Search(leaveSearchRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_list, container, false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Sends the request's filters with the user's org group batch id. Without a connection it only
     * shows a snackbar. Any exception thrown while building the call, such as a null request, is
     * caught and printed.
     */
    public void get_Leave_Search(LeaveSearchRequest leaveSearchRequest) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveLISTSearchList(leaveSearchRequest.getOrgId(), leaveSearchRequest.getBatchId(), leaveSearchRequest.getUserSourceId(), leaveSearchRequest.getLeaveTypeId(), leaveSearchRequest.getFromDate(), leaveSearchRequest.getToDate(), login_response_table.getOrgGroupBatchId(), leaveSearchRequest.getEmployeeCode(), leaveSearchRequest.getEmployeeName(), leaveSearchRequest.getStatusId(), new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> listResponseList, Response response) {
                        // Only a 200 reply fills the list; any other success status leaves the
                        // current list unchanged.
                        if (response.getStatus() == 200) {
                            setAdapter(listResponseList);
                        }
                        // Progress is hidden after setAdapter, so the indicator stays up while the
                        // adapter is being set.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter for each result set rather than updating an old one. Example: an empty
     * list gives an empty RecyclerView and makes tv_no_data_found visible; one or more items hide
     * it.
     */
    public void setAdapter(List<LeaveListResponse> listResponseList) {

        LeaveListingSearchListAdapter leaveListingSearchListAdapter = new LeaveListingSearchListAdapter(mActivity, listResponseList);
        rv_leave_list.setAdapter(leaveListingSearchListAdapter);

        if (listResponseList.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }

    }

}
