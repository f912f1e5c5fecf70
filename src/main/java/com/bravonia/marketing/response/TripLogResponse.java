/*
 * Holds a Gson-read trip log reply: a status code, a message and a list of location points, each
 * with the employee, the updating user and the update time.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripLogResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TripLogGetList")
    @Expose
    public List<TripLogGetList> tripLogGetLists = null;

    public class TripLogGetList {
        /**
         * Coordinates arrive as strings, so callers parse them before any arithmetic, e.g.
         * Double.parseDouble("23.81").
         */
        @SerializedName("LongitudeAxis")
        @Expose
        public String LongitudeAxis;
        @SerializedName("LatitudeAxis")
        @Expose
        public String LatitudeAxis;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("UpdatedUserId")
        @Expose
        public String UpdatedUserId;
        @SerializedName("UpdatedDateTime")
        @Expose
        public String UpdatedDateTime;
    }

}
