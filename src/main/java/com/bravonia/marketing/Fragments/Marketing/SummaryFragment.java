/*
 * Lists remarks for a sub-activity over a date range, in sections by activity title. The caller
 * supplies the flag, sub-activity id and display dates through setArguments before the view is
 * created. onCreateView converts the dates between the base class's two date formats and requests
 * the remarks. The success callback groups them by activity title and sets a
 * SectionRecyclerViewAdapterForSummary on the list.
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

public class SummaryFragment extends BaseFragment {
    @BindView(R.id.sectioned_recycler_view)
    RecyclerView sectioned_recycler_view;

    private Login_Response_Table userBean;
    /**
     * Empty strings and flag "0" remain the values when setArguments was not called.
     */
    String subActivityId = "", fromDate = "", toDate = "", flag="0";
    private HashMap<String, List<MarketingActivityMasterResponse.ActivityMasterList>> expandableListDetail = new HashMap<>();
    private List<String> expandableListTitle = new ArrayList<>();
    /**
     * Map from activity title to its remarks; cleared before every request.
     */
    private Map<String, List<RemarkListResponse.ActivityRemarkStatusGetList>> stringListMap = new HashMap<>();
    /**
     * Dates in the request format. They stay empty if parsing fails, and the request is then sent
     * with empty dates.
     */
    private  String serverFromDate="",serverToDate="";

    public SummaryFragment() {
    }

    /**
     * Not Fragment.setArguments(Bundle): the values live only in fields, so a fragment recreated
     * through the empty constructor gets the defaults. It must run before onCreateView reads the
     * dates.
     */
    public void setArguments(String flag, String subActivityId, String fromDate, String toDate){
        this.flag = flag;
        this.subActivityId = subActivityId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("Summary", 2, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        sectioned_recycler_view.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        sectioned_recycler_view.setLayoutManager(layoutManager);


        try {
            // If either date fails to parse, the catch runs before either formatted value is
            // assigned, so both server dates stay empty.
            Date parsedFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            Date parsedToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);

            serverFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsedFromDate);
            serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsedToDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getRemarkList sends the serverFromDate and serverToDate fields rather than its own date
        // parameters; here both hold the same values.
        getRemarkList(flag, subActivityId, serverFromDate, serverToDate);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Summary", 2, false, false, false, false, false, false);
    }

    private void getRemarkList(final String flag, String subActivityId, final String fromDate, final String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Clearing before the request means grouping in the callback starts from an empty
                // map.
                stringListMap.clear();
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityRemarkStatus(userBean.getUserSourceId(), flag, serverFromDate, serverToDate, subActivityId, new Callback<RemarkListResponse>() {
                    @Override
                    public void success(final RemarkListResponse marketingFollowUpResponse, Response response) {
                        methods.isProgressHide();
                        // When no remarks are returned, no adapter is set, so the list keeps its
                        // earlier content, which is empty on the first load.
                        if (marketingFollowUpResponse.activityRemarkStatusGetLists.size()>0) {
                            for(int i=0;i<marketingFollowUpResponse.activityRemarkStatusGetLists.size();i++) {
                                // Grouping matches titles exactly, unlike the case-insensitive
                                // match in the review adapter. Example: titles Visit, Call, Visit
                                // give Visit to [1st, 3rd] and Call to [2nd].
                                if (stringListMap.containsKey(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i).ActivityTitle)) {
                                    stringListMap.get(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i).ActivityTitle).add(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i));
                                }else{
                                    List<RemarkListResponse.ActivityRemarkStatusGetList> list = new ArrayList<>();
                                    list.add(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i));
                                    stringListMap.put(marketingFollowUpResponse.activityRemarkStatusGetLists.get(i).ActivityTitle,list);
                                }
                            }

                            /* One section per activity title, holding that activity's remarks */
                            ArrayList<SectionModelForRemarks> sectionList = new ArrayList<>();
                            // Sections appear in HashMap iteration order, not the order the server
                            // returned.
                            for (Map.Entry<String, List<RemarkListResponse.ActivityRemarkStatusGetList>> entry : stringListMap.entrySet()) {
                                sectionList.add(new SectionModelForRemarks(entry.getKey(), entry.getValue()));
                            }
                            // The flag is passed on so the section adapter receives the same value
                            // the request used.
                            SectionRecyclerViewAdapterForSummary sectionedRecyclerViewAdapter = new SectionRecyclerViewAdapterForSummary(flag, getActivity(), sectionList);
                            sectioned_recycler_view.setAdapter(sectionedRecyclerViewAdapter);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catch covers only starting the request; exceptions thrown inside the callbacks
            // do not reach it.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }
}
