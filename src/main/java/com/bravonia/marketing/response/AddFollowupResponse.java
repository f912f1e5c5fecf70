/*
 * Gson target for a reply with a numeric status code, a message and a list of one-string results,
 * each read from the JSON key named in @SerializedName; the list stays null when its key is
 * absent.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFollowupResponse
{
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("LeadFollowupAddList")
    @Expose
    public List<LeadFollowupAddList> LeadFollowupAddList = null;



    public class LeadFollowupAddList
    {
        @SerializedName("Result")
        @Expose
        public String Result;
    }

}
