/*
 * Bundles the eight order values as strings fixed at construction. There are no setters, so a
 * changed amount or order id needs a new object. Because the getters return the same stored values
 * each time, the checksum and the order are built from identical inputs.
 */
package com.bravonia.marketing.response.payment;

/**
 * The order parameters of one Paytm payment, built by the payment screen and sent both to the
 * checksum call and to the Paytm order.
 */
public class Paytm {

    private String mId;

    private String channelId;

    private String txnAmount;

    private String website;

    private String callBackUrl;

    private String industryTypeId;

    private String orderId;

    private String custId;

    /**
     * Argument order matters: all eight parameters are strings, so swapping two still compiles and
     * passes the wrong values.
     */
    public Paytm(String mId, String channelId, String txnAmount, String website, String callBackUrl,
                 String industryTypeId, String orderId, String custId) {
        this.mId = mId;
        this.channelId = channelId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
        this.orderId = orderId;
        this.custId = custId;
    }

    public String getmId() {
        return mId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }
}
