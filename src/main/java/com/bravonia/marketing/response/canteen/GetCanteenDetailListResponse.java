/*
 * Holds the deserialized reply of a canteen menu search. The reply is nested two levels: each
 * dated menu entry carries its own list of detail rows, each with a break, day, item and title,
 * alongside a top-level message and status code.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenDetailListResponse {

    /**
     * Null when the key is missing from the JSON. An empty JSON array gives an empty list instead.
     */
    @SerializedName("SearchCanteenMenuList")
    @Expose
    public List<SearchCanteenMenuList> searchCanteenMenuList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class SearchCanteenMenuList {

        /**
         * The menu date is kept as the raw JSON string, with no date parsing.
         */
        @SerializedName("Menudate")
        @Expose
        public String menudate;
        @SerializedName("SearchCanteenMenuDetailList")
        @Expose
        public List<SearchCanteenMenuDetailList> searchCanteenMenuDetailList = null;

        public class SearchCanteenMenuDetailList {

            /**
             * Named _break because break is a Java keyword. SerializedName still binds it to the
             * "Break" key.
             */
            @SerializedName("Break")
            @Expose
            public String _break;
            @SerializedName("Days")
            @Expose
            public String days;
            @SerializedName("Item")
            @Expose
            public String item;
            @SerializedName("Title")
            @Expose
            public String title;

        }

    }

}
