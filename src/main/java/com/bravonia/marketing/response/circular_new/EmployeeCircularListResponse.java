/*
 * Holds the parsed reply to a circular-list request for Gson: a status code, a message and a list
 * of circulars, each field filled from the JSON key named in its @SerializedName.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeCircularListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeCircularList")
    @Expose
    public List<EmployeeCircularList> employeeCircularList = null;


        public class EmployeeCircularList {

            @SerializedName("CircularId")
            @Expose
            public long circularId;
            @SerializedName("CircularTypeId")
            @Expose
            public long circularTypeId;
            @SerializedName("CircularTypeTitle")
            @Expose
            public String circularTypeTitle;
            @SerializedName("Title")
            @Expose
            public String title;
            @SerializedName("Remark")
            @Expose
            public String remark;
            @SerializedName("AssigneeId")
            @Expose
            public long assigneeId;
            /**
             * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a
             * map, list, string, number or null.
             */
            @SerializedName("Assignee")
            @Expose
            public Object assignee;
            /**
             * Kept as the raw JSON string; no date parsing happens here.
             */
            @SerializedName("StartDate")
            @Expose
            public String startDate;
            @SerializedName("HighlightColor")
            @Expose
            public String highlightColor;
            @SerializedName("CreatedUserName")
            @Expose
            public String createdUserName;

        }

}
