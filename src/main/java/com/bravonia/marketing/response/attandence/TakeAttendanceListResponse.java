/*
 * Gson maps a reply listing, per organization, class and division, whether attendance is taken,
 * along with a status code and message.
 */
package com.bravonia.marketing.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeAttendanceListResponse {
    /**
     * Every field, ids and IsTakeAttendance included, is a String, so callers compare or parse
     * text rather than numbers or booleans.
     */
    public class EmpTakeAttendanceList {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("IsTakeAttendance")
        @Expose
        public String IsTakeAttendance;

    }

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Filled from the JSON key TakeAttendanceList.
     */
    @SerializedName("TakeAttendanceList")
    @Expose
    public List<EmpTakeAttendanceList> appPermissionList = null;

}
