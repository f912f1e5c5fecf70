/*
 * Draws the home grid from stored dashboard rows and opens the module behind each tile.
 * onViewCreated registers a local broadcast receiver and draws at once through loadData. It then
 * may call getDashBoardList, which replaces the stored rows and fires that broadcast so the
 * receiver calls loadData again. loadData keeps only rows listed in MODULE_IDS and found in
 * getCatalog, and shows or hides the check-in button from the same rows. A tile tap goes through
 * openModule to getModuleScreen and pushes the screen it returns. getBaseLocation saves the
 * employee's base coordinates in the BravoniaPref preferences.
 */
package com.bravonia.marketing.Fragments.DashBoard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.Fragments.Activity.ActivityFragment;
import com.bravonia.marketing.Fragments.Alert.AlertFragment;
import com.bravonia.marketing.Fragments.Assignment.AssignmentFragment;
import com.bravonia.marketing.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.marketing.Fragments.Attendance.AttendanceFragment;
import com.bravonia.marketing.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.marketing.Fragments.Birthday.BirthdayFragment;
import com.bravonia.marketing.Fragments.Blog.BlogListFragment;
import com.bravonia.marketing.Fragments.Calendar.Calender_fragment;
import com.bravonia.marketing.Fragments.Circular.CircularFragment_New;
import com.bravonia.marketing.Fragments.Fees.FeesFragment;
import com.bravonia.marketing.Fragments.Gallery.FragmentGallery;
import com.bravonia.marketing.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.marketing.Fragments.Marketing.AcitivityStatusFragment;
import com.bravonia.marketing.Fragments.Marketing.EmpTripSummaryFragment;
import com.bravonia.marketing.Fragments.Marketing.FollowupListFragment;
import com.bravonia.marketing.Fragments.Marketing.FollowupSummaryDetailFragment;
import com.bravonia.marketing.Fragments.Marketing.MarketingFragment;
import com.bravonia.marketing.Fragments.Marketing.MyTimeSheetFragment;
import com.bravonia.marketing.Fragments.MyClass.MyClassFragment;
import com.bravonia.marketing.Fragments.MyEvents.MyEventsListFragment;
import com.bravonia.marketing.Fragments.News.NewsListFragment;
import com.bravonia.marketing.Fragments.Poll.PollsFragment;
import com.bravonia.marketing.Fragments.Query.QueryListFragment;
import com.bravonia.marketing.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.marketing.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.marketing.Fragments.Results.ResultsFragment;
import com.bravonia.marketing.Fragments.Staff.StaffFragment;
import com.bravonia.marketing.Fragments.TimeLineFragment;
import com.bravonia.marketing.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.marketing.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.marketing.Fragments.VTS.VTSFragment;
import com.bravonia.marketing.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.marketing.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.marketing.Fragments.attendanceDashboard.AttendaceListGroupWiseFragment;
import com.bravonia.marketing.Fragments.attendanceDashboard.TotalFeeCountListFragment;
import com.bravonia.marketing.Fragments.canteen.CanteenSearchListFragment;
import com.bravonia.marketing.Fragments.circular_new.CircularDesignNewFragment;
import com.bravonia.marketing.Fragments.circular_new.CircularNewFragment;
import com.bravonia.marketing.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.marketing.Fragments.emp_timetable.EmployeeTimeTableFragment;
import com.bravonia.marketing.Fragments.examschedule.ExamListFragment;
import com.bravonia.marketing.Fragments.feedback.FeedbackForListFragment;
import com.bravonia.marketing.Fragments.homework.ClassworkListFragment;
import com.bravonia.marketing.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.marketing.Fragments.homework.HomeworkListFragment;
import com.bravonia.marketing.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.marketing.Fragments.lessonPlan.LessonPlanListingFragment;
import com.bravonia.marketing.Fragments.leaveListing.LeaveListingFragment;
import com.bravonia.marketing.Fragments.lostAndFound.LostAndFoundListFragment;
import com.bravonia.marketing.Fragments.mis.MISListFragment;
import com.bravonia.marketing.Fragments.myLeaves.LeaveFragment_Old;
import com.bravonia.marketing.Fragments.myLeaves.MyLeaveListFragment;
import com.bravonia.marketing.Fragments.myPaySlip.MyPaySlipFragment;
import com.bravonia.marketing.Fragments.myRouteInfo.MyRoutInfoFragment;
import com.bravonia.marketing.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.marketing.Fragments.payment.PaymentPrimaryFragment;
import com.bravonia.marketing.Fragments.stu_timetable.StudentTimeTableFragment;
import com.bravonia.marketing.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.marketing.Fragments.teacherDashbroad.TeacherDashBroad;
import com.bravonia.marketing.Fragments.video.VideoFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BaseLocationGetResponse;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.DashBoard_Data;
import com.bravonia.marketing.response.FeesResponse;
import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Home screen of the signed-in account. Its tiles are the account's dashboard rows
 * (DashBoardResponse_Table, one row per module the server grants), each drawn with the name,
 * colour and icon of its catalog entry (DashBoard_Data, plus the few entries below); a tap opens
 * that module's screen, see getModuleScreen. Rows whose id is a permission rather than a module
 * (30520 check-in buttons, 20171 add task, 30363 more student info, the 305xx tiles of the
 * marketing home) draw no tile here.
 *
 * The rows come from the server on the first entry after a launch
 * (BravoniaApplication.isLoginFirstTime), on entry for an account with no stored rows (a sign-in
 * removes them) and whenever the drawer's sync runs; all end in the
 * DashBoardFragment_Br_Noti_Update broadcast, on which the tiles are drawn again.
 */
