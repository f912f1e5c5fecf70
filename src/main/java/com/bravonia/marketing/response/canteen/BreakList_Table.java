/*
 * Entity for one canteen break row, stored in a local SQLite table by DBFlow and also read from
 * JSON through Gson; the adapter in BreakList_Table_Table reads and writes these private fields
 * only through the getters and setters here.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BreakList_Table extends BaseModel {
    /**
     * The adapter's newInstance builds rows with this no-argument constructor before
     * loadFromCursor fills them.
     */
    public BreakList_Table() {
    }

    @PrimaryKey(autoincrement = true)
    private int IdVal;
    @Expose
    private long BreakId;
    @Expose
    private String BreakTitle;
    @Expose
    private long CanteenId;
    @Expose
    private long OrgGroupId;
    @Expose
    private long UserId;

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

    public String getBreakTitle() {
        return BreakTitle;
    }

    public void setBreakTitle(String breakTitle) {
        BreakTitle = breakTitle;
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
    @Override
    public String toString() {
        return "BreakList_Table{" +
                "IdVal=" + IdVal +
                ", BreakId=" + BreakId +
                ", BreakTitle='" + BreakTitle + '\'' +
                ", CanteenId=" + CanteenId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                '}';
    }
}
