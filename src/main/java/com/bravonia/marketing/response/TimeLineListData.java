/*
 * Holds a Gson-read daily feed reply: a status code, a message and a list of feed items. Each item
 * carries an id, title, remark, creation time, screen id and its own list of attachment URLs, so
 * the data nests three levels deep: reply, feed item, attachment.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class TimeLineListData extends BaseModel {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("DailyFeedList")
    @Expose
    public List<DailyFeedList> dailyFeedLists = null;

    /**
     * Inner, not static, classes: from Java code each instance can only be made through an
     * enclosing object.
     */
    public class DailyFeedList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
        @SerializedName("ScreenId")
        @Expose
        public String ScreenId;
        @SerializedName("DailyFeedAttachmentList")
        @Expose
        public java.util.List<DailyFeedAttachmentList> dailyFeedAttachmentLists = null;

        public class DailyFeedAttachmentList {

            @SerializedName("URL")
            @Expose
            public String URL;

        }
    }
}
