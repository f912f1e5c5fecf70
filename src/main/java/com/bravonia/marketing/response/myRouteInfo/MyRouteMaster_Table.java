/*
 * Row model for one bus route kept through DBFlow's BaseModel: it holds the same values as a
 * MyRouteInfoResponse list entry under matching capitalized names, plus group, batch and user ids
 * and a local key. Every field is read and written through its own getter and setter, and toString
 * prints them all.
 */
package com.bravonia.marketing.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyRouteMaster_Table extends BaseModel {
    private int idVal;

    /**
     * Under Gson's default naming these field names are themselves the JSON keys, and they equal
     * the keys MyRouteInfoResponse maps, such as BusRouteId and RouteCode.
     */
    @Expose
    private long BusRouteId;

    @Expose
    private String ConductorMobileNo;

    @Expose
    private String ConductorName;

    @Expose
    private String DriverMobileNo;

    @Expose
    private String DriverName;

    @Expose
    private String Remark;

    @Expose
    private String RouteCode;

    /**
     * A number here while RouteCode is text, matching the long RouteNumber in the response.
     */
    @Expose
    private long RouteNumber;

    @Expose
    private String Vehicle;

    /**
     * This id, OrgGroupId and UserId have no matching field in MyRouteInfoResponse; they stay 0
     * unless set through their setters or read from a source that carries those keys.
     */
    @Expose
    private long OrgGroupBatchId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    @Expose
    private String BusRoute;

    /**
     * Pickup and drop locations are free strings, with no parsing or checks.
     */
    @Expose
    private String PickupLocation;

    @Expose
    private String DropLocation;

    /*-----getter setter----------*/

    public int getIdVal() {
        return idVal;
    }

    /**
     * Plain setter; nothing here checks the value, so 0 or negative ids are accepted.
     */
    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public long getBusRouteId() {
        return BusRouteId;
    }

    public void setBusRouteId(long busRouteId) {
        BusRouteId = busRouteId;
    }

    public String getConductorMobileNo() {
        return ConductorMobileNo;
    }

    public void setConductorMobileNo(String conductorMobileNo) {
        ConductorMobileNo = conductorMobileNo;
    }

    public String getConductorName() {
        return ConductorName;
    }

    public void setConductorName(String conductorName) {
        ConductorName = conductorName;
    }

    public String getDriverMobileNo() {
        return DriverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        DriverMobileNo = driverMobileNo;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getRouteCode() {
        return RouteCode;
    }

    public void setRouteCode(String routeCode) {
        RouteCode = routeCode;
    }

    public long getRouteNumber() {
        return RouteNumber;
    }

    public void setRouteNumber(long routeNumber) {
        RouteNumber = routeNumber;
    }

    public String getVehicle() {
        return Vehicle;
    }

    public void setVehicle(String vehicle) {
        Vehicle = vehicle;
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

    public String getBusRoute() {
        return BusRoute;
    }

    public void setBusRoute(String busRoute) {
        BusRoute = busRoute;
    }

    public String getPickupLocation() {
        return PickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        PickupLocation = pickupLocation;
    }

    public String getDropLocation() {
        return DropLocation;
    }

    public void setDropLocation(String dropLocation) {
        DropLocation = dropLocation;
    }

    /**
     * Lists every field in declaration order; text fields are wrapped in single quotes, with a
     * null one printed as 'null', while numbers print bare.
     */
    @Override
    public String toString() {
        return "MyRouteMaster_Table{" +
                "idVal=" + idVal +
                ", BusRouteId=" + BusRouteId +
                ", ConductorMobileNo='" + ConductorMobileNo + '\'' +
                ", ConductorName='" + ConductorName + '\'' +
                ", DriverMobileNo='" + DriverMobileNo + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", RouteCode='" + RouteCode + '\'' +
                ", RouteNumber=" + RouteNumber +
                ", Vehicle='" + Vehicle + '\'' +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", BusRoute='" + BusRoute + '\'' +
                ", PickupLocation='" + PickupLocation + '\'' +
                ", DropLocation='" + DropLocation + '\'' +
                '}';
    }
}
