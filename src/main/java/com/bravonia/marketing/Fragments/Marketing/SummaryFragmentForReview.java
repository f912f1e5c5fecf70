/*
 * Shows a review summary of activity remarks as a sectioned list. The caller first passes the
 * user, flag, sub-activity and a date range through setArguments. onCreateView then sets up the
 * title bar and the list, converts both dates to the server's format and starts getRemarkList.
 * That request runs only when the device is online, groups the returned remark rows by activity
 * title in stringListMap, and gives the adapter one section per title. onHiddenChanged reapplies
 * the same title-bar and drawer state whenever the fragment is shown or hidden.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SummaryFragmentForReview extends BaseFragment {
    private Login_Response_Table userBean;
    @BindView(R.id.sectioned_recycler_view)
    RecyclerView sectioned_recycler_view;
    /**
     * Filter values for the remark request; flag defaults to "0" and the others stay empty until
     * setArguments fills them.
     */
    String subActivityId = "", fromDate = "", toDate = "", flag = "0";
    private HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>> expandableListDetail = new HashMap<>();
    private List<String> expandableListTitle = new ArrayList<>();
    /**
     * Remark rows keyed by activity title and rebuilt on each request; because it is a HashMap,
     * sections come out in hash order, not in server order.
     */
    private Map<String, List<RemarkListResponse.ActivityRemarkStatusGetList>> stringListMap = new HashMap<>();
    /**
     * Range bounds in the server's date format, derived in onCreateView from fromDate and toDate.
     */
    private String serverFromDate = "", serverToDate = "";
    /**
     * Empty means the logged-in user's source id is used instead; getRemarkList makes that
     * substitution.
     */
    String userid = "";

    public SummaryFragmentForReview() {
    }

    /**
     * Stores the request filters in fields rather than in a Bundle, so it must run before the view
     * is created, because onCreateView reads them. fromDate and toData are parsed with
     * SDF_DD_SLASH_MM_SLASH_YYYY.
     */
    public void setArguments(String userid, String flag, String subActivityId, String fromDate, String toData) {
        this.flag = flag;
        this.subActivityId = subActivityId;
        this.fromDate = fromDate;
        this.toDate = toData;
        this.userid = userid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);
        // Needed before getRemarkList, which falls back to this user's id when userid is empty.
        userBean = Common_Methods.getLoginUser(mActivity);

        //for navigation drawer
        mActivity.setTitle("Review Summary", 2, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        sectioned_recycler_view.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        sectioned_recycler_view.setLayoutManager(layoutManager);
        // Both strings are parsed before either is formatted, so if either fails to parse, neither
        // server date is set and the request goes out with the empty defaults.
        try {
            Date mParsedDateInput = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            Date mParsedDateInputTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
            serverFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(mParsedDateInput);
            serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(mParsedDateInputTo);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request itself reads serverFromDate and serverToDate from the fields set just above.
        getRemarkList(flag, subActivityId, serverFromDate, serverToDate);

        return view;
    }

    private void getRemarkList(String flag, String activitySourceId, String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // An empty userid falls back to the logged-in user; any other value passed through
                // setArguments is kept.
                if (userid.equalsIgnoreCase(""))
                    userid = userBean.getUserSourceId();
                // Progress is shown here and hidden in success, in failure or in the catch below.
                methods.isProgressShow(mActivity);
                // Cleared before each call so that a repeated request does not append rows to the
                // previous grouping.
                stringListMap.clear();
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityRemarkStatus(userid, flag, serverFromDate, serverToDate, activitySourceId, new Callback<RemarkListResponse>() {
                    @Override
                    public void success(RemarkListResponse marketingFollowUpResponse, Response response) {
                        methods.isProgressHide();
                        // With an empty result nothing is set, so the list keeps whatever adapter
                        // it had, or stays blank.
                        if (marketingFollowUpResponse.activityRemarkStatusGetLists.size() > 0) {
                            // Groups rows by ActivityTitle. Rows titled A, B, A become A holding
                            // the first and third rows and B holding the second, which gives two
                            // sections.
                            for (int i = 0; i < marketingFollowUpResponse.activityRemarkStatusGetLists.size(); i++) {
                                if (stringListMap.containsKey(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i).ActivityTitle))
                                    stringListMap.get(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i).ActivityTitle).add(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i));
                                else {
                                    List<RemarkListResponse.ActivityRemarkStatusGetList> list = new ArrayList<>();
                                    list.add(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i));
                                    stringListMap.put(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i).ActivityTitle, list);
                                }
                            }

                            ArrayList<SectionModelForRemarksReview> mySectionList = new ArrayList<>();

                            // One section per title, each carrying its rows in the order the
                            // server sent them.
                            for (Map.Entry<String, List<RemarkListResponse.ActivityRemarkStatusGetList>> entry : stringListMap.entrySet()) {
                                mySectionList.add(new SectionModelForRemarksReview(entry.getKey(), entry.getValue()));
                            }

                            //for recycler view data
                            SectionRecyclerViewAdapterForSummaryReview sectionAdapter = new SectionRecyclerViewAdapterForSummaryReview(getActivity(), mySectionList);
                            sectioned_recycler_view.setAdapter(sectionAdapter);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Lets the activity report the error before the progress indicator is
                        // hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // When offline, no request is made and no progress indicator is shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building or sending the request still hides the progress
            // indicator.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Review Summary", 2, false, false, false, false, false, false);
    }
}
