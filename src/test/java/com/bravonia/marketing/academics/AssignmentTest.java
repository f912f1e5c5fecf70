/*
 * Drives the two Assignment screens reached from the dashboard. The first "Assignment" tile opens
 * a read-only list, and the second opens a list for creating and deleting assignments. Each test
 * notes the request count with mark() and then checks the requests the app sent afterwards, by
 * path and field. One test points the app at a second server with other list rows and stops that
 * server in a finally block.
 */
package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sent;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.showsMessage;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AssignmentTest {

    @Test
    public void studentSeesAssignmentsAndOpensOneWithItsAttachment() {
        Phone phone = signedIn();
        int mark = mark();

        // Tile 0 is the first of the two dashboard tiles titled "Assignment". Opening it must send
        // exactly one list request.
        openTile(phone, "Assignment", 0);
        BackendStandIn.Request list = sentOnce(mark, "/api/communication/assigmentlistv3");
        assertEquals(HomeworkTest.today(), list.fields.get("ToDate"));
        phone.find("Book Review");
        phone.tap("Fraction Project");

        // Opening a row sends one attachment request for that row's id. The test then checks the
        // details shown on screen, where the end date reads as 24/12/2026.
        assertEquals("4101", sentOnce(mark, "/api/communication/assignmentattachmentlistv2").fields.get("AssignmentId"));
        assertEquals("Meera Iyer", text(phone, "tvCreatedBy"));
        assertEquals("Make a fraction wall chart", text(phone, "tvDetails"));
        assertEquals("24/12/2026", text(phone, "tvEndDateTime"));
        phone.find("fraction-wall.pdf");
    }

    /** A new assignment needs title, due date and at least one class; a saved one can be deleted. */
    @Test
    public void teacherCreatesAnAssignmentForAClassAndDeletesASavedOne() {
        Phone phone = signedIn();
        int mark = mark();
        // Tile 1 lists assignments through a different path, keyed by AssignedDate rather than
        // ToDate.
        openTile(phone, "Assignment", 1);
        assertEquals(HomeworkTest.today(), sentOnce(mark, "/api/communication/employeeassignmentlist").fields.get("AssignedDate"));
        phone.find("Leaf Collection");

        phone.tap("fabCreateAssignment");
        assertEquals("Mathematics", ((android.widget.Spinner) phone.find("acsSubject")).getSelectedItem());
        // Submit is tried with each required field still missing in turn. The messages come in a
        // fixed order: title, then due date, then class.
        phone.tap("btn_submit");
        showsMessage(phone, "Please enter the title");
        phone.type("etTitle", "Fraction poster").type("etRemark", "A3 sheet").tap("btn_submit");
        showsMessage(phone, "Please select the due date");
        // Tapping OK keeps the picker's preset date, which the request below expects to be today.
        phone.tap("llDueDate").tap("OK").tap("btn_submit");
        showsMessage(phone, "Please select at least one class");
        // None of the three refused submits may have reached the server.
        assertTrue(sent(mark, "/api/communication/createassignment").isEmpty());
        phone.tap("btnScope");
        phone.tap("Class 5 - B").tap("Done");
        assertEquals("1 class selected", text(phone, "btnScope"));
        phone.tap("btn_submit");

        JsonObject created = JsonParser.parseString(sentOnce(mark, "/api/communication/createassignment").body).getAsJsonObject();
        // A new assignment is sent with AssignmentId "0". The subject id 71 is that of
        // "Mathematics", the subject preselected above.
        assertEquals("0", created.get("AssignmentId").getAsString());
        assertEquals("Fraction poster", created.get("Title").getAsString());
        assertEquals("71", created.get("SubjectId").getAsString());
        assertEquals(HomeworkTest.today(), created.get("DueDate").getAsString());
        assertEquals(1, created.getAsJsonArray("Scope").size());
        assertEquals("62", created.getAsJsonArray("Scope").get(0).getAsJsonObject().get("SourceId").getAsString());
        // Finding the create button shows the app went back to the list after saving.
        phone.find("fabCreateAssignment");

        phone.tap("Fraction Project");
        assertEquals("Make a fraction wall chart", text(phone, "etRemark"));
        phone.find("fraction-wall.pdf");
        // In this list, "Fraction Project" has id 4201, not the 4101 of the student list. The
        // delete dialog's "Delete" confirms.
        phone.tap("btn_delete").tap("Delete");
        assertEquals("4201", sentOnce(mark, "/api/communication/deleteassignment").fields.get("AssignmentId"));
        phone.find("fabCreateAssignment");
    }

    /** A teacher's row without attachments offers Edit, also in a row that showed one with attachments before. */
    @Test
    public void teacherRowWithoutAttachmentsOffersEditAfterAnotherDay() throws Exception {
        Phone phone = signedIn();
        openTile(phone, "Assignment", 1);
        phone.find("Fraction Project");
        // The second server copies the data but answers the teacher list with two rows that both
        // have AttachmentCount "0".
        Academics.OtherBackend server = new Academics.OtherBackend(phone).answer("/api/communication/employeeassignmentlist",
                "[{\"AssignmentId\":\"4203\",\"Title\":\"Number Line\",\"SubjectId\":\"71\",\"SubjectTitle\":\"Mathematics\",\"AssignedDate\":\"2026-12-18\",\"DueDate\":\"2026-12-25\",\"Remark\":\"\",\"AttachmentCount\":\"0\"},"
                + " {\"AssignmentId\":\"4204\",\"Title\":\"Rock Samples\",\"SubjectId\":\"72\",\"SubjectTitle\":\"Science\",\"AssignedDate\":\"2026-12-18\",\"DueDate\":\"2026-12-29\",\"Remark\":\"\",\"AttachmentCount\":\"0\"}]");
        try {
            // Moving to the next day reloads the list from the second server. settle waits for its
            // answers, since taps do not wait for that server.
            phone.tap("ibNext");
            server.settle(phone);
            phone.find("Number Line");
            phone.find("Rock Samples");
            // A second view with id tvCreate must exist, so both rows offer Edit.
            phone.find("tvCreate", 2);
        } finally {
            // Stopped even when a lookup fails, so the server does not outlive the test.
            server.stop();
        }
    }

    /** A search by dates after one by name lists by the dates alone. */
    @Test
    public void dateSearchDropsTheEarlierName() {
        Phone phone = signedIn();
        openTile(phone, "Assignment", 0);
        // The mark is taken after the tile opens, so the list request from opening is not counted.
        int mark = mark();
        phone.tap("fabSearch").type("acetName", "Book").tap("acbApply");
        assertEquals("Book", sentOnce(mark, "/api/communication/assigmentlistv3").fields.get("Title"));
        mark = mark();
        // Applying the search again without typing a name must send Title as an empty string, not
        // the earlier "Book".
        phone.tap("fabSearch").tap("acbApply");
        assertEquals("", sentOnce(mark, "/api/communication/assigmentlistv3").fields.get("Title"));
    }

    /** A saved assignment opens with its due date shown as a picked one is. */
    @Test
    public void savedAssignmentShowsItsDueDate() {
        Phone phone = signedIn();
        openTile(phone, "Assignment", 1);
        phone.tap("Fraction Project");
        // The due date is formatted as "24 Dec, 2026" here, unlike the 24/12/2026 shown on the
        // student detail screen.
        assertEquals("24 Dec, 2026", text(phone, "tvDueDate"));
    }
}
