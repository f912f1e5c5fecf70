/*
 * Holds the deserialized reply of a request for the list of breaks: a list of break id and title
 * pairs, plus a message and a numeric status code.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBreakListResponse {

    /**
     * Remains null if the JSON has no BreakMenuList key, so callers must check for null before
     * iterating.
     */
    @SerializedName("BreakMenuList")
    @Expose
    public List<BreakMenuList> breakMenuList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class BreakMenuList {

        /**
         * The id is kept as a String, exactly as given in the JSON.
         */
        @SerializedName("BreakId")
        @Expose
        public String breakId;
        @SerializedName("BreakTitle")
        @Expose
        public String breakTitle;

    }
}
