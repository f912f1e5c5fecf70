/*
 * Models the JSON reply for a route's stop list: Gson maps the keys onto fields, and each entry
 * holds a name with pickup and drop times kept as strings, the same three values that
 * MyRouteDetail_Table stores per row.
 */
package com.bravonia.marketing.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteDetailResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("MyRouteInfoGridList")
    @Expose
    public List<MyRouteInfoGridList> myRouteInfoGridList = null;

    public class MyRouteInfoGridList {

        @SerializedName("DropTime")
        @Expose
        public String dropTime;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("PickupTime")
        @Expose
        public String pickupTime;

    }
}