public class DashBoardFragment extends BaseFragment {

    /**
     * Three-column grid of module tiles, filled by DashBoardAdapter.
     */
    @BindView(R.id.rv_dashboard)
    RecyclerView rv_dashboard;
    /**
     * Shown only when the account has the check-in row; the label follows the CheckInPref flag in
     * BravoniaPref.
     */
    @BindView(R.id.btnCheckIn)
    AppCompatButton btnCheckIn;

    /**
     * The dashboard row ids that open a module, in the order of the catalog. Every id here has a
     * branch in getModuleScreen and a catalog entry in getCatalog.
     */
    public static final List<String> MODULE_IDS = Arrays.asList(
            "20054", "20085", "20088", "20093", "20099", "20104", "20130", "20180", "20183", "20198",
            "20204", "20209", "20241", "20563", "20564", "20565", "20107", "20561", "20996", "20094",
            "20075", "20184", "20617", "20577", "20222", "20692", "9137", "20717", "20576", "30236",
            "30228", "20086", "20126", "20538", "20983", "30242", "30032", "20172", "30254", "30331",
            "20915", "20916", "30362", "30364", "30365", "30103", "20191", "30377", "30500", "30518",
            "30020", "30798", "30569", "31001", "31002", "31003", "31004", "31005", "31006", "31007",
            "31008");

    /**
     * The row that shows the marketing check-in button, as on the marketing home.
     */
    static final String ID_CHECK_IN = "30520";

    /**
     * Replaced wholesale by each loadData and shared with the adapter through addData.
     */
    List<DashBoard_Data> tiles = new ArrayList<>();
    DashBoardAdapter dashBoardAdapter;

