/*
 * Carries one flat set of merchant settings for every supported gateway at once. Gson fills
 * whichever keys the reply contains and leaves the rest null, so any field of a gateway other than
 * the one in use is usually null. Supporting a further gateway means adding its fields here with
 * their exact JSON key names.
 */
package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to gatewayproductreceiptbookmapping: the merchant settings of the gateway mapped to a
 * receipt book. A null GatewayURL means no gateway is available. Only the keys of the chosen
 * gateway (Atom, Paytm, PayUMoney or CCAvenue) are read.
 */
public class GatewayProductionMappingResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GatewayURL")
    @Expose
    public String gatewayURL;
    @SerializedName("LoginId")
    @Expose
    public String loginId;
    @SerializedName("LoginPassword")
    @Expose
    public String loginPassword;
    @SerializedName("ProductId")
    @Expose
    public String productId;
    @SerializedName("AtomReqHashKey")
    @Expose
    public String atomReqHashKey;
    @SerializedName("AtomRespHashKey")
    @Expose
    public String atomRespHashKey;
    @SerializedName("PaytmMID")
    @Expose
    public String paytmMID;
    @SerializedName("PaytmMerchantKey")
    @Expose
    public String paytmMerchantKey;
    @SerializedName("PaytmIndustryTypeId")
    @Expose
    public String paytmIndustryTypeId;
    @SerializedName("PayUMoneyMERCHANTID")
    @Expose
    public String payUMoneyMERCHANTID;
    @SerializedName("PayUMoneyMERCHANTKEY")
    @Expose
    public String payUMoneyMERCHANTKEY;
    @SerializedName("PayUMoneySALT")
    @Expose
    public String payUMoneySALT;
    /**
     * The CCAvenue fields begin with a lower-case c only to form Java names. Mapping goes by the
     * key in each annotation, so those keys must match the reply exactly.
     */
    @SerializedName("CCAvenueAccessCode")
    @Expose
    public String cCAvenueAccessCode;
    @SerializedName("CCAvenueMerchantID")
    @Expose
    public String cCAvenueMerchantID;
    @SerializedName("CCAvenueWhitelistURL")
    @Expose
    public String cCAvenueWhitelistURL;
    @SerializedName("CCAvenueWorkingKey")
    @Expose
    public String cCAvenueWorkingKey;
    @SerializedName("CCAvenueRequest")
    @Expose
    public String cCAvenueRequest;
    @SerializedName("CCAvenueSubAccountId")
    @Expose
    public String cCAvenueSubAccountId;
}
