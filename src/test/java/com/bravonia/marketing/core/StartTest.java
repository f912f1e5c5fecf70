/*
 * Checks the two ways the app opens. With nothing stored, it shows the registration entry with the
 * drawer locked shut and no title. After a sign-in, the activity is destroyed and a new Phone is
 * launched, which must open the dashboard directly, so the sign-in has to outlive the activity.
 */
package com.bravonia.marketing.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAsksForTheSchoolAndALaterLaunchOpensTheDashboard() {
        Phone phone = new Phone();

        String screen = phone.screen();
        assertTrue(screen, screen.contains("#edt_reg_no") && screen.contains("#btn_submit"));
        assertFalse(screen, screen.contains("#tv_title"));
        DrawerLayout drawer = phone.activity().findViewById(R.id.drawer_layout);
        // Before sign-in the start drawer is locked closed, so it cannot be swiped open.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        phone.signIn();
        // Pausing, stopping and destroying ends the first activity fully before the second launch.
        phone.controller.pause().stop().destroy();
        Phone again = new Phone();

        screen = again.screen();
        assertEquals(screen, "Dashboard", CoreTestSupport.title(again));
        assertTrue(screen, screen.contains("\"Calendar\""));
        assertFalse(screen, screen.contains("#edt_reg_no"));
    }
}