    /**
     * Any broadcast under this action name redraws the tiles; the isAdded check skips the redraw
     * when the fragment is no longer attached to its activity.
     */
    BroadcastReceiver DashBoardFragment_Br_Noti_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded()) {
                loadData();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        // Tile size does not depend on the adapter's content, so RecyclerView can skip
        // re-measuring itself on data changes.
        rv_dashboard.setHasFixedSize(true);
        // For example, seven tiles fill two full rows and a third row with one tile.
        rv_dashboard.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dashBoardAdapter = new DashBoardAdapter(tiles);
        rv_dashboard.setAdapter(dashBoardAdapter);
        btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-in and check-out run on the marketing home, which holds their location
                // and trip logic.
                mActivity.pushFragmentDontIgnoreCurrent(new MarketingFragment(), 3);
            }
        });
        // Registered before any fetch starts, so the broadcast sent when the asynchronous fetch
        // finishes cannot arrive before the receiver is listening.
        methods.Reg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity, "DashBoardFragment_Br_Noti_Update");
        // Draws the stored rows right away, so the grid is not empty while a fetch runs.
        loadData();
        // A sign-in removes the account's stored rows, so an account without rows asks again.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // querySingle only checks whether any row exists for the account. With no login, noRows
        // stays false and only the first-launch flag can start a fetch.
        boolean noRows = login != null && new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(login.getUserId())).querySingle() == null;
        if (BravoniaApplication.isLoginFirstTime || noRows) {
            // The flag is cleared before the call, so a later visit in the same launch fetches
            // only if the account has no rows.
            BravoniaApplication.isLoginFirstTime = false;
            getDashBoardList();
        }
        // Runs on every view creation, with or without a dashboard fetch.
        getBaseLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so each view lifetime holds exactly one
        // registration.
        methods.UnReg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity);
    }

    /**
     * Drawer button, title bar shown, and the title bar's time-line button, which opens the feed.
     */
    void setHeader() {
        mActivity.setTitle(getString(R.string.core_title_dashboard), 1);
        mActivity.hideTitleBar(false);
        // The listener is set again on each setHeader, so the button opens the feed from this
        // screen even after another screen has used it.
        mActivity.ib_timeLine.setVisibility(View.VISIBLE);
        mActivity.ib_timeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(TimeLineFragment.newInstance(), 3);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Draws one tile per stored row of the signed-in account that opens a module, in the rows'
     * order; a row id met twice draws one tile. The row's own title names the tile when it has
     * one.
     */
    public void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login == null) {
            return;
        }
        // Worked example: rows with ids 30520, 20054, 99999 and 20054 turn on the check-in button
        // and draw one tile, for 20054. 30520 is not a module, 99999 is not in MODULE_IDS, and the
        // second 20054 is already in shownIds.
        List<DashBoardResponse_Table> rows = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(login.getUserId()))
                .queryList();
        List<DashBoard_Data> catalog = getCatalog();
        List<DashBoard_Data> newTiles = new ArrayList<>();
        List<String> shownIds = new ArrayList<>();
        boolean showCheckIn = false;
        if (rows != null) {
            for (DashBoardResponse_Table row : rows) {
                String id = row.getId();
                if (ID_CHECK_IN.equals(id)) {
                    showCheckIn = true;
                }
                // A null id is skipped before contains() and the catalog lookup, which both call
                // equals on it.
                if (id == null || !MODULE_IDS.contains(id) || shownIds.contains(id)) {
                    continue;
                }
                // An id that is in MODULE_IDS but has no catalog entry draws nothing, because the
                // inner loop ends without adding.
                for (DashBoard_Data entry : catalog) {
                    if (id.equals(entry.getItem_id())) {
                        // A title of only spaces counts as empty, so the catalog name is used; "
                        // Events " becomes "Events".
                        String name = row.getTitle() != null && row.getTitle().trim().length() > 0 ? row.getTitle().trim() : entry.getItem_name();
                        newTiles.add(new DashBoard_Data(id, name, entry.getColour_code(), entry.getDrawable_img(), false));
                        shownIds.add(id);
                        break;
                    }
                }
            }
        }
        // The adapter gets the new list and redraws every tile, including when the list is empty.
        tiles = newTiles;
        dashBoardAdapter.addData(tiles);

        if (showCheckIn) {
            // The flag is read only when loadData runs, so the label changes after the next
            // redraw, such as on return through the broadcast.
            SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
            btnCheckIn.setText(pref.getBoolean("CheckInPref", false) ? "Check-Out" : "Check-In");
            btnCheckIn.setVisibility(View.VISIBLE);
        } else {
            btnCheckIn.setVisibility(View.GONE);
        }
    }

    /**
     * The tile catalog: DashBoard_Data's entries and, for the modules it has no entry for, the
     * entries below.
     */
    static List<DashBoard_Data> getCatalog() {
        // A copy, so the entries appended below never change the list that DashBoard_Data.getData
        // returns.
        List<DashBoard_Data> catalog = new ArrayList<>(DashBoard_Data.getData());
        catalog.add(new DashBoard_Data("30569", "Trip Summary", "#FC6E51", R.drawable.ic_trip_summary, false));
        catalog.add(new DashBoard_Data("31001", "DSR Status", "#FC6E51", R.drawable.ic_dsr, false));
        catalog.add(new DashBoard_Data("31002", "Followup Summary", "#FC6E51", R.drawable.ic_followup_summary, false));
        catalog.add(new DashBoard_Data("31003", "Fee Summary", "#559668", R.drawable.fees, false));
        catalog.add(new DashBoard_Data("31004", "Circular Design", "#FC6E51", R.drawable.create_circular, false));
        catalog.add(new DashBoard_Data("31005", "Leave Application", "#FC6E51", R.drawable.leave_application, false));
        catalog.add(new DashBoard_Data("31006", "Student Task", "#FC6E51", R.drawable.ic_task_new, false));
        catalog.add(new DashBoard_Data("31007", "Homework List", "#102F41", R.drawable.home_work, false));
        catalog.add(new DashBoard_Data("31008", "Classwork List", "#102F41", R.drawable.home_work_create, false));
        return catalog;
    }

    /**
     * The screen a dashboard row id opens, or null for an id that is no module.
     */
    public Fragment getModuleScreen(String id) {
        // Read once here, but only cases 31003, 31002 and 30798 use it. The id comes from a tile,
        // which loadData never builds with a null id, so the switch never gets null from a tap.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        switch (id) {
            // Publishing
            case "20054":
                return new Calender_fragment();
            case "20085":
                return CircularFragment_New.newInstance("", "");
            case "20086":
                return new CircularNewFragment();
            case "31004":
                return new CircularDesignNewFragment();
            case "20099":
                return new BlogListFragment();
            case "20104":
                return new NewsListFragment();
            case "20183":
                return new FragmentGallery();
            case "20184":
                return new GalleryCreateMainFragment();
            case "20198":
                return new MyEventsListFragment();
            case "20204":
                return PollsFragment.newInstance("", "");
            case "20209":
                return ActivityFragment.newInstance();
            case "30228":
                return new VideoFragment();
            case "30103":
                return new AlertFragment();
            case "20617":
                return new MyClassFragment();
            case "20692":
                return new UsefulInfoFragment();
            case "9137":
                return new UsefulLinksFragment();
            // Core
            case "20577":
                return new BirthdayFragment();
            // Attendance
            case "20241":
                return new AttendanceFragment();
            case "20075":
                return new CreateAttendanceFragment_New();
            case "30032":
                return new SubjectWiseAttendanceFragment();
            case "30362":
                return new TeacherDashBroad();
            case "30500":
                return new AttendaceListGroupWiseFragment();
            // Opens the fee count list for the login's organisation group, passed in an otherwise
            // empty FeeConsolidateList.
            case "31003": {
                TotalFeeCountListFragment feeCount = new TotalFeeCountListFragment();
                FeesResponse.FeeConsolidateList groupFee = new FeesResponse().new FeeConsolidateList();
                groupFee.orgGroupId = login.getOrgGroupId();
                feeCount.setArgument(groupFee);
                return feeCount;
            }
            // Staff
            case "20222":
                return new StaffFragment();
            case "20538":
                return new LeaveListingFragment();
            case "20983":
                return new MyLeaveListFragment();
            case "31005":
                return new LeaveFragment_Old();
            case "20172":
                return new AssignedTaskListFragment();
            case "31006":
                return new AssignedTaskListStudentFragment();
            case "20576":
                return new MyPaySlipFragment();
            case "30236":
                return new MISListFragment();
            case "30377":
                return new LessonPlanListingFragment();
            case "20915":
                return new EmployeeTimeTableFragment();
            case "20916":
                return new StudentTimeTableFragment();
            case "30331":
                return new ExamListFragment();
            // Academics
            case "20088":
                return new QueryListFragment();
            case "20107":
                return new QueryQueueListFragment();
            case "20093":
                return AssignmentFragment.newInstance("", "");
            case "20094":
                return EmpAssignmentFragment.newInstance("", "");
            case "20563":
                return StudentHomeworkFragment.newInstance("", "");
            case "20561":
                return EmpHomeworkFragment.newInstance("", "");
            case "31007":
                // 31007 and 31008 open the homework and classwork lists for the date that
                // getCurrentDateForDashboard returns.
                return HomeworkListFragment.newInstance(getCurrentDateForDashboard(), "");
            case "31008":
                return ClassworkListFragment.newInstance(getCurrentDateForDashboard(), "");
            case "20130":
                return BehaviourViewFragment.newInstance();
            case "20126":
                return new CreateBehaviorListFragment();
            case "20180":
                return ResultsheetFragment.newInstance();
            case "20564":
                return ResultsFragment.newInstance();
            case "20565":
                return FeesFragment.newInstance();
            case "20717":
                return new PaymentPrimaryFragment();
            case "20191":
                return new AvailableETestListingFragment();
            case "30254":
                return new FeedbackForListFragment();
            case "30365":
                return new CanteenSearchListFragment();
            case "30242":
                return new LostAndFoundListFragment();
            case "20996":
                return new VTSFragment();
            case "30364":
                return new MyRoutInfoFragment();
            // Marketing
            case "30518":
                return new MarketingFragment();
            case "30569":
                return new EmpTripSummaryFragment();
            case "30020":
                return new MyTimeSheetFragment();
            case "31001":
                return new AcitivityStatusFragment();
            case "31002": {
                FollowupSummaryDetailFragment followupSummary = new FollowupSummaryDetailFragment();
                followupSummary.setArguments(login.getUserSourceId(), "0");
                return followupSummary;
            }
            case "30798": {
                FollowupListFragment followupList = new FollowupListFragment();
                // The follow-up list gets an empty lead record and the login's user source id.
                followupList.setArgument(new LeadMasterResponse().new LeadMasterList(), login.getUserSourceId());
                return followupList;
            }
            // openModule ignores null, so an unknown id makes a tap do nothing.
            default:
                return null;
        }
    }

    void openModule(String id) {
        Fragment screen = getModuleScreen(id);
        if (screen != null) {
            mActivity.pushFragmentDontIgnoreCurrent(screen, 3);
        }
    }

    /**
     * Replaces the account's stored rows with the server's list, as MainActivity's sync does, and
     * sends the broadcast that redraws the tiles.
     */
    void getDashBoardList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Captured once so the delete, the saves and the Unique_Id all use the account
                // that made the request.
                final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_DashBoard_Api(userId, "0", new Callback<List<DashBoardResponse_Table>>() {
                    @Override
                    public void success(List<DashBoardResponse_Table> dashboardResponse_tables, Response response) {
                        try {
                            // All stored rows of this account are deleted before the new ones are
                            // saved, so modules the server dropped lose their tiles on the next
                            // redraw.
                            new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(userId)).query();
                            for (int i = 0; i < dashboardResponse_tables.size(); i++) {
                                DashBoardResponse_Table dbDashBoard_model = new DashBoardResponse_Table();
                                dbDashBoard_model.setId(dashboardResponse_tables.get(i).getId());
                                dbDashBoard_model.setIsCreate(dashboardResponse_tables.get(i).getIsCreate());
                                dbDashBoard_model.setIsMore(dashboardResponse_tables.get(i).getIsMore());
                                dbDashBoard_model.setTitle(dashboardResponse_tables.get(i).getTitle());
                                dbDashBoard_model.setCurrent_UserId(userId);
                                // The key joins row id and user id, so user 17's row 20054 becomes
                                // "20054_17" and two accounts on one device keep separate rows.
                                dbDashBoard_model.setUnique_Id(dashboardResponse_tables.get(i).getId() + "_" + userId);
                                dbDashBoard_model.save();
                            }
                            // Sent after every row is saved, so the receiver's loadData reads the
                            // complete new set.
                            methods.send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", mActivity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the signed-in employee's base location, which the marketing home and the profile
     * read.
     */
    void getBaseLocation() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The user source id must parse as a long; if it does not, NumberFormatException
                // is caught below and no request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBaseLatLongGet(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<BaseLocationGetResponse>() {
                    @Override
                    public void success(BaseLocationGetResponse baseResponse, Response response) {
                        // commit() writes the preferences synchronously, so the values can be read
                        // as soon as the callback returns.
                        mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit().putString("PREF_USER_BASE_LATITUDE", baseResponse.BaseLatitudeAxis)
                                .putString("PREF_USER_BASE_LONGTITUDE", baseResponse.BaseLongitudeAxis).commit();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One tile: the module's icon and name on its colour.
     */
    class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

        /**
         * Same list object as the fragment's tiles after each addData.
         */
        List<DashBoard_Data> list;

        DashBoardAdapter(List<DashBoard_Data> list) {
            this.list = list;
        }

        void addData(List<DashBoard_Data> newList) {
            this.list = newList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashBoard_Data tile = list.get(position);
            holder.tvDashboard.setText(tile.getItem_name());
            holder.ivDashboard.setImageResource(tile.getDrawable_img());
            try {
                // A colour code that Color.parseColor rejects throws; the catch leaves the
                // background as it was, which on a recycled row is the previous tile's colour.
                holder.llDashboard.setBackgroundColor(Color.parseColor(tile.getColour_code()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.llDashboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tile's module id, so the screen is chosen at tap time with the
                    // login read then.
                    openModule(tile.getItem_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Matches the list that loadData last passed in.
            return list.size();
        }

        /**
         * Holds the background, icon and name views of one row_dashboard tile.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llDashboard)
            LinearLayout llDashboard;
            @BindView(R.id.ivDashboard)
            ImageView ivDashboard;
            @BindView(R.id.tvDashboard)
            TextView tvDashboard;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
