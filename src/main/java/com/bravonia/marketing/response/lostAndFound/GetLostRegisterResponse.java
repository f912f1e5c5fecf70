/*
 * Maps a JSON reply listing lost and found register entries, each with an id, a found date, an
 * item type, a photo URL and a description.
 */
package com.bravonia.marketing.response.lostAndFound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostRegisterResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("LostFoundRegisterList")
    @Expose
    public List<LostFoundRegisterList> lostFoundRegisterList = null;

    public class LostFoundRegisterList {

        @SerializedName("LostFoundRegisterId")
        @Expose
        public long lostFoundRegisterId;
        /**
         * Kept as the raw date string from the reply.
         */
        @SerializedName("FoundDate")
        @Expose
        public String foundDate;
        @SerializedName("ItemType")
        @Expose
        public String itemType;
        @SerializedName("ItemPhotoURL")
        @Expose
        public String itemPhotoURL;
        @SerializedName("ItemDescription")
        @Expose
        public String itemDescription;

    }
}
