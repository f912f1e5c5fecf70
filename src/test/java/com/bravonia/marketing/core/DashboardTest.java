/*
 * Checks dashboard navigation for a signed-in user: each drawer item is matched to its screen by
 * the title bar's text. A tile opens its module and sends the signed-in user's batch and org ids.
 * After the cached tile rows are deleted and the update broadcast is sent, the tiles vanish until
 * the update-data drawer item fetches screengroupdatalist1 again and redraws them.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void eachDrawerItemOpensItsScreen() {
        Phone phone = new Phone().signIn();

        phone.drawer("nav_myprofile");
        assertEquals("My Profile", title(phone));
        phone.drawer("nav_manage_account");
        assertEquals("Manage accounts", title(phone));
        phone.drawer("nav_notifications");
        assertEquals("Notifications", title(phone));
        phone.drawer("nav_batch");
        assertEquals("Batch", title(phone));
        String screen = phone.screen();
        // The Batch screen shows the current batch, 2024-2025, with the active marker.
        assertTrue(screen, screen.contains("#tvBatchTitle \"2024-2025\"") && screen.contains("#tvBatchActive"));
        phone.drawer("nav_about_us");
        assertEquals("About us", title(phone));
        // Only the prefix is matched, so the check does not depend on the version number.
        assertTrue(phone.screen().contains("#tvVersion \"Version "));
        phone.drawer("nav_home");
        assertEquals("Dashboard", title(phone));
        assertTrue(phone.screen().contains("\"Calendar\""));
    }

    @Test
    public void aTileOpensItsModuleAndTheUpdateBroadcastRedrawsTheTiles() {
        Phone phone = new Phone().signIn();

        phone.tap("Birthdays");
        assertEquals("Birthdays", title(phone));
        assertTrue(phone.screen(), phone.screen().contains("\"Ravi\""));
        // The birthday request carries the signed-in user's batch 21 and org 11.
        BackendStandIn.Request birthdays = lastSent("/api/communication/birthdaylist");
        assertEquals("21", birthdays.fields.get("BatchId"));
        assertEquals("11", birthdays.fields.get("OrgId"));
        phone.back();
        assertEquals("Dashboard", title(phone));

        // Deletes every cached dashboard row through DBFlow, so the redraw caused by the broadcast
        // finds no tiles.
        new Delete().from(DashBoardResponse_Table.class).query();
        // The action string has to match the one the dashboard listens for. waitIdle lets the
        // broadcast be handled before the screen is read.
        LocalBroadcastManager.getInstance(phone.activity()).sendBroadcast(new Intent("DashBoardFragment_Br_Noti_Update"));
        phone.waitIdle();
        assertFalse(phone.screen(), phone.screen().contains("\"Calendar\""));

        // The count is taken first, so the check below demands exactly one new fetch, whatever
        // earlier steps sent.
        int fetches = CoreTestSupport.sent("/api/utilityframework/screengroupdatalist1").size();
        phone.drawer("nav_update_data");
        assertEquals(fetches + 1, CoreTestSupport.sent("/api/utilityframework/screengroupdatalist1").size());
        assertEquals("501", lastSent("/api/utilityframework/screengroupdatalist1").fields.get("UserId"));
        assertTrue(phone.screen(), phone.screen().contains("\"Calendar\""));
    }
}
