/*
 * Stores one leave reason as a DBFlow model. Gson can fill the @Expose-marked id and title, while
 * OrgGroupId carries no @Expose. IdVal is package-private, so code in this package can set it
 * without the accessors.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LeaveReasonType extends BaseModel {

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    int IdVal;


    private String OrgGroupId;

    @Expose
    private String LeaveReasonId;

    @Expose
    private String LeaveReasonTitle;

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getLeaveReasonTitle ()
    {
        return LeaveReasonTitle;
    }

    public void setLeaveReasonTitle (String LeaveReasonTitle)
    {
        this.LeaveReasonTitle = LeaveReasonTitle;
    }

    public String getLeaveReasonId ()
    {
        return LeaveReasonId;
    }

    public void setLeaveReasonId (String LeaveReasonId)
    {
        this.LeaveReasonId = LeaveReasonId;
    }


    /**
     * Prints only the title and id, leaving out IdVal and OrgGroupId.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [LeaveReasonTitle = "+LeaveReasonTitle+", LeaveReasonId = "+LeaveReasonId+"]";
    }
}
