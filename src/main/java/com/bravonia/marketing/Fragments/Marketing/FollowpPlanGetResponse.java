/*
 * Gson model for a route-order response: a list of stops, each with contact details, a lead,
 * coordinates and a position in the route. Every stop field is kept as text, including the
 * coordinates and the order, so consumers parse them themselves.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowpPlanGetResponse {


    @SerializedName("RouteOrderList")
    @Expose
    public List<RouteOrderList> routeOrderLists = null;

    public class RouteOrderList {

        @SerializedName("Address")
        @Expose
        public String Address;
        @SerializedName("ContactMobileNo")
        @Expose
        public String ContactMobileNo;
        @SerializedName("ContactPerson")
        @Expose
        public String ContactPerson;
        /**
         * Coordinates arrive as strings. The map fragment treats an empty string as "no location"
         * and skips that stop.
         */
        @SerializedName("LatitudeAxis")
        @Expose
        public String LatitudeAxis;
        @SerializedName("LeadId")
        @Expose
        public String LeadId;
        @SerializedName("LeadTitle")
        @Expose
        public String LeadTitle;
        @SerializedName("LongitudeAxis")
        @Expose
        public String LongitudeAxis;
        @SerializedName("RouteOrder")
        @Expose
        public String RouteOrder;
    }
}
