/*
 * Holds the deserialized reply of a request for the canteen list: a list of canteen id and title
 * pairs, plus a message and a numeric status code.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenListResponse {

    /**
     * Null when the JSON has no CanteenMenuList key. Check it before iterating.
     */
    @SerializedName("CanteenMenuList")
    @Expose
    public List<CanteenMenuList> canteenMenuList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class CanteenMenuList {

        @SerializedName("CanteenId")
        @Expose
        public long canteenId;
        @SerializedName("CanteenTitle")
        @Expose
        public String canteenTitle;

    }

}
