/*
 * Robolectric tests of the take-attendance screen's guards. They cover the create permission, the
 * order in which manual choices are asked for, the date arrows that step the class list, and how a
 * register marked as taken and a refused save are handled. The tests reuse the paths and the
 * takeAttendance() helper from TakeAttendanceTest, and stub the register and save answers on the
 * rule before the screen opens. Each test takes mark() before its actions, then uses last() and
 * sent() to check which requests followed.
 */
package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.day;
import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.sent;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static com.bravonia.marketing.attendance.TakeAttendanceTest.CLASSES;
import static com.bravonia.marketing.attendance.TakeAttendanceTest.REGISTER;
import static com.bravonia.marketing.attendance.TakeAttendanceTest.SAVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TakeAttendanceRulesTest {

    @Rule
    public final Attendance stand = new Attendance();

    /** Without the create permission of module 20075 no register opens, from the list or by hand. */
    @Test
    public void withoutPermissionNoRegisterOpens() {
        // signedIn() without the sync that takeAttendance() performs, so the permission check
        // fails; index 2 picks the second Attendance tile.
        Phone phone = Attendance.tile(Attendance.signedIn(), "Attendance", 2);
        int since = mark();
        phone.tap("Class 5 - A");
        String permission = phone.activity().getString(R.string.alert_appPermissionTitle);
        assertEquals(permission, text(phone, "alertTitle"));
        phone.tap("Ok");
        // Choosing by hand is guarded in the same way as tapping a class row.
        phone.tap("tvChooseClass").tap("btn_submit");
        assertEquals(permission, text(phone, "alertTitle"));
        // Neither path reached the register endpoint.
        assertTrue(sent(since, REGISTER).isEmpty());
    }

    /**
     * By hand, each choice is asked for in turn, and the "Subject" type also asks for the subject,
     * its batch and the repeat count; an empty register offers no submit. The date arrows move
     * the class list a day.
     */
    @Test
    public void choicesAreAskedForInTurn() throws Exception {
        Phone phone = TakeAttendanceTest.takeAttendance();
        int since = mark();
        // Each arrow moves the date one day and reloads the class list for it: one step forward
        // gives +1, then two back give -1.
        phone.tap("ibNext");
        assertEquals(day(1, "dd MMM, yyyy"), text(phone, "tvDate"));
        assertEquals(day(1, "yyyy-MM-dd"), last(since, CLASSES).fields.get("AttendanceDate"));
        phone.tap("ibPrevious").tap("ibPrevious");
        assertEquals(day(-1, "yyyy-MM-dd"), last(since, CLASSES).fields.get("AttendanceDate"));

        since = mark();
        // Submitting with no class, and opening the division picker before a class is chosen, both
        // stop at the class message.
        phone.tap("tvChooseClass").tap("btn_submit");
        assertEquals("Please select Class.", text(phone, "message"));
        phone.tap("OK").tap("btnDiv");
        assertEquals("Please select Class.", text(phone, "message"));
        phone.tap("OK");
        phone.tap("btnClass").tap("Class 5").tap("Done").tap("btn_submit");
        assertEquals("Please select Division.", text(phone, "message"));
        phone.tap("OK");
        phone.tap("btnDiv").tap("A").tap("Done").tap("btn_submit");
        assertEquals("Please select Attendance Type.", text(phone, "message"));
        phone.tap("OK");
        // The Subject type adds three more required choices: subject, subject batch and repeat
        // count.
        phone.tap("btnAttType").tap("Subject").tap("Done").tap("btn_submit");
        assertEquals("Please select Subject.", text(phone, "message"));
        phone.tap("OK");
        phone.tap("btnSubject").tap("Science").tap("Done").tap("btn_submit");
        assertEquals("Please select Subject Batch.", text(phone, "message"));
        phone.tap("OK");
        phone.tap("btnSubjectBatch").tap("Batch 1").tap("Done").tap("btn_submit");
        assertEquals("Please select Repeat Count.", text(phone, "message"));
        phone.tap("OK");
        // None of the refused submits sent a register request.
        assertTrue(sent(since, REGISTER).isEmpty());
        phone.tap("btnRepeatCount").tap("2").tap("Done");
        // The repeat counts are fetched for Science (62) in Batch 1 (71).
        Map<String, String> asked = last(since, "/api/attendance/repeatcountlist").fields;
        assertEquals("62", asked.get("SubjectId"));
        assertEquals("71", asked.get("SubjectBatchId"));

        // An empty register is served for the submit that follows.
        stand.answer(REGISTER, "[]");
        phone.tap("btn_submit");
        asked = last(since, REGISTER).fields;
        // The "Subject" type is sent as type 2.
        assertEquals("2", asked.get("AttendanceTypeId"));
        assertEquals("62", asked.get("SubjectId"));
        assertEquals("71", asked.get("SubjectBatchId"));
        assertEquals("2", asked.get("RepeatCount"));
        assertTrue(shows(phone, "tvNoData"));
        assertFalse(shows(phone, "btn_submit"));
        // tvSubject holds the register's student count, 0 here.
        assertEquals("0", text(phone, "tvSubject"));
    }

    /**
     * A class row opens its register; a register the server marks as already taken says so and
     * still loads; a save the server refuses keeps the register on screen.
     */
    @Test
    public void takenAndRefusedRegisters() throws Exception {
        // A one-student register served for every register request in this test; with it, opening
        // the class brings the "already taken" notice.
        stand.answer(REGISTER, "[{\"AcademicId\": \"1001\", \"Name\": \"Ravi Kumar\", \"RollNo\": \"1\", \"IDNo\": \"S1001\","
                + " \"IsPresent\": \"True\", \"IsDeleted\": \"true\", \"PresentId\": \"0\", \"AbsentReasonId\": \"0\", \"BatchId\": \"21\"}]");
        // The save is refused with its own message.
        stand.answer(SAVE, "{\"StatusId\": \"0\", \"StatusText\": \"Attendance is locked for this date\"}");
        Phone phone = TakeAttendanceTest.takeAttendance();
        int since = mark();
        phone.tap("Class 5 - A");
        Map<String, String> asked = last(since, REGISTER).fields;
        assertEquals("41", asked.get("ClassId"));
        assertEquals("51", asked.get("DivisionId"));
        // Opening from a class row sends org id 11 and subject 0.
        assertEquals("11", asked.get("OrgId"));
        assertEquals("0", asked.get("SubjectId"));
        assertEquals("Attendance is already taken", text(phone, "message"));
        phone.tap("OK");
        // After the notice the register still loads and shows its student.
        assertTrue(shows(phone, "Ravi Kumar"));

        since = mark();
        phone.tap("btn_submit");
        assertEquals("Attendance is locked for this date", text(phone, "message"));
        phone.tap("OK");
        // A refused save leaves the register screen in place.
        assertEquals("Class 5 - A", text(phone, "tvClass"));
        // No activity log follows a refused save.
        assertTrue(sent(since, "/api/common/activitylog").isEmpty());
    }
}
