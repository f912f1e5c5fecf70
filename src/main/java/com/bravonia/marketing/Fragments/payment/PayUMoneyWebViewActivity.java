// Stands in for the PayUMoney gateway's payment page, a billing service that this build reaches
// none of: it takes no payment and always answers unpaid.
package com.bravonia.marketing.Fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravonia.marketing.R;

/**
 * The PayUMoney gateway page that PaymentFinalFragment opens for its third gateway (request code
 * 3), with the payer, merchant and transaction in the "Payu…" extras. The gateway is a billing
 * service that this build reaches none of: the page shows the transaction it was given and answers
 * unpaid ("PayUResp" other than "PayUSuccess"), so the fragment records the transaction as failed
 * and opens its failure receipt.
 */
public class PayUMoneyWebViewActivity extends AppCompatActivity {

    WebView wvGateway;
    AppCompatTextView actvGatewayStatus;
    AppCompatButton acbGatewayReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);
        wvGateway = (WebView) findViewById(R.id.wvGateway);
        actvGatewayStatus = (AppCompatTextView) findViewById(R.id.actvGatewayStatus);
        acbGatewayReturn = (AppCompatButton) findViewById(R.id.acbGatewayReturn);

        String transactionId = extra("PayuTransactionId");
        String amount = extra("Amount");
        String name = extra("PayuName");

        actvGatewayStatus.setText(getString(R.string.acad_gateway_not_paid, transactionId, amount));
        String page = "<html><body><h3>PayUMoney</h3>"
                + "<p>Transaction: " + TextUtils.htmlEncode(transactionId) + "<br/>"
                + "Amount: " + TextUtils.htmlEncode(amount) + "<br/>"
                + "Name: " + TextUtils.htmlEncode(name) + "</p>"
                + "<p>" + TextUtils.htmlEncode(getString(R.string.acad_gateway_unavailable)) + "</p></body></html>";
        wvGateway.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);

        acbGatewayReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerUnpaid();
            }
        });
    }

    String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    void answerUnpaid() {
        Intent result = new Intent();
        result.putExtra("PayUResp", "PayUFailure");
        result.putExtra("PayUPaymentResponse", "Fail");
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        answerUnpaid();
    }
}
