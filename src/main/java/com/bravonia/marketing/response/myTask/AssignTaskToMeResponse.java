/*
 * Carries one task as Gson reads it from JSON and is shaped like AssignTaskResponse, except that
 * its name, code and source ids are the assigner's fields rather than the assignee's.
 */
package com.bravonia.marketing.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskToMeResponse {

    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    @SerializedName("AssignedByName")
    @Expose
    public String assignedByName;
    @SerializedName("AssignedByCode")
    @Expose
    public String assignedByCode;
    @SerializedName("AssignedBySourceId")
    @Expose
    public long assignedBySourceId;
    @SerializedName("AssignedBySourceTypeId")
    @Expose
    public long assignedBySourceTypeId;
    @SerializedName("StartDate")
    @Expose
    public String startDate;
    @SerializedName("DueDate")
    @Expose
    public String dueDate;
    @SerializedName("Remark")
    @Expose
    public String remark;
    /**
     * JSON true or false maps straight onto these primitive flags; a key absent from the JSON
     * leaves its field false.
     */
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    @SerializedName("IsClosed")
    @Expose
    public boolean isClosed;
    @SerializedName("IsDeleted")
    @Expose
    public boolean isDeleted;
}
