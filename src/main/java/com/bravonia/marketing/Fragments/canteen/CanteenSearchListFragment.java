/*
 * Drives a three-step canteen menu lookup: the user picks a canteen, then a break, and the
 * matching dated menu is shown as weekly pages in a view pager. For canteens and breaks, when
 * online it fetches from the web API, replaces this user's cached rows on a success status, then
 * rebuilds the spinner from the database, so offline or failed requests fall back to the last
 * cached rows. Picking a canteen sets canteenId and starts the break fetch. Picking a break sets
 * breakId and starts the detail fetch, whose saved rows setupViewPager groups into pages. The
 * shared canteenId and breakId fields scope every delete and select, so each must be set before
 * the next step runs.
 */
package com.bravonia.marketing.Fragments.canteen;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.rd.PageIndicatorView;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.ViewPagerAdapter;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.canteen.BreakList_Table;
import com.bravonia.marketing.response.canteen.BreakList_Table_Table;
import com.bravonia.marketing.response.canteen.CanteenDateDetail_Table;
import com.bravonia.marketing.response.canteen.CanteenDateDetail_Table_Table;
import com.bravonia.marketing.response.canteen.CanteenList_Table;
import com.bravonia.marketing.response.canteen.CanteenList_Table_Table;
import com.bravonia.marketing.response.canteen.CanteenWeekDetail_Table;
import com.bravonia.marketing.response.canteen.CanteenWeekDetail_Table_Table;
import com.bravonia.marketing.response.canteen.GetBreakListResponse;
import com.bravonia.marketing.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.marketing.response.canteen.GetCanteenListResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CanteenSearchListFragment extends BaseFragment {

    @BindView(R.id.acsCanteenMenu)
    AppCompatSpinner acsCanteenMenu;

    @BindView(R.id.acsBreak)
    AppCompatSpinner acsBreak;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    /**
     * Logged-in user, loaded in onCreateView before any request. Its user id and org group id
     * strings are parsed with Long.parseLong in every request and query, so a non-numeric value
     * throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Set by the spinner listeners and read by every later fetch and query. A breakId of 0 is what
     * the "All" break entry sends to the API and uses as the cache key.
     */
    long canteenId, breakId;
    /**
     * Date rows for the current canteen and break. setupViewPager fills it on a background thread
     * and reads it in onPostExecute.
     */
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();
    /**
     * count is the index in dayList of the next day to place, and it runs across all pages.
     * scrollToPosition is the page index that holds today's date, or 0 if no page does.
     */
    int count = 0, scrollToPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_canteen_search_list,container,false);
        ButterKnife.bind(this,view);

        // Must run before getCanteenList, which reads the ids from userBean.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_canteen);

        getCanteenList();

        return view;
    }

    /**
     * Refreshes the canteen cache from the API when a connection exists, then always shows the
     * canteen spinner from the database, whether the request succeeded, failed or was skipped.
     */
    void getCanteenList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCanteenList(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetCanteenListResponse>() {
                @Override
                public void success(GetCanteenListResponse canteenListResponse, Response response) {
                    // Only status 1 replaces the cache. Any other status keeps the old rows, and
                    // those are still shown below.
                    if (canteenListResponse.statusCode == 1) {
                        // Old rows are deleted before inserting, so canteens the server no longer
                        // returns do not linger. The delete is limited to this user and org group,
                        // so cached rows of other accounts stay.
                        new Delete().from(CanteenList_Table.class).where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();
                        for (int i = 0; i < canteenListResponse.canteenMenuList.size(); i++) {
                            CanteenList_Table canteenList = new CanteenList_Table();
                            canteenList.setCanteenId(canteenListResponse.canteenMenuList.get(i).canteenId);
                            canteenList.setCanteenTitle(canteenListResponse.canteenMenuList.get(i).canteenTitle);
                            canteenList.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            canteenList.setUserId(Long.parseLong(userBean.getUserId()));
                            canteenList.save();
                        }
                    }
                    methods.isProgressHide();
                    // Runs on both success and failure, so the spinner is built from whatever the
                    // cache holds.
                    getCanteenFromDB();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    getCanteenFromDB();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getCanteenFromDB();
        }
    }

    void getCanteenFromDB() {
        List<CanteenList_Table> canteenMenuList = new Select().from(CanteenList_Table.class).where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();
        // With an empty cache the spinner gets no adapter, so no break fetch is started.
        if (canteenMenuList != null && canteenMenuList.size() > 0) {
            ArrayList<String> tempList = new ArrayList<>();
            for (int i = 0; i < canteenMenuList.size(); i++) {
                tempList.add(canteenMenuList.get(i).getCanteenTitle());
            }
            getCanteenSelected(canteenMenuList, tempList);
        }
    }

    /**
     * Spinner positions map straight onto canteenMenuList because tempList was built from it in
     * the same order.
     */
    void getCanteenSelected(final List<CanteenList_Table> canteenMenuList, ArrayList<String> tempList) {
        ArrayAdapter canteenAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        canteenAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCanteenMenu.setAdapter(canteenAdapter);
        // A spinner also reports its initial selection, so the first canteen's breaks load as soon
        // as the adapter is set.
        acsCanteenMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                canteenId = canteenMenuList.get(position).getCanteenId();
                getBreakList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same fetch, cache and fall-back pattern as getCanteenList, scoped to the currently selected
     * canteenId.
     */
    void getBreakList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getBreakList(canteenId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetBreakListResponse>() {
                @Override
                public void success(GetBreakListResponse breakListResponse, Response response) {
                    if (breakListResponse.statusCode == 1) {
                        // The delete also matches canteenId, so only the selected canteen's breaks
                        // are replaced.
                        new Delete().from(BreakList_Table.class).where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(BreakList_Table_Table.CanteenId.eq(canteenId)).and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();
                        for (int i = 0; i < breakListResponse.breakMenuList.size(); i++) {
                            BreakList_Table breakList = new BreakList_Table();
                            // The API returns breakId as a string, so it is parsed to long before
                            // saving.
                            breakList.setBreakId(Long.parseLong(breakListResponse.breakMenuList.get(i).breakId));
                            breakList.setBreakTitle(breakListResponse.breakMenuList.get(i).breakTitle);
                            breakList.setCanteenId(canteenId);
                            breakList.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            breakList.setUserId(Long.parseLong(userBean.getUserId()));
                            breakList.save();
                        }
                    }
                    methods.isProgressHide();
                    getBreakFromDB();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    getBreakFromDB();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getBreakFromDB();
        }
    }

    void getBreakFromDB() {
        List<BreakList_Table> breakMenuList = new Select().from(BreakList_Table.class).where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(BreakList_Table_Table.CanteenId.eq(canteenId)).and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();
        if (breakMenuList != null && breakMenuList.size() > 0) {
            ArrayList<String> tempList = new ArrayList<>();
            // "All" is inserted at index 0, which shifts every real break by one position;
            // getBreakSelected undoes this shift.
            tempList.add("All");
            for (int i = 0; i < breakMenuList.size(); i++) {
                tempList.add(breakMenuList.get(i).getBreakTitle());
            }
            getBreakSelected(breakMenuList, tempList);
        }
    }

    void getBreakSelected(final List<BreakList_Table> breakMenuList, ArrayList<String> tempList) {
        ArrayAdapter breakAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        breakAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsBreak.setAdapter(breakAdapter);
        acsBreak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: with entries "All", "Lunch", "Snacks", position 2 maps to
                // breakMenuList.get(1), "Snacks". Position 0 sets breakId 0, which the detail
                // fetch and cache use as the "All" key.
                if (position == 0)
                    breakId = 0;
                else
                    breakId = breakMenuList.get(position - 1).getBreakId();
                getCanteenDetailList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Unlike the two steps before it, this step falls back to the cache only when offline. A
     * failed request or a non-success status shows an alert instead.
     */
    void getCanteenDetailList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCanteenDetailList(breakId, canteenId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetCanteenDetailListResponse>() {
                @Override
                public void success(final GetCanteenDetailListResponse detailRes, Response response) {
                    if (detailRes.statusCode == 1) {
                        // The request's progress indicator is hidden here, then shown again by
                        // onPreExecute while the rows are saved on a background thread.
                        methods.isProgressHide();
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                methods.isProgressShow(mActivity);
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Removes this user's date rows for the same canteen, break and
                                // org group before the fresh ones are written.
                                new Delete().from(CanteenDateDetail_Table.class).where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId)).and(CanteenDateDetail_Table_Table.BreakId.eq(breakId)).and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();
                                for (int i = 0; i < detailRes.searchCanteenMenuList.size(); i++) {
                                    CanteenDateDetail_Table dateDetail = new CanteenDateDetail_Table();
                                    dateDetail.setMenudate(detailRes.searchCanteenMenuList.get(i).menudate);
                                    dateDetail.setBreakId(breakId);
                                    dateDetail.setCanteenId(canteenId);
                                    dateDetail.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    dateDetail.setUserId(Long.parseLong(userBean.getUserId()));
                                    dateDetail.save();
                                    // getIdVal is read after save, so the id assigned to the new
                                    // date row is used both to clear and to link its child week
                                    // rows.
                                    new Delete().from(CanteenWeekDetail_Table.class).where(CanteenWeekDetail_Table_Table.refDateVal.eq(dateDetail.getIdVal())).query();
                                    for (int j = 0; j < detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.size(); j++) {
                                        CanteenWeekDetail_Table weekDetail = new CanteenWeekDetail_Table();
                                        weekDetail.setBreak(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j)._break);
                                        weekDetail.setDays(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).days);
                                        weekDetail.setItem(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).item);
                                        // refDateVal ties each week row to its date row.
                                        // setupViewPager looks up that link to find each day's
                                        // weekday name.
                                        weekDetail.setRefDateVal(dateDetail.getIdVal());
                                        weekDetail.setTitle(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).title);
                                        weekDetail.save();
                                    }
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                methods.isProgressHide();
                                setupViewPager();
                            }
                        }.execute();
                    } else {
                        methods.isProgressHide();
                        // A non-success status shows the server's message, and the cached rows are
                        // not displayed.
                        showAlert(detailRes.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    showAlert(error.getMessage());
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the pages are built from whatever date rows are already cached for this
            // canteen and break.
            setupViewPager();
        }
    }

    /**
     * Shows msg in a dialog. Pressing Ok also hides the pager and its indicator, so stale pages
     * are not left on screen after an error or empty result.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        viewPager.setVisibility(View.GONE);
                        pageIndicatorView.setVisibility(View.GONE);
                    }
                }).show();
    }

    /**
     * Loads the cached date rows for the current user, canteen and break in the background. It
     * then splits them into week pages of CanteenPagerFragment, attaches them to the pager and
     * opens the page that holds today.
     */
    void setupViewPager() {
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                dayList = new Select().from(CanteenDateDetail_Table.class).where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId)).and(CanteenDateDetail_Table_Table.BreakId.eq(breakId)).and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    if (dayList != null && dayList.size() > 0) {
                        // weeks comes from the current month, not from the month of the menu
                        // dates.
                        int weeks = getTotalNoOfWeekOfMonth();
                        count = 0;
                        scrollToPosition = 0;
                        // The first row's menudate is expected as day/month/year separated by "/".
                        int totalDays = getTotalDaysOfMonth(dayList.get(0).getMenudate());
                        // One page per week: up to 7 days, a page ends after Sunday
                        for (int i = 0; (i < weeks || count < totalDays) && count < dayList.size(); i++) {
                            List<CanteenDateDetail_Table> temp = new ArrayList<>();
                            // A page takes at most 7 rows and closes early after a row whose
                            // linked week row says "sunday". Example: if the first menu day is a
                            // Wednesday, page one holds Wednesday to Sunday (5 rows) and the next
                            // page starts on Monday.
                            for (int j = 0; j < 7; j++) {
                                if (count < dayList.size()) {
                                    temp.add(dayList.get(count));
                                    CanteenWeekDetail_Table weekDetail = new Select().from(CanteenWeekDetail_Table.class).where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(count).getIdVal())).querySingle();
                                    String todayDate = getToday();
                                    try {
                                        // The day/month/year string is reformatted so it can be
                                        // compared as text with getToday. A match records the
                                        // current page index i. A parse failure is only logged,
                                        // and the day still goes on the page.
                                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(dayList.get(count).getMenudate());
                                        if (todayDate.equalsIgnoreCase(SDF_MMM_SPACE_DD_COMA_YYYY.format(date)))
                                            scrollToPosition = i;
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    count++;
                                    if (weekDetail.getDays().equalsIgnoreCase("sunday"))
                                        break;
                                } else
                                    break;
                            }
                            // Each page receives the canteen, the break and its own slice of days.
                            CanteenPagerFragment pagerFragment = new CanteenPagerFragment();
                            pagerFragment.setArguments(canteenId, breakId, temp);
                            try {
                                // The page title is the menudate of the first day on that page.
                                adapter.addFragment(pagerFragment, temp.get(0).getMenudate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        viewPager.setAdapter(adapter);
                        methods.isProgressHide();
                        viewPager.setVisibility(View.VISIBLE);
                        pageIndicatorView.setVisibility(View.VISIBLE);
                        // The indicator's count is set from the adapter so the dots match the
                        // number of pages.
                        pageIndicatorView.setCount(adapter.getCount());
                        viewPager.setCurrentItem(scrollToPosition);
                    } else {
                        methods.isProgressHide();
                        showAlert("No Data Found");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                    showAlert("No Data Found");
                }
            }
        }.execute();
    }

    /**
     * Returns the most weeks the current month can span under the default Calendar, or 0 if the
     * lookup throws.
     */
    int getTotalNoOfWeekOfMonth() {
        int weekOfMonth = 0;
        try {
            Calendar mCalendar = Calendar.getInstance();
            weekOfMonth = mCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weekOfMonth;
    }

    /**
     * Parses a day/month/year string and returns that month's day count. Example: a month field of
     * 04 becomes month index 3, which gives 30. Malformed input returns 0, and then only the weeks
     * bound and the row count limit the paging loop.
     */
    int getTotalDaysOfMonth(String date) {
        int days = 0;
        try {
            int year = Integer.parseInt(date.split("/")[2]);
            int month = Integer.parseInt(date.split("/")[1]) - 1;
            int day = Integer.parseInt(date.split("/")[0]);
            Calendar mycal = new GregorianCalendar(year, month, day);
            days = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }
}
