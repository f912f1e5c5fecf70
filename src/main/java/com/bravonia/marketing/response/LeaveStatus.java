/*
 * Holds a leave status as an id and a display name. Gson fills it from JSON through the @Expose
 * fields, and LeaveStatus_Table stores it. getLeaveStatus supplies a fixed three-entry list
 * without reading or changing this instance.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveStatus extends BaseModel {
    @Expose
    private String Leave_status_id;
    @Expose
    private String Leave_status_name;

    /**
     * LeaveStatus_Table.newInstance uses this constructor before loadFromCursor fills the fields.
     */
    public LeaveStatus() {
    }

    public LeaveStatus(String leave_status_id, String leave_status_name) {
        Leave_status_id = leave_status_id;
        Leave_status_name = leave_status_name;
    }

    public String getLeave_status_id() {
        return Leave_status_id;
    }

    public void setLeave_status_id(String leave_status_id) {
        Leave_status_id = leave_status_id;
    }

    public String getLeave_status_name() {
        return Leave_status_name;
    }

    public void setLeave_status_name(String leave_status_name) {
        Leave_status_name = leave_status_name;
    }


    public List<LeaveStatus> getLeaveStatus(){
        // A new list is built on each call, so a caller may change it without affecting later
        // calls. Each entry pairs an id with a name exactly as written.
        List<LeaveStatus> leaveStatuses = new ArrayList<>();
        leaveStatuses.add(new LeaveStatus("549","Pending"));
        leaveStatuses.add(new LeaveStatus("550","Approved"));
        leaveStatuses.add(new LeaveStatus("551","Rejected"));


        return leaveStatuses;
    }
}
