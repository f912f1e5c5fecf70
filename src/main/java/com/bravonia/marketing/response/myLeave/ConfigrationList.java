/*
 * Maps a JSON reply of configuration settings, held as key and value string pairs.
 */
package com.bravonia.marketing.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigrationList {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("ConfigurationList")
    @Expose
    public List<MyConfigrationList> myTimeTableList = null;


    public class MyConfigrationList {

        @SerializedName("ItemKey")
        @Expose
        public String ItemKey;
        @SerializedName("ItemValue")
        @Expose
        public String ItemValue;
       
    }
}
