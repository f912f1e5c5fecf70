/*
 * Walks the forgotten-password flow from the registration-number screen. It checks the local
 * checks on each step (login typed, 10-digit mobile, 4-digit OTP, matching passwords) and the
 * requests sent after them. A wrong OTP, given by a temporary answer, shows the server's message
 * and clears the field. The right OTP leads to the new-password step, which sends the change for
 * user 501 and returns to the registration-number screen.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.snackbar;
import static com.bravonia.marketing.core.CoreTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private static final String OTP = "/api/baseframework/validateotpforgotpassword";

    @Test
    public void aForgottenPasswordIsResetWithTheOtpSentToTheRegisteredMobile() throws Exception {
        Phone phone = new Phone().type("edt_reg_no", "101").tap("btn_submit");
        phone.tap("tvForgotPwd");
        // No login has been typed yet, so the check fails before any request.
        assertEquals("Please enter a valid username", snackbar(phone));

        phone.type("edt_login", "E001").tap("tvForgotPwd");
        // Once a login is given, the SMS configuration is checked for group 101 before the OTP
        // step opens.
        assertEquals("101", lastSent("/api/baseframework/checksmsconfiguration").fields.get("OrgGroupId"));
        phone.tap("btn_req_otp");
        // The mobile field is still empty here.
        assertEquals("Mobile number must have 10 digits", snackbar(phone));
        phone.type("edt_register_mobile_number", "9800000001").tap("btn_req_otp");
        BackendStandIn.Request request = lastSent("/api/baseframework/mobilevalidateuser");
        assertEquals("E001", request.fields.get("UserTitle"));
        assertEquals("9800000001", request.fields.get("UserMobileNumber"));
        assertEquals("An OTP was sent to your mobile number.", snackbar(phone));

        // "12" has two digits, so the length check stops it before any request.
        phone.type("edt_otp", "12").tap("btn_verify_otp");
        assertEquals("OTP must have 4 digits", snackbar(phone));
        // StatusCode "0" is a refusal, and its Message is shown in a dialog.
        try (AutoCloseable wrongOtp = answering(OTP, "{\"StatusCode\":\"0\",\"Message\":\"The OTP is wrong.\",\"UserId\":\"\"}")) {
            phone.type("edt_otp", "9999").tap("btn_verify_otp");
        }
        assertTrue(phone.screen(), phone.screen().contains("#message \"The OTP is wrong.\""));
        phone.tap("Ok");
        // Dismissing the refusal clears the OTP field for a new try.
        assertEquals("", text(phone, "edt_otp"));
        phone.type("edt_otp", "1234").tap("btn_verify_otp");
        assertEquals("1234", lastSent(OTP).fields.get("OTP"));

        phone.type("edt_new_pwd", "new1").type("edt_confirm_pwd", "new2").tap("btn_submit");
        assertEquals("Password is not matched with confirm password", snackbar(phone));
        phone.type("edt_confirm_pwd", "new1").tap("btn_submit");
        request = lastSent("/api/baseframework/mobilechangepassword");
        assertEquals("501", request.fields.get("UserId"));
        // The password is sent only when both fields match, and the sent value is the new
        // password, "new1".
        assertEquals("new1", request.fields.get("UserPassword"));
        assertTrue(phone.screen(), phone.screen().contains("#message \"Your password was changed.\""));
        phone.tap("Ok");
        // Accepting the confirmation goes back to the registration-number screen.
        assertTrue(phone.screen(), phone.screen().contains("#edt_reg_no"));
    }
}
