/*
 * Holds a JSON reply read with Gson: a status code, a message and a list of timeline entries, each
 * with an id, title, description, type and photo and video links. @SerializedName gives the JSON
 * key for each field.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class TimeLineList extends BaseModel {



    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TimeLineListData")
    @Expose
    public List<TimeLineListData> timeLineListData = null;

    /**
     * Inside TimeLineList, the name TimeLineListData means this nested class, not the top-level
     * class of the same name in this package.
     */
    public static class TimeLineListData {
        @SerializedName("id")
        @Expose
        public long id;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("photourl")
        @Expose
        public String photourl;
        @SerializedName("videourl")
        @Expose
        public String videourl;
        @SerializedName("videothumb")
        @Expose
        public String videothumb;

    }
}
