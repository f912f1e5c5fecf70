/*
 * Checks the first screen, where a registration number is entered. An empty number is refused
 * before any request is sent, and a failing lookup shows a server error. A lookup answered with
 * group 0 is refused, and a known number leads on to the school's sign-in. The typed number is
 * sent as OrgGroupId. A good lookup is followed by the organisation list and then by the batch
 * list for the organisation that list returns.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.sent;
import static com.bravonia.marketing.core.CoreTestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private static final String APIGET = "/api/setup/apiget";

    @Test
    public void aKnownNumberLeadsToTheSchoolsSignInAndOthersAreRefused() throws Exception {
        Phone phone = new Phone();
        // Counting lookups before the tap lets the test prove that the empty submit sent nothing.
        int asked = sent(APIGET).size();

        phone.tap("btn_submit");
        assertEquals("Please enter a valid registration number", snackbar(phone));
        assertEquals(asked, sent(APIGET).size());

        try (AutoCloseable unknown = answering(APIGET, null)) {
            phone.type("edt_reg_no", "999").tap("btn_submit");
        }
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Server is not reponding correctly right now."));
        phone.back();

        // An answer with OrgGroupId 0 and an empty host URL is treated as an unknown number, and
        // the user stays on the entry field.
        try (AutoCloseable noGroup = answering(APIGET, "{\"OrgGroupId\":\"0\",\"apihosturl\":\"\"}")) {
            phone.type("edt_reg_no", "998").tap("btn_submit");
        }
        assertEquals("998", lastSent(APIGET).fields.get("OrgGroupId"));
        assertEquals("Please enter a valid registration number", snackbar(phone));
        assertTrue(phone.screen().contains("#edt_reg_no"));

        phone.type("edt_reg_no", "101").tap("btn_submit");

        screen = phone.screen();
        assertEquals("101", lastSent(APIGET).fields.get("OrgGroupId"));
        // The organisation list is asked for the same group, and the batch list for organisation
        // 11 from that answer.
        assertEquals("101", lastSent("/api/setup/organizationlist").fields.get("OrgGroupId"));
        assertEquals("11", lastSent("/api/setup/batchlist").fields.get("OrgId"));
        // The sign-in screen shows the organisation and batch names loaded by the two follow-up
        // requests.
        assertTrue(screen, screen.contains("\"Sample School\"") && screen.contains("\"2024-2025\""));
        assertTrue(screen, screen.contains("#edt_login") && screen.contains("#btn_login"));
    }
}
