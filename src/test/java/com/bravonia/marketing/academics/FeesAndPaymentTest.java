package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sent;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.showsMessage;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bravonia.marketing.Fragments.payment.PayUMoneyWebViewActivity;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class FeesAndPaymentTest {

    @Test
    public void feeListShowsEachFeeWithItsStatusAndWhatIsStillDue() {
        Phone phone = signedIn();
        int mark = mark();

        openTile(phone, "Fee", 0);

        // The fee list request carries the batch id and the user source id.
        BackendStandIn.Request list = sentOnce(mark, "/api/fee/myfeelist");
        assertEquals("21", list.fields.get("BatchId"));
        assertEquals("601", list.fields.get("UserSourceId"));
        // In the screen dump shown texts appear in quotes, so each label and status is matched
        // with its quotes.
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"Tuition Fee\"") && screen.contains("\"Paid\""));
        assertTrue(screen, screen.contains("\"Transport Fee\"") && screen.contains("\"Unpaid\""));
        // Only the unpaid fee tells what is still due; a pending "0.00" is not shown.
        assertTrue(screen, screen.contains("\"Pending amount : 4500\""));
        assertFalse(screen, screen.contains("Pending amount : 0"));
    }

    @Test
    public void storedFeesStayOnScreenWhenTheServerFails() throws Exception {
        Phone phone = signedIn();
        // Opening the tile once first lets the fees be stored before the server is made to fail.
        openTile(phone, "Fee", 0).back();
        Academics.OtherBackend server = new Academics.OtherBackend(phone).fail("/api/fee/myfeelist");
        try {
            openTile(phone, "Fee", 0);
            server.settle(phone);

            // Counting from 0 on the other backend, exactly one fee list request reaches it. After
            // the Server Problem message is dismissed, both fees are still listed.
            assertEquals(1, sent(server.backend, 0, "/api/fee/myfeelist").size());
            showsMessage(phone, "Server Problem");
            phone.tap("OK");
            phone.find("Tuition Fee");
            phone.find("Transport Fee");
        } finally {
            // stop runs in finally so the other backend is shut down even when an assertion fails.
            server.stop();
        }
    }

    /** Pay for the first fee group through the PayUMoney page, which answers unpaid. */
    @Test
    public void payingEndsUnpaidWithAFailureReceiptAndTheTransactionRecordedAsFailed() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Payment", 0);
        assertEquals("7", sentOnce(mark, "/api/fee/studentcollectiongrouplist").fields.get("ReceiptBookId"));
        phone.find("Term 2");

        // Ticking the first group shows View Details. The first tap asks for that group's fee
        // details, and the second moves on to the payment step with the gateway list.
        phone.tap("accFeeDetails").tap("acbViewDetails");

        assertEquals("41", sentOnce(mark, "/api/fee/studentcollectiongroupfeedetails").fields.get("CollectionGroupIds"));
        // Pending amounts add up; the late fee of the first fee comes on top.
        assertEquals("16500.0", text(phone, "actvTotalPendingAmount"));
        assertEquals("200.0", text(phone, "actvLateFeeAmount"));
        assertEquals("16700.0", text(phone, "actvTotalAmount"));
        phone.tap("acbViewDetails");
        // On the payment step the pending amount already includes the late fee: 16500.0 + 200.0 =
        // 16700.0.
        assertEquals("16700.0", text(phone, "actvTotalPendingAmount"));
        phone.find("PayUMoney");
        phone.tap("accTermsAndCondition");
        phone.find("Fees once paid are not refunded.");
        // The terms must be opened and accepted before Pay. The fee then goes out with its parts
        // and net amount. A transaction is created at the net amount for the fee's id, 9001, and
        // the receipt book's gateway mapping is fetched.
        phone.tap("Accept").tap("btnPay");

        BackendStandIn.Request fee = sentOnce(mark, "/api/fee/addonlinefee");
        assertEquals("16500.0", fee.fields.get("FeeAmount"));
        assertEquals("200.0", fee.fields.get("PenaltyAmount"));
        assertEquals("16700.0", fee.fields.get("NetAmount"));
        assertEquals("7", fee.fields.get("ReceiptBookId"));
        BackendStandIn.Request transaction = sentOnce(mark, "/api/fee/createpaymenttransaction");
        assertEquals("9001", transaction.fields.get("TransactionSourceId"));
        assertEquals("16700.0", transaction.fields.get("PayAmount"));
        sentOnce(mark, "/api/fee/gatewayproductreceiptbookmapping");

        // follow() opens the PayUMoney activity, which gets the transaction id and net amount as
        // extras; its status text names the transaction as not paid.
        PayUMoneyWebViewActivity gateway = (PayUMoneyWebViewActivity) phone.follow().activity();
        assertEquals("7001", gateway.getIntent().getStringExtra("PayuTransactionId"));
        assertEquals("16700.0", gateway.getIntent().getStringExtra("Amount"));
        String status = text(phone, "actvGatewayStatus");
        assertTrue(status, status.contains("7001") && status.contains("not paid"));
        // Leaving the gateway's page answers unpaid to the payment screen.
        phone.back().follow();
        assertTrue(gateway.isFinishing());

        // The failure receipt names the amount and the fee group. The transaction is updated as
        // Fail with status 3, and no fee receipt is created.
        assertEquals("Payment failure", text(phone, "actvTitle"));
        String message = text(phone, "actvMessage");
        assertTrue(message, message.contains("Rs.16700.0 for Term 1 failed"));
        BackendStandIn.Request update = sentOnce(mark, "/api/fee/updatepaymenttransaction");
        assertEquals("7001", update.fields.get("PaymentTransactionId"));
        assertEquals("Fail", update.fields.get("TransactionResponse"));
        assertEquals("3", sentOnce(mark, "/api/fee/updatetransactionstatus").fields.get("TransactionStatusId"));
        assertTrue(sent(mark, "/api/fee/createfeereceipt").isEmpty());
    }

    /** The student S001 pays through Paytm, which answers unpaid; the payer is the student's profile. */
    @Test
    public void studentPayingThroughPaytmEndsOnTheFailureReceipt() {
        // Signing in as S001 instead of signedIn() makes the checksum request carry that customer
        // id and user id 502.
        Phone phone = new Phone().signIn("S001");
        int mark = mark();
        openTile(phone, "Payment", 0);
        // Three taps reach the payment step as in the PayUMoney test. Picking Paytm keeps the
        // payer name filled in.
        phone.tap("accFeeDetails").tap("acbViewDetails").tap("acbViewDetails");
        phone.pick("spPaytype", "Paytm");
        assertEquals("Ravi Kumar", text(phone, "etPersonName"));
        phone.tap("accTermsAndCondition").tap("Accept").tap("btnPay");

        BackendStandIn.Request checksum = sentOnce(mark, "/api/fee/paytmchecksum");
        assertEquals("S001", checksum.fields.get("CUST_ID"));
        assertEquals("502", checksum.fields.get("UserId"));
        assertEquals("Payment failure", text(phone, "actvTitle"));
        assertTrue(sent(mark, "/api/fee/createfeereceipt").isEmpty());
    }

    /**
     * The fee groups decide whether details can be asked for and which groups are sent; the payer
     * details are checked one by one before anything is sent for the payment.
     */
    @Test
    public void feeSelectionAndPayerDetailsAreCheckedBeforePaying() {
        Phone phone = signedIn();
        openTile(phone, "Payment", 0);
        View viewDetails = phone.activity().findViewById(R.id.acbViewDetails);
        // View Details follows the ticked groups: hidden with none ticked, shown after ticking
        // one, and hidden again after unticking it.
        assertEquals(View.GONE, viewDetails.getVisibility());
        phone.tap("accFeeDetails");
        assertEquals(View.VISIBLE, viewDetails.getVisibility());
        phone.tap("accFeeDetails");
        assertEquals(View.GONE, viewDetails.getVisibility());

        int mark = mark();
        phone.tap("accFeeDetails");
        // The Term 2 row is reached two parents up from its label, and its own checkbox is clicked
        // there since every row has one with the same id; both ticked groups go out joined by a
        // comma.
        View secondRow = (View) phone.find("Term 2").getParent().getParent();
        secondRow.findViewById(R.id.accFeeDetails).performClick();
        phone.waitIdle().tap("acbViewDetails");
        assertEquals("41,42", sentOnce(mark, "/api/fee/studentcollectiongroupfeedetails").fields.get("CollectionGroupIds"));
        phone.tap("acbViewDetails");

        // Payer details are checked in order: a blank name (a single space counts), an email
        // without @, an empty mobile, then unaccepted terms. Each stops Pay with its own message,
        // so no fee is added.
        phone.type("etPersonName", " ").tap("btnPay");
        showsMessage(phone, phone.activity().getString(R.string.alert_invalidPersonName));
        phone.type("etPersonName", "Asha Rao").type("etEmail", "asha.example.com").tap("btnPay");
        showsMessage(phone, phone.activity().getString(R.string.alert_invalidEmail));
        phone.type("etEmail", "asha@example.com").type("etMobile", "").tap("btnPay");
        showsMessage(phone, phone.activity().getString(R.string.alert_invalidMobile));
        phone.type("etMobile", "9800000001").tap("btnPay");
        showsMessage(phone, phone.activity().getString(R.string.alert_acceptTerms));
        assertTrue(sent(mark, "/api/fee/addonlinefee").isEmpty());
    }

    /** The server may refuse the fee, or have no gateway for the school: the payment stops there. */
    @Test
    public void serverRefusalsStopThePaymentBeforeTheGateway() throws Exception {
        Phone phone = signedIn();
        openTile(phone, "Payment", 0);
        // The payment step is reached and the terms accepted before the other backend is set up.
        phone.tap("accFeeDetails").tap("acbViewDetails").tap("acbViewDetails").tap("accTermsAndCondition").tap("Accept");
        Academics.OtherBackend server = new Academics.OtherBackend(phone)
                .answer("/api/fee/addonlinefee", "{\"StatusCode\":-101,\"Message\":\"\",\"ValidateMessage\":\"Term 1 is already being paid\",\"Id\":0}");
        try {
            phone.tap("btnPay");
            server.settle(phone);
            showsMessage(phone, "Term 1 is already being paid");
            assertTrue(sent(server.backend, 0, "/api/fee/createpaymenttransaction").isEmpty());
            phone.tap("OK");

            // On the second try the fee is accepted with Id 9002, which becomes the transaction's
            // source id. The gateway configuration list is empty, so the app shows the
            // unauthorised message, skips the gateway mapping and starts no activity.
            server.answer("/api/fee/addonlinefee", "{\"StatusCode\":1,\"Message\":\"\",\"ValidateMessage\":\"\",\"Id\":9002}")
                    .answer("/api/fee/gatewayconfiguration", "{\"StatusCode\":1,\"Message\":\"\",\"GatewayConfigurationList\":[]}");
            // The mark is the other backend's request count, so only requests from the second Pay
            // are checked.
            int mark = server.backend.requests().size();
            phone.tap("btnPay");
            server.settle(phone);
            assertEquals("9002", sentOnce(server.backend, mark, "/api/fee/createpaymenttransaction").fields.get("TransactionSourceId"));
            showsMessage(phone, phone.activity().getString(R.string.alert_unauthorizeToPay));
            assertTrue(sent(server.backend, mark, "/api/fee/gatewayproductreceiptbookmapping").isEmpty());
            assertEquals(null, shadowOf(phone.activity()).getNextStartedActivityForResult());
        } finally {
            server.stop();
        }
    }

    /** With no gateway to pay with (its list failed), Pay asks for one and sends nothing. */
    @Test
    public void payingWithoutAGatewayAsksForOne() throws Exception {
        Phone phone = signedIn();
        openTile(phone, "Payment", 0);
        phone.tap("accFeeDetails").tap("acbViewDetails");
        // The gateway list fails only from the second View Details tap, the one that reaches the
        // payment step.
        Academics.OtherBackend server = new Academics.OtherBackend(phone).fail("/api/fee/gatewaylist");
        try {
            phone.tap("acbViewDetails");
            server.settle(phone);
            // OK dismisses the message the failure brings up. With the terms accepted, Pay then
            // stops for the missing gateway and no fee is added.
            phone.tap("OK").tap("accTermsAndCondition").tap("Accept").tap("btnPay");
            server.settle(phone);
            showsMessage(phone, "Please select a payment gateway");
            assertTrue(sent(server.backend, 0, "/api/fee/addonlinefee").isEmpty());
        } finally {
            server.stop();
        }
    }
}
