/*
 * Shows per-organization admission or admission-inquiry counts for one organization group, with a
 * grand total above the list. The caller passes the group and a mode string through setArgument
 * before the view is created. onCreateView then binds the layout, picks the request type from that
 * mode and calls getAdmissionCountOrgnationWise. That method posts a web request whose callback
 * either sums the returned counts and installs a new AdmissionAdapter, or hides the list container
 * and shows the no-data text.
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
import com.bravonia.marketing.response.AdmissionInquiryResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionListOrgnationWiseFragment extends BaseFragment {
    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;


    /**
     * Mode set by setArgument; only a case-insensitive "fromAdmission" selects admission counts,
     * and any other value, including this empty default, selects inquiry counts.
     */
    String fromWhere = "";

    /**
     * Organization group whose OrgGroupId is sent with the request; it has to be set before
     * onCreateView runs.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList;
    private RecyclerView.LayoutManager layoutManager;
    private AdmissionAdapter admissionAdapter;

    /**
     * Call this before the fragment's view is created, since onCreateView reads both values
     * immediately.
     */
    public void setArgument(AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList, String fromwhere) {
        this.admissionCountInquiryList = admissionCountInquiryList;
        this.fromWhere = fromwhere;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_admission_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A vertical, non-reversed list; the layout manager is in place before any adapter arrives
        // from the request callback.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);

        // The connection is checked here and again inside getAdmissionCountOrgnationWise; without
        // a connection only this branch's snackbar appears and no request is made.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Type "1" requests admission counts and "2" inquiry counts; the title text is set
            // right after the request is posted, before any response arrives.
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
                txtTitle.setText("Admission Count Summary");
            } else {
                getAdmissionCountOrgnationWise("2");
                txtTitle.setText("Admission Inquiry Count Summary");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Sum of AdmissionCount over the last successful response; it is reset to zero before each
     * summation so repeated requests do not accumulate.
     */
    private int totalAdmissionCount = 0;

    void getAdmissionCountOrgnationWise(String typeId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden on each exit path: success, failure
                // and the catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // Arguments are the literal level "Organization", the group id, a key string, the
                // type id chosen by onCreateView and the logged-in user's id; the response arrives
                // asynchronously in the callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry("Organization",
                        admissionCountInquiryList.OrgGroupId, "YOUR_API_KEY",typeId, login_response_table.getUserId(), new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with a non-empty list shows data; any other
                                // status or an empty list falls through to the no-data text.
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llAdmissionCountMain.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        totalAdmissionCount = 0;
                                        // Counts arrive as strings and are parsed one by one; for
                                        // entries "3", "5" and "12" the total shown is 20.
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int singleAdmissionCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionCount = totalAdmissionCount + singleAdmissionCount;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                        // A fresh adapter replaces any previous one and holds the
                                        // response's list directly.
                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionCoutDetails.setAdapter(admissionAdapter);
                                    } else {
                                        llAdmissionCountMain.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAdmissionCountMain.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity handles the error before the list is hidden and the
                                // no-data text is shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAdmissionCountMain.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the response's entries; it keeps the list reference it was given, so the item
     * count follows that list.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> taskList) {
            studentLists = taskList;
        }

        @Override
        public AdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AdmissionAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final AdmissionAdapter.ViewHolder viewHolder, final int i) {
            // Each row shows the entry's Organization name and its AdmissionCount string as
            // received, without parsing.
            final AdmissionInquiryResponse.AdmissionCountInquiryList singleTaskDetail = studentLists.get(i);
            viewHolder.txtOrgGroupName.setText(singleTaskDetail.Organization);
            viewHolder.txtStudentCount.setText(singleTaskDetail.AdmissionCount);
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills both text fields from the inflated row through the matching ViewHolder
                // binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
