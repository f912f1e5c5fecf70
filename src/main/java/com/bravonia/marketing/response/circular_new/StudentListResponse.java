/*
 * Gson target for a reply holding a status code, a message and a list of student entries, each a
 * source id and title paired with a source type id and title.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null, not empty, when the reply has no StudentList key.
     */
    @SerializedName("StudentList")
    @Expose
    public List<StudentList> studentList = null;

    public class StudentList {

        /**
         * Absent numeric keys leave these at 0.
         */
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;

    }

}
