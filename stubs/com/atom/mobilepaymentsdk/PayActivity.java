// Stands in for the payment screen of the Atom mobile payment SDK (com.atom.mobilepaymentsdk),
// which no registry here serves. This is a billing service, so the stand-in never takes a
// payment: it closes at once with a cancelled, unpaid result.
package com.atom.mobilepaymentsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for a result with the order in its extras. No gateway is reached: it finishes with
 * RESULT_CANCELED and a "status" extra saying the transaction was cancelled, and without the
 * response key/value arrays that carry a gateway answer, so the app shows the fee as unpaid.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("status", "Transaction cancelled");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
