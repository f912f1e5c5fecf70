package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.Utils.Common_Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private static final String UNREGISTER = "/api/communication/unregisteruser";

    @Test
    public void accountsAreAddedSwitchedRemovedAndSignedOut() throws Exception {
        Phone phone = new Phone().signIn();
        phone.drawer("nav_manage_account");
        assertTrue(phone.screen(), phone.screen().contains("#tvUserName \"Asha Rao\""));

        phone.tap("btn_add_account");
        assertTrue(phone.screen(), phone.screen().contains("#edt_reg_no") && phone.screen().contains("#tvBack"));
        try (AutoCloseable second = answering(
                "/api/baseframework/validateuser", "{\"UserID\":\"502\",\"Message\":\"\"}",
                "/api/baseframework/LoggedInUserv2", "{\"UserId\":\"502\",\"UserIdNo\":\"E002\",\"UserSourceId\":\"602\","
                        + "\"UserSourceTypeId\":\"95\",\"OrgId\":\"11\",\"OrgGroupId\":\"101\",\"BatchId\":\"21\","
                        + "\"OrgGroupBatchId\":\"31\",\"AcademicId\":\"1\"}",
                "/api/employee/employeeprofile", "{\"UserId\":\"502\",\"EmployeeName\":\"Ben Das\",\"EmployeeCode\":\"E002\"}")) {
            phone.type("edt_reg_no", "101").tap("btn_submit");
            phone.type("edt_login", "E002").type("edt_old_password", "secret").tap("btn_login");
        }
        assertEquals("Dashboard", title(phone));
        assertTrue(phone.screen(), phone.screen().contains("\"Calendar\""));
        assertEquals("502", Common_Methods.getLoginUser(phone.activity()).getUserId());

        phone.drawer("nav_manage_account");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"Asha Rao\"") && screen.contains("\"Ben Das\""));
        phone.tap("Asha Rao");
        assertEquals("Dashboard", title(phone));
        assertEquals("501", Common_Methods.getLoginUser(phone.activity()).getUserId());

        phone.drawer("nav_manage_account");
        remove(phone, "Ben Das");
        assertEquals("502", lastSent(UNREGISTER).fields.get("UserId"));
        screen = phone.screen();
        assertTrue(screen, screen.contains("\"Asha Rao\""));
        assertFalse(screen, screen.contains("\"Ben Das\""));
        assertEquals("501", Common_Methods.getLoginUser(phone.activity()).getUserId());

        phone.drawer("nav_logout");
        assertEquals("501", lastSent(UNREGISTER).fields.get("UserId"));
        assertNull(Common_Methods.getLoginUser(phone.activity()));
        assertTrue(phone.activity().isFinishing());
        Intent restart = shadowOf(phone.activity()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    /** Swipes the account's row open, taps its delete action and confirms. */
    private static void remove(Phone phone, String name) {
        phone.swipe(name).tap("Remove").tap("Yes");
    }
}
