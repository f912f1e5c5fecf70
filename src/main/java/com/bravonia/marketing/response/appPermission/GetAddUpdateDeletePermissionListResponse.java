/*
 * Gson model for a permission list reply: a status code and message plus a list of per-task
 * entries, each carrying seven boolean permission flags keyed by TaskId.
 */
package com.bravonia.marketing.response.appPermission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAddUpdateDeletePermissionListResponse {
    @SerializedName("AppPermissionList")
    @Expose
    public List<AppPermissionList> appPermissionList = new ArrayList<>();
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;



    /**
     * A non-static inner class, so each entry is tied to an enclosing response instance.
     */
    public class AppPermissionList {

        @SerializedName("TaskId")
        @Expose
        public long taskId;
        @SerializedName("Create")
        @Expose
        public boolean create;
        @SerializedName("Update")
        @Expose
        public boolean update;
        @SerializedName("Read")
        @Expose
        public boolean read;
        @SerializedName("Delete")
        @Expose
        public boolean delete;
        @SerializedName("Search")
        @Expose
        public boolean search;
        @SerializedName("Print")
        @Expose
        public boolean print;
        @SerializedName("Execute")
        @Expose
        public boolean execute;

    }


}
