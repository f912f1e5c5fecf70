/*
 * Maps a JSON reply listing source types as Id and Title pairs, alongside the usual status code
 * and message.
 */
package com.bravonia.marketing.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSourceTypeListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("SourceTypeList")
    @Expose
    public List<SourceTypeList> sourceTypeList = null;


    public class SourceTypeList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
