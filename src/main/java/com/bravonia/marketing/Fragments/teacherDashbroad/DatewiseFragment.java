/*
 * Shows a list of class divisions with date-wise attendance strength for one month of the current
 * user's active batch, and opens a detail screen for each division. onCreateView first reads the
 * active batch for this user from the local DBFlow table. When none is stored, get_Bach_list
 * downloads the batches for the user's org id, stores them for this user with one marked active,
 * and reads that row back. Either path then calls initDateCal, which picks a month and, unless the
 * month is -1, passes it to getDatewiseAttendance. That request's result feeds MyDateclassAdaptor,
 * whose row clicks push DatewiseDetailFragment with that division's entries.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.datewisestrength.DatewiseResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DatewiseFragment extends BaseFragment {


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_datewiseclass)
    RecyclerView rv_datewiseclass;
    /**
     * The login user, read once in onCreateView; its org id starts the batch download, and its org
     * group and user ids go into the attendance request.
     */
    Login_Response_Table userBean;

    /**
     * Shared state between the two load paths: it is set in onCreateView or after the download,
     * and read by initDateCal and getDatewiseAttendance, whose batch id comes from here.
     */
    Batch_List_Response batchBean;

    /**
     * Set on each initDateCal call to Calendar.MONTH of the current date; Calendar counts months
     * from 0, so March gives 2.
     */
    int currentMonthCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_datewise_class, container, false);
        // Runs before the views are bound and picks this user's row with active true; querySingle
        // gives null when no row matches, which sends onCreateView down the download path.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();

        // Binding must come before setLayoutManager below, because rv_datewiseclass stays null
        // until ButterKnife assigns it.
        ButterKnife.bind(this, v);
        setTitle(R.string.header_classList);

        userBean = Common_Methods.getLoginUser(mActivity);
        rv_datewiseclass.setLayoutManager(new LinearLayoutManager(mActivity));
        if (batchBean != null) {
            initDateCal();
        } else {
            get_Bach_list(mActivity, userBean.getOrgId());
        }
        return v;
    }

    /**
     * getValidMonth receives the current date and the active batch; a result of -1 means there is
     * no month to show, and then no attendance request is made.
     */
    void initDateCal() {
        Date c = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        currentMonthCounter = calendar.get(Calendar.MONTH);
        int month = getValidMonth(c, batchBean);
        if (month != -1) {
            getDatewiseAttendance(month);
        }

    }

    void get_Bach_list(final Context context, String OrgId) {
        // The try only covers starting the request; success and failure run after this method
        // returns, so exceptions thrown inside them are outside this catch.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().get_Batch_list(OrgId, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> get_batch_list_response, Response response) {
                        methods.isProgressHide();
                        // Only a 200 status with a non-null body replaces the stored batches; in
                        // any other case the progress indicator is hidden and initDateCal is not
                        // called.
                        if (response.getStatus() == 200 && get_batch_list_response != null) {
                            // Deleting this user's stored batches first keeps repeated downloads
                            // from piling up duplicate rows; rows stored under other user ids are
                            // left alone.
                            new Delete().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            for (int i = 0; i < get_batch_list_response.size(); i++) {
                                // Each server item is copied field by field into a fresh object,
                                // so it can be stamped with the current user id before it is
                                // saved.
                                Batch_List_Response batch_list_response = new Batch_List_Response();

                                batch_list_response.setToDate(get_batch_list_response.get(i).getToDate());
                                batch_list_response.setOrderIndex(get_batch_list_response.get(i).getOrderIndex());
                                batch_list_response.setIsObsolete(get_batch_list_response.get(i).getIsObsolete());
                                batch_list_response.setOrgGroupBatchId(get_batch_list_response.get(i).getOrgGroupBatchId());
                                batch_list_response.setFromDate(get_batch_list_response.get(i).getFromDate());
                                batch_list_response.setId(get_batch_list_response.get(i).getId());
                                batch_list_response.setCode(get_batch_list_response.get(i).getCode());
                                batch_list_response.setTitle(get_batch_list_response.get(i).getTitle());
                                batch_list_response.setIsHistory(get_batch_list_response.get(i).getIsHistory());
                                batch_list_response.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());

                                // Marks as active the item whose id equals the login user's batch
                                // id. For example, a login batch id of "7" activates only the item
                                // with id "7". TextUtils.equals also treats two nulls as equal.
                                if (TextUtils.equals(Common_Methods.getLoginUser(mActivity).getBatchId(), get_batch_list_response.get(i).getId())) {
                                    batch_list_response.setActive(true);
                                } else {
                                    batch_list_response.setActive(false);
                                }
                                batch_list_response.save();
                            }


                            // Reads the active row back from the table just written, so both paths
                            // of onCreateView load batchBean with the same query before
                            // initDateCal.
                            batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
                            initDateCal();

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the error goes to the activity's handler, nothing in the
                        // table changes, and initDateCal is not called.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // When offline, no request is started and no progress indicator is shown; only the
                // snackbar appears.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_classList);

    }


    /**
     * Sends month + 1, so a month of 0 reaches the server as 1. Each id string is parsed with
     * Long.parseLong, which throws NumberFormatException on text that is not a whole number.
     */
    public void getDatewiseAttendance(int month) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The teacher profile row stored for the current user supplies the employee id for the
            // request.
            TeacherProfile teacherBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(Long.parseLong(teacherBean.getEmployeeId()), Long.parseLong(batchBean.getId()), month + 1, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_SECRET", new Callback<DatewiseResponse>() {

                @Override
                public void success(DatewiseResponse catGenRes, Response response) {
                    // Success always shows the list and hides the no-data panel, however many
                    // divisions came back. A new adapter replaces any earlier one.
                    rv_datewiseclass.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    MyDateclassAdaptor classAdaptor = new MyDateclassAdaptor(catGenRes.attendanceClassDivisionList);
                    rv_datewiseclass.setAdapter(classAdaptor);
                    methods.isProgressHide();

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // Only the list is hidden on failure; the no-data panel keeps whatever
                    // visibility it had.
                    rv_datewiseclass.setVisibility(View.GONE);
                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_datewiseclass.setVisibility(View.GONE);
        }
    }


    class MyDateclassAdaptor extends RecyclerView.Adapter<MyDateclassAdaptor.ViewHolder> {
        List<DatewiseResponse.AttendanceClassDivisionList> classDivList;
        boolean[] isExpand;

        public MyDateclassAdaptor(List<DatewiseResponse.AttendanceClassDivisionList> classDivList) {
            this.classDivList = classDivList;
            isExpand = new boolean[classDivList.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_datewiseclass_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Holders are recycled, so the text and the click listener are set again on every
            // bind.
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DatewiseDetailFragment datewiseDetailFragment = new DatewiseDetailFragment();

                    // Passes the tapped division's name and its own date-wise strength list to the
                    // detail fragment, using the position captured when this row was bound.
                    datewiseDetailFragment.setArguments(classDivList.get(position).classDivision, classDivList.get(position).datewiseAttendanceStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(datewiseDetailFragment, 3);
                    // After the detail fragment is pushed, every visible row is rebound.
                    notifyDataSetChanged();

                }
            });
        }


        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        /**
         * Its two views are filled in by ButterKnife from the inflated row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.llClass)
            LinearLayout llClass;

            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
