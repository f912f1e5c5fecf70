/*
 * Maps a JSON reply of head counts for each class division, split into male and female with a
 * total.
 */
package com.bravonia.marketing.response.genderwisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderwiseStrengthResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GenderwiseStrengthOutList")
    @Expose
    public List<GenderwiseStrengthOutList> genderwiseStrengthList = null;

    public class GenderwiseStrengthOutList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("Male")
        @Expose
        public int male;
        @SerializedName("Female")
        @Expose
        public int female;
        /**
         * Taken from the reply as sent, and nothing here checks that it equals male plus female.
         */
        @SerializedName("Total")
        @Expose
        public int total;

    }
}
