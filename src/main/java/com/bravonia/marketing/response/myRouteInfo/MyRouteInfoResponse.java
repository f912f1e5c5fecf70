/*
 * Models the JSON reply describing bus routes: Gson maps Message, StatusCode and MyRouteInfoList
 * onto fields, and each list entry carries the route's id, number and code, the vehicle, driver
 * and conductor names and phone numbers, a remark, and pickup and drop locations.
 */
package com.bravonia.marketing.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteInfoResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no MyRouteInfoList key, so a caller must check before looping.
     */
    @SerializedName("MyRouteInfoList")
    @Expose

    public List<MyRouteInfoList> myRouteInfoList = null;

    /**
     * Non-static inner class, so an instance belongs to an enclosing response object.
     */
    public class MyRouteInfoList {

        @SerializedName("BusRouteId")
        @Expose
        public long busRouteId;
        @SerializedName("ConductorMobileNo")
        @Expose
        public String conductorMobileNo;
        @SerializedName("ConductorName")
        @Expose
        public String conductorName;
        @SerializedName("DriverMobileNo")
        @Expose
        public String driverMobileNo;
        @SerializedName("DriverName")
        @Expose
        public String driverName;
        @SerializedName("Remark")
        @Expose
        public String remark;
        @SerializedName("RouteCode")
        @Expose
        public String routeCode;
        @SerializedName("RouteNumber")
        @Expose
        public long routeNumber;
        @SerializedName("Vehicle")
        @Expose
        public String vehicle;
        @SerializedName("BusRoute")
        @Expose
        public String busRoute;

        @SerializedName("PickupLocation")
        @Expose
        public String pickupLocation;
        @SerializedName("DropLocation")
        @Expose
        public String dropLocation;
    }
}
