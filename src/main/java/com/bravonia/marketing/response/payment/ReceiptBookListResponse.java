package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to receiptbooklist: the receipt books of a batch. StatusCode 1 means success.
 */
public class ReceiptBookListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ReceiptBookList")
    @Expose
    public List<BatchOutList> receiptBookList = new ArrayList<>();

    /**
     * One receipt book: its id and title.
     */
    public class BatchOutList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
