/*
 * Row model for one stop of a route, persisted by MyRouteDetail_Table_Table, which reads and
 * writes every field through these getters and setters; beside the stop's name and times it keeps
 * the route, group, batch and user ids.
 */
package com.bravonia.marketing.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyRouteDetail_Table extends BaseModel {
    /**
     * Local primary key, filled after an insert through the adapter's updateAutoIncrement; 0 marks
     * a row not yet saved, since the adapter's exists check returns false for any value of 0 or
     * less.
     */
    private int idVal;

    @Expose
    private long BusRouteId;

    @Expose
    private long OrgGroupBatchId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    @Expose
    private String DropTime;

    @Expose
    private String Name;

    @Expose
    private String PickupTime;

    /*---------Getter setter-------------*/

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public long getBusRouteId() {
        return BusRouteId;
    }

    public void setBusRouteId(long busRouteId) {
        BusRouteId = busRouteId;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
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

    public String getDropTime() {
        return DropTime;
    }

    public void setDropTime(String dropTime) {
        DropTime = dropTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    /**
     * Text form for logging; string fields are wrapped in single quotes and a null one prints as
     * null.
     */
    @Override
    public String toString() {
        return "MyRouteDetail_Table{" +
                "idVal=" + idVal +
                ", BusRouteId=" + BusRouteId +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", DropTime='" + DropTime + '\'' +
                ", Name='" + Name + '\'' +
                ", PickupTime='" + PickupTime + '\'' +
                '}';
    }
}
