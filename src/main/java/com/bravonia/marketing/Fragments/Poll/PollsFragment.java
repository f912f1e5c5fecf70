/*
 * onViewCreated binds the views and sets the header, and onActivityCreated builds the two tabs and
 * the pager and then starts loadPolls. The request's callback rewrites this user's cached polls
 * before it sends the broadcast. Each time the screen is shown again after being hidden, the
 * header is restored.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.ViewPagerAdapter;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Polls screen with two tabs, OPEN (OpenPollFragment) and CLOSED (ClosedPollFragment). Both tabs
 * read the cached PollList rows; this screen fetches the user's polls into that cache and then
 * sends the "OpenPoll" local broadcast, which reloads both tabs.
 */
public class PollsFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onViewCreated, which runs before onActivityCreated, so both
     * fields are set when the tabs are built.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; both stay null when the fragment was made with the
     * plain constructor.
     */
    private String mParam1;
    private String mParam2;
    ViewPagerAdapter viewPagerAdapter;

    public PollsFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings go into the arguments bundle, so onCreate can read them again when the
     * system recreates the fragment.
     */
    public static PollsFragment newInstance(String param1, String param2) {
        PollsFragment fragment = new PollsFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_polls, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tabs and pages are added in the same order, so a tab position equals its page position.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.pub_tab_open));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.pub_tab_closed));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The pages are children of this fragment, so they go away with it.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(OpenPollFragment.newInstance("", ""), getString(R.string.pub_tab_open));
        viewPagerAdapter.addFragment(ClosedPollFragment.newInstance("", ""), getString(R.string.pub_tab_closed));
        viewPager.setAdapter(viewPagerAdapter);

        // These two listeners keep tabs and pager in step both ways: a swipe selects the matching
        // tab, and a tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setCurrentItem(0);

        // Runs each time the view is created, after the pager is set up, so every new view starts
        // a fresh fetch.
        loadPolls();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Polls", 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Replaces the user's cached polls with the server's list, stamped with the login's user and
     * batch, which the tabs filter on. Offline, the tabs show what is cached.
     */
    void loadPolls() {
        // Offline, nothing is fetched and no progress is shown; only the snackbar appears, and the
        // tabs show the cached rows.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress shown here is hidden on success, on failure and when building the
            // request throws.
            methods.isProgressShow(mActivity);
            try {
                // The callback uses this same login for the delete and for the stamps, so rows are
                // removed and written for the user the request was made for.
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                    @Override
                    public void success(List<PollList> pollLists, Response response) {
                        // Only this user's rows are deleted, so other accounts' cached polls stay;
                        // an empty reply leaves this user with no polls.
                        new Delete().from(PollList.class)
                                .where(PollList_Table.UserId.eq(login.getUserId()))
                                .query();
                        for (int i = 0; i < pollLists.size(); i++) {
                            try {
                                // A fresh row for each server poll; a poll whose copy or save
                                // throws is logged and skipped, and the rest are still saved.
                                PollList data = new PollList();
                                data.setIsOpen(pollLists.get(i).getIsOpen());
                                data.setPollCreatedDateTime(pollLists.get(i).getPollCreatedDateTime());
                                data.setPollId(pollLists.get(i).getPollId());
                                data.setPollRemark(pollLists.get(i).getPollRemark());
                                data.setPollResultUserId(pollLists.get(i).getPollResultUserId());
                                data.setPollTitle(pollLists.get(i).getPollTitle());
                                data.setUserId(login.getUserId());
                                data.setBatchId(login.getBatchId());
                                data.setTotalPollVote(pollLists.get(i).getTotalPollVote());
                                data.save();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Sent after the rows are saved, so both tabs read the refreshed polls.
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The cache is not touched on failure, so the tabs keep the polls from the
                        // previous fetch.
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                // Reached when the request cannot be made, for example when getLoginUser returns
                // no login; nothing is fetched.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            // The snackbar is attached to the activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is shared with the activity, so it is set again when this screen comes back.
        if (!hidden) {
            setHeader();
        }
    }
}
