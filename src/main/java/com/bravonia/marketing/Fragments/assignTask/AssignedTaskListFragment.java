/*
 * Shows two task lists for the logged-in user: tasks assigned to them, and tasks they assigned to
 * others. Each list is cached per user in its own local table. When online, getServerDateTime
 * gates two server fetches, and each fetch replaces the user's cached rows and then redraws its
 * list from that cache with the pending filter. When offline, the loaders read the cache directly.
 * A floating menu picks pending, completed or closed and reloads both lists; the chosen filter
 * lives in currentStatus, which both adapters read to label every row. Completing or deleting a
 * task goes to the server and, when the server accepts it, runs the same full refresh.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.marketing.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.marketing.response.myTask.AssignTaskResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.marketing.response.myTask.DeleteAssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignedTaskListFragment extends BaseFragment {

    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    /**
     * Filter codes accepted by loadToMeTasks and loadByMeTasks. A code matching none of the four
     * leaves the list empty and shows the no-record text.
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3, STATUS_DEFAULT = 4;
    /**
     * The last filter passed to either loader. Both adapters label every row from it, and each
     * loader assigns it before creating its adapter, so rows always bind with the new value.
     */
    int currentStatus;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    TaskAdapter byMeAdapter;
    TaskToMeAdapter toMeAdapter;
    /**
     * Sent unchanged as the sync time in both fetch requests.
     */
    String syncDateTime = null;
    /**
     * Slide-in animation played on the menu each time animateFAB opens it.
     */
    Animation fab_open;
    /**
     * True while the filter menu and its overlay are shown. Only animateFAB changes it.
     */
    boolean isFabOpen = false;

    public AssignedTaskListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        // Binding must happen before any bound view is used below.
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_assignTask),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Both lists have nested scrolling turned off.
        rvToMe.setNestedScrollingEnabled(false);
        rvByMe.setNestedScrollingEnabled(false);
        // Each list's heading button opens that list on its own screen.
        view.findViewById(R.id.acbOpenToMe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new AssignToMeFragment(), 3);
            }
        });
        view.findViewById(R.id.acbOpenByMe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new AssignByMeFragment(), 3);
            }
        });
        // The add-task option is made visible only if some cached dashboard row for the logged-in
        // user has the id "20171". The loop stops at the first match; with no match, llAddTask
        // keeps the visibility set in the layout.
        List<DashBoardResponse_Table> dashResList = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int i = 0; i < dashResList.size(); i++) {
            DashBoardResponse_Table dr = dashResList.get(i);
            if (dr.getId().equals("20171")) {
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Online, the lists come from the server through getServerDateTime. Offline, both are
        // drawn straight from the local tables with the pending filter.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(STATUS_PENDING);
            loadByMeTasks(STATUS_PENDING);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask),2);
        getServerDateTime();
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View v) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View v) {
        // The menu is closed before the create screen is pushed, so it is not left open behind it.
        animateFAB();
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom3)));
        mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 3);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View v) {
        // Each filter handler closes the menu, reloads both lists with the same code and tints the
        // button with the colour that the adapters use for that status label.
        animateFAB();
        loadByMeTasks(STATUS_CLOSED);
        loadToMeTasks(STATUS_CLOSED);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom6)));
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View v) {
        animateFAB();
        loadByMeTasks(STATUS_COMPLETED);
        loadToMeTasks(STATUS_COMPLETED);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ed)));
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View v) {
        animateFAB();
        loadByMeTasks(STATUS_PENDING);
        loadToMeTasks(STATUS_PENDING);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom9)));
    }

    void animateFAB() {
        // Closing makes the menu INVISIBLE, removes the overlay and turns off clicks on every
        // option, so the hidden menu cannot take taps. Opening reverses all of this and plays
        // fab_open.
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View v) {
        // Tapping the overlay outside the menu closes it.
        animateFAB();
    }

    /**
     * The returned server time is only checked for being non-empty and is not stored. A 200 reply
     * with an empty time, or any other status, hides progress and fetches neither list. A failed
     * request or a thrown exception still fetches both lists, so an error in the time call does
     * not block the refresh. Offline, only a snackbar appears and both lists keep what they show.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String serverDateTime, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (serverDateTime != null && !serverDateTime.equalsIgnoreCase("")) {
                                getToMeTasks();
                                getByMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                        getByMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
            getByMeTasks();
        }
    }

    /**
     * Fetches the tasks assigned to the user and replaces the user's rows of the local to-me table
     * with the reply.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The organisation and source ids are parsed from the login record's strings. A
                // non-numeric value throws NumberFormatException, which the catch below turns into
                // the no-record state.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(loginUser.getOrgId()), syncDateTime, Long.parseLong(loginUser.getUserSourceId()), Long.parseLong(loginUser.getUserSourceTypeId()), new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignTaskToMeResponses, Response response) {
                        methods.isProgressHide();
                        // With any status other than 200 the cache is left as it was, and only the
                        // view switches to no-record.
                        if (response.getStatus() == 200) {
                            // Only a 200 reply clears the cache: this user's rows are removed
                            // before the new ones are written.
                            SQLite.delete(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId()))).execute();
                            if (assignTaskToMeResponses.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskToMeResponses.size(); i++) {
                                    AssignTaskToMeTable tableValue = new AssignTaskToMeTable();
                                    // The assigner's code, name and ids from the reply are stored
                                    // in the table's assignedTo columns. The to-me row prints that
                                    // name under "Assigned By".
                                    tableValue.setAssignedToCode(assignTaskToMeResponses.get(i).assignedByCode);
                                    tableValue.setAssignedToName(assignTaskToMeResponses.get(i).assignedByName);
                                    tableValue.setAssignedToSourceId(assignTaskToMeResponses.get(i).assignedBySourceId);
                                    tableValue.setAssignedToSourceTypeId(assignTaskToMeResponses.get(i).assignedBySourceTypeId);
                                    tableValue.setAssignTaskId(assignTaskToMeResponses.get(i).assignTaskId);
                                    // Flags are stored as text by concatenation, so a true
                                    // isClosed becomes "true". That is the form the loaders'
                                    // queries compare against.
                                    tableValue.setClosed("" + assignTaskToMeResponses.get(i).isClosed);
                                    tableValue.setCompleted("" + assignTaskToMeResponses.get(i).isCompleted);
                                    tableValue.setDeleted("" + assignTaskToMeResponses.get(i).isDeleted);
                                    tableValue.setDueDate(assignTaskToMeResponses.get(i).dueDate);
                                    tableValue.setStartDate(assignTaskToMeResponses.get(i).startDate);
                                    // Organisation and user ids come from the login record, not
                                    // from the reply. The userId column is what the per-user
                                    // delete and the loader queries filter on.
                                    tableValue.setOrgGroupId(Long.parseLong(loginUser.getOrgGroupId()));
                                    tableValue.setOrgId(Long.parseLong(loginUser.getOrgId()));
                                    tableValue.setRemark(assignTaskToMeResponses.get(i).remark);
                                    tableValue.setUserId(Long.parseLong(loginUser.getUserId()));
                                    tableValue.save();
                                }
                                // This redraws from the table that was just written. It also sets
                                // currentStatus to pending, even if the user had picked another
                                // filter before the refresh.
                                loadToMeTasks(STATUS_PENDING);
                            } else {
                                // An empty reply leaves the user no rows and shows the no-record
                                // text. The adapter is not replaced, only hidden.
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request leaves the cache as it was but hides the list. Only a
                        // later load from the cache shows those rows again.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * This redraws the to-me list from the local table alone and makes no network call. The
     * filters are: default, which is open and not deleted; closed, which is closed="true" whatever
     * the completion; completed, which is completed="true" whatever the closing, so a task that is
     * both shows under both; and pending, which is neither completed nor closed, with deleted rows
     * included.
     */
    void loadToMeTasks(int status) {
        currentStatus = status;
        List<AssignTaskToMeTable> taskToMeList = new ArrayList<>();
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (status == STATUS_DEFAULT) {
            taskToMeList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_CLOSED) {
            taskToMeList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            taskToMeList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            taskToMeList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .queryList();
        }
        // Each call creates a new adapter, so every row rebinds with the currentStatus just set.
        toMeAdapter = new TaskToMeAdapter(taskToMeList);
        rvToMe.setAdapter(toMeAdapter);
        // The no-record text and the list swap visibility on the size of the query result.
        if (taskToMeList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same as getToMeTasks for tasks the user assigned, with its own table and views.
     * This request sends the user id instead of the source ids.
     */
    void getByMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksByMe(Long.parseLong(loginUser.getOrgId()), syncDateTime, Long.parseLong(loginUser.getUserId()), new Callback<List<AssignTaskResponse>>() {
                    @Override
                    public void success(List<AssignTaskResponse> assignTaskResponses, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // As with the to-me table, this clears this user's rows before
                            // rewriting them.
                            SQLite.delete(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId()))).execute();
                            if (assignTaskResponses.size() > 0) {
                                actvNoRecordIAssigned.setVisibility(View.GONE);
                                rvByMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskResponses.size(); i++) {
                                    AssignTaskByMeTable tableValue = new AssignTaskByMeTable();
                                    // Here the reply's assignedTo fields go to the same-named
                                    // columns, so the row shows the assignee.
                                    tableValue.setAssignedToCode(assignTaskResponses.get(i).assignedToCode);
                                    tableValue.setAssignedToName(assignTaskResponses.get(i).assignedToName);
                                    tableValue.setAssignedToSourceId(assignTaskResponses.get(i).assignedToSourceId);
                                    tableValue.setAssignedToSourceTypeId(assignTaskResponses.get(i).assignedToSourceTypeId);
                                    tableValue.setAssignTaskId(assignTaskResponses.get(i).assignTaskId);
                                    tableValue.setClosed("" + assignTaskResponses.get(i).isClosed);
                                    tableValue.setCompleted("" + assignTaskResponses.get(i).isCompleted);
                                    tableValue.setDeleted("" + assignTaskResponses.get(i).isDeleted);
                                    tableValue.setDueDate(assignTaskResponses.get(i).dueDate);
                                    tableValue.setStartDate(assignTaskResponses.get(i).startDate);
                                    tableValue.setOrgGroupId(Long.parseLong(loginUser.getOrgGroupId()));
                                    tableValue.setOrgId(Long.parseLong(loginUser.getOrgId()));
                                    tableValue.setRemark(assignTaskResponses.get(i).remark);
                                    tableValue.setUserId(Long.parseLong(loginUser.getUserId()));
                                    tableValue.save();
                                }
                                // This redraws from the rewritten table and resets the shared
                                // filter to pending.
                                loadByMeTasks(STATUS_PENDING);
                            } else {
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvByMe.setVisibility(View.GONE);
                            }
                        } else {
                            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                            rvByMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the by-me cache is kept and the list is hidden behind the
                        // no-record text.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                        rvByMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    /**
     * Every by-me filter, including the default, also requires deleted="false", so deleted tasks
     * never appear in this list. Closed and completed are tested separately, so a task that is
     * both appears under either filter.
     */
    void loadByMeTasks(int status) {
        currentStatus = status;
        List<AssignTaskByMeTable> assignedByMeList = new ArrayList<>();
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (status == STATUS_DEFAULT) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .queryList();
        } else if (status == STATUS_CLOSED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }
        // No to-me list is passed, and isByMe=true is what enables the delete action in each row.
        byMeAdapter = new TaskAdapter(null, assignedByMeList, true);
        rvByMe.setAdapter(byMeAdapter);
        if (assignedByMeList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    /**
     * Marks a task completed on the server. statusId "1" means accepted and triggers a full
     * refresh. Any other status shows statusText in a dialog and redraws the to-me list from the
     * local table, which resets the checkbox. A request failure reports the error and redraws it too.
     */
    void taskIsCompleted(long TaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The completion flag is always sent as true; this screen makes no call to undo a
                // completion. The statusId reply is compared as text against "1".
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(TaskId, true, Long.parseLong(loginUser.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedResponse, Response response) {
                        methods.isProgressHide();
                        if (!assignTaskIsCompletedResponse.statusId.equals("1")) {
                            // The redraw happens before the dialog, so the checkbox is already
                            // reset when the user reads the message.
                            loadToMeTasks(currentStatus);
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                    setMessage(assignTaskIsCompletedResponse.statusText)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();

                                        }
                                    }).show();
                        } else {
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        loadToMeTasks(currentStatus);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception before the request only hides progress. The list is not redrawn, so a
            // checkbox the user ticked stays ticked.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Sends the task id with the user's organisation and user ids as a JSON body. A statusId of
     * "1" runs the full refresh. Any other status only hides progress, with no message and no
     * redraw, so the row stays until the next refresh. A failure or an exception refetches both
     * lists directly, without the server-time step.
     */
    void deleteTasks(long TaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AssignTaskId", TaskId);
                jsonObject.addProperty("OrgId", Long.parseLong(loginUser.getOrgId()));
                jsonObject.addProperty("UserId", Long.parseLong(loginUser.getUserId()));
                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().deleteAssignedTask(jsonObject, new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse deleteAssignedTaskResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteAssignedTaskResponse.statusId.equals("1")) {
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                        getByMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
            getByMeTasks();
        }
    }

    /**
     * Adapter for the by-me list. Every bind and getItemCount read assignedByMeList, so that list
     * must be non-null; taskList is not read here.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        boolean isByMe;

        /**
         * loadByMeTasks passes null for taskList and true for isByMe.
         */
        public TaskAdapter(List<AssignTaskToMeTable> taskList, List<AssignTaskByMeTable> assignedByMeList, boolean isByMe) {
            this.taskList = taskList;
            this.assignedByMeList = assignedByMeList;
            this.isByMe = isByMe;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {

            // A row whose assignedToSourceId is 0 collapses its card. It still counts in
            // getItemCount and in the loader's size check.
            if (assignedByMeList.get(i).getAssignedToSourceId() != 0) {
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText("Remark : " + assignedByMeList.get(i).getRemark());
                // Start and due dates share one line, and the separate due-date view is hidden.
                viewHolder.actvStartDate.setText("Start Date : " + assignedByMeList.get(i).getStartDate() + ", Due Date : " + assignedByMeList.get(i).getDueDate());
                viewHolder.actvDueDate.setVisibility(View.GONE);
                viewHolder.actvAssigneTo.setText("Assigned To : " + assignedByMeList.get(i).getAssignedToName());
                // The label follows the shared filter, not the row's own flags. For any other
                // filter value the label text and colour are left as they were.
                if (currentStatus == STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Status : Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    viewHolder.actvStatus.setText("Status : Completed");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    viewHolder.actvStatus.setText("Status : Closed");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }
                // Deletion asks for confirmation first. The position i captured at bind time picks
                // which task id is sent.
                viewHolder.acbDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                setMessage(R.string.alert_deleteTaskNote).
                                setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                        // Only an adapter built with isByMe=true sends the delete.
                                        if (isByMe) {
                                            deleteTasks(assignedByMeList.get(i).getAssignTaskId());
                                        }
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
                viewHolder.acbEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CreateTaskFragment taskFragment = new CreateTaskFragment();
                        // Edit opens the create screen prefilled with the row's values. Closed and
                        // completed are passed as booleans by comparing the stored text with
                        // "true".
                        taskFragment.setArguments(true, assignedByMeList.get(i).getAssignedToName(), assignedByMeList.get(i).getAssignedToCode(), assignedByMeList.get(i).getAssignedToSourceId(),
                                assignedByMeList.get(i).getAssignedToSourceTypeId(), assignedByMeList.get(i).getAssignTaskId(), assignedByMeList.get(i).getStartDate(), assignedByMeList.get(i).getDueDate(), assignedByMeList.get(i).getRemark(),
                                assignedByMeList.get(i).getClosed().equals("true"), assignedByMeList.get(i).getCompleted().equals("true"));
                        mActivity.pushFragmentDontIgnoreCurrent(taskFragment, 3);
                    }
                });

            } else {
                viewHolder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Rows hidden for a zero source id are included in this count.
            return assignedByMeList.size();
        }

        /**
         * Holds the views of one row_assigned_task row. The generated by-me binding fills them in
         * the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapter for the to-me list. Its only action is the completion checkbox, which goes through
     * taskIsCompleted.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            // As in the by-me adapter, a zero assignedToSourceId collapses the card but still
            // counts as an item.
            if (taskList.get(i).getAssignedToSourceId() != 0) {
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText("Remark : " + taskList.get(i).getRemark());
                viewHolder.actvStartDate.setText("Start Date : " + taskList.get(i).getStartDate() + ", Due Date : " + taskList.get(i).getDueDate());
                viewHolder.actvDueDate.setVisibility(View.GONE);
                // The stored assignedTo name holds the assigner for this table, so it is labelled
                // "Assigned By".
                viewHolder.actvAssigneTo.setText("Assigned By : " + taskList.get(i).getAssignedToName());

                // The checkbox shows the stored completion flag, and a task already completed has
                // its box disabled so it cannot be changed.
                viewHolder.accbIsCompleted.setChecked(taskList.get(i).getCompleted().equals("true"));
                if (taskList.get(i).getCompleted().equals("true")) {
                    viewHolder.accbIsCompleted.setEnabled(false);
                }
                if (currentStatus == STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Status : Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    viewHolder.actvStatus.setText("Status : Completed");
                    // The completed and closed filters hide the checkbox, so completing is only
                    // offered under pending or under an unmatched filter value.
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    viewHolder.actvStatus.setText("Status : Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }
                // Only a change to checked opens the confirmation. Cancel unticks the box, which
                // calls this listener again with false and does nothing more. Complete sends the
                // task id; if the server rejects it or the request fails, taskIsCompleted redraws
                // the list from the table, where the task is still not completed, so the box is
                // reset.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                        if (isChecked) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                    setMessage(R.string.alert_taskCompletionConfirmationMsg).
                                    setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            taskIsCompleted(taskList.get(i).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            viewHolder.accbIsCompleted.setChecked(false);
                                        }
                                    }).show();

                        }
                    }
                });

            } else {
                viewHolder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Sized from the list the loader queried, hidden rows included.
            return taskList.size();
        }

        /**
         * Holds the views of one row_assigned_task_student row, filled by the generated to-me
         * binding in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;
            @BindView(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
