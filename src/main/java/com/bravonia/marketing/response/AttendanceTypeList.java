/*
 * Holds one attendance type. AttendanceType and AttendanceTypeId carry @Expose for Gson, while
 * OrgId and IdVal, which starts at 0, do not.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceTypeList extends BaseModel {
    private String OrgId;
    private int IdVal;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    @Expose
    private String AttendanceType;

    @Expose
    private String AttendanceTypeId;

    public String getAttendanceType ()
    {
        return AttendanceType;
    }

    public void setAttendanceType (String AttendanceType)
    {
        this.AttendanceType = AttendanceType;
    }

    public String getAttendanceTypeId ()
    {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId (String AttendanceTypeId)
    {
        this.AttendanceTypeId = AttendanceTypeId;
    }

    @Override
    public String toString()
    {
        // Only the two exposed fields are printed, and OrgId and IdVal are left out.
        return "ClassPojo [AttendanceType = "+AttendanceType+", AttendanceTypeId = "+AttendanceTypeId+"]";
    }
}
