/*
 * Shows staff in two pages, TEACHING and NON TEACHING, filtered by a department the user picks
 * from a dialog. Once the activity exists, the tabs and pager are built and the department list is
 * fetched from the web API, replacing the cached rows for the login's organisation. The list is
 * then read back from the local database with an added "All" entry, which selects All and triggers
 * a staff fetch. Each staff fetch replaces the matching cached rows and sends a local broadcast
 * named after the selected tab, carrying the department id. The fragment never hands staff data to
 * the pages directly; deptId, deptTitle and selectedDeptIndex are the state shared by loading, the
 * dialog and broadcast.
 */
package com.bravonia.marketing.Fragments.Staff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.DepartmentList;
import com.bravonia.marketing.response.DepartmentList_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MyStaff;
import com.bravonia.marketing.response.MyStaff_Table;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener, registered only on the department row in onViewCreated.
 */
public class StaffFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.tab_layout) TabLayout tabLayout;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rlDept) RelativeLayout rlDept;
    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(R.id.tvDept) TextView tvDept;

    /**
     * Holds the two StaffListFragment pages; built with the child fragment manager so the pages
     * belong to this fragment.
     */
    ViewPagerAdapter viewPagerAdapter;

    /**
     * Shown for the length of each web call; made non-cancelable in onViewCreated so it can't be
     * dismissed while a request is pending.
     */
    AlertDialog spotProgressDialog;
    /**
     * deptId and deptTitle are parallel arrays whose index 0 is the added "All" entry with id "0".
     * Both stay null until a department list is loaded, and selectedDeptIndex indexes them (-1
     * until then).
     */
    String[] deptId=null;
    String[] deptTitle = null;
    int selectedDeptIndex=-1;

    public StaffFragment() {

    }

    public static StaffFragment newInstance() {
        return new StaffFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_staff, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any @BindView field such as rlDept or tabLayout is used.
        ButterKnife.bind(this, view);

        // mActivity comes from BaseFragment and serves as the dialog's context.
        spotProgressDialog = new SpotsDialog(mActivity);
        spotProgressDialog.setCancelable(false);
        spotProgressDialog.setCanceledOnTouchOutside(false);



        // Title and title bar are set again in onHiddenChanged whenever the fragment is shown
        // after being hidden.
        mActivity.setTitle("My Staff",2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // Taps on the department row open the selection dialog in onClick.
        rlDept.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tab order must match the page order added below: broadcast treats position 0 as TEACHING
        // and any other position as NON TEACHING.
        tabLayout.addTab(tabLayout.newTab().setText("TEACHING"));
        tabLayout.addTab(tabLayout.newTab().setText("NON TEACHING"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        try {
            viewPagerAdapter.addFragment(StaffListFragment.newInstance("TEACHING", ""), "TEACHING");
            viewPagerAdapter.addFragment(StaffListFragment.newInstance("NON TEACHING", ""), "NON TEACHING");
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setAdapter(viewPagerAdapter);

        // Swiping pages moves the tab indicator, and the tab listener below moves the pager,
        // keeping the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tells the page for the newly selected tab which department is current; broadcast
                // picks the action name from the selected tab position.
                broadcast();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts the chain that ends in loadDept, which loads staff only once departments exist.
        loadDepartmentList();
        viewPager.setCurrentItem(0);
    }

    /**
     * Rebuilds the department arrays from the local cache for the login's OrgId, whatever the web
     * refresh did. Example: cached rows Math (id 7) and Science (id 9) give deptId {"0","7","9"}
     * and deptTitle {"All","Math","Science"}, select All, and load staff for id "0". With no
     * cached rows the arrays keep their previous values (null on first load) and no staff load
     * starts.
     */
    private void loadDept() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        List<DepartmentList> departmentLists = new Select().from(DepartmentList.class)
                .where(DepartmentList_Table.OrgId.eq(login.getOrgId()))
                .queryList();

        if(departmentLists.size()>0){
            DepartmentList departmentList= new DepartmentList();
            departmentList.setSourceId("0");
            departmentList.setSourceTitle("All");
            // All is inserted only when real departments exist, so index 0 is always All once the
            // arrays are set.
            departmentLists.add(0,departmentList);
            deptId = new String[departmentLists.size()];
            deptTitle = new String[departmentLists.size()];
            for(int i=0;i<departmentLists.size();i++){
                deptId[i] = departmentLists.get(i).getSourceId();
                deptTitle[i] = departmentLists.get(i).getSourceTitle();
            }
            // Each rebuild resets the selection to All, even if another department had been picked
            // before.
            tvDept.setText(deptTitle[0]);
            selectedDeptIndex=0;
            loadStaffList();
        }
    }

    /**
     * When online, refreshes the department cache from the web API and then calls loadDept after
     * either success or API failure; when offline, calls loadDept at once on the existing cache.
     * Exceptions raised while starting the request are only printed, and loadDept is then not
     * called.
     */
    public void loadDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                spotProgressDialog.show();
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(login.getOrgId(), new Callback<List<DepartmentList>>() {
                        @Override
                        public void success(List<DepartmentList> departmentLists, Response response) {
                            // Old rows for this OrgId are deleted before saving so departments
                            // gone from the server leave the cache; each row gets OrgId because
                            // loadDept filters on it.
                            new Delete().from(DepartmentList.class).where(DepartmentList_Table.OrgId.eq(login.getOrgId())).query();
                            for (int i = 0; i < departmentLists.size(); i++) {
                                departmentLists.get(i).setOrgId(login.getOrgId());
                                departmentLists.get(i).save();
                            }
                            spotProgressDialog.dismiss();
                            // loadDept reads back the saved rows rather than using the response
                            // list directly.
                            loadDept();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                            // On failure the previously cached departments are still offered.
                            loadDept();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                loadDept();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches staff for the selected department ("0" for All), caches them, and then broadcasts to
     * the selected tab. deptId must be set and selectedDeptIndex must be a valid index.
     */
    public void loadStaffList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                spotProgressDialog.show();
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(mActivity).getWebApi_gson().getMyStaffList(login.getBatchId(), login.getOrgId(), deptId[selectedDeptIndex], "",
                            login.getUserSourceId(), login.getUserSourceTypeId(),new Callback<List<MyStaff>>() {
                        @Override
                        public void success(List<MyStaff> myStaffList, Response response) {
                            // Deletes only cached rows matching this department and the full login
                            // identity (org, batch, user source, source type, user), so other
                            // departments' and users' rows survive.
                            new Delete().from(MyStaff.class)
                                    .where(MyStaff_Table.DepartmentId.eq(deptId[selectedDeptIndex]))
                                    .and(MyStaff_Table.OrgId.eq(login.getOrgId()))
                                    .and(MyStaff_Table.BatchId.eq(login.getBatchId()))
                                    .and(MyStaff_Table.UserSourceId.eq(login.getUserSourceId()))
                                    .and(MyStaff_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                                    .and(MyStaff_Table.UserId.eq(login.getUserId()))
                                    .query();
                            // Each row is stamped with the same keys the delete filters on, so the
                            // next refresh for this department replaces exactly these rows.
                            for(int i=0;i<myStaffList.size();i++){
                                myStaffList.get(i).setOrgId(login.getOrgId());
                                myStaffList.get(i).setBatchId(login.getBatchId());
                                myStaffList.get(i).setUserSourceId(login.getUserSourceId());
                                myStaffList.get(i).setDepartmentId(deptId[selectedDeptIndex]);
                                myStaffList.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                myStaffList.get(i).setUserId(login.getUserId());
                                // Group names are stored upper-cased, e.g. "Teaching" is saved as
                                // "TEACHING".
                                myStaffList.get(i).setGroupName(myStaffList.get(i).getGroupName().toUpperCase());
                                myStaffList.get(i).save();
                            }
                            // Broadcast happens after every row is saved, so the new rows are
                            // already in the cache when the page is signalled.
                            broadcast();
                            spotProgressDialog.dismiss();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure still broadcasts, so the current tab is signalled with the
                            // department id even without fresh data.
                            broadcast();
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    spotProgressDialog.dismiss();
                    e.printStackTrace();
                }
            } else {
                // Offline, nothing is fetched; the broadcast is posted 500 ms later on a Handler
                // tied to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        broadcast();
                    }
                },500);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a local broadcast whose action is the selected tab's name, with extras DeptId and
     * typeOfUser. Example: tab 1 selected, selectedDeptIndex 2, deptId {"0","7","9"} gives action
     * "NON TEACHING" with DeptId "9". Nothing is sent while deptId is null, so tab changes before
     * departments load are silent.
     */
    private void broadcast() {
        if(deptId!=null && mActivity!=null) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                Intent intent = new Intent("TEACHING");
                intent.putExtra("DeptId", deptId[selectedDeptIndex]);
                intent.putExtra("typeOfUser","TEACHING");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            } else {
                Intent intent = new Intent("NON TEACHING");
                intent.putExtra("DeptId", deptId[selectedDeptIndex]);
                intent.putExtra("typeOfUser","NON TEACHING");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            }
        }
    }


    /**
     * Taps do nothing until department titles are loaded; after that they open a single-choice
     * dialog.
     */
    @Override
    public void onClick(View v) {
        try{
        switch (v.getId()) {
            case R.id.rlDept:
                if (deptTitle != null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setSingleChoiceItems(deptTitle, (selectedDeptIndex!=-1)?selectedDeptIndex:0, null)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int whichButton) {
                                    dialog.dismiss();
                                    try {
                                        // The checked row comes from the dialog's list; -1 means
                                        // nothing is checked and leaves the selection unchanged.
                                        int selectedPosition = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if(selectedPosition!=-1) {
                                            tvDept.setText(deptTitle[selectedPosition]);
                                            selectedDeptIndex = selectedPosition;
                                            // No comparison with the old index is made, so
                                            // choosing the same department again still refetches.
                                            loadStaffList();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    builder.show();
                }
                break;
        }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Restores the title and title bar whenever the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            mActivity.setTitle("My Staff",2);mActivity.hideTitleBar(false);
        }
    }

    /**
     * Pages and titles live in two lists filled together by addFragment, so index i in each refers
     * to the same page; getItem returns the stored instances rather than creating new ones.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
