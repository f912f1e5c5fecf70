/*
 * Shows the tasks assigned to the logged-in user, filtered as pending, completed or closed, with a
 * local DBFlow table as the source the list is drawn from. When online, getServerDateTime runs
 * first and, on a 200 with a non-empty time or on failure, calls getToMeTasks, which replaces this
 * user's stored rows with the server's and then shows pending tasks; offline, the stored rows are
 * shown at once. loadToMeTasks sets currentStatus, queries the table and installs a new
 * TaskAdapter, whose rows read currentStatus to choose their label and colour. Ticking a row's box
 * asks for confirmation, then taskIsCompleted reports it and, on success, repeats the whole fetch.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.marketing.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods, inherited rather than declared here, for the title bar, progress
 * indicator, snackbars, error handling and activity logging.
 */
public class AssignedTaskListStudentFragment extends BaseFragment {
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    /**
     * Status codes passed to loadToMeTasks. Spinner positions 0, 1 and 2 map to 1, 2 and 3, and
     * any other position maps to STATUS_DEFAULT.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    /**
     * Spinner labels; their order must match the position mapping in onItemSelected, so position 0
     * is Pending and loads STATUS_PENDING.
     */
    List<String> lstStatus = new ArrayList<>();
String syncDateTime=null;
/**
 * Status last passed to loadToMeTasks; starts at 0, which matches no constant, and is read by
 * onBindViewHolder to label and colour every row.
 */
int currentStatus = 0;
    TaskAdapter toMeAdapter;
    /**
     * True while the status menu is shown; animateFAB flips it on each call.
     */
    boolean isFabOpen = false;
    /**
     * Loaded once in onCreateView and replayed each time the menu opens.
     */
    Animation fab_open;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_student_list, container, false);
        // Binding must come before any bound view is touched below, or spnStatus and rvToMe would
        // still be null.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Cleared first because the field outlives the view, so a recreated view would otherwise
        // get the three labels twice.
        lstStatus.clear();
        lstStatus.add("Pending");
        lstStatus.add("Completed");
        lstStatus.add("Closed");

        ArrayAdapter adp = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, lstStatus);
        spnStatus.setAdapter(adp);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Example: choosing Completed gives position 1, which loads STATUS_COMPLETED, that
                // is 2.
                if (position == 0) {
                    loadToMeTasks(STATUS_PENDING);
                } else if (position == 1) {
                    loadToMeTasks(STATUS_COMPLETED);
                } else if (position == 2) {
                    loadToMeTasks(STATUS_CLOSED);
                } else {
                    loadToMeTasks(STATUS_DEFAULT);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The layout manager is set before any load so the adapter installed by loadToMeTasks can
        // lay out its rows.
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Online, the list comes from the server chain; offline, only the rows already stored for
        // this user are shown, starting with pending.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(STATUS_PENDING);
        }

        return view;
    }

    /**
     * Toggles the status menu. Closing also makes the three items unclickable so the invisible
     * menu does not take taps; opening restores them and plays the slide-in animation.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Tapping the dimmed overlay closes the menu without changing the list.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Each status item closes the menu, since it is open when tapped, then shows stored rows for
     * that status without contacting the server.
     */
    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {

        animateFAB();
        loadToMeTasks(STATUS_PENDING);

    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_COMPLETED);

    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_CLOSED);
    }

    /**
     * Opens or closes the menu depending on isFabOpen.
     */
    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Runs on both hiding and showing because hidden is not checked, so each change resets the
     * title bar and starts a fresh server fetch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        getServerDateTime();
    }

    /**
     * First step of the online refresh. The returned time is only tested for being non-empty and
     * is not kept; syncDateTime is not changed here.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(
                        new Callback<String>() {
                            @Override
                            public void success(String serverDateTime, Response response) {
                                methods.isProgressHide();

                                // A non-200 status or an empty or null time stops the chain after
                                // the progress is hidden, leaving the list as it was.
                                if (response.getStatus() == 200) {

                                    if (serverDateTime != null && !serverDateTime.equalsIgnoreCase("")) {

                                        getToMeTasks();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                getToMeTasks();
                            }
                        });

            } else {

                // Offline here only shows a message; nothing is loaded.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }

    /**
     * Downloads the tasks assigned to this user, stores them locally and shows pending ones.
     */
    void getToMeTasks() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The organisation and user ids are strings parsed with Long.parseLong; a
                // non-numeric or null value throws, and the catch below then shows the no-record
                // view.
                final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(user.getOrgId()),syncDateTime, Long.parseLong(user.getUserSourceId()), Long.parseLong(user.getUserSourceTypeId()),
                        new Callback<List<AssignTaskToMeResponse>>() {
                            @Override
                            public void success(List<AssignTaskToMeResponse> task, Response response) {
                                methods.isProgressHide();

                                if (response.getStatus() == 200) {

                                    // This user's rows are cleared before rows are written, so after
                                    // a 200 they are only that response. An empty response leaves
                                    // none and shows the no-record view.
                                    SQLite.delete(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId()))).execute();
                                    if (task.size() > 0) {
                                        for (int i = 0; i < task.size(); i++) {

                                            AssignTaskToMeTable table = new AssignTaskToMeTable();
                                            // The assigner's code, name and source ids go into the
                                            // assignedTo columns; the adapter shows this name in
                                            // actvAssigneTo.
                                            table.setAssignedToCode(task.get(i).assignedByCode);
                                            table.setAssignedToName(task.get(i).assignedByName);
                                            table.setAssignedToSourceId(task.get(i).assignedBySourceId);
                                            table.setAssignedToSourceTypeId(task.get(i).assignedBySourceTypeId);
                                            table.setAssignTaskId(task.get(i).assignTaskId);
                                            // Flags are stored as their string form, so a false
                                            // isCompleted becomes "false", the exact text the
                                            // queries in loadToMeTasks compare with.
                                            table.setClosed(task.get(i).isClosed+"");
                                            table.setCompleted(task.get(i).isCompleted+"");
                                            table.setDeleted(task.get(i).isDeleted+"");
                                            table.setDueDate(task.get(i).dueDate);
                                            table.setStartDate(task.get(i).startDate);
                                            // Organisation and user ids come from the logged-in
                                            // user, not the response, tying each row to the userId
                                            // that loadToMeTasks filters on.
                                            table.setOrgGroupId(Long.parseLong(user.getOrgGroupId()));
                                            table.setOrgId(Long.parseLong(user.getOrgId()));
                                            table.setRemark(task.get(i).remark);
                                            table.setUserId(Long.parseLong(user.getUserId()));

                                            table.save();
                                        }

                                        // Always switches to pending rows after a refresh,
                                        // whatever the spinner or menu last selected.
                                        loadToMeTasks(STATUS_PENDING);
                                    } else {
                                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                        rvToMe.setVisibility(View.GONE);

                                    }

                                } else {
                                    // A non-200 reply shows the no-record view but leaves stored
                                    // rows untouched, since the delete above runs only on 200.
                                    actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                    rvToMe.setVisibility(View.GONE);

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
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
     * Reads the stored rows for the given status, then replaces the adapter and toggles between
     * the list and the no-record view. It needs no network and is also the offline path. Each
     * query is limited to the logged-in user's userId.
     */
    void loadToMeTasks(int status) {
        // Set before the adapter is built, because onBindViewHolder reads it to label rows.
        currentStatus = status;
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Starts empty so a status outside 1 to 4 still yields an empty list and the no-record
        // view.
        List<AssignTaskToMeTable> lstToMe = new ArrayList<>();

        // STATUS_DEFAULT keeps rows that are neither completed, closed nor deleted.
        if (status==STATUS_DEFAULT){

            lstToMe = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();

        }
else   if ( status==STATUS_CLOSED) {
            // Closed rows are matched whatever their completed flag is, so a task both completed
            // and closed appears under Completed and Closed alike.
            lstToMe = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            lstToMe = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            // Pending means both flags are "false"; a flag stored as anything other than "true" or
            // "false" matches none of the three lists.
            lstToMe = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }

        // A new adapter is made on every load rather than updating the old one's list.
        toMeAdapter = new TaskAdapter(lstToMe);
        rvToMe.setAdapter(toMeAdapter);

        // Example: three stored pending rows show the list; zero shows actvNoRecordForToMe.
        if (lstToMe.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reports one task as completed for the logged-in user and, on success, triggers a full
     * refresh.
     */
    void taskIsCompleted(long assignTaskId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // The completed flag is always sent as true; there is no path here to undo a
                // completion.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(assignTaskId, true, Long.parseLong(user.getUserId()),
                        new Callback<AssignTaskIsCompletedResponse>() {
                            @Override
                            public void success(AssignTaskIsCompletedResponse compRes, Response response) {
                                methods.isProgressHide();

                                // A statusId of "1" means success. The whole list is then fetched
                                // again rather than the row being updated locally. Any other value
                                // shows statusText, leaves the stored task unchanged and unticks
                                // the box on rebind.
                                if (compRes.statusId.equals("1")) {
                                    getServerDateTime();
                                } else {
                                    toMeAdapter.notifyDataSetChanged();
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(compRes.statusText)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Acknowledging the message records an activity log
                                                    // entry before the dialog closes.
                                                    setActivityLog("Save", "20172");
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // Rebinding after a failure resets the ticked box, since
                                // onBindViewHolder unchecks every row.
                                toMeAdapter.notifyDataSetChanged();
                            }
                        });

            } else {

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // An exception here only hides the progress; the box stays ticked until the next
            // rebind.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }


    /**
     * Renders the list given by loadToMeTasks; positions index it directly and every item counts
     * toward getItemCount, even ones whose card is hidden.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;

        public TaskAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

            // Rows with an assigner source id of 0 keep their slot in the list but hide the card.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText(taskList.get(position).getRemark());
                viewHolder.actvStartDate.setText(taskList.get(position).getStartDate());
                viewHolder.actvDueDate.setText(taskList.get(position).getDueDate());
                viewHolder.actvAssigneTo.setText(taskList.get(position).getAssignedToName());
                // STATUS_DEFAULT matches none of these branches, so the row keeps whatever status
                // text and colours the layout or an earlier binding gave it. Only the completed
                // and closed branches hide the checkbox; pending leaves its visibility as it is.
                if (currentStatus==STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));
                } else  if (currentStatus==STATUS_COMPLETED) {
                    viewHolder.actvStatus.setText("Completed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_greenNew));
                }

                else if (currentStatus==STATUS_CLOSED) {
                    viewHolder.actvStatus.setText("Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.red));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.red));
                }


                // Clearing the listener first means resetting the box cannot call any earlier
                // listener, which holds a different row's position.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(null);
                viewHolder.accbIsCompleted.setChecked(false);
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            // Only ticking opens the confirmation; unticking, including the resets
                            // below, does nothing.
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Uses the position captured at bind time to pick the
                                            // task id.
                                            taskIsCompleted(taskList.get(position).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Cancel unticks the box; this fires the listener with
                                            // false, which opens no dialog.
                                            viewHolder.accbIsCompleted.setChecked(false);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
            } else {
                viewHolder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return taskList.size();
        }

        /**
         * Fields are filled by ButterKnife in the constructor through the generated binding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.llMain)
            CardView llMain;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
