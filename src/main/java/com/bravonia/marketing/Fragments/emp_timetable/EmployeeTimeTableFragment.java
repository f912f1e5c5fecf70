/*
 * Loads a teacher's weekly timetable, caches it per user in the local database, and shows it as
 * six day tabs. When a connection is available, getEmployeeTimeTable fetches from the web,
 * replaces this user's cached rows with the response and then calls setTimeTableList. Without a
 * connection it goes straight to the cache. setTimeTableList turns each cached row, which holds
 * one lecture with a column per weekday, into one entry in each of six day lists, and the pager
 * hands those lists by reference to one DaysListFragment per tab.
 */
package com.bravonia.marketing.Fragments.emp_timetable;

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
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.marketing.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeTimeTableFragment extends BaseFragment {

    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Logged-in user. Its UserId keys every cache read, write and delete, so different users'
     * timetables stay apart.
     */
    Login_Response_Table userBean;
        /**
         * Six day lists, one per tab, filled by setTimeTableList with one entry per cached lecture
         * row. The pages hold these same list objects, not copies.
         */
        ArrayList<DayWiseTimeTable> mondayList=new ArrayList<>();
        ArrayList<DayWiseTimeTable> tuesdayList=new ArrayList<>();
        ArrayList<DayWiseTimeTable> wednesdayList=new ArrayList<>();
        ArrayList<DayWiseTimeTable> thursdayList=new ArrayList<>();
        ArrayList<DayWiseTimeTable> fridayList=new ArrayList<>();
        ArrayList<DayWiseTimeTable> saturdayList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Views are bound before getEmployeeTimeTable runs, because its offline path calls
        // setTimeTableList at once and that changes the tabs, pager and no-data layout.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_emptimetable);
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        getEmployeeTimeTable();
        tabs.setupWithViewPager(vpTimeTable);
        // DAY_OF_WEEK starts at Sunday = 1, tabs start at Monday = 0
        vpTimeTable.setCurrentItem(dayOfWeek - Calendar.MONDAY);
        return view;
    }

    /**
     * Needs a TeacherProfile row for the logged-in user in the local database. Its employee id,
     * and the user's organisation, batch, group and user ids, must each parse as a long. The
     * progress indicator shown here is hidden again in both callbacks.
     */
    public void getEmployeeTimeTable() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTable(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(userBean.getOrgId()),
                    Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_SECRET_KEY", new Callback<EmployeeTimeTableResponse>() {
                        @Override
                        public void success(EmployeeTimeTableResponse employeeTimeTableResponse, Response response) {
                            methods.isProgressHide();
                            // Only a status code of 1 with at least one row replaces the cache.
                            // Any other answer leaves the cached rows untouched and shows the
                            // no-data layout.
                            if (employeeTimeTableResponse.statusCode == 1 && employeeTimeTableResponse.myTimeTableList.size() > 0) {
                                // This user's old rows are deleted first, so the saved set matches
                                // the response instead of adding to it. Rows of other users stay.
                                new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();
                                // Saves one row per lecture, holding that lecture's entry for each
                                // weekday from Monday to Saturday.
                                for (int i = 0; i < employeeTimeTableResponse.myTimeTableList.size(); i++) {
                                    EmployeeTimeTable_Table timeTable=new EmployeeTimeTable_Table();
                                    timeTable.setLectureNo(employeeTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                                    timeTable.setMonday(employeeTimeTableResponse.myTimeTableList.get(i).monday);
                                    timeTable.setTuesday(employeeTimeTableResponse.myTimeTableList.get(i).tuesday);
                                    timeTable.setWednesday(employeeTimeTableResponse.myTimeTableList.get(i).wednesday);
                                    timeTable.setThursday(employeeTimeTableResponse.myTimeTableList.get(i).thursday);
                                    timeTable.setFriday(employeeTimeTableResponse.myTimeTableList.get(i).friday);
                                    timeTable.setSaturday(employeeTimeTableResponse.myTimeTableList.get(i).saturday);
                                    timeTable.setUserId(userBean.getUserId());
                                    timeTable.save();
                                }
                                // The screen is rebuilt from the database, not from the response,
                                // so online and offline display share one path.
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
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, a snackbar is shown and then the rows cached for this user by the last
            // successful fetch are displayed.
            setTimeTableList();
        }
    }
    /**
     * Rebuilds the six day lists from this user's cached rows and installs a new pager adapter.
     * Example: two rows with lectures 1 and 2 give each day list two entries carrying those
     * numbers and that day's column text, in the order the query returns the rows.
     */
    void setTimeTableList(){
        // The lists are cleared first so that a second call does not append the rows twice.
        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        List<EmployeeTimeTable_Table> list = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (list != null && list.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // Every row adds an entry to every day, even when that day's text is empty. So all six
            // lists have the same length and the same lecture numbers.
            for(int i=0;i<list.size();i++){
                DayWiseTimeTable mondayEntry=new DayWiseTimeTable();
                mondayEntry.lectureNumber=list.get(i).getLectureNo();
                mondayEntry.lactureName=list.get(i).getMonday();
                mondayList.add(mondayEntry);

                DayWiseTimeTable tuesdayEntry=new DayWiseTimeTable();
                tuesdayEntry.lectureNumber=list.get(i).getLectureNo();
                tuesdayEntry.lactureName=list.get(i).getTuesday();
                tuesdayList.add(tuesdayEntry);

                DayWiseTimeTable wednesdayEntry=new DayWiseTimeTable();
                wednesdayEntry.lectureNumber=list.get(i).getLectureNo();
                wednesdayEntry.lactureName=list.get(i).getWednesday();
                wednesdayList.add(wednesdayEntry);

                DayWiseTimeTable thursdayEntry=new DayWiseTimeTable();
                thursdayEntry.lectureNumber=list.get(i).getLectureNo();
                thursdayEntry.lactureName=list.get(i).getThursday();
                thursdayList.add(thursdayEntry);

                DayWiseTimeTable fridayEntry=new DayWiseTimeTable();
                fridayEntry.lectureNumber=list.get(i).getLectureNo();
                fridayEntry.lactureName=list.get(i).getFriday();
                fridayList.add(fridayEntry);

                DayWiseTimeTable saturdayEntry=new DayWiseTimeTable();
                saturdayEntry.lectureNumber=list.get(i).getLectureNo();
                saturdayEntry.lactureName=list.get(i).getSaturday();
                saturdayList.add(saturdayEntry);
            }


            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(viewPagerAdapter);
            // DAY_OF_WEEK starts at Sunday = 1, tabs start at Monday = 0
            vpTimeTable.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The title count sets getCount, so there are six pages. Their order must match the
         * position branches in getItem and the Monday-based tab index used for selection.
         */
        private String[] title = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page gets the list for its position by reference. A position past 5 would get no
         * list and an empty page, but getCount keeps positions within 0 to 5.
         */
        @Override
        public Fragment getItem(int position) {
            DaysListFragment dayFragment = new DaysListFragment();
            if (position == 0) {
                dayFragment.setArgument(mondayList);
            } else if(position==1){
                dayFragment.setArgument(tuesdayList);
            }else if(position==2){
                dayFragment.setArgument(wednesdayList);
            }else if(position==3){
                dayFragment.setArgument(thursdayList);
            }else if(position==4){
                dayFragment.setArgument(fridayList);
            }else if(position==5){
                dayFragment.setArgument(saturdayList);
            }
            return dayFragment;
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
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title each time the fragment is shown or hidden.
        setTitle(R.string.header_emptimetable);
    }
}
