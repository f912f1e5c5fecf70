/*
 * Drives the accounts screen of the signed-in app: adding a second account by registration number
 * and login, switching between accounts by tapping a listed name, removing one by swipe, and
 * signing out. The current account is read back each time from Common_Methods.getLoginUser, and
 * the unregister requests are checked by the UserId they carry. The two helpers wrap the add and
 * remove steps. Each add relies on answering() to make the validate, user-data and profile
 * endpoints reply for the new user only while that block is open.
 */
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

    /**
     * Removing an account and signing out both post here, so lastSent on this path tells which
     * account each step unregistered.
     */
    private static final String UNREGISTER = "/api/communication/unregisteruser";

    @Test
    public void accountsAreAddedSwitchedRemovedAndSignedOut() throws Exception {
        Phone phone = new Phone().signIn();
        phone.drawer("nav_manage_account");
        assertTrue(phone.screen(), phone.screen().contains("#tvUserName \"Asha Rao\""));

        phone.tap("btn_add_account");
        assertTrue(phone.screen(), phone.screen().contains("#edt_reg_no") && phone.screen().contains("#tvBack"));
        // The three endpoints reply for user 502 only inside this block. Once it closes the
        // default data is back, so later requests answer for the first account again.
        try (AutoCloseable second = answering(
                "/api/baseframework/validateuser", "{\"UserID\":\"502\",\"Message\":\"\"}",
                "/api/baseframework/LoggedInUserv2", "{\"UserId\":\"502\",\"UserIdNo\":\"E002\",\"UserSourceId\":\"602\","
                        + "\"UserSourceTypeId\":\"95\",\"OrgId\":\"11\",\"OrgGroupId\":\"101\",\"BatchId\":\"21\","
                        + "\"OrgGroupBatchId\":\"31\",\"AcademicId\":\"1\"}",
                "/api/employee/employeeprofile", "{\"UserId\":\"502\",\"EmployeeName\":\"Ben Das\",\"EmployeeCode\":\"E002\"}")) {
            // The registration-number screen comes before the login screen, so the group number
            // 101 must be submitted before the login fields can be typed.
            phone.type("edt_reg_no", "101").tap("btn_submit");
            phone.type("edt_login", "E002").type("edt_old_password", "secret").tap("btn_login");
        }
        assertEquals("Dashboard", title(phone));
        assertTrue(phone.screen(), phone.screen().contains("\"Calendar\""));
        // A newly added account becomes the current login at once, without a separate switch.
        assertEquals("502", Common_Methods.getLoginUser(phone.activity()).getUserId());

        phone.drawer("nav_manage_account");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"Asha Rao\"") && screen.contains("\"Ben Das\""));
        // Tapping a listed account's name makes it current and returns to the dashboard, here
        // switching back from 502 to 501.
        phone.tap("Asha Rao");
        assertEquals("Dashboard", title(phone));
        assertEquals("501", Common_Methods.getLoginUser(phone.activity()).getUserId());

        phone.drawer("nav_manage_account");
        // Ben Das is removed while 501 is current. The unregister request carries the removed
        // account's id, 502, and the current login stays 501.
        remove(phone, "Ben Das");
        assertEquals("502", lastSent(UNREGISTER).fields.get("UserId"));
        screen = phone.screen();
        assertTrue(screen, screen.contains("\"Asha Rao\""));
        assertFalse(screen, screen.contains("\"Ben Das\""));
        assertEquals("501", Common_Methods.getLoginUser(phone.activity()).getUserId());

        // Signing out unregisters the current account, 501, and clears the stored login to null.
        // It also finishes the activity and queues a fresh MainActivity, which the Robolectric
        // shadow below reports.
        phone.drawer("nav_logout");
        assertEquals("501", lastSent(UNREGISTER).fields.get("UserId"));
        assertNull(Common_Methods.getLoginUser(phone.activity()));
        assertTrue(phone.activity().isFinishing());
        Intent restart = shadowOf(phone.activity()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    /** Removing an account that is not the current one leaves the current one as it was. */
    @Test
    public void removingAnotherAccountKeepsTheCurrentOne() throws Exception {
        Phone phone = new Phone().signIn();
        // Each add leaves its own account current, so after both adds 503 is current. The tap
        // below then makes 502 current.
        add(phone, "502", "E002", "Ben Das");
        add(phone, "503", "E003", "Cara Pai");
        phone.drawer("nav_manage_account").tap("Ben Das");
        assertEquals("502", Common_Methods.getLoginUser(phone.activity()).getUserId());

        phone.drawer("nav_manage_account");
        // Cara Pai (503) is neither current nor the account just switched to. Its removal must
        // send 503 and leave 502 in place.
        remove(phone, "Cara Pai");
        assertEquals("503", lastSent(UNREGISTER).fields.get("UserId"));
        assertEquals("502", Common_Methods.getLoginUser(phone.activity()).getUserId());
    }

    /** Adds the account {@code userId} from the accounts screen, the stand-in answering as for it. */
    private static void add(Phone phone, String userId, String login, String name) throws Exception {
        // Works from any screen that has the drawer, since it opens the accounts screen itself
        // first.
        phone.drawer("nav_manage_account").tap("btn_add_account");
        try (AutoCloseable account = answering(
                "/api/baseframework/validateuser", "{\"UserID\":\"" + userId + "\",\"Message\":\"\"}",
                "/api/baseframework/LoggedInUserv2", "{\"UserId\":\"" + userId + "\",\"UserIdNo\":\"" + login + "\",\"UserSourceId\":\"6" + userId.substring(1) + "\","
                        + "\"UserSourceTypeId\":\"95\",\"OrgId\":\"11\",\"OrgGroupId\":\"101\",\"BatchId\":\"21\","
                        + "\"OrgGroupBatchId\":\"31\",\"AcademicId\":\"1\"}",
                "/api/employee/employeeprofile", "{\"UserId\":\"" + userId + "\",\"EmployeeName\":\"" + name + "\",\"EmployeeCode\":\"" + login + "\"}")) {
            phone.type("edt_reg_no", "101").tap("btn_submit");
            phone.type("edt_login", login).type("edt_old_password", "secret").tap("btn_login");
        }
        // Fails right away if the new account did not become current, so callers may assume it
        // has.
        assertEquals(userId, Common_Methods.getLoginUser(phone.activity()).getUserId());
    }

    /** Swipes the account's row open, taps its delete action and confirms. */
    private static void remove(Phone phone, String name) {
        // Each tap acts on the screen left by the step before it, so the order swipe, Remove, Yes
        // must be kept.
        phone.swipe(name).tap("Remove").tap("Yes");
    }
}
