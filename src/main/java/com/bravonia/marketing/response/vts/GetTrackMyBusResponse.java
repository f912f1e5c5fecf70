/*
 * Gson-mapped reply of the tracking service. It holds a list of entries, each with a display mode,
 * refresh time and URL, plus a message and a numeric status code. When Gson is set to filter by
 * @Expose, it reads only the annotated fields.
 */
package com.bravonia.marketing.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrackMyBusResponse {

    @SerializedName("TrackMyBusList")
    @Expose
    public List<TrackMyBusList> trackMyBusList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class TrackMyBusList {

        @SerializedName("VTSDisplayMode")
        @Expose
        public String vTSDisplayMode;
        @SerializedName("VTSRefreshTime")
        @Expose
        public String vTSRefreshTime;
        @SerializedName("VTSUrl")
        @Expose
        public String vTSUrl;

    }

}
