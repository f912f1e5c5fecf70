/*
 * Robolectric tests of taking a class register. They cover the class list for a date, a register
 * opened by choosing class, division and type by hand, marks set per student, and the JSON posted
 * on submit. The paths and takeAttendance() are shared with TakeAttendanceRulesTest;
 * takeAttendance() signs in with a permission sync and opens the second Attendance tile. After a
 * successful save, dismissing the dialog logs the screen and returns to the class list, reloaded
 * with the type used last.
 */
package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.day;
import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.sent;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static com.bravonia.marketing.attendance.Attendance.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TakeAttendanceTest {

    /**
     * Class list, register and save paths, imported by TakeAttendanceRulesTest.
     */
    static final String CLASSES = "/api/attendance/takeattendancelist";
    static final String REGISTER = "/api/attendance/studentregisterlistv3";
    static final String SAVE = "/api/attendance/createstudentregisterv3";

    @Rule
    public final Attendance stand = new Attendance();

    /** The take-attendance screen: the second "Attendance" tile, after a permission sync. */
    static Phone takeAttendance() {
        Phone phone = Attendance.synced();
        // Index 2 is needed because the home screen has more than one Attendance tile, and the
        // second opens Take Attendance.
        return Attendance.tile(phone, "Attendance", 2);
    }

    /**
     * A class and division chosen by hand open the register; one student is marked absent with a
     * reason, the other present with a tag, and the register is posted and saved.
     */
    @Test
    public void chosenClassIsMarkedAndSubmitted() {
        // Marked before the screen opens, so its first class-list request is captured.
        int since = mark();
        Phone phone = takeAttendance();
        assertEquals("Take Attendance", title(phone));
        Map<String, String> asked = last(since, CLASSES).fields;
        assertEquals(day(0, "yyyy-MM-dd"), asked.get("AttendanceDate"));
        // Type 1 is the default when the screen opens.
        assertEquals("1", asked.get("AttendanceTypeId"));
        assertEquals("501", asked.get("UserId"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#tvDivName \"Class 5 - A\""));
        assertTrue(screen, screen.contains("#tvCreate \"Create\""));
        // The list holds rows in both states: one still to create and one already created.
        assertTrue(screen, screen.contains("#tvCreate \"Created\""));

        phone.tap("tvChooseClass");
        phone.tap("btnClass").tap("Class 5").tap("Done");
        phone.tap("btnDiv").tap("A").tap("Done");
        phone.tap("btnAttType").tap("First Period").tap("Done");
        since = mark();
        phone.tap("btn_submit");
        asked = last(since, REGISTER).fields;
        assertEquals("41", asked.get("ClassId"));
        assertEquals("51", asked.get("DivisionId"));
        assertEquals("1", asked.get("AttendanceTypeId"));
        // A type other than Subject sends subject and repeat count as 0.
        assertEquals("0", asked.get("SubjectId"));
        assertEquals("0", asked.get("RepeatCount"));
        assertEquals("31", asked.get("OrgGroupBatchId"));
        assertEquals("Class 5 A", text(phone, "tvClass"));
        // The register holds two students.
        assertEquals("2", text(phone, "tvSubject"));

        // Tapping the first row marks it absent, as the posted IsPresent "False" shows; its more
        // menu then gives it reason Sick, posted as id 1.
        phone.tap("llMain", 1);
        phone.tap("iv_more", 1).tap("Sick").tap("Ok");
        // Late on the second row, which stays present, is posted as tag id 2.
        phone.tap("iv_more", 2).tap("Late").tap("Ok");
        since = mark();
        phone.tap("btn_submit");
        JsonObject body = JsonParser.parseString(last(since, SAVE).body).getAsJsonObject();
        assertEquals(day(0, "yyyy-MM-dd"), body.get("AttendanceDate").getAsString());
        // This body's fields are strings, with presence written as "True" or "False".
        assertEquals("1", body.get("AttendanceTypeId").getAsString());
        assertEquals("21", body.get("BatchId").getAsString());
        assertEquals("41", body.get("ClassId").getAsString());
        assertEquals("51", body.get("DivisionId").getAsString());
        assertEquals("11", body.get("OrgId").getAsString());
        assertEquals("501", body.get("UserId").getAsString());
        JsonArray presence = body.getAsJsonArray("Presence");
        assertEquals(2, presence.size());
        JsonObject ravi = presence.get(0).getAsJsonObject();
        assertEquals("1001", ravi.get("AcademicId").getAsString());
        assertEquals("False", ravi.get("IsPresent").getAsString());
        assertEquals("1", ravi.get("AbsentReasonId").getAsString());
        assertEquals("0", ravi.get("AttendanceTagId").getAsString());
        JsonObject meera = presence.get(1).getAsJsonObject();
        assertEquals("True", meera.get("IsPresent").getAsString());
        assertEquals("0", meera.get("AbsentReasonId").getAsString());
        assertEquals("2", meera.get("AttendanceTagId").getAsString());

        assertEquals("Attendance saved successfully", text(phone, "message"));
        since = mark();
        phone.tap("OK");
        // Dismissing the dialog logs screen 20075 and requests the class list again.
        assertEquals("20075", last(since, "/api/common/activitylog").fields.get("ScreenId"));
        assertEquals("Take Attendance", title(phone));
        assertTrue(shows(phone, "tvChooseClass"));
        assertTrue(sent(since, CLASSES).size() > 0);
    }

    /** A register saved with the "Subject" type comes back to the class list of that type. */
    @Test
    public void savedTypeStaysChosenOnReturn() {
        Phone phone = takeAttendance();
        phone.tap("tvChooseClass");
        phone.tap("btnClass").tap("Class 5").tap("Done");
        phone.tap("btnDiv").tap("A").tap("Done");
        phone.tap("btnAttType").tap("Subject").tap("Done");
        phone.tap("btnSubject").tap("Science").tap("Done");
        phone.tap("btnSubjectBatch").tap("Batch 1").tap("Done");
        phone.tap("btnRepeatCount").tap("2").tap("Done");
        // The first submit opens the register and the second saves it.
        phone.tap("btn_submit").tap("btn_submit");
        assertEquals("Attendance saved successfully", text(phone, "message"));
        int since = mark();
        phone.tap("OK");
        assertEquals("Subject", phone.selected("spnAttType"));
        // The reloaded list asks for type 2, the type just saved.
        assertEquals("2", last(since, CLASSES).fields.get("AttendanceTypeId"));
    }
}
