// Stands in for the order of the Paytm payment SDK (com.paytm.pgsdk), which no registry here
// serves. Written from the app's payment screen, which builds it from its request parameters.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The request parameters of one payment (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH, ...).
 */
public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> requestParamMap) {
        this.requestParamMap = new HashMap<>(requestParamMap);
    }

    Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
