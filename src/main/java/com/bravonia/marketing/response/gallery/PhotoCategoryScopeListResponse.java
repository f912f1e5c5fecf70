/*
 * Maps a JSON reply listing photo category scopes, each with an Id, a Title and an obsolete flag,
 * plus a checked flag.
 */
package com.bravonia.marketing.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoCategoryScopeListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PhotoCategoryScopeList")
    @Expose
    public List<PhotoCategoryScopeList> photoCategoryScopeList = null;


    public class PhotoCategoryScopeList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;

        /**
         * This field has no SerializedName, so Gson matches it by the field name isChecked, and it
         * starts false when the reply lacks that key.
         */
        @Expose
        public boolean isChecked;
    }
}
