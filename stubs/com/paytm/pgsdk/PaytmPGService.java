// Stands in for the payment service of the Paytm payment SDK (com.paytm.pgsdk), which no registry
// here serves. This is a billing service, so the stand-in never takes a payment: every transaction
// it starts ends as cancelled and unpaid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts a payment for an order. No gateway is reached: the callback is told, on the main thread,
 * that the transaction was cancelled, with STATUS "TXN_FAILURE" in the answer, so the app records
 * the fee as unpaid. It never reports TXN_SUCCESS.
 */
public class PaytmPGService {

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** Keeps the order for the next transaction; the certificate (null in the app) is not used. */
    public void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        if (order != null) {
            String orderId = order.getRequestParamMap().get("ORDER_ID");
            String amount = order.getRequestParamMap().get("TXN_AMOUNT");
            if (orderId != null) {
                response.putString("ORDERID", orderId);
            }
            if (amount != null) {
                response.putString("TXNAMOUNT", amount);
            }
        }
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Transaction cancelled: no payment gateway is available");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionCancel("Transaction cancelled", response);
            }
        });
    }
}
