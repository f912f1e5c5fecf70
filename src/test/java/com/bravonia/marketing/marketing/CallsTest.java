/*
 * Covers the call screen. A call is placed through an ACTION_CALL intent, logged through
 * CallLogAdd when the user comes back, and later shown in the call history. The number, person and
 * school fields are checked before any intent starts. A call that is too short sends no log. A
 * call made offline, or one the server refuses, is sent later by the Update Call Log button, and a
 * second tap after a successful send adds no request.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.sent;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    private static final String LOG = "/api/ZCRM/CallLogAdd";

    @Rule
    public final Marketing stand = new Marketing();

    /**
     * Opens the Call screen from its tile on the marketing home and checks the title, the start
     * that every test here shares.
     */
    private static Phone callScreen() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_call_module);
        assertEquals("Call", title(phone));
        return phone;
    }

    /** Dials the number and stays on the call for six seconds before coming back to the app. */
    private static void call(Phone phone) {
        // The screen must show an ACTION_CALL intent for the typed number before the wait and the
        // return to the app.
        assertTrue(phone.tap("btn_call").follow().screen().startsWith("intent: " + Intent.ACTION_CALL + " tel:9800000041 "));
        phone.waitFor(Duration.ofSeconds(6)).back();
    }

    /** A call placed from the call screen is logged with its length when the user comes back. */
    @Test
    public void callIsLoggedWithItsLength() throws Exception {
        Phone phone = callScreen();
        phone.type("et_entr_school_name", "Hill Top School").type("et_entr_prsn_name", "Sunil Rane")
                .type("et_entr_cntct_number", "9800000041");
        // Marking before the call means only the log sent on return is read.
        int since = mark();
        call(phone);
        JsonObject log = JsonParser.parseString(one(since, LOG).body).getAsJsonObject()
                .getAsJsonArray("CallLogDetailList").get(0).getAsJsonObject();
        assertEquals("9800000041", log.get("ContactNumber").getAsString());
        assertEquals("Sunil Rane", log.get("ContactPerson").getAsString());
        assertEquals("Hill Top School", log.get("CallSchool").getAsString());
        assertEquals("0", log.get("LeadId").getAsString());
        // Only a lower bound of 5 is checked against the six-second wait.
        assertTrue(log.toString(), Integer.parseInt(log.get("CallDuration").getAsString()) >= 5);
        // UpdatedDateTime is expected to be today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), log.get("UpdatedDateTime").getAsString());

        // The call history lists the server's calls of the day.
        phone.back();
        since = mark();
        tapArt(phone, R.drawable.ic_call_history);
        // The history request names the signed-in employee as EmployeeId.
        assertEquals("601", one(since, "/api/ZCRM/CallLogGet").fields.get("EmployeeId"));
        assertTrue(phone.screen(), phone.screen().contains("\"School Name : Green Valley School\""));
        assertEquals("Duration : 0 : 2 : 5", text(phone, "tv_duration_call_history"));
    }

    /**
     * A call needs a ten-digit number, a person and a school; a call under five seconds is not
     * logged; offline, the call is kept on the phone until "Update Call Log" sends it.
     */
    @Test
    public void callRulesAndOfflineLog() throws Exception {
        Phone phone = callScreen();
        // Fields are checked number first, then person, then school, each error shown on its field
        // next to its hint.
        phone.type("et_entr_cntct_number", "98000").tap("btn_call");
        assertTrue(phone.screen(), phone.screen().contains("#et_entr_cntct_number \"98000\" error \"Please enter valid contact number.\""));
        phone.type("et_entr_cntct_number", "9800000041").tap("btn_call");
        assertTrue(phone.screen(), phone.screen().contains("#et_entr_prsn_name \"(Person Name)\" error \"Please enter person name.\""));
        phone.type("et_entr_prsn_name", "Sunil Rane").tap("btn_call");
        assertTrue(phone.screen(), phone.screen().contains("#et_entr_school_name \"(School Name)\" error \"Please enter school name.\""));
        // None of the three refused taps started an activity.
        assertNull(shadowOf(phone.activity()).getNextStartedActivity());

        phone.type("et_entr_school_name", "Hill Top School");
        int since = mark();
        // Coming straight back after dialling gives a call too short to log.
        phone.tap("btn_call").follow().back();
        assertTrue(sent(since, LOG).isEmpty());

        // Offline, the long call still sends nothing on return.
        phone.offline();
        call(phone);
        assertTrue(sent(since, LOG).isEmpty());

        // Back online, one back returns to the call screen, where the update button sends the kept
        // call.
        phone.online().back();
        phone.tap("btnUpdateCallLog");
        JsonObject log = JsonParser.parseString(one(since, LOG).body).getAsJsonObject()
                .getAsJsonArray("CallLogDetailList").get(0).getAsJsonObject();
        assertEquals("9800000041", log.get("ContactNumber").getAsString());
        // Sent and taken: the phone keeps no copy to send again.
        phone.tap("btnUpdateCallLog");
        assertEquals(1, sent(since, LOG).size());
    }

    /** A call the server does not take is kept on the phone until "Update Call Log" sends it. */
    @Test
    public void callTheServerRefusesIsKeptForUpdateCallLog() throws Exception {
        Phone phone = callScreen();
        phone.type("et_entr_school_name", "Hill Top School").type("et_entr_prsn_name", "Sunil Rane")
                .type("et_entr_cntct_number", "9800000041");
        // The refusing answer is set before the call, so the log sent on return is refused.
        stand.answer(LOG, "{\"StatusId\":\"0\",\"StatusText\":\"Call log not saved\"}");
        int since = mark();
        call(phone);
        // One attempt is made on return, and its refusal is what keeps the call on the phone.
        assertEquals(1, sent(since, LOG).size());

        // An accepting answer is set so that the retry from the update button is taken.
        stand.answer(LOG, "{\"StatusId\":\"1\",\"StatusText\":\"Call log saved\"}");
        phone.back();
        since = mark();
        phone.tap("btnUpdateCallLog");
        JsonObject log = JsonParser.parseString(one(since, LOG).body).getAsJsonObject()
                .getAsJsonArray("CallLogDetailList").get(0).getAsJsonObject();
        assertEquals("9800000041", log.get("ContactNumber").getAsString());
    }
}
