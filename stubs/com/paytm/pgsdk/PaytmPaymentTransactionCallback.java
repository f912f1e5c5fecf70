// Stands in for the transaction callback of the Paytm payment SDK (com.paytm.pgsdk), which no
// registry here serves. Written from the app's payment screen, which implements every method.
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Told how a payment started with PaytmPGService.startPaymentTransaction ended.
 */
public interface PaytmPaymentTransactionCallback {

    /** The gateway's answer; its STATUS tells whether the money was taken. */
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
