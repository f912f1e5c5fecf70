/*
 * Gson target for a reply listing a circular's attachments, with a status code and message; each
 * entry describes one file by name, extension, size, path, full name and a temp flag.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeCircularAttachmentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Left null when the reply has no attachment list.
     */
    @SerializedName("EmployeeCircularAttachmentList")
    @Expose
    public List<EmployeeCircularAttachmentList> employeeCircularAttachmentList = null;

    public class EmployeeCircularAttachmentList {

        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        /**
         * The size is read as a string, so callers parse it before using it as a number.
         */
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        /**
         * Also a string, not a boolean, so callers compare its text.
         */
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;

    }

}
