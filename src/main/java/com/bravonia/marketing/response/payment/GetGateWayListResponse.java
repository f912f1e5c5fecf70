package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to gatewaylist: the payment gateways the user may choose. PaymentGatewayId 1 is Atom, 2
 * Paytm, 3 PayUMoney; any other goes through CCAvenue. StatusCode 1 means success.
 */
public class GetGateWayListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GatewayList")
    @Expose
    public List<GatewayList> gatewayList = new ArrayList<>();

    public class GatewayList {
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("GatewayConfigurationId")
        @Expose
        public long gatewayConfigurationId;
    }
}
