/*
 * Loads the logged-in user's weekly timetable from a web service, caches it in a local table keyed
 * by user id, and shows it as six day tabs from Monday to Saturday. onCreateView starts the fetch.
 * A successful response with rows replaces the user's cached rows, and every outcome except an
 * empty or non-success response then renders from that cache through setTimeTableList.
 * setTimeTableList pivots each cached row (one lecture number with one text per day) into six
 * per-day lists. The pager adapter then hands each list to a DaysListFragment page.
 */
package com.bravonia.marketing.Fragments.stu_timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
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
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.marketing.response.studentTimeTable.StudentTimeTable;
import com.bravonia.marketing.response.studentTimeTable.StudentTimeTableResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentTimeTableFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    /**
     * These six lists are shared by reference with the day pages. setTimeTableList clears and
     * refills the same objects instead of replacing them.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    Login_Response_Table userBean;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public StudentTimeTableFragment() {
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_stutimetable);
        int dayOfTheWeek;
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. Subtracting MONDAY (2) maps Monday to tab 0
        // and Saturday (7) to tab 5.
        dayOfTheWeek=Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        getStudentTimeTableData();
        // Linking tabs to the pager before an adapter exists lets the tabs pick up page titles
        // once setTimeTableList sets the adapter.
        tabs.setupWithViewPager(vpTimeTable);
        // On the network path the adapter is set only later in the callback, so this selection has
        // no pages to act on. The selection made in setTimeTableList is the one that takes effect
        // there.
        vpTimeTable.setCurrentItem(dayOfTheWeek-Calendar.MONDAY);
        return view;
    }

    /**
     * Creates one DaysListFragment per weekday position and gives it the matching list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The title order must match the position-to-list mapping in getItem and the Monday-based
         * index used for the current page.
         */
        private String[] title = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday","Saturday"};

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 5 each get their day's list. getCount limits positions to that range,
            // so no page is left without a list.
            DaysListFragment fragment=new DaysListFragment();
            if (position==0){
                fragment.setArgument(mondayList);
            }
            else if (position==1){
                //TUE
                fragment.setArgument(tuesdayList);
            }else if (position==2){
                //WED
                fragment.setArgument(wednesdayList);
            }
            else if (position==3){
                //THU
                fragment.setArgument(thursdayList);
            }
            else if (position==4){
                //FRI
                fragment.setArgument(fridayList);
            }
            else if (position==5){
                //SAT
                fragment.setArgument(saturdayList);
            }
            return fragment;
        }
        @Override
        public int getCount() {
            return title.length;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
    /**
     * Fetches the timetable when online, and otherwise falls straight back to the cached rows.
     * Each id string is parsed as a long before the request, so a null or non-numeric id throws
     * here with no request sent.
     */
    public void getStudentTimeTableData() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentTimeTable(Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD", new Callback<StudentTimeTableResponse>() {
                @Override
                public void success(StudentTimeTableResponse studentTimeTableResponse, Response response) {
                    methods.isProgressHide();
                    // Only status 1 with a non-empty list counts as data. Any other response shows
                    // the no-data panel without consulting the cache.
                    if (studentTimeTableResponse.statusCode == 1 && studentTimeTableResponse.myTimeTableList.size() > 0) {
                        vpTimeTable.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        // Deletes the user's previous cached rows before inserting, so repeated
                        // loads do not accumulate duplicate lectures.
                        new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();
                        for (int i = 0; i < studentTimeTableResponse.myTimeTableList.size(); i++) {
                            // Each response entry becomes one cached row, holding the lecture
                            // number, the six day texts and the owning user id.
                            EmployeeTimeTable_Table table=new EmployeeTimeTable_Table();
                            table.setLectureNo(studentTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                            table.setMonday(studentTimeTableResponse.myTimeTableList.get(i).monday);
                            table.setTuesday(studentTimeTableResponse.myTimeTableList.get(i).tuesday);
                            table.setWednesday(studentTimeTableResponse.myTimeTableList.get(i).wednesday);
                            table.setThursday(studentTimeTableResponse.myTimeTableList.get(i).thursday);
                            table.setFriday(studentTimeTableResponse.myTimeTableList.get(i).friday);
                            table.setSaturday(studentTimeTableResponse.myTimeTableList.get(i).saturday);
                            table.setUserId(userBean.getUserId());
                            table.save();
                        }
                        // Rendering reads the rows back from the cache, so the online and offline
                        // paths display data the same way.
                        setTimeTableList();
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // A failed request still shows whatever this user had cached from an earlier
                    // successful load.
                    setTimeTableList();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setTimeTableList();
        }
    }

    void setTimeTableList(){
        // Only rows saved under the current user's id are loaded. Another user's cached timetable
        // is never mixed in.
        List<EmployeeTimeTable_Table> lstTimeTable=new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (lstTimeTable!=null && lstTimeTable.size()>0){
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // The lists are emptied before refilling. Without this, each reload would append a
            // second copy of every lecture to the lists already held by the day pages.
            mondayList.clear();
            tuesdayList.clear();
            wednesdayList.clear();
            thursdayList.clear();
            fridayList.clear();
            saturdayList.clear();
            // Each cached row adds one entry to every day list, in cache order. For example, two
            // rows with lecture numbers 1 and 2 give each day two entries. If row 1 has Monday
            // text "Smith-Maths", Monday's first row shows id 1, schedule "Maths" and teacher
            // "Smith".
            for (int i=0;i<lstTimeTable.size();i++){
                StudentTimeTable mondayEntry=new StudentTimeTable();
                mondayEntry.setLectId(lstTimeTable.get(i).getLectureNo());
                mondayEntry.setLectName(lstTimeTable.get(i).getMonday());
                mondayList.add(mondayEntry);
               /*Tue*/
                StudentTimeTable tuesdayEntry=new StudentTimeTable();
                tuesdayEntry.setLectId(lstTimeTable.get(i).getLectureNo());
                tuesdayEntry.setLectName(lstTimeTable.get(i).getTuesday());
                tuesdayList.add(tuesdayEntry);
             /*Wed*/
                StudentTimeTable wednesdayEntry=new StudentTimeTable();
                wednesdayEntry.setLectId(lstTimeTable.get(i).getLectureNo());
                wednesdayEntry.setLectName(lstTimeTable.get(i).getWednesday());
                wednesdayList.add(wednesdayEntry);
            /*Thu*/
                StudentTimeTable thursdayEntry=new StudentTimeTable();
                thursdayEntry.setLectId(lstTimeTable.get(i).getLectureNo());
                thursdayEntry.setLectName(lstTimeTable.get(i).getThursday());
                thursdayList.add(thursdayEntry);
            /*Fri*/
                StudentTimeTable fridayEntry=new StudentTimeTable();
                fridayEntry.setLectId(lstTimeTable.get(i).getLectureNo());
                fridayEntry.setLectName(lstTimeTable.get(i).getFriday());
                fridayList.add(fridayEntry);
            /*Sat*/
                StudentTimeTable saturdayEntry=new StudentTimeTable();
                saturdayEntry.setLectId(lstTimeTable.get(i).getLectureNo());
                saturdayEntry.setLectName(lstTimeTable.get(i).getSaturday());
                saturdayList.add(saturdayEntry);
            }
            // A fresh adapter makes the pager build new day pages over the refilled lists.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(viewPagerAdapter);
            // This uses the same mapping as onCreateView: Monday (2) minus MONDAY gives tab 0, and
            // Saturday (7) gives tab 5.
            vpTimeTable.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)-Calendar.MONDAY);
        }
        else {
            // With no cached rows, both the tabs and the pager are hidden and only the no-data
            // panel remains.
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the timetable header title whenever this fragment's visibility changes.
        setTitle(R.string.header_stutimetable);
    }
}
