/*
 * Gson model for a server reply that carries a message, a numeric status code and a list of photo
 * records, each holding an id, roll number, name, photo and code as strings. SerializedName maps
 * the capitalized JSON keys onto the fields, and Expose marks them for Gson setups that require
 * it.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadPhotoListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("UploadBulkPhotoList")
    @Expose
    public List<UploadBulkPhotoList> uploadBulkPhotoList = null;

    public class UploadBulkPhotoList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Photo")
        @Expose
        public String Photo;
        @SerializedName("Code")
        @Expose
        public String Code;

    }
}
