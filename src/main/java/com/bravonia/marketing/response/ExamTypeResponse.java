/*
 * Holds a Gson-parsed reply made of a numeric status code, a message and a list of exam types,
 * each an Id and Title pair read from the matching JSON keys.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamTypeResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ExamTypeList")
    @Expose
    public ArrayList<ExamTypeList> examTypeLists = null;

    public class ExamTypeList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;


    }

}
