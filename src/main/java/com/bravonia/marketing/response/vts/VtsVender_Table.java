/*
 * DBFlow model for one stored vendor name, tagged with a group id and a user id.
 * VtsVender_Table_Table stores it and writes the key that SQLite assigns into IdVal.
 */
package com.bravonia.marketing.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class VtsVender_Table extends BaseModel {

    int IdVal;

    @Expose
    private long OrgGroupId;
    @Expose
    private long UserId;
    @Expose
    private String VTSVendorName;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getVTSVendorName() {
        return VTSVendorName;
    }

    public void setVTSVendorName(String VTSVendorName) {
        this.VTSVendorName = VTSVendorName;
    }

    @Override
    public String toString() {
        return "VtsVender_Table{" +
                "IdVal=" + IdVal +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", VTSVendorName='" + VTSVendorName + '\'' +
                '}';
    }
}
