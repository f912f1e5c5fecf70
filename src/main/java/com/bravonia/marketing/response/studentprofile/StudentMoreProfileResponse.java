/*
 * Gson target for the extended profile reply: a status code, a message and a list of sections,
 * each with its own display title and a list of title and value pairs to show under it.
 */
package com.bravonia.marketing.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMoreProfileResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ConfigurationList")
    @Expose
    public List<ConfigurationList> configurationList = null;

    public class ConfigurationList {

        @SerializedName("DisplayTitle")
        @Expose
        public String displayTitle;
        @SerializedName("StudentProfileDetailsList")
        @Expose
        public List<StudentProfileDetailsList> studentProfileDetailsList = null;

        public class StudentProfileDetailsList {

            @SerializedName("DisplayTitle")
            @Expose
            public String displayTitle;
            @SerializedName("DisplayValue")
            @Expose
            public String displayValue;

        }

    }
}
