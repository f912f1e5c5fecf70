/*
 * Checks that signing in on a fresh launch reaches the dashboard and that the sign-in request
 * carried the expected user name. Only requests recorded after launch are searched, and the last
 * one to a path ending in /validateuser is read.
 */
package com.bravonia.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void newUserRegistersSignsInAndSeesTheDashboard() {
        Phone phone = new Phone();
        // Requests already recorded by the shared backend are skipped, so only this sign-in's
        // requests are searched.
        int before = Phone.backend().requests().size();

        phone.signIn();

        String screen = phone.screen();
        assertTrue(screen, screen.contains("#tv_title \"Dashboard\""));
        assertTrue(screen, screen.contains("\"Calendar\""));
        BackendStandIn.Request login = null;
        for (BackendStandIn.Request request : Phone.backend().requests().subList(before, Phone.backend().requests().size())) {
            if (request.path.endsWith("/validateuser")) {
                login = request;
            }
        }
        // If no /validateuser request was sent, login stays null and this line throws
        // NullPointerException, failing the test.
        assertEquals("E001", login.fields.get("userName"));
    }
}
