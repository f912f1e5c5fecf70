/*
 * Maps a JSON reply listing MIS dashboard permissions as Id and Title pairs.
 */
package com.bravonia.marketing.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMisPermissionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MISDashboardPermissionList")
    @Expose
    public List<MISDashboardPermissionList> mISDashboardPermissionList = null;


    public class MISDashboardPermissionList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
