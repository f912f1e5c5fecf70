/*
 * Shows one activity's details for the logged-in user, looked up by the id passed in through the
 * fragment arguments. After the views are bound, the local ActivityResponse table is queried by
 * that id and the user's id. A hit fills the screen through setHeaderData. A miss triggers
 * loadActivities, which fetches the user's full activity list from the web API, replaces that
 * user's cached rows and retries the same lookup. If the refreshed cache still lacks the id, a
 * blocking dialog sends the user back.
 */
package com.bravonia.marketing.Fragments.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ActivityResponse;
import com.bravonia.marketing.response.ActivityResponse_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityDetailFragment extends BaseFragment {

    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;
    @BindView(R.id.tvEndDateTime)
    TextView tvEndDateTime;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.tvGroupActivity)
    TextView tvGroupActivity;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    /**
     * Set only from the arguments in onCreate, and matched against the ActivityId column in every
     * lookup below, including the one inside the network callback.
     */
    private String ActivityId;
    public ActivityDetailFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the id in the arguments bundle under the key "ActivityId", which onCreate reads back.
     * Arguments survive Android recreating the fragment through the empty constructor, which a
     * constructor parameter would not.
     */
    public static ActivityDetailFragment newInstance(String activityId) {
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        Bundle args = new Bundle();
        args.putString("ActivityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ActivityId = getArguments().getString("ActivityId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_activity_detail, container, false);
    }

    /**
     * Re-reads the cached row instead of taking it as a parameter, so it can be called both from
     * onActivityCreated and after a network refresh. It needs the views bound first, and when no
     * row matches it changes nothing.
     */
    void setHeaderData() {
        ActivityResponse activityResponse = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (activityResponse != null) {
            // The remark box rlColor is shown only for a non-null remark that is not blank after
            // trimming. For example, "  " hides it, while " Bring ID " shows it with the text
            // "Bring ID".
            if (activityResponse.getRemark() != null){
                if (!activityResponse.getRemark().trim().equalsIgnoreCase("")) {
                    rlColor.setVisibility(View.VISIBLE);
                    tvDetails.setText(activityResponse.getRemark().trim());
                }else
                    rlColor.setVisibility(View.GONE);
            }else
                rlColor.setVisibility(View.GONE);

            tvType.setText(activityResponse.getActivityType());
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                // The start date is shown as the stored string, without any reformatting.
                tvStartDateTime.setText("From Date: " + activityResponse.getFromDate());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A null or empty end date hides the whole end-date row rather than showing an empty
            // label.
            if (activityResponse.getToDate() != null && !activityResponse.getToDate().equalsIgnoreCase("")){

                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText("To Date: " + activityResponse.getToDate());

            }else {
                llEndDate.setVisibility(View.GONE);
            }
            tvCircularTitle.setText(activityResponse.getTitle());
            // Only the string "true", in any letter case, yields Yes. Null, "false" or any other
            // value yields No.
            tvGroupActivity.setText("Group Activity: " + ("true".equalsIgnoreCase(activityResponse.getIsGroup()) ? "Yes" : "No"));
        }
    }

    /**
     * Runs after onViewCreated, so the bound views exist before setHeaderData writes to them. A
     * cached row is used without any network call; only a cache miss goes to the server.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ActivityResponse activityResponse = new Select().from(ActivityResponse.class)
        .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (activityResponse != null) {
            setHeaderData();
        } else
            loadActivities();
    }

    /**
     * Without a connection, only a snackbar is shown and the screen keeps its unfilled layout.
     * With one, a progress indicator is shown, and every outcome of the request hides it again.
     */
    private void loadActivities() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().
                    getActivity(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                            new Callback<List<ActivityResponse>>() {

                                @Override
                                public void success(List<ActivityResponse> activities, Response response) {
                                    // The user's cached activities are deleted first and then
                                    // rebuilt from the response, so the cache mirrors exactly what
                                    // the server returned. Rows of other users are untouched, and
                                    // each new row gets the logged-in user's id rather than any id
                                    // from the response.
                                    new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < activities.size(); i++) {
                                        ActivityResponse activityResponse = new ActivityResponse();
                                        activityResponse.setActivityType(activities.get(i).getActivityType());
                                        activityResponse.setIsGroup(activities.get(i).getIsGroup());
                                        activityResponse.setRemark(activities.get(i).getRemark());
                                        activityResponse.setUserId(login.getUserId());
                                        activityResponse.setTitle(activities.get(i).getTitle());
                                        activityResponse.setActivityId(activities.get(i).getActivityId());
                                        activityResponse.setFromDate(activities.get(i).getFromDate());
                                        activityResponse.setToDate(activities.get(i).getToDate());
                                        activityResponse.save();
                                    }

                                    // Same lookup as in onActivityCreated, now run against the
                                    // refreshed cache.
                                    ActivityResponse activityResponse = new Select().from(ActivityResponse.class)
                                            .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                                            .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .querySingle();
                                    if (activityResponse != null) {
                                        setHeaderData();
                                        methods.isProgressHide();
                                    } else {

                                        methods.isProgressHide();
                                        AlertDialog.Builder ab = new AlertDialog.Builder(mActivity);
                                        // The dialog cannot be cancelled, so the only way out is
                                        // the Ok button, which leaves this screen through the host
                                        // activity's back handling.
                                        ab.setCancelable(false);
                                        ab.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        }).show();

                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Reporting the error to the user is left to the host
                                    // activity.
                                    mActivity.errorType(error);
                                }
                            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the annotated fields to the inflated view. This must happen before
        // onActivityCreated uses them.
        ButterKnife.bind(this, view);

        mActivity.setTitle("Activity", 2);
        mActivity.drawerdisable(true);
    }
}
