/*
 * Gson turns the batch list reply into this object: a status, a message and a list of id and title
 * pairs to choose from.
 */
package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to common/batchlist: the batches fees can be paid for. StatusCode 1 means success.
 */
public class BatchListForPaymentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Starts empty, so a reply without this key yields an empty list instead of null.
     */
    @SerializedName("BatchOutList")
    @Expose
    public List<BatchOutList> batchOutList = new ArrayList<>();

    public class BatchOutList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
