package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to gatewayconfiguration. StatusCode 1 with an empty list means no gateway is set up for
 * the organization.
 */
public class GatewayConfigureResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GatewayConfigurationList")
    @Expose
    public List<GatewayConfigurationList> gatewayConfigurationList = new ArrayList<>();

    public class GatewayConfigurationList {
        @SerializedName("Id")
        @Expose
        public long id;
    }
}
