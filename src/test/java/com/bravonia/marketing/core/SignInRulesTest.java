/*
 * Checks the sign-in screen reached after entering registration number 101. An empty username or
 * password is refused without a validation request. A validation answer with an empty UserID shows
 * the server's message and clears both fields, without asking for user data. A user-data answer
 * with BatchId 0 shows a dialog, clears the form and leaves no user stored.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.sent;
import static com.bravonia.marketing.core.CoreTestSupport.snackbar;
import static com.bravonia.marketing.core.CoreTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.Utils.Common_Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    private static final String VALIDATE = "/api/baseframework/validateuser";
    private static final String USER_DATA = "/api/baseframework/LoggedInUserv2";

    @Test
    public void missingFieldsAWrongPasswordAndAnAccountWithoutDataKeepTheUserOut() throws Exception {
        Phone phone = new Phone().type("edt_reg_no", "101").tap("btn_submit");
        // Both counts are taken before any tap, so the later asserts can show which requests each
        // step caused.
        int validations = sent(VALIDATE).size();
        int userData = sent(USER_DATA).size();

        phone.tap("btn_login");
        assertEquals("Please enter a valid username", snackbar(phone));
        phone.type("edt_login", "E001").tap("btn_login");
        assertEquals("Please enter a valid password", snackbar(phone));
        assertEquals(validations, sent(VALIDATE).size());

        try (AutoCloseable wrongPassword = answering(VALIDATE, "{\"UserID\":\"\",\"Message\":\"Invalid user name or password\"}")) {
            // The password goes into edt_old_password, the field the sign-in screen uses for it.
            phone.type("edt_old_password", "wrong").tap("btn_login");
        }
        assertEquals(validations + 1, sent(VALIDATE).size());
        assertEquals("Invalid user name or password", snackbar(phone));
        assertEquals("", text(phone, "edt_login"));
        assertEquals("", text(phone, "edt_old_password"));
        // A refused validation must stop before the user-data request.
        assertEquals(userData, sent(USER_DATA).size());

        try (AutoCloseable noData = answering(USER_DATA, "{\"UserId\":\"501\",\"OrgId\":\"11\",\"BatchId\":\"0\"}")) {
            phone.type("edt_login", "E001").type("edt_old_password", "secret").tap("btn_login");
        }
        String screen = phone.screen();
        assertTrue(screen, screen.contains("User data is not available."));
        // The fields are cleared once this dialog is confirmed.
        phone.tap("Ok");
        assertEquals("", text(phone, "edt_login"));
        assertEquals("", text(phone, "edt_old_password"));
        // getLoginUser returning null shows that the failed attempt stored no user.
        assertNull(Common_Methods.getLoginUser(phone.activity()));
        assertTrue(phone.screen().contains("#btn_login"));
    }
}
