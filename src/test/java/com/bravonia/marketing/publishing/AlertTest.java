/*
 * Walks the alert screen from a signed-in phone. It loads the batch's divisions, then submits the
 * form again and again so each validation message appears in turn before any request is sent.
 * Requests are read after one mark taken at the start: last() returns the newest one to a path and
 * sent() returns all of them. The sent alert is checked field by field, then the confirmation is
 * dismissed and the form must be empty.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending an alert to divisions. */
@RunWith(RobolectricTestRunner.class)
public class AlertTest {

    @Test
    public void checksTheFormInOrderThenSendsToTheTickedDivisions() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Alert");
        assertEquals("21", Steps.last(mark, "/api/common/classdivisionlist").fields.get("BatchId"));
        String divisions = phone.screen();
        assertTrue(divisions, divisions.contains("#chkDiv \"Class 5 - A\"") && divisions.contains("#chkDiv \"Class 5 - B\""));

        // Validation order is a channel, then a subject when Email is ticked, then the message,
        // then at least one division. Each tap shows only the first unmet rule.
        phone.tap("btn_msg_submit");
        Steps.assertSnackbar(phone, "Please select at least one from SMS, Email and Notification");

        // Email asks for a subject first.
        phone.tap("accbEmail").tap("btn_msg_submit");
        Steps.assertSnackbar(phone, "Please enter valid subject");
        phone.type("etSubject", "Holiday").tap("btn_msg_submit");
        Steps.assertSnackbar(phone, "Please enter valid message");
        phone.type("etMsg", "School is closed on Friday.").tap("btn_msg_submit");
        Steps.assertSnackbar(phone, "Please select at least one division");
        assertTrue(Steps.sent(mark, "/api/alert/divisionsendalert").isEmpty());

        // Only Class 5 - B is ticked, so one alert row is sent; Yes answers the confirmation asked
        // before sending.
        phone.tap("Class 5 - B").tap("btn_msg_submit");
        phone.tap("Yes");

        JsonArray sent = Steps.jsonArray(Steps.last(mark, "/api/alert/divisionsendalert"));
        assertEquals(1, sent.size());
        JsonObject alert = sent.get(0).getAsJsonObject();
        assertEquals(302, alert.get("DivisionId").getAsLong());
        assertEquals("Holiday", alert.get("AlertSubject").getAsString());
        assertEquals("School is closed on Friday.", alert.get("AlertMessage").getAsString());
        assertTrue(alert.get("IsEmail").getAsBoolean());
        assertTrue(!alert.get("IsSMS").getAsBoolean() && !alert.get("IsNotification").getAsBoolean());

        // The server's answer is shown; on success the form is cleared.
        assertTrue(phone.screen(), phone.screen().contains("Alert sent"));
        phone.tap("Ok");
        String form = phone.screen();
        // The cleared form no longer shows the subject field, since Email is unticked again.
        assertTrue(form, !form.contains("School is closed on Friday.") && !form.contains("#etSubject"));
    }
}
