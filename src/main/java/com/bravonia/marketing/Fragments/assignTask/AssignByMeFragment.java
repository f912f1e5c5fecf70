/*
 * Shows the tasks the logged-in user has assigned to others, filtered by status, and lets the user
 * edit or delete them. With a connection, callWs asks the server for its date time, then
 * getByMeTasks fetches the user's assigned tasks, replaces that user's rows in the local
 * AssignTaskByMeTable and redraws the list through loadByMeTasks; without a connection it reads
 * the local table directly. currentStatus is shared state: every load records the requested
 * status, and both the reload after a fetch and TaskAdapter's row labels and colours read it.
 * Deleting goes through deleteTasks, which on success restarts the same server round trip.
 */
package com.bravonia.marketing.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.marketing.response.myTask.AssignTaskResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable;
import com.bravonia.marketing.response.myTask.DeleteAssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignByMeFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvByMe;
    /**
     * Replaced by a new adapter on every loadByMeTasks call rather than updated in place.
     */
    TaskAdapter byMeAdapter;
    String syncDateTime = null;

    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordIAssigned;

    /**
     * Last requested status. The adapter picks each row's label and colour from it.
     */
    int currentStatus;
    /**
     * The four status codes passed to callWs and loadByMeTasks; only these values select a query
     * in loadByMeTasks, and any other value leaves the list empty and shows the no-record message.
     */
    final int STATUS_PENDING=1,STATUS_COMPLETED=2,STATUS_CLOSED=3,STATUS_DEFAULT=4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        // Must run before rvByMe and actvNoRecordIAssigned are used below, since binding is what
        // fills those fields from the inflated layout.
        ButterKnife.bind(this,layout);

        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        actvNoRecordIAssigned.setText(R.string.actv_noRecordAssignedByMe);

        // menu id of "My Task" for permissions
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));
        setRecyclerItemDecorater(rvByMe);

        // The screen opens on pending tasks.
        callWs(STATUS_PENDING);

        return layout;
    }

    public void callWs(int status){
        // Recorded before branching so the online path, which reloads with currentStatus only
        // after the server replies, shows the status that was asked for.
        currentStatus=status;
        if(ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        }
        else{
            // Offline, the list can only show rows cached by an earlier successful fetch.
            loadByMeTasks(status);
        }
    }

    //---------------------------------LOAD LOCAL-------------------------------------
    //This table is exclusive for Assigned By me
    public void loadByMeTasks(int status){
        currentStatus=status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

        List<AssignTaskByMeTable> assignedByMeList = new ArrayList<>();

        // All four branches keep only this user's rows that are not deleted and differ only in the
        // closed and completed filters, which are compared as the strings "true" and "false".
        // Pending and default run the same query (both flags "false") and differ only in how the
        // adapter labels rows. A row with closed "true" and completed "true" matches none of the
        // four queries.
        if(status==STATUS_DEFAULT){
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .queryList();
        }
        else if(status==STATUS_CLOSED){
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }
        else if(status==STATUS_COMPLETED){
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }
        else if(status==STATUS_PENDING){
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }

        // The first argument is null because the adapter reads only assignedByMeList; isByMe true
        // is what lets the delete dialog call deleteTasks.
        byMeAdapter = new TaskAdapter(null,assignedByMeList,true);
        rvByMe.setAdapter(byMeAdapter);

        // The message and the list are toggled together so exactly one of them is visible after
        // each load.
        if (assignedByMeList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    //--------------------------------GET DATE TIME FROM SERVER------------------------------
    void getServerDateTime() {
        try {
            // The connection is checked again because this method is also reached from
            // deleteTasks' success path, not only from callWs.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String dateTime, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // The returned date time is only checked for being non-empty and is
                            // not stored; a 200 with a null or empty body stops here, so no tasks
                            // are fetched and the old list stays on screen.
                            if (dateTime != null && !dateTime.equalsIgnoreCase("")) {
                                getByMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed time request still goes on to fetch the tasks, so it does not
                        // block the list.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while sending the request also falls through to the task fetch.
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }

    //---------------------------------GET MY TASKS-----------------------------------------
    void getByMeTasks(){
        try{
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                // Org id and user id come from the stored login and are parsed to long; a
                // non-numeric value throws and ends in the catch below, which shows the no-record
                // message.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksByMe(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserId()), new Callback<List<AssignTaskResponse>>() {
                    @Override
                    public void success(List<AssignTaskResponse> taskList, Response response) {
                        methods.isProgressHide();
                        if(response.getStatus()==200){
                            // Clears this user's rows before re-inserting, so the server list
                            // fully replaces the user's cache. A 200 with an empty list leaves
                            // the user no rows.
                            SQLite.delete(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).execute();
                            if(taskList.size()>0){
                                actvNoRecordIAssigned.setVisibility(View.GONE);
                                rvByMe.setVisibility(View.VISIBLE);
                                // Each server task becomes one new row; ids for org group, org and
                                // user come from the login rather than the response, so the
                                // user-keyed delete above and the queries in loadByMeTasks find
                                // these rows.
                                for(int a=0;a<taskList.size();a++){
                                    AssignTaskByMeTable byMeTable = new AssignTaskByMeTable();

                                    byMeTable.setAssignedToCode(taskList.get(a).assignedToCode);
                                    byMeTable.setAssignedToName(taskList.get(a).assignedToName);
                                    byMeTable.setAssignedToSourceId(taskList.get(a).assignedToSourceId);
                                    byMeTable.setAssignedToSourceTypeId(taskList.get(a).assignedToSourceTypeId);
                                    byMeTable.setAssignTaskId(taskList.get(a).assignTaskId);
                                    // The three flags are concatenated into strings because
                                    // loadByMeTasks filters on text; only the exact strings "true"
                                    // and "false" match those filters.
                                    byMeTable.setClosed(taskList.get(a).isClosed+"");
                                    byMeTable.setCompleted(taskList.get(a).isCompleted+"");
                                    byMeTable.setDeleted(taskList.get(a).isDeleted+"");
                                    byMeTable.setDueDate(taskList.get(a).dueDate);
                                    byMeTable.setStartDate(taskList.get(a).startDate);
                                    byMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    byMeTable.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    byMeTable.setRemark(taskList.get(a).remark);
                                    byMeTable.setUserId(Long.parseLong(userBean.getUserId()));

                                    byMeTable.save();
                                }
                                // Redraws from the table with the last requested status, so the
                                // screen shows the filtered cache rather than the raw server list.
                                // After callWs(STATUS_COMPLETED), for example, only rows stored
                                // with completed "true" and closed "false" appear.
                                loadByMeTasks(currentStatus);
                            }
                            else{
                                // Here the adapter is not replaced; the message is shown and the
                                // list hidden, which matches the table now holding no rows for
                                // this user.
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvByMe.setVisibility(View.GONE);
                            }
                        }
                        else{
                            // A non-200 reply shows the no-record message but leaves the cached
                            // rows untouched.
                            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                            rvByMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // A failed fetch shows the no-record message without reading the local
                        // cache.
                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                        rvByMe.setVisibility(View.GONE);
                    }
                });
            }
            else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch(Exception e){
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    /**
     * Renders one card per AssignTaskByMeTable row and wires its edit and delete buttons; the item
     * count is assignedByMeList's size, so that list must not be null.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        boolean isByMe;

        public TaskAdapter(List<AssignTaskToMeTable> taskList, List<AssignTaskByMeTable> assignedByMeList, boolean isByMe) {
            this.taskList=taskList;
            this.assignedByMeList=assignedByMeList;
            this.isByMe=isByMe;
        }

        @Override
        public TaskAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TaskAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(TaskAdapter.ViewHolder viewHolder, final int i) {

            // Rows whose assignedToSourceId is 0 still count as items, but their card is hidden.
            // Visibility is set in both branches because a recycled holder may carry GONE from an
            // earlier row.
            if(assignedByMeList.get(i).getAssignedToSourceId()!=0) {
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText(assignedByMeList.get(i).getRemark());
                viewHolder.actvStartDate.setText(assignedByMeList.get(i).getStartDate());
                viewHolder.actvDueDate.setText(assignedByMeList.get(i).getDueDate());
                viewHolder.actvAssigneTo.setText(assignedByMeList.get(i).getAssignedToName());

                // For STATUS_DEFAULT no label or colour is set here.
                if(currentStatus==STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Pending");
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                }
                else if(currentStatus==STATUS_COMPLETED){
                    viewHolder.actvStatus.setText("Completed");
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.ed));
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                }
                else if(currentStatus==STATUS_CLOSED){
                    viewHolder.actvStatus.setText("Closed");
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_greenNew));
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                }

                
                viewHolder.acivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete is offered only when the permission object is present and its
                        // delete flag is 1; otherwise the app permission dialog is shown.
                        if(permissionBean!=null && permissionBean.getDelete()==1) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialogBuilder.setMessage(R.string.alert_deleteTaskNote).setPositiveButton("Delete",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (isByMe) {
                                                // i is the position captured when the row was bound;
                                                // the task id is read from the list only when the
                                                // Delete button is pressed.
                                                deleteTasks(assignedByMeList.get(i).getAssignTaskId());
                                            }
                                        }
                                    });

                            alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialogBuilder.show();
                        }
                        else{
                            showAppPermissionDialog();
                        }
                    }
                });

                viewHolder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Editing needs the update flag to be 1, checked the same way as delete.
                        if(permissionBean!=null && permissionBean.getUpdate()==1) {

                            CreateTaskFragment taskFragment = new CreateTaskFragment();
                            // The row's fields are handed over unchanged; the two trailing
                            // booleans come from comparing the stored closed and completed strings
                            // with "true".
                            taskFragment.setArguments(true, assignedByMeList.get(i).getAssignedToName(),assignedByMeList.get(i).getAssignedToCode(), assignedByMeList.get(i).getAssignedToSourceId(), assignedByMeList.get(i).getAssignedToSourceTypeId(),
                                    assignedByMeList.get(i).getAssignTaskId(), assignedByMeList.get(i).getStartDate(), assignedByMeList.get(i).getDueDate(),
                                    assignedByMeList.get(i).getRemark(), assignedByMeList.get(i).getClosed().equals("true"), assignedByMeList.get(i).getCompleted().equals("true"));

                            mActivity.pushFragmentDontIgnoreCurrent(taskFragment, 3);
                        }
                        else{
                            showAppPermissionDialog();
                        }
                    }
                });


            }
            else {
                viewHolder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts every row, including those whose card onBindViewHolder hides.
            return assignedByMeList.size();
        }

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
            AppCompatButton acivDelete;
            @BindView(R.id.acbEdit)
            AppCompatButton acivEdit;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View view) {
                super(view);
                // Binds the row's fields when the holder is created, so they are set before
                // onBindViewHolder uses them.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Posts the task id with the login's org and user ids as a JSON body; on statusId "1" it logs
     * the deletion under the same menu id used for permissions and refetches through
     * getServerDateTime, which replaces the cached rows and redraws currentStatus.
     */
    void deleteTasks(final long assignedTaskId){
        try{
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                JsonObject jObj = new JsonObject();
                jObj.addProperty("AssignTaskId",assignedTaskId);
                jObj.addProperty("OrgId",Long.parseLong(userBean.getOrgId()));
                jObj.addProperty("UserId",Long.parseLong(userBean.getUserId()));

                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().deleteAssignedTask(jObj, new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse delRes, Response response) {
                        methods.isProgressHide();
                        // Any other statusId only hides the progress, so the list stays as it was.
                        if(delRes.statusId.equals("1")){
                            setActivityLog("Delete", "20171");
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // A failed delete still refetches the list, going straight to the task
                        // fetch without the date time request.
                        getByMeTasks(); // reload the list
                    }
                });
            }
            else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch(Exception e){
            e.printStackTrace();
            methods.isProgressHide();
            // An exception while building or sending the request is handled like a failed call:
            // progress hidden and the list refetched.
            getByMeTasks();
        }
    }

}
