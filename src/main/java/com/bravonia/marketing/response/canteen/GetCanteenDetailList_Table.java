package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Defines the DBFlow row model stored by GetCanteenDetailList_Table_Table: an int key plus break,
 * canteen, organisation group and user ids and five text columns. Each field has a getter and
 * setter, which the adapter calls when binding statements and loading cursors. BaseModel supplies
 * save, update, delete and load operations that route through that adapter.
 */
public class GetCanteenDetailList_Table extends BaseModel {
    private int IdVal;

    /**
     * Stored as INTEGER. A long defaults to 0 rather than null when unset.
     */
    @Expose
    private long BreakId;

    @Expose
    private long CanteenId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    /**
     * String columns may be null; the adapter binds null as SQL NULL.
     */
    @Expose
    private String Break;

    @Expose
    private String Menudate;

    @Expose
    private String Days;

    @Expose
    private String Item;

    @Expose
    private String Title;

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

    public String getBreak() {
        return Break;
    }

    public void setBreak(String aBreak) {
        Break = aBreak;
    }

    public String getMenudate() {
        return Menudate;
    }

    public void setMenudate(String menudate) {
        Menudate = menudate;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Prints every field, including the key, which helps compare a model with its stored row.
     */
    @Override
    public String toString() {
        return "GetCanteenDetailList_Table{" +
                "IdVal=" + IdVal +
                ", BreakId=" + BreakId +
                ", CanteenId=" + CanteenId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", Break='" + Break + '\'' +
                ", Menudate='" + Menudate + '\'' +
                ", Days='" + Days + '\'' +
                ", Item='" + Item + '\'' +
                ", Title='" + Title + '\'' +
                '}';
    }
}
