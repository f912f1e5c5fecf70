/*
 * Builds a two-tab history screen for one employee. setArgument stores the four values, and
 * onViewCreated binds the views, sets the activity's title bar and drawer, and gives the ViewPager
 * an adapter run by the child fragment manager. The TabLayout then takes its tabs and labels from
 * that adapter. The adapter builds each page lazily from the stored fields when the pager first
 * asks for it, so values set after the pages exist do not reach them.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;

/**
 * One team member's history in two tabs: the calls (EmployeeCallHistoryFragment, as seen by a
 * manager) and the trips (EmployeeTripHistoryFragment). Opened from the review icon of a row in
 * the team list. The pages get their ids through their newInstance arguments.
 */
public class EmployeeDetailsFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    /**
     * These start as empty strings, so if setArgument is never called the pages get "" rather than
     * null.
     */
    String userId = "";
    String employeeId = "";
    String employeeName = "";
    String employeeCode = "";

    /**
     * Call before the fragment is shown; the pages are built from these values.
     */
    public void setArgument(String userId, String employeeId, String employeeName, String employeeCode) {
        this.userId = userId;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.employeeCode = employeeCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Employee History", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // With the child fragment manager, the pages belong to this fragment and are torn down
        // with it instead of staying in the activity's manager.
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        // setupWithViewPager makes one tab for each page counted by getCount and labels it with
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onViewCreated runs once per view, so showing the fragment again after it was hidden
        // reapplies the title and title bar here; the drawer flag is not reapplied.
        if (!hidden) {
            mActivity.setTitle("Employee History", 2);
            mActivity.hideTitleBar(false);
        }
    }

    class PagerAdapter extends FragmentStatePagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED and the other page stops
            // at STARTED, so work tied to onResume runs only on the selected tab.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the trip page; with a count of 2 that is position 1.
            if (position == 0) {
                return EmployeeCallHistoryFragment.newInstance(userId, employeeId, "fromManager");
            }
            return EmployeeTripHistoryFragment.newInstance(userId, employeeId, employeeName, employeeCode);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The labels follow the same order as getItem: 0 is calls and anything else is trips.
            return position == 0 ? "Call History" : "Trip History";
        }
    }
}
