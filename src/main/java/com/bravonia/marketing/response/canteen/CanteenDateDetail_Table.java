/*
 * Entity for one canteen menu date tied to a break, canteen, organization group and user,
 * persisted through DBFlow and read from JSON by Gson; its fields are private, so any adapter or
 * caller goes through the getters and setters.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CanteenDateDetail_Table extends BaseModel {
    public CanteenDateDetail_Table() {
    }

    @PrimaryKey(autoincrement = true)
    private int IdVal;
    @Expose
    private long BreakId;
    @Expose
    private long CanteenId;
    @Expose
    private long OrgGroupId;
    @Expose
    private long UserId;
    /**
     * The menu date is kept as a String, so its format is whatever the source supplies and no date
     * parsing happens here.
     */
    @Expose
    private String Menudate;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getBreakId() {
        return BreakId;
    }

    public void setBreakId(long breakId) {
        BreakId = breakId;
    }

    public long getCanteenId() {
        return CanteenId;
    }

    public void setCanteenId(long canteenId) {
        CanteenId = canteenId;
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

    public String getMenudate() {
        return Menudate;
    }

    public void setMenudate(String menudate) {
        Menudate = menudate;
    }

    @Override
    public String toString() {
        return "GetCanteenDetailList_Table{" +
                "IdVal=" + IdVal +
                ", BreakId=" + BreakId +
                ", CanteenId=" + CanteenId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", Menudate='" + Menudate + '\'' +
                '}';
    }
}
