/*
 * Gson-mapped reply that lists vendors, each with only a name, along with a message and a numeric
 * status code.
 */
package com.bravonia.marketing.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVtsVenderResponse {

    @SerializedName("VTSVendorList")
    @Expose
    public List<VTSVendorList> vTSVendorList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class VTSVendorList {

        @SerializedName("VTSVendorName")
        @Expose
        public String vTSVendorName;

    }

}
