/*
 * Gson-mapped reply carrying a status message, a numeric status code and a list of attachment
 * entries. Gson fills these public fields from JSON keys matching each SerializedName.
 */
package com.bravonia.marketing.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BehaviourAttachmentResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("BehaviourAttachmentList")
    @Expose
    public List<BehaviourAttachmentList> behaviourAttachmentList = null;

    public class BehaviourAttachmentList {

        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        /**
         * Held as text rather than a boolean, so callers compare strings to read the flag.
         */
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;

    }
}
