/*
 * Shows a list of students with either the paid or the pending fee amount for one organisation
 * group, fetched from the fee status API. setArgument supplies the group entry and the fromWhere
 * flag before the view is created. onCreateView uses the flag to pick the type id and title, then
 * calls getPaidUnPaidList. Its callback builds a StudentAttendanceGroupWiseAdapter1 over the
 * returned fee rows or shows the empty-state label, and the adapter reads the same flag again to
 * choose which amount each row displays.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.marketing.response.FeesResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaidUnpaidListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;


    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;


    /**
     * Group entry from setArgument; only its orgGroupId is used, in the request.
     */
    FeesResponse.FeeConsolidateList
            feeConsolidateList;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Selects paid versus pending, both for the request and for each row's amount; only
     * "fromPaid", in any letter case, means paid.
     */
    String fromWhere = "";

    public PaidUnpaidListFragment() {
        // Required empty public constructor
    }


    /**
     * Stores values that onCreateView reads, so it has to run before the view is created; it
     * starts no load itself.
     */
    public void setArgument(FeesResponse.FeeConsolidateList feeConsolidateList, String fromWhere) {
        this.feeConsolidateList = feeConsolidateList;
        this.fromWhere = fromWhere;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_paid_unpaid, container, false);
        ButterKnife.bind(this, view);


        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // "fromPaid" sends type id "1" with the paid-amount title; any other value, including the
        // empty default, sends "2" with the pending-amount title. When offline, only the snackbar
        // is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                getPaidUnPaidList("1");
                txtTitle.setText(getResources().getString(R.string.strPaidAmount));
            } else {
                getPaidUnPaidList("2");
                txtTitle.setText(getResources().getString(R.string.strPendingAmount));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the header, title bar and drawer calls from onCreateView on every hidden-state
        // change, whether the fragment is hiding or showing.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);

    }

    /**
     * Requests the fee rows for typeId and the group's orgGroupId, then swaps between the list and
     * the empty-state label. The progress indicator is hidden on success, on failure, and when
     * building the request throws, for example when no group entry was set.
     */
    void getPaidUnPaidList(String typeId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg("FeeStatusPaid&UnpaidDetils",
                        feeConsolidateList.orgGroupId,
                        "0", "0", typeId, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();

                                // Only statusCode 1 with at least one row shows the list, and each
                                // successful load creates a new adapter.
                                if (feesResponse.statusCode == (long) 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feesResponse.feeConsolidateLists);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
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
                                // On failure, the Retrofit error goes to the activity first, then
                                // progress is hidden and the empty-state label is shown.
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
     * Adapter over the fee rows from the response; it keeps the given list, and each row shows
     * class, code, name, parent contact and one amount.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> feeConsolidateLists;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> taskList) {
            feeConsolidateLists = taskList;
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Rows are inflated against the parent for their layout parameters without being
            // attached, because RecyclerView attaches them.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            FeesResponse.FeeConsolidateList feeConsolidateList =
                    feeConsolidateLists.get(position);
            viewHolder.txtClass.setText(feeConsolidateList.classDivision);
            viewHolder.txtCode.setText(feeConsolidateList.code);
            viewHolder.txtName.setText(feeConsolidateList.name);
            viewHolder.txtContact.setText(feeConsolidateList.parentContactNo);

            // The amount column follows the fragment's fromWhere at bind time: "fromPaid" shows
            // paidAmount and anything else shows pendingAmount, each passed through
            // numDifferentiation before display.
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                viewHolder.txtAmount.setText(numDifferentiation(feeConsolidateList.paidAmount));
            } else {
                viewHolder.txtAmount.setText(numDifferentiation(feeConsolidateList.pendingAmount));
            }

        }

        @Override
        public int getItemCount() {
            // The row count is the size of the response list handed to the constructor.
            return feeConsolidateLists.size();
        }
    }
}
