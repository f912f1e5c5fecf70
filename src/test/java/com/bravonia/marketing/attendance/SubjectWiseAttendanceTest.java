/*
 * Robolectric tests of subject-wise attendance: drop-down lists, then a register fetched on Next,
 * then a JSON save posted on Create. In division mode the class, division, subject and period
 * picks go into the register query, and the saved body repeats them along with the ticked
 * students. In attendance-group mode the group's change request chooses the subject, and the body
 * is marked group-wise. Validation is checked by asserting each snackbar in turn and that no
 * register or save request went out. Each check takes mark() just before an action, so last() and
 * sent() see only what that action produced.
 */
package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.day;
import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.sent;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.snackbar;
import static com.bravonia.marketing.attendance.Attendance.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SubjectWiseAttendanceTest {

    /**
     * Paths of the drop-down, register and save requests; LISTS is requested again each time the
     * class changes.
     */
    static final String LISTS = "/api/attendance/subjectwiseattendancedropdownlist";
    static final String REGISTER = "/api/attendance/subjectwiseattendanceregister";
    static final String SAVE = "/api/attendance/createsubjectwiseattendanceregister";

    @Rule
    public final Attendance stand = new Attendance();

    /**
     * Class, division, subject and period lead to the register, where the selected student is
     * posted with the presence set on the screen.
     */
    @Test
    public void divisionRegisterPostsTheSelectedStudents() {
        // Uses synced() rather than signedIn(); the second test shows that without it Next stops
        // at the permission alert.
        Phone phone = Attendance.synced();
        int since = mark();
        phone.tap("Subjectwise Attendance");
        Map<String, String> asked = last(since, LISTS).fields;
        // The first list load has no class yet, so ClassId is 0; picking Class 5 then asks again
        // with its id, 41.
        assertEquals("0", asked.get("ClassId"));
        assertEquals("21", asked.get("BatchId"));
        // The date field starts at today, in dd/MM/yyyy.
        assertEquals(day(0, "dd/MM/yyyy"), text(phone, "acetAttendanceDate"));

        since = mark();
        phone.pick("acsClass", "Class 5");
        assertEquals("41", last(since, LISTS).fields.get("ClassId"));
        phone.pick("acsAttendanceGroup", "A");
        phone.pick("acsSubject", "Mathematics");
        phone.pick("acsPeriodNo", "Period 1");
        since = mark();
        phone.tap("cvNext");
        asked = last(since, REGISTER).fields;
        // The date goes to the server as yyyy-MM-dd, not in the format shown on screen.
        assertEquals(day(0, "yyyy-MM-dd"), asked.get("AttendanceDate"));
        assertEquals("41", asked.get("ClassId"));
        assertEquals("51", asked.get("DivisionId"));
        assertEquals("61", asked.get("SubjectId"));
        assertEquals("1", asked.get("PeriodNo"));
        // Division mode sends group id 0.
        assertEquals("0", asked.get("AttendanceGroupId"));
        assertEquals("Class 5 - A", text(phone, "actvClass"));
        assertEquals("Mathematics", text(phone, "actvAttType"));
        assertTrue(shows(phone, "Roll No. : 2, ID No. : S1002"));

        // The same row is ticked and marked present; its student, academic id 1002, is the only
        // one posted, so unticked rows are left out.
        phone.tap("accbSelect", 2);
        phone.tap("accbIsPresent", 2);
        since = mark();
        phone.tap("cvCreate");
        JsonObject body = JsonParser.parseString(last(since, SAVE).body).getAsJsonObject();
        assertEquals(day(0, "yyyy-MM-dd"), body.get("AttendanceDate").getAsString());
        // The body carries JSON numbers and booleans, unlike the string fields of the register
        // query, and type 5 belongs to this screen.
        assertEquals(5, body.get("AttendanceTypeId").getAsInt());
        assertEquals(41, body.get("ClassId").getAsInt());
        assertEquals(51, body.get("DivisionId").getAsInt());
        assertEquals(61, body.get("SubjectId").getAsInt());
        assertEquals(1, body.get("PeriodNo").getAsInt());
        assertEquals(false, body.get("IsAttendanceGroupwise").getAsBoolean());
        JsonArray presence = body.getAsJsonArray("Presence");
        assertEquals(1, presence.size());
        assertEquals(1002, presence.get(0).getAsJsonObject().get("AcademicId").getAsInt());
        assertEquals(true, presence.get(0).getAsJsonObject().get("IsPresent").getAsBoolean());

        assertEquals("Subject-wise attendance saved", text(phone, "message"));
        since = mark();
        // Dismissing the success dialog logs screen 30032 and returns to the selection page that
        // has Next.
        phone.tap("Ok");
        assertEquals("30032", last(since, "/api/common/activitylog").fields.get("ScreenId"));
        assertTrue(shows(phone, "cvNext"));
    }

    /**
     * Next needs the create permission, then a class, a division, a subject, a period and a date
     * not after today, each asked for in turn; nothing is fetched until then.
     */
    @Test
    public void nextAsksForEachChoiceAndADateNotAfterToday() {
        // signedIn() alone lacks the create permission, so Next only raises the permission alert.
        Phone phone = Attendance.signedIn().tap("Subjectwise Attendance");
        phone.tap("cvNext");
        assertEquals(phone.activity().getString(R.string.alert_appPermissionTitle), text(phone, "alertTitle"));
        phone.tap("Ok").back();

        // After coming back through the drawer's update-data entry, Next gets past the permission
        // check.
        phone.drawer("nav_update_data").tap("Subjectwise Attendance");
        int since = mark();
        phone.tap("cvNext");
        assertEquals(phone.activity().getString(R.string.alert_invalidClassSelection), snackbar(phone));
        phone.pick("acsClass", "Class 5").tap("cvNext");
        assertEquals(phone.activity().getString(R.string.alert_invalidDivisionSelection), snackbar(phone));
        phone.pick("acsAttendanceGroup", "A").tap("cvNext");
        assertEquals(phone.activity().getString(R.string.alert_invalidSubjectSelection), snackbar(phone));
        phone.pick("acsSubject", "Mathematics").tap("cvNext");
        assertEquals(phone.activity().getString(R.string.alert_invalidPeriodNumberSelection), snackbar(phone));
        phone.pick("acsPeriodNo", "Period 2");
        // Tomorrow is refused, and the date is checked only after class, division, subject and
        // period are set.
        phone.type("acetAttendanceDate", day(1, "dd/MM/yyyy")).tap("cvNext");
        assertEquals(phone.activity().getString(R.string.alert_invalidAttendanceDate), snackbar(phone));
        // None of the five refusals sent a register request.
        assertTrue(sent(since, REGISTER).isEmpty());

        // Yesterday is accepted and reformatted, and "Period 2" becomes PeriodNo 2.
        phone.type("acetAttendanceDate", day(-1, "dd/MM/yyyy")).tap("cvNext");
        Map<String, String> asked = last(since, REGISTER).fields;
        assertEquals(day(-1, "yyyy-MM-dd"), asked.get("AttendanceDate"));
        assertEquals("2", asked.get("PeriodNo"));
    }

    /**
     * In attendance-group mode no class is needed, the group picks its subject, and all selected
     * students go out group-wise; Create with nobody selected, or a save the server refuses,
     * stays on the register.
     */
    @Test
    public void groupRegisterTakesTheGroupsSubjectAndNeedsASelection() throws Exception {
        // Group mode: no class is picked anywhere in this test.
        Phone phone = Attendance.synced().tap("Subjectwise Attendance").tap("rbAttendanceGroup");
        int since = mark();
        phone.pick("acsAttendanceGroup", "Maths group");
        // Picking a group asks for its details with ClassId 0, and that answer sets the subject
        // spinner to Science.
        Map<String, String> asked = last(since, "/api/attendance/attendancegrouponchange").fields;
        assertEquals("81", asked.get("AttendanceGroupId"));
        assertEquals("0", asked.get("ClassId"));
        assertEquals("Science", String.valueOf(((android.widget.Spinner) phone.find("acsSubject")).getSelectedItem()));
        phone.pick("acsPeriodNo", "Period 1").tap("cvNext");
        asked = last(since, REGISTER).fields;
        assertEquals("81", asked.get("AttendanceGroupId"));
        // Science's id, 62, reaches the register query even though no subject was picked by hand.
        assertEquals("62", asked.get("SubjectId"));
        assertEquals("Attendance Group: Maths group", text(phone, "actvPeriodNumber"));
        assertEquals("Total Student : 2", text(phone, "actvCount"));

        phone.tap("cvCreate");
        // Create with nobody ticked shows a snackbar and posts nothing.
        assertEquals(phone.activity().getString(R.string.alert_invalidStudentSelection), snackbar(phone));
        assertTrue(sent(since, SAVE).isEmpty());

        // StatusId 0 marks a refusal, and its StatusText becomes the dialog message.
        stand.answer(SAVE, "{\"StatusId\": \"0\", \"StatusText\": \"Period already closed\"}");
        phone.tap("accbSelectAll").tap("cvCreate");
        JsonObject body = JsonParser.parseString(last(since, SAVE).body).getAsJsonObject();
        assertEquals(true, body.get("IsAttendanceGroupwise").getAsBoolean());
        assertEquals(81, body.get("AttendanceGroupId").getAsInt());
        JsonArray presence = body.getAsJsonArray("Presence");
        assertEquals(2, presence.size());
        assertEquals(true, presence.get(0).getAsJsonObject().get("IsPresent").getAsBoolean());
        // Select all posts both students, each with its own presence: the first present, the
        // second absent.
        assertEquals(false, presence.get(1).getAsJsonObject().get("IsPresent").getAsBoolean());
        assertEquals("Period already closed", text(phone, "message"));
        phone.tap("Ok");
        // After a refused save the register stays open, so Create is still shown.
        assertTrue(shows(phone, "cvCreate"));
    }

    /** A group the server gives no subject for leaves the subject to be picked. */
    @Test
    public void groupWithoutSubjectLeavesTheSubjectUnpicked() throws Exception {
        // Set before the screen opens: a success code with an empty list leaves no subject chosen.
        stand.answer("/api/attendance/attendancegrouponchange", "{\"StatusCode\": 1, \"AttendanceGroupOnChangeList\": []}");
        Phone phone = Attendance.synced().tap("Subjectwise Attendance").tap("rbAttendanceGroup");
        phone.pick("acsAttendanceGroup", "Maths group").pick("acsPeriodNo", "Period 1").tap("cvNext");
        // Next stops at the subject check even though the group and period are set.
        assertEquals(phone.activity().getString(R.string.alert_invalidSubjectSelection), snackbar(phone));
    }
}
