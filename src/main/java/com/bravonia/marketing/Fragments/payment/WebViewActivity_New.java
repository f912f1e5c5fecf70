// Stands in for the CCAvenue gateway's payment page, a billing service that this build reaches
// none of: it takes no payment and always answers unpaid.
package com.bravonia.marketing.Fragments.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravonia.marketing.R;

/**
 * The card/net-banking gateway page that PaymentFinalFragment opens for its fourth gateway
 * (request code 2), with the order and billing details in the extras. The gateway is a billing
 * service that this build reaches none of: the page shows the order it was given and answers
 * unpaid, that is it closes with no result data, which the fragment treats as a failed payment
 * (its failure receipt).
 */
public class WebViewActivity_New extends AppCompatActivity {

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

        String orderId = extra("order_id");
        String amount = extra("amount");
        String currency = extra("currency");
        String billingName = extra("billing_name");

        actvGatewayStatus.setText(getString(R.string.acad_gateway_not_paid, orderId, currency + " " + amount));
        String page = "<html><body><h3>" + TextUtils.htmlEncode(getString(R.string.header_payment)) + "</h3>"
                + "<p>Order: " + TextUtils.htmlEncode(orderId) + "<br/>"
                + "Amount: " + TextUtils.htmlEncode(currency + " " + amount) + "<br/>"
                + "Name: " + TextUtils.htmlEncode(billingName) + "</p>"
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

    /**
     * No "html" result: PaymentFinalFragment opens its failure receipt.
     */
    void answerUnpaid() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        answerUnpaid();
    }
}
