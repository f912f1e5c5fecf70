package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to onlinepaytypelist: the pay modes shown for the Atom gateway, in the order net banking,
 * credit card, debit card. StatusCode 1 means success.
 */
public class OnlinePayTypeListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("OnlinePayTypeListOutList")
    @Expose
    public List<OnlinePayTypeListOutList> onlinePayTypeListOutList = new ArrayList<>();

    public class OnlinePayTypeListOutList {
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
