/*
 * Holds one assignment record that is both a Gson-readable response object and a DBFlow row. The
 * @Expose fields take their values from JSON keys spelled like the fields. The BaseModel parent
 * and idVal give each record its own SQLite row, and reads and writes go through
 * EmployeeAssignmentList_Table.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeAssignmentList extends BaseModel
{
    @Expose
    private String AssignedDate;

    @Expose
    private String SubjectId;

    private String UserId;

    @Expose
    private String AssignmentId;

    @Expose
    private String DueDate;

    @Expose
    private String AttachmentCount;

    @Expose
    private String Remark;

    @Expose
    private String SubjectTitle;

    @Expose
    private String Title;

    /**
     * Local row key that SQLite assigns on insert and that stays 0 until the record is saved; it
     * is package-private because the table adapter reads and writes it directly.
     */
    @PrimaryKey(autoincrement = true)
    int idVal;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSubjectId ()
    {
        return SubjectId;
    }

    public void setSubjectId (String SubjectId)
    {
        this.SubjectId = SubjectId;
    }

    public String getAssignmentId ()
    {
        return AssignmentId;
    }

    public void setAssignmentId (String AssignmentId)
    {
        this.AssignmentId = AssignmentId;
    }

    public String getAssignedDate ()
    {
        return AssignedDate;
    }

    public void setAssignedDate (String AssignedDate)
    {
        this.AssignedDate = AssignedDate;
    }

    public String getDueDate ()
    {
        return DueDate;
    }

    public void setDueDate (String DueDate)
    {
        this.DueDate = DueDate;
    }

    public String getRemark ()
    {
        return Remark;
    }

    public void setRemark (String Remark)
    {
        this.Remark = Remark;
    }

    public String getSubjectTitle ()
    {
        return SubjectTitle;
    }

    public void setSubjectTitle (String SubjectTitle)
    {
        this.SubjectTitle = SubjectTitle;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    @Override
    public String toString()
    {
        // Lists only the subject, assignment, dates, remark and titles; UserId, AttachmentCount
        // and idVal are not printed.
        return "ClassPojo [SubjectId = "+SubjectId+", AssignmentId = "+AssignmentId+", AssignedDate = "+AssignedDate+", DueDate = "+DueDate+", Remark = "+Remark+", SubjectTitle = "+SubjectTitle+", Title = "+Title+"]";
    }
}
