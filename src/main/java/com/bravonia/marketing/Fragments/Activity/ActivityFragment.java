/*
 * Lists the logged-in user's activities, highest id first, backed by the local ActivityResponse
 * table. On startup the cached rows are read and shown at once, then the web API is called. On
 * success the user's rows are deleted, rewritten from the response, then re-read and shown again.
 * The field activityDBList is shared by the loading, display and cleanup methods, and each load
 * replaces it rather than appending to it. The remaining helpers offer a merge-style sync:
 * garbageActivities deletes local rows missing from a server list, and checkAndUpdateActivities
 * updates or inserts rows by id.
 */
package com.bravonia.marketing.Fragments.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.ActivityAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ActivityResponse;
import com.bravonia.marketing.response.ActivityResponse_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvActivity;

    /**
     * Created in onViewCreated with whatever list is held at that moment. Later loads pass their
     * new lists to it through setDataLoad.
     */
    ActivityAdapter activityAdapter;
    Login_Response_Table login;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Starts empty so the adapter can be built before any query runs. loadData swaps in a new list
     * object each time it is called.
     */
    List<ActivityResponse> activityDBList = new ArrayList<>();


    public ActivityFragment() {
        // Required empty public constructor
    }


    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2);
        mActivity.hideTitleBar(false);

        // Stored here because the network callback and the helpers read the user's id and the
        // request parameters from it. onActivityCreated relies on this having run first.
        login = Common_Methods.getLoginUser(mActivity);
        rvActivity.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvActivity.setLayoutManager(layoutManager);
        activityAdapter = new ActivityAdapter(mActivity, activityDBList);
        rvActivity.setAdapter(activityAdapter);

        setRecyclerItemDecorater(rvActivity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the cached rows are displayed before the request starts, so the screen is
        // filled even offline or while the request is still pending.
        loadData();
        setDataLoad();
        loadActivity();
    }

    /**
     * Fetches all rows for the current user, sorts them by ActivityId parsed as a number, and then
     * reverses the result. For ids "3", "12" and "7" the sort gives 3, 7, 12, and the reverse
     * gives 12, 7, 3. A plain string sort would have put "12" before "3". A non-numeric or null id
     * makes the parse throw.
     */
    private void loadData() {

        activityDBList = new Select().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).queryList();
        Collections.sort(activityDBList, new Comparator<ActivityResponse>() {

            @Override
            public int compare(ActivityResponse lhs, ActivityResponse rhs) {
                Long lhsId = Long.valueOf(lhs.getActivityId());
                Long rhsId = Long.valueOf(rhs.getActivityId());
                return lhsId.compareTo(rhsId);
            }
        });

        Collections.reverse(activityDBList);

    }

    /**
     * Switches between the list and the no-data label, and an empty or null list shows the label.
     * A non-empty list is handed to the existing adapter through addData; a new adapter is built
     * only if none exists.
     */
    void setDataLoad() {

        if (activityDBList != null) {
            if (activityDBList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvActivity.setVisibility(View.VISIBLE);

                if (activityAdapter == null) {
                    activityAdapter = new ActivityAdapter(mActivity, activityDBList);
                    rvActivity.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(activityDBList);
                }
            } else {

                tvNoData.setVisibility(View.VISIBLE);
                rvActivity.setVisibility(View.GONE);
            }
        } else {

            tvNoData.setVisibility(View.VISIBLE);
            rvActivity.setVisibility(View.GONE);
        }
    }


    /**
     * Any exception thrown while starting the request is printed and otherwise ignored, so the
     * cached list stays on screen.
     */
    public void loadActivity() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().
                            getActivity(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                                    new Callback<List<ActivityResponse>>() {

                                        @Override
                                        public void success(final List<ActivityResponse> Activitys, Response response) {

                                            // Replaces the user's whole cache with the response.
                                            // An activity missing from the response therefore
                                            // disappears from the list, and an empty response
                                            // leads to the no-data label.
                                            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();

                                            for (int i = 0; i < Activitys.size(); i++) {
                                                ActivityResponse activityResponse = new ActivityResponse();
                                                activityResponse.setActivityType(Activitys.get(i).getActivityType());
                                                activityResponse.setIsGroup(Activitys.get(i).getIsGroup());
                                                activityResponse.setRemark(Activitys.get(i).getRemark());
                                                activityResponse.setUserId(login.getUserId());
                                                activityResponse.setTitle(Activitys.get(i).getTitle());
                                                activityResponse.setActivityId(Activitys.get(i).getActivityId());
                                                activityResponse.setFromDate(Activitys.get(i).getFromDate());
                                                activityResponse.setToDate(Activitys.get(i).getToDate());
                                                activityResponse.save();
                                            }

                                            // Re-reading from the table, rather than showing the
                                            // response directly, keeps the displayed order and
                                            // content identical to what loadData produces.
                                            loadData();
                                            setDataLoad();
                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {

                                            methods.isProgressHide();
                                            // The cached list stays visible, and showing the error
                                            // is left to the host activity.
                                            mActivity.errorType(error);
                                        }
                                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Deletes the cached rows whose ActivityId, compared ignoring case, is absent from the given
     * list. For example, cached ids 1, 2 and 3 with a list holding 2 and 3 leave only 1 in
     * activityDBList, and that row is then deleted. If either list is null or empty, nothing is
     * deleted. Because activityDBList is reloaded first and then pruned, the field ends up holding
     * the deleted rows.
     */
    void garbageActivities(List<ActivityResponse> Activitys) {
        loadData();
        if (activityDBList != null && activityDBList.size() > 0) {
            if (Activitys != null && Activitys.size() > 0) {
                // Walking backwards keeps remove(j) from shifting entries that have not been
                // visited yet.
                for (int j = activityDBList.size() - 1; j >= 0; j--) {

                    for (int i = 0; i < Activitys.size(); i++) {

                        if (activityDBList.get(j).getActivityId().equalsIgnoreCase(Activitys.get(i).getActivityId())) {

                            activityDBList.remove(j);
                            break;
                        }
                    }
                }

                for (int i = 0; i < activityDBList.size(); i++) {
                    new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId()))
                            .and(ActivityResponse_Table.ActivityId.eq(activityDBList.get(i).getActivityId())).query();
                }

            }
        }
    }

    /**
     * Upserts each given activity by id through updateRecord. A null or empty list instead deletes
     * every cached row of the user. Rows absent from a non-empty list are left in place;
     * garbageActivities is what removes those.
     */
    void checkAndUpdateActivities(List<ActivityResponse> Activitys) {
        if (Activitys != null && Activitys.size() > 0) {

            for (int i = 0; i < Activitys.size(); i++) {

                updateRecord(Activitys.get(i));
            }
        } else {
            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
        }
    }


    void updateRecord(ActivityResponse activityResponse) {
        // Matching is by ActivityId and the logged-in user. An existing row keeps its UserId and read
        // flag, and only the content fields are overwritten.
        ActivityResponse record = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(activityResponse.getActivityId()))
                .and(ActivityResponse_Table.UserId.eq(login.getUserId())).querySingle();
        if (record != null) {

            record.setToDate(activityResponse.getToDate());
            record.setFromDate(activityResponse.getFromDate());
            record.setTitle(activityResponse.getTitle());
            record.setActivityType(activityResponse.getActivityType());
            record.setRemark(activityResponse.getRemark());
            record.setIsGroup(activityResponse.getIsGroup());
            record.save();
        } else {
            addRecord(activityResponse);
        }
    }

    /**
     * Builds a fresh row rather than saving the passed object, so the stored UserId is the
     * logged-in user's and the read flag starts at 0.
     */
    void addRecord(ActivityResponse activityResponse) {

        ActivityResponse record = new ActivityResponse();
        record.setRead(0);
        record.setActivityType(activityResponse.getActivityType());
        record.setIsGroup(activityResponse.getIsGroup());
        record.setRemark(activityResponse.getRemark());
        record.setUserId(login.getUserId());
        record.setTitle(activityResponse.getTitle());
        record.setActivityId(activityResponse.getActivityId());
        record.setFromDate(activityResponse.getFromDate());
        record.setToDate(activityResponse.getToDate());
        record.save();

    }

    /**
     * The title and title bar belong to the host activity and are shared with other screens, so
     * they are restored each time this fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden){
            mActivity.setTitle("Activity", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
