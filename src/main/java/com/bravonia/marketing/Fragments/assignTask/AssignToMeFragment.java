/*
 * Shows the tasks assigned to the logged-in user, filtered by status, and lets the user mark one
 * of them complete. When online, a server-time request gates getToMeTasks, which replaces the
 * user's rows in the local AssignTaskToMeTable and then redraws through loadToMeTasks. When
 * offline, or when the server time is missing, the list comes straight from that table. The shared
 * field currentStatus picks both the query and each row's label and colors. Ticking a row's
 * checkbox asks for confirmation and calls taskIsCompleted, whose success reruns the fetch. Views
 * must be bound before callWs, because its paths write to the list and its empty-state text.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignToMeFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;

    /**
     * Null until loadToMeTasks first runs. Each call to loadToMeTasks replaces it, so
     * taskIsCompleted's notifyDataSetChanged acts on the adapter from the latest load.
     */
    TaskToMeAdapter toMeAdapter;
    /**
     * Filter codes passed to callWs and loadToMeTasks. PENDING and DEFAULT select rows that are
     * not completed, not closed and not deleted. COMPLETED and CLOSED each need their own flag set
     * to "true" and the other set to "false". Only PENDING, COMPLETED and CLOSED give rows a
     * status label.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;

    /**
     * The filter most recently requested. Fetch callbacks that arrive later reload with it, and
     * onBindViewHolder reads it to choose labels, colors and checkbox visibility.
     */
    int currentStatus;


    /**
     * Android recreates fragments through this no-argument constructor, so any setup has to happen
     * in the lifecycle methods instead.
     */
    public AssignToMeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        // Binding comes before callWs because both the offline path and the callbacks write to
        // rvToMe and actvNoRecordForToMe.
        ButterKnife.bind(this, view);

        // The layout manager is in place before the first adapter is set by loadToMeTasks.
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));

        // Pending is the filter shown first.
        callWs(STATUS_PENDING);

        return view;
    }


    /**
     * Stores the filter before any request starts, because the asynchronous path takes no status
     * parameter and reads currentStatus when it reloads.
     */
    public void callWs(int status) {
        currentStatus = status;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            // offline: show the locally stored tasks
            loadToMeTasks(status);
        }
    }

    /**
     * Sent as the sync-time argument of getAssignedTasksToMe.
     */
    String syncDateTime = null;

    /**
     * The server time serves only as a gate: it is checked and then dropped. A 200 reply with a
     * non-empty time leads to a fresh fetch, and any other successful reply shows cached rows. A
     * failed request or an exception while building the call still tries the fetch.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String serverDateTime, Response response) {
                        // A 200 reply with an empty or null time shows the cached rows for the
                        // current filter.
                        if ((response.getStatus() == 200) && (serverDateTime != null) && (!serverDateTime.equalsIgnoreCase(""))) {
                            getToMeTasks();
                        } else {
                            loadToMeTasks(currentStatus);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // The task fetch is attempted anyway. If it fails too, its own failure
                        // handler shows the empty state.
                        getToMeTasks();
                    }
                });


            } else {
                // Connectivity was present in callWs or taskIsCompleted, so this notice appears
                // when it drops before this second check. The list is left as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }


    /**
     * Fetches the tasks for the user's org, source id and source type, and saves them as this
     * user's cached rows. The display is then always rebuilt from the local table by
     * loadToMeTasks. A login field that Long.parseLong cannot parse throws before the request and
     * ends in the catch below.
     */
    void getToMeTasks() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson().
                        getAssignedTasksToMe(
                                Long.parseLong(userBean.getOrgId()),
                                syncDateTime,
                                Long.parseLong(userBean.getUserSourceId()),
                                Long.parseLong(userBean.getUserSourceTypeId()),
                                new Callback<List<AssignTaskToMeResponse>>() {
                                    @Override
                                    public void success(List<AssignTaskToMeResponse> assignTaskToMeResponses, Response response) {

                                        // A non-200 success leaves the cache untouched and only
                                        // shows the empty-state text.
                                        if ((response.getStatus()) == 200) {
                                            // Clears this user's cached rows before the new rows
                                            // are saved. With an empty response this user has no
                                            // cached rows.
                                            SQLite.delete(AssignTaskToMeTable.class)
                                                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                                                    .execute();

                                            // An empty list only swaps visibility. The adapter is
                                            // not rebuilt.
                                            if (assignTaskToMeResponses.size() > 0) {
                                                actvNoRecordForToMe.setVisibility(View.GONE);
                                                rvToMe.setVisibility(View.VISIBLE);

                                                for (int i = 0; i < assignTaskToMeResponses.size(); i++) {
                                                    AssignTaskToMeTable table = new AssignTaskToMeTable();
                                                    // The response's assignedBy values go into the
                                                    // table's AssignedTo fields. The row later shows
                                                    // this name in actvAssigneTo, and onBindViewHolder
                                                    // hides any row whose stored source id is 0.
                                                    table.setAssignedToCode(assignTaskToMeResponses.get(i).assignedByCode);
                                                    table.setAssignedToName(assignTaskToMeResponses.get(i).assignedByName);
                                                    table.setAssignedToSourceId(assignTaskToMeResponses.get(i).assignedBySourceId);
                                                    table.setAssignedToSourceTypeId(assignTaskToMeResponses.get(i).assignedBySourceTypeId);

                                                    table.setAssignTaskId(assignTaskToMeResponses.get(i).assignTaskId);
                                                    // Flags are stored as text. For example, a true
                                                    // isClosed becomes "true", the exact value the
                                                    // loadToMeTasks filters compare with eq.
                                                    table.setClosed(assignTaskToMeResponses.get(i).isClosed + "");
                                                    table.setCompleted(assignTaskToMeResponses.get(i).isCompleted + "");
                                                    table.setDeleted(assignTaskToMeResponses.get(i).isDeleted + "");

                                                    table.setDueDate(assignTaskToMeResponses.get(i).dueDate);
                                                    table.setStartDate(assignTaskToMeResponses.get(i).startDate);

                                                    // Org group, org and user come from the login
                                                    // record, not from the response. userId is the
                                                    // column that the delete above and every query in
                                                    // loadToMeTasks filter on.
                                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                                    table.setOrgId(Long.parseLong(userBean.getOrgId()));
                                                    table.setRemark(assignTaskToMeResponses.get(i).remark);
                                                    table.setUserId(Long.parseLong(userBean.getUserId()));


                                                    table.save();
                                                }
                                                // The new rows reach the screen through the same
                                                // filtered query used offline, so the fetched list
                                                // itself is never handed to the adapter.
                                                loadToMeTasks(currentStatus);
                                            } else {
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
                                        mActivity.errorType(error);
                                        // On failure the cached rows stay in the table, but the
                                        // empty state is shown.
                                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                        rvToMe.setVisibility(View.GONE);

                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reached when building the request throws, for example on an unparsable login field.
            // The screen falls back to the empty state.
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);

        }


    }


    /**
     * Reads this user's cached rows that match the filter and builds a new adapter from them. For
     * example, STATUS_COMPLETED (2) selects completed "true", closed "false" and deleted "false",
     * so a row that is both completed and closed matches none of the filters. An unknown status
     * such as 0 leaves taskList empty and shows the empty state.
     */
    public void loadToMeTasks(int status) {
        // Setting the status here as well as in callWs keeps the labels in onBindViewHolder in
        // step with the query when this method is called directly.
        currentStatus = status;
        List<AssignTaskToMeTable> taskList = new ArrayList<>();
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

        // Uses the same conditions as STATUS_PENDING, but its rows get no status label because
        // onBindViewHolder checks only the other three codes.
        if (status == STATUS_DEFAULT) {
            taskList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_CLOSED) {
            taskList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            taskList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            taskList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(user.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        }


        toMeAdapter = new TaskToMeAdapter(taskList);
        rvToMe.setAdapter(toMeAdapter);
        if (taskList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);

        }


    }

    /// adapter
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {
        /**
         * Held by reference. Adapter positions index this list directly.
         */
        List<AssignTaskToMeTable> taskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // Passing the parent with false gives the row layout params from the RecyclerView and
            // leaves attaching the row to the RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {


            // A row with source id 0 stays in the list and is counted by getItemCount, but its
            // card is hidden.
            if (taskList.get(i).getAssignedToSourceId() != 0) {
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText(taskList.get(i).getRemark());
                viewHolder.actvStartDate.setText(taskList.get(i).getStartDate());
                viewHolder.actvDueDate.setText(taskList.get(i).getDueDate());
                viewHolder.actvAssigneTo.setText(taskList.get(i).getAssignedToName());
                // A completed task shows checked and disabled, so it cannot be unticked or sent
                // again.
                viewHolder.accbIsCompleted.setChecked(taskList.get(i).getCompleted().equals("true") ? true : false);
                if (taskList.get(i).getCompleted().equals("true")) {
                    viewHolder.accbIsCompleted.setEnabled(false);
                }

                // The label and colors follow currentStatus, not the row's own flags. This matches
                // because each query returns only rows in that state. Pending keeps the checkbox
                // visible, while completed and closed hide it.
                if (currentStatus == STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    viewHolder.actvStatus.setText("Completed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    viewHolder.actvStatus.setText("Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_greenNew));
                }


                // Only a tick opens the dialog. Cancel unticks the box, which calls this listener
                // again with false, so nothing more happens.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                            // Uses the position captured at bind time and reads
                                            // taskList when Complete is pressed.
                                            taskIsCompleted(taskList.get(i).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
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
            // Includes rows hidden in onBindViewHolder.
            return taskList.size();
        }

        /**
         * Holds one row's views. ButterKnife fills these fields in the constructor from the
         * inflated row layout.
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


    /**
     * Sends a completed=true update for one task on behalf of the logged-in user, and shows a
     * progress indicator until the reply arrives. A statusId of "1" leads to getServerDateTime,
     * which refetches and reloads the current filter. Any other statusId rebinds the rows from the
     * unchanged cache, so the ticked box goes back to its stored state, and then shows the
     * server's statusText.
     */
    void taskIsCompleted(long assignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().
                        assignedTaskIsCompleted(
                                assignTaskId,
                                true,
                                Long.parseLong(user.getUserId()),
                                new Callback<AssignTaskIsCompletedResponse>() {

                                    @Override
                                    public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedResponse, Response response) {
                                        methods.isProgressHide();
                                        if (!assignTaskIsCompletedResponse.statusId.equals("1")) {
                                            toMeAdapter.notifyDataSetChanged();
                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                    .setMessage(assignTaskIsCompletedResponse.statusText)
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            dialogInterface.dismiss();
                                                            // The activity log entry is written only after the
                                                            // user dismisses the message.
                                                            setActivityLog("Save", "20172");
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
                                        // Failure also rebinds the rows, so the tick is undone
                                        // from the stored completed value.
                                        toMeAdapter.notifyDataSetChanged();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only the progress indicator is reset here. The rows are not rebound.
            methods.isProgressHide();
        }
    }

}
