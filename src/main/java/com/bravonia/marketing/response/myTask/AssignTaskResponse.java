/*
 * Carries one assigned task as Gson reads it from JSON: the assignee's name, code and source ids,
 * the start and due dates, a remark and three status flags. Each @SerializedName gives the JSON
 * key for its field.
 */
package com.bravonia.marketing.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskResponse {

    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    @SerializedName("AssignedToName")
    @Expose
    public String assignedToName;
    @SerializedName("AssignedToCode")
    @Expose
    public String assignedToCode;
    @SerializedName("AssignedToSourceId")
    @Expose
    public long assignedToSourceId;
    @SerializedName("AssignedToSourceTypeId")
    @Expose
    public long assignedToSourceTypeId;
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
     * These flags are booleans here, whereas the table adapter stores completed, closed and
     * deleted as text.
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
